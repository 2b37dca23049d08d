/*
 * Builds the home feed's recommended list and handles its collect and sales-phone actions.
 * getAdBanner fetches banner ads and then calls getRecCars whether or not the ads arrive.
 * getRecCars pages through the recommendation endpoint and passes each page to dealRecCarInfo,
 * which turns the cells into typed CarListModel rows and publishes them through recCarEvent. Each
 * successful page also stores its ads and first ten cells in mHomeRecommendData and saves them,
 * and getLocalRecommendData replays that snapshot through the same dealRecCarInfo path. Request
 * failures are routed by request code in parseOtherExp to the matching error event.
 */
package com.lorvalix.app.ui.home

import android.app.Application
import android.os.Message
import android.text.TextUtils
import analytics.FilterItem
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.util3.CarFilterHelper
import app.util3.DateUtils2
import app.util3.LoginManager
import app.util3.ToastUtils
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LiveBroadcast
import com.ralvadex.netlib.model.YcAdBean
import com.google.android.material.appbar.AppBarLayout
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.AppointListInfo
import com.lorvalix.app.bean.HomeRecommendData
import com.lorvalix.app.bean.OnlineHomeRecommendModel
import com.lorvalix.app.bean.OrderInfo
import com.lorvalix.app.bean.PhoneLabel
import com.lorvalix.app.bean.RecCarItem
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.yc_ad.YCAdUtils
import com.drarono.ssp.ad.bean.AdBean
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

class HomeVpItemViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * Set by the ad callback or the local snapshot; dealRecCarInfo filters it and builds a banner
     * row from it only on page 1 of the tab whose itemIndex is 0.
     */
    var adBeans: List<AdBean>? = null
    var aiVideoList: List<CarListModel.VideoInfo>? = null
    var appBarOffsetChange: AppBarLayout.OnOffsetChangedListener? = null
    var hint: String? = null

    var isJumpLiveDetail = false //是否需要跳转到直播间
    var mClickCarListModel: CarListModel? = null
    var mClickCarModel: CarListModel? = null
    var mClickPosition = 0
    var mLiveBroadcast: LiveBroadcast? = null
    /**
     * The most recent "serial" row built by dealRecCarInfo; showSerial inserts or removes this
     * exact object.
     */
    private var mRecommendSerial: CarListModel? = null
    var searchWord //猜你想搜
        : String? = null
    var videoList //视频列表
        : MutableList<CarListModel.VideoInfo>? = null
    /**
     * One-based page index: reset to 1 on refresh and incremented after every successful response,
     * even an empty one.
     */
    var page = 1
    /**
     * 0 turns on the banner row and the "为您推荐车源" module label for car rows; any other value labels
     * car rows with mFragmentName instead.
     */
    var itemIndex = -1
    var mFragmentName = ""
    var recommendKeyCode = "" //推荐标签
    /**
     * Snapshot of ads and leading cells that saveHomeData persists and getLocalRecommendData reads
     * back.
     */
    var mHomeRecommendData: HomeRecommendData? = HomeRecommendData()
    var orderEvent = SingleLiveEvent<OrderInfo>()
    var appointEvent = SingleLiveEvent<AppointListInfo.AppointItem>()
    private val callPhoneEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }
    private val collectErrorEventLazy =
        lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }

    var recCarEvent = SingleLiveEvent<OnlineHomeRecommendModel>()
    /**
     * Holds -1 until a "live" cell is processed; later pages without a live cell leave the
     * previous value in place.
     */
    var mLiveIndex = -1
    private val endRefreshEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }

    //banner pids (按此顺序排列)
    val pids = intArrayOf(295964, 295965, 295968, 295961, 295966, 295969, 295962, 295963, 295970, 295967)

    /**
     * Shared by doCollect and cancelCollect, so a failure of either request posts
     * collectErrorEvent.
     */
    private val COLLECT_REQUEST_CODE = 3

    /**
     * 处理车源数据
     */
    private fun dealRecCarInfo(dataList: List<RecCarItem>, isClear: Boolean = false, isRefresh: Boolean = false) {
        // Replaced on every call, so it holds only the current page's videos.
        videoList = ArrayList()
        val data = LinkedList<CarListModel>()
        // 过滤掉没图片的广告
        val filterBeans = adBeans?.filter { ad ->
            (!ad.picUrls?.firstOrNull().isNullOrEmpty() || ad.type == 1)
        }

        // banner数据
        if (!filterBeans.isNullOrEmpty() && page == 1 && itemIndex == 0) {
            val carListModel = CarListModel().apply {
                mItemType = ITEM_VIEW_BANNER
                local_pid = 43
            }
            val mAdBeans = ArrayList<YcAdBean>()
            for (ad in filterBeans) {
                mAdBeans.add(YcAdBean().apply {
                    url = ad.url
                    type = ad.type
                    picUrls = ad.picUrls
                })
            }
            carListModel.adBeans = mAdBeans
            data.add(carListModel)
        }

        // A cell with an unrecognised cellType, or one skipped by its gate below, adds no row.
        for ((dataIndex, dataItem) in dataList.withIndex()) {
            when (dataItem.cellType) {
                "video" -> {
                    val carListModel = CarListModel().apply {
                        mItemType = ITEM_VIEW_TYPE_VEDIO
                        videoInfo = dataItem.video
                        // For a non-null video, this index is overwritten later by its position in
                        // videoList, because the same object is added there.
                        videoInfo?.index = dataIndex
                        local_module = "为您推荐视频"
                        local_pid = 43
                    }
                    data.add(carListModel)
                    if (dataItem.video != null) {
                        videoList?.add(dataItem.video)
                    }
                }
                "aiVideo" -> {
                    // Only the first AI video becomes a row, with videoType forced to "3"; the
                    // whole list is kept in aiVideoList, and none of it goes into videoList.
                    if (!dataItem.aiVideoList.isNullOrEmpty()) {
                        aiVideoList = dataItem.aiVideoList
                        val carListModel = CarListModel()
                        carListModel.mItemType = ITEM_VIEW_TYPE_VEDIO
                        val videoInfo = dataItem.aiVideoList[0]
                        carListModel.videoInfo = videoInfo
                        carListModel.local_module = "为您推荐视频"
                        carListModel.local_pid = 43
                        videoInfo.videoType = "3"
                        data.add(carListModel)
                    }
                }
                "live" -> {
                    val carListModel = CarListModel().apply {
                        mItemType = ITEM_VIEW_TYPE_LIVE
                        local_pid = 43
                        // apply returns the broadcast itself, so the row and mLiveBroadcast share
                        // the same object, now with liveStatus 1.
                        var liveTag = dataItem.liveBroadcast?.apply {
                            liveStatus = 1
                        }
                        // The live row takes the position it will have in data, counting the
                        // banner row and only cells that produced a row.
                        mLiveIndex = data.size
                        mLiveBroadcast = dataItem.liveBroadcast
                        liveBroadcast = liveTag
                    }
                    data.add(carListModel)
                }
                "card" -> {
                    val carListModel = CarListModel().apply {
                        mItemType = ITEM_VIEW_TYPE_INFO_STREAM
                        videoChannel = dataItem.card
                        local_module = dataItem.name
                        local_pid = 43
                        eventId = dataItem.eventId
                        title = dataItem.name
                    }
                    data.add(carListModel)
                }
                "serial" -> {
                    // The serial row is built only while the "is_open_recommend" config is 0.
                    if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
                        val carListModel = CarListModel().apply {
                            mItemType = ITEM_VIEW_CAR_POPULARITY
                            recSerialBeans = dataItem.serials
                            local_module = "为您推荐车系"
                            local_pid = 43
                        }
                        mRecommendSerial = carListModel
                        data.add(carListModel)
                    }
                }
                "serialRank" -> { //热销车系
                    val carListModel = CarListModel().apply {
                        mItemType = ITEM_VIEW_HOT_CAR
                        rankSerials = dataItem.serials
                        local_module = "热销排行"
                        local_pid = 43
                    }
                    data.add(carListModel)
                }
                "feedback" -> {
                    // The feedback row depends on DateUtils2's decision for the two feedback keys.
                    if (DateUtils2.instance.shouldShowPopup("key_feedback_home_add", "key_feedback_home_close")) {
                        val carListModel = CarListModel().apply {
                            mItemType = ITEM_VIEW_REMARK
                            labels = ArrayList()
                            local_module = "意见反馈"
                            local_pid = 43
                        }
                        data.add(carListModel)
                    }
                }
                "imgcars" -> {
                    val carListModel = CarListModel().apply {
                        mItemType = ITEM_VIEW_ACTIVITY
                        imgCars = dataItem.imgcars
                        local_module = "活动"
                        local_pid = 43
                    }
                    data.add(carListModel)
                }
                "car" -> {
                    // The server's car object is used as the row itself and gets its module and
                    // pid written in place; a null car adds nothing.
                    dataItem.car?.apply {
                        this.local_module = if (itemIndex == 0) "为您推荐车源" else mFragmentName
                        this.local_pid = 43
                        data.add(this)
                    }
                }
            }
        }

        // Indexes restart at 0 on every page, so local_index is a position within this page; with
        // a banner, the banner is 0 and the first cell is 1.
        data.forEachIndexed { index, carListModel ->
            carListModel.local_index = index
        }

        videoList?.forEachIndexed { index, videoInfo ->
            videoInfo.index = index
        }

        val recCarInfo = OnlineHomeRecommendModel().apply {
            Items = data
            this.isRefresh = isRefresh
        }
        // postValue dispatches later and can be called off the main thread; setValue delivers at
        // once. The shown callers leave isClear false.
        if (isClear) {
            recCarEvent.postValue(recCarInfo)
        } else {
            recCarEvent.value = recCarInfo
        }
    }

    /**
     * 收藏
     */
    private fun doCollect(ucarID: Int) {
        // Referrer "10" and sendLeads 0 are sent with every collect from this screen.
        val observable = (model as CarDataRepository).doCollect(
                mapOf("ucarid" to ucarID, "referrer" to "10", "sendLeads" to 0))
        // On success collectEvent carries the car id, while cancelCollect posts -1.
        addNoDataRequest(observable, false, COLLECT_REQUEST_CODE) {
            collectEvent.value = ucarID
            mClickCarListModel = null
            postCollectMessage(ucarID, "1")
        }
    }

    /**
     * 获取广告条
     */
    fun getAdBanner() {
        // Both callbacks go on to load the feed with the current recommendKeyCode; on failure,
        // adBeans keeps whatever it held before.
        YCAdUtils.requestAds(pids, 750, 740, object : YCAdUtils.YCAdCallBack {
            override fun onSuccess(beans: List<AdBean>) {
                adBeans = beans
                mHomeRecommendData?.adBeans = adBeans
                getRecCars(tabLabelCode = recommendKeyCode)
            }

            override fun onFailure(errorMsg: String?) {
                mHomeRecommendData?.adBeans = adBeans
                getRecCars(tabLabelCode = recommendKeyCode)
            }
        })
    }

    /**
     * 本地store
     */
    fun getLocalRecommendData() {
        // Any exception while reading or processing the snapshot is printed and swallowed, so no
        // event is posted.
        try {
            val recommendData = CarFilterHelper.getHomeRecommendData()
            if (recommendData != null) {
                // Stored ads replace adBeans before the rows are built, so they feed the banner
                // when page is 1 and itemIndex is 0.
                recommendData.adBeans?.let { adBeans = it }
                recommendData.recList?.let { dealRecCarInfo(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 推荐车源
     */
    fun getRecCars(isRefresh: Boolean = true, tabLabelCode: String? = "") {
        if (isRefresh) {
            page = 1
        }
        val params = hashMapOf<String, Any?>()
        params["source"] = 1
        params["pageIndex"] = page
        params["pageSize"] = 20
        params["tabLabelCode"] = tabLabelCode?:""
        // A running count kept by FragmentHomePageNew1, raised by one after each successful
        // refresh.
        params["refreshCount"] = FragmentHomePageNew1.getRefreshCount()

        val observable = (model as CarDataRepository).getV2RecCarList(params)

        addHasDataRequest(observable, false, GET_REC_CARS_FLAG) { recCarInfo ->
            recCarInfo.setRefresh(isRefresh)
            // isRefresh is false in this branch, so an empty page posts 2 and a non-empty page
            // posts 1.
            if (!isRefresh) {
                val rsList: List<RecCarItem>? = recCarInfo.list
                if (rsList.isNullOrEmpty()) {
                    endRefreshEvent.value = if (isRefresh) 3 else 2
                } else {
                    endRefreshEvent.value = if (isRefresh) 0 else 1
                }
                dealRecCarInfo(recCarInfo.list?: arrayListOf(), isRefresh = isRefresh)
                page++
            } else {
                // A successful refresh always posts 0, whether or not the list is empty.
                FragmentHomePageNew1.setRefreshCount(FragmentHomePageNew1.getRefreshCount() + 1)
                endRefreshEvent.value = 0
                dealRecCarInfo(recCarInfo.list?: arrayListOf(), isClear = false, isRefresh=isRefresh)
                page++
            }

            // Saves the first ten cells only when the page has more than ten. For example, 20
            // cells keep indexes 0 to 9, while 8 cells save an empty list.
            val tmp = if (!recCarInfo.list.isNullOrEmpty() && recCarInfo.list!!.size > 10) {
                recCarInfo.list!!.subList(0, 10)
            } else {
                arrayListOf()
            }
            mHomeRecommendData?.apply {
                this.recList = tmp
            }
            // Runs after load-more pages too, so the latest successful page overwrites the stored
            // snapshot.
            saveHomeData()
        }
    }

    /**
     * Each failing request code gets its own signal: the recommendation request posts -1, the
     * refresh request posts 3, and a collect or cancel posts 1. The super implementation still
     * runs and decides the return value.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, where: Int, flag: String): Boolean {
        if (where == GET_REC_CARS_FLAG) {
            endRefreshEvent.value = -1
        }
        if (where == ON_REFRESH_FLAG) {
            emptyOrErrorEvent.value = 3
        }
        if (where == COLLECT_REQUEST_CODE) {
            collectErrorEvent.value = 1
        }
        return super.parseOtherExp(throwable, where, flag)
    }

    /**
     * 销售电话
     */
    fun requestSalePhone(saleId: String) {
        // The dialog is dismissed in both the success and the error callback.
        showDialog()
        val map = mapOf(
                "saleId" to saleId,
                "page" to 43,
                "parentPage" to YCAnalysisManager.getInstance().getReferrerEnd(),
                "eventId" to "")
        val observable = (model as CarDataRepository).getSalePhone(map).compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses<PhoneLabel>())
        addSubscribe(observable.subscribe({ phoneLabel: PhoneLabel? ->
            dismissDialog()
            // A null or empty phone shows a toast instead of posting callPhoneEvent.
            if (!TextUtils.isEmpty(phoneLabel?.phone)) {
                callPhoneEvent.value = phoneLabel?.phone
            } else {
                ToastUtils.showToast("未获取到销售电话")
            }
        }) { throwable: Throwable ->
            dismissDialog()
            parseThrowable(throwable)
        })
    }

    fun showSerial(showFlag: Boolean) {
        // Works on a copy of the current rows; with no current value, items is null and nothing
        // changes.
        val items = recCarEvent.value?.Items?.toMutableList()
        mRecommendSerial?.let {
            if (showFlag) {
                if (!(items?.contains(it) ?: false)) {
                    // Goes in at row 3, or at the end of a shorter list. The copy is written back
                    // into the current value without dispatching, so observers are not notified.
                    items?.add(minOf(3, items.size), it)
                }
            } else {
                if (items?.contains(it) ?: false) {
                    items?.remove(it)
                }
            }
        }

        // Rows are renumbered so local_index matches positions after the insert or removal.
        items?.forEachIndexed { index, carListModel ->
            carListModel.local_index = index
        }

        recCarEvent.value?.apply {
            this.Items = items
        }
    }

    /**
     * 保存首页数据
     */
    fun saveHomeData() {
        CarFilterHelper.saveHomeRecommendData(mHomeRecommendData)
    }

    /**
     * 调起手机
     */
    val callPhoneEvent: SingleLiveEvent<String>
        get() = callPhoneEventLazy.value

    /**
     * 收藏失败事件
     */
    val collectErrorEvent: SingleLiveEvent<Int>
        get() = collectErrorEventLazy.value

    /**
     * 停止刷新事件
     */
    val endRefreshEvent: SingleLiveEvent<Int>
        get() = endRefreshEventLazy.value

    companion object {
        /**
         * Request codes checked in parseOtherExp, followed by the mItemType codes given to rows in
         * dealRecCarInfo.
         */
        private const val GET_REC_CARS_FLAG = 1002
        private const val ON_REFRESH_FLAG = 1001
        private const val ITEM_VIEW_CAR_POPULARITY = 2
        private const val ITEM_VIEW_TYPE_VEDIO = 5
        private const val ITEM_VIEW_TYPE_INFO_STREAM = 6
        private const val ITEM_VIEW_BANNER = 20
        private const val ITEM_VIEW_HOT_CAR = 21
        private const val ITEM_VIEW_ACTIVITY = 26
        private const val ITEM_VIEW_REMARK = 23
        //直播列表
        private const val ITEM_VIEW_TYPE_LIVE = 16
    }

    /**
     * The tapped model is stored first; when the user is not logged in, no request is made and
     * only this field changes.
     */
    fun clickColloct(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        if (LoginManager.isLoggedIn()) {
            //这里判断给的标签
            if ("1" == carListModel.collectionStatus) {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    /**
     * 取消收藏
     */
    private fun cancelCollect(ucarID: Int) {
        // The cancel request sends the single id under "ucarids" with "all" set to 0.
        val observable = (model as CarDataRepository).cancelCollect(mapOf("ucarids" to ucarID, "all" to 0))
        addNoDataRequest(observable, false, COLLECT_REQUEST_CODE) {
            collectEvent.value = -1
            mClickCarListModel = null
            postCollectMessage(ucarID, "0")
        }
    }

    /**
     * 发送收藏状态通知
     */
    private fun postCollectMessage(carId: Int, carCollectState: String) {
        // Posts an android Message with what 1014 on the default EventBus; its FilterItem carries
        // the new state ("1" or "0") as title and the car id as its only tag.
        val message = Message.obtain()
        message.what = 1014
        val model = FilterItem()
        model.title = carCollectState
        model.tags = listOf(carId.toString())
        message.obj = model
        EventBus.getDefault().post(message)
    }

    /**
     * Created on first access without synchronization; collectEvent delegates to it.
     */
    private val collectEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val collectEvent: SingleLiveEvent<Int> by collectEventLazy
}
