package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of getAllotSaleInfo: the salesperson a store allots to the user, shown by
 * SaleLinkIdInfoDialog (an empty saleId means no work order is attached).
 */
data class AllotSaleInfoEntity(
    val saleId: String? = null,
    val saleName: String? = null,
    val saleIcon: String? = null,
    val saleLabel: String? = null,
    val desc: String? = null,
    val storeName: String? = null
) : Serializable
