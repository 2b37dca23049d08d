/*
 * Holds the data for a work order popup: seller, order, store, status strings, consultation and
 * feedback details, and upgrade sale entries.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.FeedbackModel

/**
 * Every field is nullable and defaults to null.
 */
data class WorkOrderPopupInfo(
    val saleId: String? = null,
    val saleName: String? = null,
    val saleIcon: String? = null,
    val orderNumber: String? = null,
    val storeName: String? = null,
    val storeId: String? = null,
    val orderStatus: String? = null,
    val consultStatus: String? = null,
    val salesIntroduction: ConsulInfo? = null,
    val feedbackInfo: FeedbackModel? = null,
    val upgradeSaleList: List<SaleListItem>? = null
)
