/*
 * Builds the paged video-list request for one channel and loads the labels shown above it. Callers
 * set the nullable filter fields before a page is requested, and getService adds each of them to a
 * copy of the paging params. dealData then stamps the current labelId onto each returned item, and
 * getVideoLabels hands the label list to the UI through a one-shot event.
 */
package com.lorvalix.app.ui.video.column

import android.app.Application
import app.data.CarDataRepository
import io.reactivex.Observable
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.lorvalix.app.bean.BaseListInfo
import com.lorvalix.app.bean.VideoLabel
import com.lorvalix.app.ui.viewmodel.BaseListViewModel
import kotlin.LazyThreadSafetyMode

class ChannelVideoListViewModel(
    application: Application,
) : BaseListViewModel<CarListModel.VideoInfo, ChannelVideoListViewModel>(application) {
    var type: String? = null
    var mTaoPushId: String? = null
    var labelId: String? = null
    var yearGroup: String? = null
    var serialId: String? = null

    override fun getService(params: Map<String, String>): Observable<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> {
        // Copies the params so that adding filters leaves the caller's map untouched.
        val map = params.toMutableMap()
        // A null filter is still sent, as an empty string, so every key is always present.
        map["channelType"] = type ?: ""
        map["serialId"] = serialId ?: ""
        map["labelId"] = labelId ?: ""
        map["yearGroup"] = yearGroup ?: ""
        map["pushId"] = mTaoPushId ?: ""
        // Overwrites any pageSize that arrived in params.
        map["pageSize"] = "20"
        return (model as CarDataRepository).getVideoList(map)
    }

    override fun dealData(info: BaseListInfo<CarListModel.VideoInfo>) {
        // A null list is skipped; items get whatever labelId is set when the page arrives.
        info.list?.forEach {
            it.labelId = labelId
        }
    }

    /**
     * 获取标签
     */
    fun getVideoLabels() {
        addHasDataRequest((model as CarDataRepository).getVideoLabels(), false) {
            videoLabelsEvent.value = it.list
        }
    }

    val videoLabelsEvent: SingleLiveEvent<List<VideoLabel>> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<List<VideoLabel>>()
    }
}
