/*
 * Immutable holder for a sale ID, title and push ID, each nullable.
 */
package com.lorvalix.app.bean

data class WorkOrderCallInfo(
    val saleId: String? = null,
    val title: String? = null,
    val pushId: String? = null
)
