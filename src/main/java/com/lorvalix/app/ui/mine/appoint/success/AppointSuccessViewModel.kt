/*
 * Backs an appointment-success screen: it loads a paged recommendation feed, toggles a car's saved
 * (collected) state, queries clue info and submits a sell-car request. Each result goes to the UI
 * through a SingleLiveEvent. Every request goes through the repository, reached by casting model
 * to CarDataRepository, and is issued with addNoDataRequest or addHasDataRequest from
 * AppointViewModel. Recommendation responses are flattened into CarListModel rows told apart by
 * mItemType. A successful collect toggle clears mClickCarListModel and broadcasts the change over
 * EventBus, and parseOtherExp routes failures by request code.
 */
package com.lorvalix.app.ui.mine.appoint.success

import android.app.Application
import android.os.Message
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.util3.LoginManager
import app.util3.ToastUtils
import analytics.FilterItem
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.HasClueModel
import com.lorvalix.app.bean.RecCarItem
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.ui.mine.appoint.AppointViewModel
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.LinkedList

class AppointSuccessViewModel(application: Application) : AppointViewModel(application) {

    /**
     * Rebuilt on every dealRecCarInfo call, so it holds only the "video" cells of the latest page,
     * numbered from 0.
     */
    var videoList: MutableList<CarListModel.VideoInfo>? = null
    /**
     * Overwritten by each non-empty "aiVideo" cell, so the last such cell in a page wins, and only
     * its first entry becomes a feed row.
     */
    var aiVideoList: List<CarListModel.VideoInfo>? = null
    /**
     * Set on every click and cleared only in the success callbacks, so it still holds the car
     * after a failed request.
     */
    var mClickCarListModel: CarListModel? = null
    private var mRecommendSerial: CarListModel? = null
    var mClickPosition = 0

    var recCarEvent: SingleLiveEvent<List<CarListModel>> = SingleLiveEvent()
    var hasClueModelEvent: SingleLiveEvent<HasClueModel> = SingleLiveEvent()
    var sellCarResultEvent: SingleLiveEvent<SellCarResult> = SingleLiveEvent()

    /**
     * Passed with the collect and cancel requests and matched in parseOtherExp to raise
     * collectErrorEvent.
     */
    private val COLLECT_REQUEST_CODE = 3
    private val GET_REC_CARS_FLAG = 1002

    val collectEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val collectErrorEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    /**
     * Next page to request. It rises only after a successful response, and its value decides
     * whether dealRecCarInfo prepends the title row.
     */
    var page = 1

