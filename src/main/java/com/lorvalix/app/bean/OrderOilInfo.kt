/*
 * Pairs an order id and status with an optional nested, also Serializable, OrderOilCard.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class OrderOilInfo(
    val orderId: String? = null,
    val orderStatusText: String? = null,
    val oilCard: OrderOilCard? = null
) : Serializable
