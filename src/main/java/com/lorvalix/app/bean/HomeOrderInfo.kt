/*
 * Data class of nullable order fields plus an optional FeedbackModel.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.FeedbackModel

/**
 * The first three fields have no defaults and must be passed, even as null.
 */
data class HomeOrderInfo(
    val orderId: String?,
    val orderType: String?,
    val orderStatusCode: String?,
    var title: String? = null,
    var detailBtn: String? = null,
    var type: String? = null,
    val contractSignStatus: String? = null,
    val skipUrl: String? = null,
    val payStatus: String? = null,
    val feedbackInfo: FeedbackModel? = null
)