    /**
     * Does nothing when logged out. A collectionStatus of "1" cancels; any other value, null
     * included, collects.
     */
    fun clickColloct(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        if (LoginManager.isLoggedIn()) {
            if (carListModel.collectionStatus == "1") {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    private fun cancelCollect(ucarID: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["ucarids"] = ucarID
        params["all"] = 0
        val observale = (model as CarDataRepository).cancelCollect(params)
        // On success collectEvent emits -1, while doCollect emits the car id, so observers can
        // tell a cancel from a collect.
        addNoDataRequest(observale, false, COLLECT_REQUEST_CODE, callBack = {
            collectEvent.setValue(-1)
            mClickCarListModel = null
            postCollectMessage(ucarID, "0")
        })
    }

    private fun doCollect(ucarID: Int) {
        val collectParams: MutableMap<String, Any> = HashMap()
        collectParams["ucarid"] = ucarID
        collectParams["referrer"] = "10"
        collectParams["sendLeads"] = 0

        val observale = (model as CarDataRepository).doCollect(collectParams)
        addNoDataRequest(observale, false, COLLECT_REQUEST_CODE, callBack = {
            collectEvent.value = ucarID
            mClickCarListModel = null
            postCollectMessage(ucarID, "1")
        })
    }

    /**
     * 请求为您推荐的车辆
     */
    fun getRecCars(channel_id: Int?) {
        val params = HashMap<String, Any>()
        // A null channel falls back to source 5.
        params["source"] = channel_id ?: 5
        params["pageIndex"] = page
        params["pageSize"] = 20
        val flowable = (model as CarDataRepository).getV2RecCarList(params)

        // dealRecCarInfo runs before page++, so the first response is handled with page still 1. A
        // null list is treated as empty, and it still emits a list and advances page.
        addHasDataRequest(flowable, false, GET_REC_CARS_FLAG, callBack = {
            dealRecCarInfo(it.list ?: arrayListOf())
            page++
        })
    }

    private fun dealRecCarInfo(recCarItemList: List<RecCarItem>) {
        videoList = arrayListOf()
        val recList = LinkedList<CarListModel>()
        // Here index is the position in the raw response, so video.index set below is later
        // renumbered over videoList alone.
        recCarItemList.forEachIndexed { index, _item ->
            val item: RecCarItem = _item
            when (item.cellType) {
                "car" -> {
                    item.car?.run { this.local_module = "为您推荐车源"; this.local_pid = 9001
                        recList.add(this)
                    }
                }
                "serial" -> {
                    // Serial rows are added only while this config value is 0; otherwise the cell
                    // is dropped.
                    if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
                        val carListModel = CarListModel()
                        carListModel.mItemType = 2
                        carListModel.recSerialBeans = item.serials
                        carListModel.local_module = "为您推荐车系"
                        carListModel.local_pid = 9001
                        recList.add(carListModel)
                    }
                }
                "video" -> {
                    val model = CarListModel()
                    model.mItemType = 5
                    model.videoInfo = item.video
                    item.video?.index = index
                    model.local_module = "为您推荐视频"
                    model.local_pid = 9001
                    recList.add(model)
                    item.video?.let { videoList?.add(it) }
                }
                "aiVideo" -> {
                    // Empty or null lists add no row and leave any earlier aiVideoList in place.
                    if (item.aiVideoList != null && item.aiVideoList!!.isNotEmpty()) {
                        aiVideoList = item.aiVideoList
                        val model = CarListModel()
                        model.mItemType = 5
                        model.videoInfo = item.aiVideoList!![0]
                        model.videoInfo?.let { it.videoType = "3" }
                        model.local_module = "为您推荐视频"
                        model.local_pid = 9001
                        recList.add(model)
                    }
                }
                "card" -> {
                    val card = CarListModel()
                    card.mItemType = 6
                    card.videoChannel = item.card
                    card.local_module = item.name
                    card.local_pid = 9001
                    recList.add(card)
                }
                "serialRank" -> {
                    val serialRank = CarListModel()
                    serialRank.mItemType = 21
                    serialRank.rankSerials = item.serials
                    serialRank.local_module = "热销排行"
                    serialRank.local_pid = 9001
                    recList.add(serialRank)
                }
            }
        }
        // Numbering runs before the title row is inserted. On page 1, the first real item gets
        // local_index 0 but sits at position 1, and every page restarts at 0.
        recList.forEachIndexed { index, carListModel -> carListModel.local_index = index }
        videoList?.forEachIndexed { index, recommendVideo ->
            recommendVideo.index = index
        }
        // Only the first page gets the title row (mItemType 10), so later pages can be appended
        // without repeating it.
        if (page == 1) {
            val title = CarListModel()
            title.mItemType = 10
            recList.add(0, title)
        }

        // toList hands observers a copy, not the LinkedList built here.
        recCarEvent.value = recList.toList()
    }

    /**
     * 获取线索信息
     */
    fun hasClue(page: String, eventId: String) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["eventId"] = eventId
        val flowable = (model as CarDataRepository).hasClue(params)
        // No request code is passed, so failures here never match the codes checked in
        // parseOtherExp.
        addHasDataRequest(flowable, false, callBack = {
            hasClueModelEvent.value = it
        })
    }

    /**
     * 卖车接口
     */
    fun sellCars(params: Map<String, String?>) {
        val flowable = (model as CarDataRepository).sellCar(params)
        addHasDataRequest(flowable, false, callBack = {
            sellCarResultEvent.value = it
            ToastUtils.show("领取成功")
        })
    }

    /**
     * Recommendation failures return true without reaching the base handler. Collect failures emit
     * 1 on collectErrorEvent and then defer to the base handler like every other code.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, reqCode: Int, flag: String): Boolean {
        if (reqCode == GET_REC_CARS_FLAG) {
            return true
        }
        if (reqCode == COLLECT_REQUEST_CODE) {
            collectErrorEvent.value = 1
        }
        return super.parseOtherExp(throwable, reqCode, flag)
    }

    // 通知收藏状态变化（"1" 收藏，"0" 取消收藏）
    private fun postCollectMessage(ucarId: Int, collect: String) {
        // Message.obtain takes a pooled Message. Receivers match on what = 1014 and read the state
        // from title and the car id, as a string, from tags.
        val msg = Message.obtain()
        msg.what = 1014
        val item = FilterItem()
        item.title = collect
        item.tags = listOf(ucarId.toString())
        msg.obj = item
        EventBus.getDefault().post(msg)
    }

}
