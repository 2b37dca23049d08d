package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel
import java.io.Serializable

/**
 * Answer of getVideoCars: the cars of a video; videoId is set by the caller to match the answer
 * to its video.
 */
data class VideoCarCardEntity(
    var videoId: String? = null,
    val list: List<CarListModel>? = null,
    val totalCount: String? = null
) : Serializable
