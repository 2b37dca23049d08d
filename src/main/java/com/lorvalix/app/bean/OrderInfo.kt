/*
 * Carries one order's display and payment fields, each a nullable string so any of them may be
 * absent.
 */
package com.lorvalix.app.bean

/**
 * Only type must be passed, as a non-null Int; orderStatusLabel defaults to null.
 */
data class OrderInfo(
    val orderId: String?,
    val orderStatusText: String?,
    val orderStatusCode: String?,
    val carTitle: String?,
    val orderType: String?,
    val carImgUrl: String?,
    val carPrice: String?,
    val showPaymentAmount: String?,
    val countDown: String?,
    val payPrice: String?,
    val payPriceStr: String?,
    val carPriceTxt: String?,
    val dataFrom: String?,
    val paymentAmount: String?,
    val paymentAmountStr: String?,
    val type: Int,
    val orderStatusLabel: LabelText? = null
) {

}
