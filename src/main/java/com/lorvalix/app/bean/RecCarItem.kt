/*
 * Data holder for one list item: a cell type string and name beside optional car, video, serial,
 * live broadcast, ad, feedback and image payloads.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.ActivityImgCarBean
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LiveBroadcast
import com.ralvadex.netlib.model.RecSerialBean
import com.ralvadex.netlib.model.VideoChannel
import com.ralvadex.netlib.netModel.FeedbackModel
import com.drarono.ssp.ad.bean.AdBean

/**
 * cellType and name default to empty strings and everything else to null; the last six fields are
 * var, so they can be set after construction.
 */
data class RecCarItem(
    val cellType: String? = "",
    val name: String? = "",
    val card: VideoChannel? = null,
    val car: CarListModel? = null,
    val video: CarListModel.VideoInfo? = null,
    val aiVideoList: List<CarListModel.VideoInfo>? = null,
    val serials: List<RecSerialBean>? = null,
    var liveBroadcast: LiveBroadcast? = null,
    var adBeans: List<AdBean>? = null,
    var feedback: FeedbackModel? = null,
    var eventId: String? = null,
    var imgcars: ActivityImgCarBean? = null,
)
