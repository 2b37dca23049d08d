package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel
import java.io.Serializable

/**
 * Answer of pushVideo: the videos that replace the play list.
 */
data class PushVideoEntity(
    val recVideos: List<CarListModel.VideoInfo>? = null
) : Serializable
