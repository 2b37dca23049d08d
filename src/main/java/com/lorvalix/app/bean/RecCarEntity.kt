/*
 * Bundles recommended cars, video channels, video lists, recommended series and a live broadcast
 * into one value, so callers can build it from just the fields they have.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LiveBroadcast
import com.ralvadex.netlib.model.RecSerialBean
import com.ralvadex.netlib.model.VideoChannel

/**
 * Every field has a default (null, or 0 for the two Int counts), so any subset can be passed by
 * name. Only liveBroadcast is var, so it can be set after construction.
 */
data class RecCarEntity(
    val recCars: List<CarListModel>? = null,
    val videoChannel: VideoChannel? = null,
    val recommendedDaily: VideoChannel? = null,
    val videoList: List<CarListModel.VideoInfo>? = null,
    val insertCarNum: String? = null,
    val videoNum: String? = null,
    /** 推荐车系数量 */
    val recCount: Int = 0,
    /** 推荐车系 */
    val recSerials: List<RecSerialBean>? = null,
    val recOne: VideoChannel? = null,
    /** AI内容推荐视频 */
    val aiVideoList: List<CarListModel.VideoInfo>? = null,
    /** AI内容推荐视频总数 */
    val aiVideoTotalCount: Int = 0,
    val recCarPool: String? = null,
    var liveBroadcast: LiveBroadcast? = null
)
