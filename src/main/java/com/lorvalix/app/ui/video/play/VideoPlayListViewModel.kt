/*
 * View model for a video playback list. Each method builds a parameter map from videoData or the
 * clicked item, starts a request through model and publishes the result to a SingleLiveEvent;
 * likes and favourites also post an EventBus Message. The request codes passed with the requests
 * are matched again in parseOtherExp to turn failures into error events. Paging state (mPageIndex,
 * requestVideoStatus) carries over between getVideoList calls. getWXInfo reads mClickVideoInfo, so
 * that field should be set before the call.
 */
package com.lorvalix.app.ui.video.play

import android.app.Application
import android.os.Message
import android.text.TextUtils
import analytics.FilterItem
import app.util3.LoginManager
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.BaseListInfo
import com.lorvalix.app.bean.PushVideoEntity
import com.lorvalix.app.bean.VideoCarCardEntity
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class VideoPlayListViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * The request codes let parseOtherExp tell which call failed; PAGE_SIZE is the default for
     * mPageSize.
     */
    companion object {
        /**
         * 点赞请求
         */
        const val REQUEST_VIDEO_PRAISE = 1

        /**
         * 请求视频相关车辆
         */
        const val REQUEST_VIDEO_CARS = 2

        /**
         * 收藏/取消收藏请求
         */
        const val COLLECT_REQUEST_CODE = 3

        /**
         * 获取视频列表
         */
        const val GET_VIDEO_LIST = 4

        /**
         * 获取推送视频列表
         */
        const val GET_PUSH_VIDEOS = 5

        /**
         * 每页的大小
         */
        const val PAGE_SIZE = 20
    }

    /**
     * 屏幕方向
     */
    var mOrientation = 0

    /**
     * 是否点赞
     */
    var isPraise = false

    /**
     * 是否暂停视频
     */
    var isPauseVideo = false

    /**
     *  是否是推送视频
     */
    var isPushVideo = false

    /**
     * 视频数据
     */
    var videoData: VideoData? = null

    /**
     * 当前列表点击位置
     */
    var mClickPosition = 0

    /**
     * 当前列表点击数据，方便车收藏逻辑
     */
    var mClickCarListModel: CarListModel? = null

    /**
     * 当前点击的视频数据
     */
    var mClickVideoInfo: CarListModel.VideoInfo? = null

    /**
     * 当前请求状态
     * 0=默认状态没请求
     * 1=请求中
     * 2=成功请求回来
     */
    var requestVideoStatus = 0

    /**
     * 请求页数
     */
    var mPageIndex = 1

    /**
     * 请求大小
     */
    var mPageSize = PAGE_SIZE

    /**
     * 是否还有下一页
     */
    var hasNext = true

    /**
     * 请求登录的时间
     */
    var requestLoginTime: Long = 0

    /**
     * With LazyThreadSafetyMode.NONE the events are created on first access without locking, so
     * they should only be touched from one thread.
     */
    val pushVideoEvent: SingleLiveEvent<PushVideoEntity> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    val weChatEvent: SingleLiveEvent<VehicleDetailsModel.WeChatInfo> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    val praiseErrorEvent: SingleLiveEvent<String> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    val carsErrorEvent: SingleLiveEvent<String> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    /**
     * Unlike the other events, this one is created together with the view model rather than on
     * first access.
     */
    val videoCarsEvent: SingleLiveEvent<VideoCarCardEntity> = SingleLiveEvent()

    val collectEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    val videosEvent: SingleLiveEvent<BaseListInfo<CarListModel.VideoInfo>> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    val videosError: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    val collectErrorEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    /**
     * 获取推送视频列表
     */
    fun getPushVideos() {
        // A missing videoData, type or pushId is sent as an empty string rather than dropped.
        val param = mapOf(
            "type" to (videoData?.type ?: ""),
            "pushId" to (videoData?.pushId ?: "")
        )
        // On failure parseOtherExp sets this event to null, so observers must handle a null
        // entity.
        addHasDataRequest(model.pushVideo(param), requestCode = GET_PUSH_VIDEOS) {
            pushVideoEvent.value = it
        }
    }

    /**
     * 获取微信信息
     * @param kfType String
     */
    fun getWXInfo(kfType: String) {
        // deliverStoreId becomes "" when the clicked video's store id is null, empty or "0"; for
        // example, storeId "5" is sent as "5" and "0" is sent as "".
        val map = mapOf(
            "type" to 1,
            "page" to "44002",
            "parentPage" to YCAnalysisManager.instance.getEndReferrer(),
            "eventId" to "a0014400200000100001",
            "kfType" to kfType,
            "leadsSourceId" to 1401,
            "categoryId" to 1012,
            "deliverStoreId" to (if (TextUtils.isEmpty(mClickVideoInfo?.storeId) || mClickVideoInfo?.storeId == "0") "" else (mClickVideoInfo?.storeId ?: ""))
        )
        addHasDataRequest(model.getWeChatInfo(map)) {
            weChatEvent.value = it
        }
    }

    /**
     * 点赞视频
     */
    fun doPraise(videoId: String?, type: String?, channelType: String?) {
        val param = mapOf("videoId" to (videoId ?: ""), "videoType" to (type ?: ""))
        // The videoId is passed as the flag, and parseOtherExp forwards it to praiseErrorEvent so
        // the screen knows which video's like failed.
        addNoDataRequest(model.likeVideo(param), false, REQUEST_VIDEO_PRAISE, videoId ?: "") {
            // Broadcasts the new like state: arg1 is 1 for liked, and arg2 carries channelType
            // converted by toIntOrZero.
            val message = Message.obtain()
            message.what = 107
            message.obj = videoId
            message.arg1 = 1
            message.arg2 = channelType.toIntOrZero()
            EventBus.getDefault().post(message)
        }
    }

    /**
     * 取消点赞视频
     */
    fun cancelPraise(videoId: String?, type: String?) {
        val param = mapOf("videoId" to (videoId ?: ""), "videoType" to (type ?: ""))
        // arg1 is 0 for unliked; arg2 is not set here, so it keeps the value 0 that Message.obtain
        // gives it.
        addNoDataRequest(model.unLikeVideo(param), false, REQUEST_VIDEO_PRAISE, videoId ?: "") {
            val message = Message.obtain()
            message.what = 107
            message.arg1 = 0
            message.obj = videoId
            EventBus.getDefault().post(message)
        }
    }

    /**
     * 获取视频相关的车辆信息
     */
    fun getVideoCars(videoInfo: CarListModel.VideoInfo) {
        // Videos with channelType "2" skip the car lookup, so no event is emitted for them.
        if (videoInfo.channelType == "2") return
        val map = mapOf("id" to (videoInfo.id ?: ""))
        // On failure the videoId flag reaches carsErrorEvent, which lets the observer match the
        // error to its video.
        addHasDataRequest(model.getVideoCars(map), true, REQUEST_VIDEO_CARS, videoInfo.videoId ?: "") {
            // The videoId is stamped on the result so observers can match it to the playing video,
            // and each car item is tagged as item type 4 for the list.
            it.videoId = videoInfo.videoId
            it.list?.forEach { it1 ->
                it1.mItemType = 4
            }
            videoCarsEvent.value = it
        }
    }

    /**
     * 请求视频列表
     * @param storeId 门店编号
     */
    fun getVideoList(storeId: String? = "") {
        // Status moves to 1 while in flight and to 2 on success; parseOtherExp resets it to 0 on
        // failure, so callers can check it to avoid duplicate loads.
        requestVideoStatus = 1
        // 来源为 2 且有门店id时，获取门店视频列表
        val params = if (videoData?.isFromRecommend == 2 && !TextUtils.isEmpty(storeId)) {
            mapOf(
                "pageIndex" to mPageIndex.toString(),
                "pageSize" to mPageSize.toString(),
                "reqSource" to "store",
                "storeId" to (storeId ?: "")
            )
        } else {
            // 是推荐车辆 展示5条
            val pageSize = if (videoData?.isFromRecommend == 1) 5.toString() else mPageSize.toString()
            // 排序方式：推送视频类型为 4，其余为 0
            val orderType = if (videoData?.type == "3") 4.toString() else 0.toString()
            // 首页请求推送视频时，排除已有的视频id
            var notIds: String? = ""
            // Only the first page of type "3" excludes ids already in videoData.list. joinToString
            // uses ", " as the separator, so ids a and b become "a, b". A null list leaves notIds
            // null.
            if (mPageIndex == 1) {
                if (videoData?.type == "3") {
                    notIds = videoData?.list?.joinToString { it.videoId }
                }
            }
            // 视频列表来源类型 ， 推荐：recommend
            val reqSource = if (videoData?.isFromRecommend == 1) "recommend" else ""
            // With no videoData or type, channelType defaults to "2".
            mapOf(
                "channelType" to (videoData?.type ?: "2"),
                "serialId" to (videoData?.serialId ?: ""),
                "labelId" to (videoData?.labelId ?: ""),
                "pageIndex" to mPageIndex.toString(),
                "pageSize" to pageSize,
                "notIds" to notIds,
                "orderType" to orderType,
                "reqSource" to reqSource
            )
        }
        // mPageIndex only advances on success, so after a failure the next call requests the same
        // page again.
        addHasDataRequest(model.getVideoList(params), false, GET_VIDEO_LIST) {
            requestVideoStatus = 2
            mPageIndex++
            videosEvent.value = it
        }
    }

    /**
     *  添加或取消收藏
     */
    fun clickColloct(carListModel: CarListModel) {
        // The clicked model is stored before the login check and is cleared only when a collect or
        // cancel request succeeds.
        mClickCarListModel = carListModel
        // 登录后才能收藏
        if (LoginManager.isLoggedIn()) {
            // 收藏
            if (carListModel.collectionStatus == "1") {
                // A collectionStatus of "1" sends a collect request; any other value, including
                // null, sends a cancel.
                doCollect(carListModel.ucarID)
            } else {
                cancelCollect(carListModel.ucarID)
            }
        }
    }

    /**
     * 收藏车辆
     */
    private fun doCollect(ucarId: Int) {
        val param = mapOf("ucarid" to ucarId, "referrer" to "10", "sendLeads" to 0)
        // On success collectEvent receives the car id; cancelCollect posts -1 instead, so
        // observers can tell the two outcomes apart.
        addNoDataRequest(model.doCollect(param), false, COLLECT_REQUEST_CODE) {
            collectEvent.value = ucarId
            mClickCarListModel = null
            postCollectMessage(ucarId, "1")
        }
    }

    /**
     * 取消收藏车辆
     */
    private fun cancelCollect(ucarId: Int) {
        val param = mapOf("ucarids" to ucarId, "all" to 0)
        addNoDataRequest(model.cancelCollect(param), false, COLLECT_REQUEST_CODE) {
            collectEvent.value = -1
            mClickCarListModel = null
            postCollectMessage(ucarId, "0")
        }
    }

    /**
     * 抛出收藏事件
     * @param ucar Int
     * @param status String
     */
    private fun postCollectMessage(ucar: Int, status: String) {
        // The FilterItem title carries the status and tags holds the single id; for example,
        // cancelling car 42 posts title "0" with tags ["42"].
        val msg = Message.obtain()
        msg.what = 1014
        msg.obj = FilterItem().apply {
            title = status
            tags = listOf(ucar.toString())
        }
        EventBus.getDefault().post(msg)
    }

    /**
     * Praise, car and push-video failures are handled fully here and return true. Collect and list
     * failures emit their event and then still go to super, as do unknown codes.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, code: Int, flag: String): Boolean {
        when (code) {
            REQUEST_VIDEO_PRAISE -> {
                praiseErrorEvent.value = flag
                return true
            }
            REQUEST_VIDEO_CARS -> {
                carsErrorEvent.value = flag
                return true
            }
            COLLECT_REQUEST_CODE -> collectErrorEvent.value = 1
            GET_VIDEO_LIST -> {
                // Resetting to 0 lets a new list request start; the page index is unchanged, so a
                // retry loads the same page.
                requestVideoStatus = 0
                videosError.value = 3
            }
            GET_PUSH_VIDEOS -> {
                pushVideoEvent.value = null
                return true
            }
        }
        return super.parseOtherExp(throwable, code, flag)
    }
}
