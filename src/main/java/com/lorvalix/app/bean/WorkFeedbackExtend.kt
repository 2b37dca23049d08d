/*
 * Carries optional extra details for work feedback, such as follow-up statuses and store, page and
 * message identifiers.
 */
package com.lorvalix.app.bean

/**
 * Every property is a mutable nullable field that defaults to null, so callers may set any subset.
 */
data class WorkFeedbackExtend(
    /**
     * 保客跟进状态
     */
    var orderStatus: String? = null,

    /**
     * 咨询跟进状态
     */
    var consultStatus: String? = null,

    var saleId: String? = null,

    var storeName: String? = null,

    /**
     * 消息ID
     */
    var eventId: String? = null,

    /**
     * 页面ID
     */
    var pageId: String? = null,

    /**
     * 是否取消
     */
    var cancel: Int? = null,

    /**
     * 直播consultId
     */
    var liveCallId: String? = null,

    /**
     * 归属门店ID
     */
    var belongToStoreId: String? = null,
)
