package com.lorvalix.app.bean

import android.os.Parcelable
import com.ralvadex.netlib.model.CarListModel
import kotlinx.parcelize.Parcelize

/**
 * Description: 视频列表数据
 */
@Parcelize
data class VideoData @JvmOverloads constructor(
    val index: Int = 0,
    var list: List<CarListModel.VideoInfo>? = null,
    var needLoadMore: Boolean = true,
    val labelId: String? = null,
    val serialId: String? = null,
    val totalCount: Int = 0,
    var pageSize: Int = 20,
    var pageIndex: Int = 1,
    var type: String? = null,
    var pushId: String? = null,
    var isFromRecommend: Int = 0,
) : Parcelable
