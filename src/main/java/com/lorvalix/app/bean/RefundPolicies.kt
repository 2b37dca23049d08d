/*
 * Describes one refund policy; only name is nullable, while desc and detailLink are declared
 * non-null.
 */
package com.lorvalix.app.bean

data class RefundPolicies(
    val name: String?,
    val desc: String,
    val detailLink: String,
)
