/*
 * Holds sale, store, order and QR-code details plus an optional FeedbackModel; every field is
 * nullable and can be omitted.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.FeedbackModel

/**
 * isShowRedDot defaults to false rather than null; it, feedbackInfo and storeId are var and can
 * change after construction.
 */
data class ConsulInfo(
        val orderNumber: String? = null,
        val saleIcon: String? = null,
        val saleId: String? = null,
        val saleName: String? = null,
        val storeName: String? = null,
        val goodReviewCount: String? = null,
        val title: String? = null,
        val saleQrCodePath: String? = null,
        val bindWechat: Int? = null,

        val addMessage:String? = null, //添加对话的默认内容

        var isShowRedDot:Boolean? = false,//是否显示小红点

        var feedbackInfo: FeedbackModel? = null, //意见反馈状态下的用户信息

        var storeId:String? = null //cid
)
