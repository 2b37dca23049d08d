/*
 * Groups configuration values, mostly nullable strings plus nested entrance, count, feedback,
 * display and URL models, into one data class with generated equals, copy and toString.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.FeedbackModel

/**
 * Only onlineBuy lacks a default, so callers must always supply it; the four var fields can change
 * after construction, which changes equals and hashCode.
 */
data class TaoConfigEntity(
    val onlineBuy: String?,
    val showLoginPage: String? = null,
    val videoAutoPlayNext: String? = null,
    val encryptData: String? = null,
    val imSwitch: String? = null,
    val greySwitch: String? = null,
    val cityListMd5: String? = null,
    val licenseCityListMd5: String? = null,
    val carWash: ShareEntrance? = null,
    val tjyl: ShareEntrance? = null,
    val evaluation: PeopleNumModel? = null,
    val sellCar: PeopleNumModel? = null,
    var storeCount: String? = null,
    val feedbackInfoList: List<FeedbackModel>? = null,
    val displace: DisplaceModel? = null,
    val useClarity: String? = null,
    val consultListUrl: String? = null,
    var imAppId: Int? = null,
    var searchPageAd: UrlItem? = null,
    var wechatOriginalAppId: String? = null
)
