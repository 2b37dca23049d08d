package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of order/create, order/payment and order/buyCoupon: the order and the page that takes the
 * payment (opened by CommonWebViewActivity.startActivityByOrder).
 */
data class PayEntity(
    val orderId: String? = null,
    val payUrl: String? = null,
    val paySuccUrl: String? = null
) : Serializable
