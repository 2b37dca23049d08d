/*
 * Wraps a single nullable payUrl, which defaults to null when omitted.
 */
package com.lorvalix.app.bean

data class PaymentUrlData(
        val payUrl: String? = null
)
