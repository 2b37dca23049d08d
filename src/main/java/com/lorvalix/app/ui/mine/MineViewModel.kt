/*
 * Backs the personal-centre screen: it sends repository requests through the base view model's
 * addHasDataRequest and addNoDataRequest helpers and publishes each result on a SingleLiveEvent
 * for the screen to observe. Each request passes a flag constant, and parseOtherExp routes
 * failures by that same flag, so a new flagged request needs a branch there to get custom error
 * handling. Recommended cars are paged: getRecCars keeps page, mRefreshCount and videoList across
 * calls and turns each response into typed CarListModel rows. Toggling a favourite keeps the
 * clicked car in mClickCarListModel until the request succeeds, then broadcasts the new state over
 * EventBus.
 */
package com.lorvalix.app.ui.mine

import android.app.Application
import android.content.Context
import android.os.Message

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.MeFragmentNumModel
import com.ralvadex.netlib.netModel.SignInByCodeModel
import com.ralvadex.netlib.netModel.SupportListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.RecCarItem
import com.lorvalix.app.bean.ShareEntrance
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.permission.CallPhoneUtils

import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.util3.LoginManager
import app.util3.ToastUtils
import analytics.FilterItem

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus

/// 个人中心：车源收藏、推荐、评估等数据
class MineViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * Request flags passed to the base request helpers and matched again in parseOtherExp; they
     * must stay distinct from each other, or a failure would reach the wrong branch.
     */
    private val REQUEST_SUPPORT_LIST = 1
    private var REQUEST_MEMBER_NUM = 0
    /// 收藏接口
    private val COLLECT_REQUEST_CODE = 3
    private val GET_REC_CARS_FLAG = 1002
    private val REQUEST_CAR_EVAL_DATA = 4
    private val DELETE_CAR_REQUEST_CODE = 5

    val numModelEvent = SingleLiveEvent<MeFragmentNumModel.Data>()
    /**
     * The three backing events are created on first access without synchronisation and exposed
     * through the read-only getters further down.
     */
    private val collectEventDelegate by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    private val collectErrorEventDelegate by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    private val deleteEventDelegate by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Boolean>() }
    val memberInfoEvent = SingleLiveEvent<SignInByCodeModel.Data>()
    val supportListEvent = SingleLiveEvent<MutableList<SupportListModel.Data>>()
    val shareEntranceListEvent = SingleLiveEvent<MutableList<ShareEntrance>>()

    /// 推荐车源数据
    var recCarEvent: SingleLiveEvent<List<CarListModel>> = SingleLiveEvent()
        set(value) {
            field = value
        }

    /**
     * Kept so that parseOtherExp, which only receives the flag, can report a failed evaluation
     * request back to the caller.
     */
    private var mGetCarEvalResultCallback: ((success: Boolean) -> Unit)? = null
    private var mRecommendSerial: CarListModel? = null

    val errorEvent = SingleLiveEvent<Int>()
    /**
     * Next page index to request; reset to 1 on an initial load and advanced only after a
     * successful response.
     */
    var page = 1
    /**
     * Sent as refreshCount and incremented after each successful initial load, so the first
     * refresh sends 1 and the second sends 2.
     */
    private var mRefreshCount = 1
    var videoList: MutableList<CarListModel.VideoInfo>? = null
    var aiVideoList: List<CarListModel.VideoInfo>? = null
    var mClickCarListModel: CarListModel? = null
    var historyNum = 0
    var mClickPosition = 0
    var mClickTab = -1
    var mIsRefresh = true

    /// 记录点击的车源，已登录时切换其收藏状态
    fun clickColloct(carListModel: CarListModel) {
        // The car is remembered even when the user is not logged in, in which case no request is
        // made. A status of "1" is taken as already collected and triggers cancellation; any other
        // value, including null, triggers collecting.
        this.mClickCarListModel = carListModel
        if (!LoginManager.isLoggedIn()) return
        if (carListModel.getCollectionStatus() == "1") {
            cancelCollect(carListModel.getUcarID())
        } else {
            doCollect(carListModel.getUcarID())
        }
    }

    /// 取消收藏
    /// Data: 车源id
    private fun cancelCollect(ucarid: Int) {
        val params = mapOf("ucarids" to ucarid, "all" to 0)
        val baseRequest = (model as CarDataRepository).cancelCollect(params)
        addNoDataRequest(baseRequest, false, COLLECT_REQUEST_CODE) {
            // On success the event carries -1 instead of the id, so observers can tell a cancel
            // from a collect, whose event carries the car id itself.
            this.collectEvent.value = -1
            this.mClickCarListModel = null
            postCollectMessage(ucarid, "0")
        }
    }

    /// 收藏车源
    /// Data: 车源id
    private fun doCollect(ucarid: Int) {
        val params = mapOf("ucarid" to ucarid, "referrer" to "10", "sendLeads" to 0)
        val baseRequest = (model as CarDataRepository).doCollect(params)
        addNoDataRequest(baseRequest, false, COLLECT_REQUEST_CODE) {
            this.collectEvent.value = ucarid
            this.mClickCarListModel = null
            postCollectMessage(ucarid, "1")
        }
    }

    val collectEvent: SingleLiveEvent<Int>
        /// 收藏/取消收藏成功回调
        get() = collectEventDelegate

    val collectErrorEvent: SingleLiveEvent<Int>
        /// 收藏/取消收藏失败回调
        get() = collectErrorEventDelegate

    val deleteEvent: SingleLiveEvent<Boolean>
        /// 删除成功回调
        get() = deleteEventDelegate

    /// 通过EventBus发送收藏状态变更消息
    /// Data: ucarIds 车源id
    /// Data: title 收藏状态
    private fun postCollectMessage(ucarIds: Int, title: String) {
        // Listeners receive a Message with what 1014 whose FilterItem holds the new status ("1"
        // collected, "0" not) in title and the car id as its only tag.
        val filterItem = FilterItem()
        filterItem.title = title
        filterItem.tags = listOf("$ucarIds")
        val msg2 = Message.obtain()
        msg2.what = 1014
        msg2.obj = filterItem
        EventBus.getDefault().post(msg2)
    }

    /// 会员统计数据
    fun getMemberStatisticsInfo() {
        val baseRequest = (model as CarDataRepository).getMemberStatisticsInfo()
        addHasDataRequest(baseRequest, false, REQUEST_MEMBER_NUM) {
            numModelEvent.value = it
        }
    }

    /// 会员信息
    fun getMemberInfo() {
        val baseRequest = (model as CarDataRepository).getMemberInfo()
        addHasDataRequest(baseRequest) {
            memberInfoEvent.value = it
        }
    }

    /// 支持列表
    fun getSupportList() {
        val baseRequest = (model as CarDataRepository).getSupportList()
        addHasDataRequest(baseRequest, false, REQUEST_SUPPORT_LIST) {
            supportListEvent.value = it
        }
    }

    /// 获取推荐车源
    /// Data: page
    /// Data：initLoad true:第一次加载 false 加载更多
    fun getRecCars(initLoad: Boolean = true) {
        // An initial load restarts at page 1, while a load-more keeps the current page. Trace: an
        // initial load sends pageIndex 1, and its success renders page 1 with a header and moves
        // page to 2; the next load-more sends 2 and moves page to 3.
        if (initLoad) {
            page = 1
            mIsRefresh = true
        }
        val requestBean = HashMap<String, Any>()
        requestBean["source"] = 2
        requestBean["pageIndex"] = page
        requestBean["pageSize"] = 20
        requestBean["refreshCount"] = mRefreshCount
        val baseRequest = (model as CarDataRepository).getV2RecCarList(requestBean)
        // Passing GET_REC_CARS_FLAG makes a failure set errorEvent to 1 in parseOtherExp, and page
        // stays unchanged so the same page can be requested again.
        addHasDataRequest(baseRequest, false, GET_REC_CARS_FLAG) {
            this.mIsRefresh = initLoad
            // Only an initial load increments mRefreshCount and clears videoList; before the first
            // successful initial load videoList is null, so video entries are not collected.
            if (mIsRefresh) {
                mRefreshCount++
                videoList = arrayListOf()
            }
            // A null list from the server is treated as empty, which still emits a list, holding
            // only the header on page 1.
            dealRecCarInfo(it.list ?: arrayListOf())
            // Incremented after dealRecCarInfo so that its page == 1 check still sees the page
            // that was just loaded.
            page = page + 1
        }
    }

    /// 显示或隐藏推荐车系卡片
    /// Data: isOpen true 显示 false 隐藏
    fun showSerial(isOpen: Boolean) {
        // Works on a copy and reassigns the event so observers are notified. The serial card is
        // inserted at position 3 only when absent and removed only when present, so repeated calls
        // with the same flag leave the list unchanged; with no stored serial the list is only
        // renumbered.
        val list = recCarEvent.value?.toMutableList()
        list?.let {
            val recommendSerial = mRecommendSerial
            if (recommendSerial != null) {
                if (isOpen) {
                    if (!it.contains(recommendSerial)) {
                        it.add(3, recommendSerial)
                    }
                } else {
                    if (it.contains(recommendSerial)) {
                        it.remove(recommendSerial)
                    }
                }
            }
        }
        // Renumbering after an insert or removal keeps every local_index equal to the row's
        // position.
        list?.forEachIndexed { index, recCarItem -> recCarItem.local_index = index }
        recCarEvent.value = list
    }

    /// 处理车源推荐接口返回
    private fun dealRecCarInfo(info: MutableList<RecCarItem>) {
        // Each response cell becomes at most one row: cells of an unknown type are skipped, car
        // cells without a car are skipped, and serial cells are kept only when the
        // is_open_recommend config is 0.
        val list = LinkedList<CarListModel>()
        var bannerModel: CarListModel
        info.forEachIndexed { i, item ->
            when (item.cellType) {
                "car" -> {
                    if (item.car != null) {
                        val carModel = item.car
                        carModel.local_module = "为您推荐车源"
                        carModel.local_pid = 247
                        list.add(carModel)
                    }
                }
                "video" -> {
                    bannerModel = CarListModel()
                    bannerModel.mItemType = 5
                    bannerModel.videoInfo = item.video
                    // This position in the response is overwritten below once videoList is
                    // renumbered.
                    item.video?.index = i
                    bannerModel.local_module = "为您推荐视频"
                    bannerModel.local_pid = 247
                    list.add(bannerModel)
                    if (item.video != null) {
                        videoList?.add(item.video)
                    }
                }
                "serial" -> {
                    if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
                        val serialModel = CarListModel()
                        serialModel.mItemType = 2
                        serialModel.recSerialBeans = item.serials
                        serialModel.local_module = "为您推荐车系"
                        serialModel.local_pid = 247
                        list.add(serialModel)
                    }
                }
                "serialRank" -> {
                    val rankCar = CarListModel()
                    rankCar.mItemType = 21
                    rankCar.rankSerials = item.serials
                    rankCar.local_module = "热销排行"
                    rankCar.local_pid = 247
                    list.add(rankCar)
                }
                "imgcars" -> {
                    val imgCar = CarListModel()
                    imgCar.mItemType = 26
                    imgCar.imgCars = item.imgcars
                    imgCar.local_module = "活动"
                    imgCar.local_pid = 43
                    list.add(imgCar)
                }
                "card" -> {
                    var channelCar = CarListModel()
                    channelCar.mItemType = 6
                    channelCar.videoChannel = item.card
                    channelCar.local_module = item.name
                    channelCar.local_pid = 247
                    channelCar.eventId = item.eventId
                    channelCar.title = item.name
                    list.add(channelCar)
                }
                "aiVideo" -> {
                    // Only the first AI video becomes a row; the whole list is kept in
                    // aiVideoList, replacing any earlier one.
                    if (item?.aiVideoList != null && item?.aiVideoList?.isNotEmpty() == true) {
                        aiVideoList = item.aiVideoList ?: arrayListOf()
                        val aiVideoModel = CarListModel()
                        aiVideoModel.mItemType = 5
                        aiVideoModel.videoInfo = item.aiVideoList?.get(0)
                        aiVideoModel.local_module = "为您推荐视频"
                        aiVideoModel.local_pid = 247
                        aiVideoModel.videoInfo?.videoType = "3"
                        list.add(aiVideoModel)
                    }
                }
                else -> {
                }
            }
        }
        // Numbered before the header is inserted, so on page 1 the first real row has local_index
        // 0 at position 1, and the header keeps its default.
        list.forEachIndexed { index, carListModel -> carListModel.local_index = index }
        // videoList spans all pages since the last initial load, so indices continue: with 3
        // videos on page 1 and 2 on page 2, the new ones become 3 and 4.
        videoList?.forEachIndexed { index, videoInfo -> videoInfo.index = index }
        if (page == 1) {
            // 首页时在列表头部插入标题项
            val header = CarListModel()
            header.mItemType = 10
            list.add(0, header)
        }
        // The event carries only this response's rows, not the rows of earlier pages.
        recCarEvent.value = list.toList()
    }

    /// 删除我的车辆
    fun delMyCar(myCarBean: MeFragmentNumModel.MyCarModel?) {
        // A null bean still sends the request, with all three values null.
        val params = mapOf("orderNo" to myCarBean?.orderNo, "carId" to myCarBean?.carId, "saleId" to myCarBean?.saleId)
        val baseRequest = (model as CarDataRepository).delMyCar(params)
        addNoDataRequest(baseRequest, false, DELETE_CAR_REQUEST_CODE) {
            this.deleteEvent.value = true
        }
    }

    fun requestSalePhone(context: Context, saleId: String) {
        val params = mapOf("saleId" to saleId)
        val baseRequest = (model as CarDataRepository).getSalePhone(params)
        addHasDataRequest(baseRequest, true) {
            // A null or empty phone number shows a toast instead of dialing.
            if (it.phone.isNullOrEmpty()) {
                ToastUtils.showToast("未获取到销售电话")
            } else {
                CallPhoneUtils.dial(context, it.phone)
            }
        }
    }

    fun requestCarEvalData(myCarModel: MeFragmentNumModel.MyCarModel, resultCallback: (Boolean) -> Unit) {
        // The callback is stored for the failure path in parseOtherExp and also captured directly
        // for success; a later call replaces the stored one.
        mGetCarEvalResultCallback = resultCallback
        val params = mapOf(
            "carId" to myCarModel.carId.toString(),
            "licenseDate" to myCarModel.licenseDate,
            "mileage" to myCarModel.mileage,
            "licenseCityId" to myCarModel.licenseCityId
        )
        val baseRequest = (model as CarDataRepository).getCarEvalData(params)
        addHasDataRequest(baseRequest, true, REQUEST_CAR_EVAL_DATA) {
            resultCallback(true)
        }
    }

    /**
     * Maps the clicked tab 1 to 7 to a request code; any other tab, including the initial -1,
     * gives 0.
     */
    fun getRequestCode(): Int {
        return when (mClickTab) {
            1 -> 10001
            2 -> 10004
            3 -> 10002
            4 -> 10007
            5 -> 10003
            6 -> 10005
            7 -> 10006
            else -> 0
        }
    }

    override fun parseOtherExp(throwable: ResponseThrowable, requestFlag: Int, flag: String): Boolean {
        // Failures of the recommendation, member-count, support-list and evaluation requests
        // return true here without reaching super; a favourite failure sets collectErrorEvent and
        // then falls through to super, as does any other flag.
        when (requestFlag) {
            GET_REC_CARS_FLAG -> {
                errorEvent.value = 1
                return true
            }
            REQUEST_MEMBER_NUM -> {
                return true
            }
            REQUEST_SUPPORT_LIST -> {
                return true
            }
            REQUEST_CAR_EVAL_DATA -> {
                mGetCarEvalResultCallback?.invoke(false)
                return true
            }
            COLLECT_REQUEST_CODE -> {
                collectErrorEvent.value = 1
            }
        }
        return super.parseOtherExp(throwable, requestFlag, flag)
    }
}
