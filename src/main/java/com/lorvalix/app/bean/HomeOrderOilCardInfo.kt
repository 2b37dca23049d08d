/*
 * Data class of nullable order fields and an optional OrderOilCard, all defaulted.
 */
package com.lorvalix.app.bean

data class HomeOrderOilCardInfo(
    var title: String? = null,
    var orderId: String? = null,
    val orderStatusText: String? = null,
    val oilCard: OrderOilCard? = null,
    var detailBtn: String? = null,
)
