package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of getProductOrderInfo: the state of an intention-money order ("2" is paid).
 */
data class OrderStatusEntity(
    val orderId: String? = null,
    val orderStatus: String? = null
) : Serializable
