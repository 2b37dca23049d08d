/*
 * Describes a live room: cars, group id, pull URL and stream data; likeStatus, liveStatus and
 * liveType have no defaults and must be passed.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel

data class LiveInfoEntity(
    val cars: List<CarListModel>? = null,
    val groupId: String? = null,
    val likeStatus: Int,
    val liveStatus: Int?,
    val liveType: Int,
    val pullUrl: String? = null,
    val userSig: String? = null,
    val stopImgUrl: String? = null,
)
