package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.VehicleDetailsModel
import java.io.Serializable

/**
 * <pre>
 *     desc : 车款视频
 * </pre>
 */
data class VideoPartListModel(
    val infoList: List<VehicleDetailsModel.VideoPart>?
) : Serializable
