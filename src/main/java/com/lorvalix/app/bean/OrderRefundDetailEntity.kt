package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of requestOrderRefundDetail: the refund of an order, as the refund pages show it.
 */
data class OrderRefundDetailEntity(
    val vehiclePhoto: String? = null,
    val title: String? = null,
    val refundContent: String? = null,
    val refundAmountStr: String? = null,
    val refundChannel: String? = null,
    val orderStatusName: String? = null,
    val refundFinishTime: String? = null
) : Serializable
