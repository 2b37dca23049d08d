/*
 * Carries one appointment's titles, time, status and store details as nullable fields;
 * feedbackInfo, storeId and saleId default to null, so callers may omit them.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.FeedbackModel

data class LookCarAtOnlineInfo(
    val title: String?,
    val carTitle: String?,
    val appointmentTime: String?,
    val appointmentStatus: String?,
    val ucarId: String?,
    val unifiedNumber: String?,
    val belongToStoreId: String?,
    val watchCarStatus: String?,
    val storeBanner: String?,
    var storeName: String?,
    var feedbackInfo: FeedbackModel? = null,
    var storeId: String? = null,
    val saleId: String? = null
)
