/*
 * Loads a browse history of cars by id, marks which ones are in the comparison list, and appends a
 * recommendation feed, publishing the combined list and a state code through single-use live
 * events. getCarList drives the flow. Its callback rebuilds historyCars and allCars, then calls
 * getRecCars unless the response has 40 or more entries. getRecCars's callback appends recCars to
 * allCars and posts carListEvent. parseOtherExp uses request codes to turn failures into fallback
 * states, and collect or uncollect calls post collectEvent and broadcast a message on the
 * EventBus.
 */
package com.lorvalix.app.ui.mine.history

import android.app.Application
import android.os.Message
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.util3.LoginManager
import analytics.FilterItem
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.RecCarEntity
import com.lorvalix.app.bean.RecCarItem
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class BrowseHistoryViewModel(application: Application) :
    TaoToolbarViewModel(
        application
    ) {
    /**
     * Request codes passed with each request so parseOtherExp can tell which call failed; they
     * must stay distinct from COLLECT_REQUEST_CODE, which is 3.
     */
    private val REQUEST_HISTORY_CAR = 1
    private val REQUEST_REC_CAR_LIST = 2
    //浏览车源历史
    val historyCars: ArrayList<CarListModel> = ArrayList()
    //猜你喜欢车源
    private val recCars: ArrayList<CarListModel> = ArrayList()
    /**
     * The list handed to the view: history rows first, then recommendation rows. It is cleared and
     * refilled, not patched, whenever history or the recommendation view reloads.
     */
    val allCars: ArrayList<CarListModel> = ArrayList()
    /**
     * Saved comparison ids seen by the last dealPkData pass; dealPkData(false, ...) compares
     * against it to skip unchanged work.
     */
    var mOldPkUcarIds: String? = null
    var mLastAddPkCarId: String? = null  // 点击添加pk的车源id
    /**
     * History ids, sent as ucarids for the history request and as excludeUnifiedNumbers for
     * recommendations; empty skips the history request entirely.
     */
    var mUcarIds: String = ""
    private val COLLECT_REQUEST_CODE = 3
    val collectEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the event object is created on first read
     * through its getter without synchronization.
     */
    private val collectErrorEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val carListEvent: SingleLiveEvent<MutableList<CarListModel>> = SingleLiveEvent()
    private val weChatEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.WeChatInfo>() }
    private val storeEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.Store>() }
    /**
     * Replaced with a new list on every dealRecCarInfo call; each video's index ends up as its
     * position in this list.
     */
    var videoList: MutableList<CarListModel.VideoInfo>? = null
    var aiVideoList: List<CarListModel.VideoInfo>? = null
    var hasHistory = false
    var recCarEntity: RecCarEntity? = null
    var mClickPosition = 0
    var mClickCarListModel: CarListModel? = null

    /**
     * Returns true for history and recommendation failures so they are handled here; a collect
     * failure posts its event and still falls through to the superclass.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, code: Int, flag: String): Boolean {
        if (code == REQUEST_HISTORY_CAR) {
            // A NullPointerException cause is treated as no history, so recommendations load with
            // null ids, which clears the history lists in getRecCars.
            if (throwable.cause is NullPointerException) {
                getRecCars(null)
            } else {
                emptyOrErrorEvent.value = 3
            }
            return true
        } else if (code == REQUEST_REC_CAR_LIST) {
            // If recommendations fail with no history, error state 3 is shown with historyCars as
            // the list. That list is empty on every path in this class that sets hasHistory to
            // false. If history exists, the history list is shown with state 2.
            if (!hasHistory) {
                emptyOrErrorEvent.value = 3
                carListEvent.value = historyCars
            } else {
                emptyOrErrorEvent.value = 2
                carListEvent.value = allCars
            }
            return true
        } else if (code == COLLECT_REQUEST_CODE) {
            // There is no return here, so after collectErrorEvent gets 1 the superclass also
            // receives the throwable.
            getCollectErrorEvent().value = 1
        }
        return super.parseOtherExp(throwable, code, flag)
    }

    fun getCarList() {
        if (mUcarIds.isNotEmpty()) {
            addHasDataRequest(
                (model as CarDataRepository).getPkList(
                    mapOf("ucarids" to mUcarIds, "referrer" to "14", "module" to "main")
                ), false, REQUEST_HISTORY_CAR
            ) {
                // The order matters: dealPkData runs on the response before it is copied, and the
                // same objects are then shared by historyCars and allCars.
                historyCars.clear()
                hasHistory = it.isNotEmpty()
                allCars.clear()
                // If the response is empty, dealPkData returns early and this null stays, so a
                // later dealPkData(false, ...) always sees a change.
                mOldPkUcarIds = null
                dealPkData(true, it)
                historyCars.addAll(it)
                for (car in historyCars) {
                    car.local_module = "车源列表"
                    // Sold or otherwise non-active cars (carStatus above 1) that carry
                    // recommendCars get similarCarStatus 2 and are marked not yet loaded.
                    if (car.carStatus > 1 && car.recommendCars != null) {
                        car.similarCarStatus = 2
                        car.isSimilarCarLoaded = false
                    }
                }
                allCars.addAll(historyCars)
                recCars.clear()
                // Example: 12 history cars fetch recommendations that exclude mUcarIds; 40 or more
                // post allCars at once with state 2 and no recommendations.
                if (it.size < 40) {
                    getRecCars(mUcarIds,false)
                } else {
                    emptyOrErrorEvent.value = 2
                    carListEvent.value = allCars
                }
            }
        } else {
            // With no ids, every list is cleared and getRecCars receives an empty string, taking
            // its no-history branch.
            allCars.clear()
            historyCars.clear()
            recCars.clear()
            hasHistory = false
            getRecCars(mUcarIds,false)
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getRecCars() = recCars

    /**
     * showRecCars and hideRecCars only rebuild allCars and post nothing, so the caller must
     * refresh the view itself.
     */
    fun showRecCars() {
        allCars.clear()
        allCars.addAll(historyCars)
        allCars.addAll(recCars)
    }

    fun hideRecCars() {
        allCars.clear()
        allCars.addAll(historyCars)
    }

    /**
     * 相似车收藏
     */
    fun requestCollectSimilarList(
        ucarId: String,
        unifiedNumber: String,
        excludeUnifiedNumbers: String = "",
        callback: ((List<CarListModel>) -> Unit?)? = null,
        errorCallBack: ((String) -> Unit?)? = null
    ) {
        val params = mapOf(
            "ucarId" to ucarId,
            "unifiedNumber" to unifiedNumber,
            "excludeUnifiedNumbers" to excludeUnifiedNumbers
        )
        // Results and error messages go straight to the optional callbacks; no field of this class
        // changes.
        val observable = (model as CarDataRepository).getCollectSimilarCarList(params)
        addHasDataRequest(observable, false,
            callBack = {
                callback?.invoke(it)
            },
            errorCallBack = {
                errorCallBack?.invoke(it)
            })
    }


    fun getRecCars(unifiedNumbers: String?, isLoadAd:Boolean = false) {
        // Null or empty ids mean no history: the lists are cleared before the request, so the
        // callback's allCars holds only recommendation rows.
        if (unifiedNumbers.isNullOrEmpty()) {
            hasHistory = false
            historyCars.clear()
            allCars.clear()
        }
        val params = mapOf("source" to 4, "excludeUnifiedNumbers" to unifiedNumbers.orEmpty())
        val observable = (model as CarDataRepository).getV2RecCarList(params)

        addHasDataRequest(observable, isLoadAd, REQUEST_REC_CAR_LIST, callBack = {
            recCars.clear()
            if (unifiedNumbers.isNullOrEmpty()) {
                // With no history and no recommendations, state 4 is posted and carListEvent is
                // not.
                if (it.list.isNullOrEmpty()) {
                    //空数据就会进空页面
                    emptyOrErrorEvent.value = 4
                    return@addHasDataRequest
                } else {
                    // With no history but some recommendations, this type 12 placeholder row goes
                    // first in recCars, ahead of the type 10 header added by dealRecCarInfo.
                    recCars.add(CarListModel().apply {
                        mItemType = 12
                        emptyTip = "亲，还没有浏览记录哦！"
                        emptyBtn = "去逛逛"
                    })
                }
            }
            emptyOrErrorEvent.value = 2
            //处理猜你喜欢车源
            dealRecCarInfo(it.list ?: arrayListOf())
            if (!it.list.isNullOrEmpty()) {
                // The type 11 footer is appended only for a non-empty list; otherwise allCars,
                // with history present, holds history alone.
                recCars.add(CarListModel().apply {
                    mItemType = 11
                    footerTip = "查看更多"
                })
                allCars.addAll(recCars)
            }
            carListEvent.value = allCars
        })
    }

    /**
     * Appends to recCars a type 10 header when the list is non-empty, then the converted rows.
     * Rows are buffered so local_index counts only added rows. Example: items [car, unknown,
     * video] give two rows indexed 0 and 1. The video first gets index 2 from its source position,
     * then 0 from the videoList renumbering.
     */
    private fun dealRecCarInfo(list: List<RecCarItem>) {
        videoList = ArrayList()
        val tempList = LinkedList<CarListModel>()

        if (list.isNotEmpty()) {
            recCars.add(CarListModel().apply {
                mItemType = 10
                local_pid = 251
            })
        }
        for ((index, item) in list.withIndex()) {
            when (item.cellType) {
                "serial" -> {
                    // Serial rows are added only when the config value is_open_recommend is 0.
                    if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
                        tempList.add(CarListModel().apply {
                            mItemType = 2
                            recSerialBeans = item.serials
                            local_module = "为您推荐车系"
                            local_pid = 251
                        })
                    }
                }
                "serialRank" -> {
                    tempList.add(CarListModel().apply {
                        mItemType = 21
                        rankSerials = item.serials
                        local_module = "热销排行"
                        local_pid = 251
                    })
                }
                "car" -> {
                    // A car item whose car is null adds no row.
                    item.car?.let {
                        it.local_module = "为您推荐车源"
                        it.local_pid = 251
                        tempList.add(it)
                    }
                }
                "video" -> {
                    tempList.add(CarListModel().apply {
                        mItemType = 5
                        videoInfo = item.video
                        if (item.video != null){
                            item.video?.index = index
                        }
                        local_module = "为您推荐视频"
                        local_pid = 251
                    })
                    if (item.video != null) {
                        videoList?.add(item.video!!)
                    }
                }
                "card" -> {
                    tempList.add(CarListModel().apply {
                        mItemType = 6
                        videoChannel = item.card
                        local_module = item.name
                        local_pid = 251
                    })
                }
                "aiVideo" -> {
                    // Only the first aiVideo becomes a row, while aiVideoList keeps the whole
                    // list. A later aiVideo item replaces it, and these videos are not added to
                    // videoList.
                    if (!item.aiVideoList.isNullOrEmpty()) {
                        aiVideoList = item.aiVideoList
                        tempList.add(CarListModel().apply {
                            mItemType = 5
                            val video = item.aiVideoList!![0]
                            videoInfo = video
                            local_module = "为您推荐视频"
                            local_pid = 251
                            video.videoType = "3"
                        })
                    }
                }
                else -> {

                }
            }
        }
        tempList.forEachIndexed { index, model ->
            model.local_index = index
        }
        videoList?.forEachIndexed { idx, videoInfo ->
            videoInfo.index = idx
        }
        recCars.addAll(tempList)
    }

    /**
     * The clicked model is remembered even when logged out, in which case nothing else happens.
     * collectionStatus "1" cancels, and any other value collects.
     */
    fun clickCollect(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        if (LoginManager.isLoggedIn()) {
            if (carListModel.collectionStatus == "1") {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }



    /**
     * 收藏
     */
    private fun doCollect(id: Int) {
        // On success, collectEvent gets the car id while cancelCollect posts -1, so observers can
        // tell the two outcomes apart.
        val params = mapOf("ucarid" to id, "referrer" to "10","sendLeads" to 0)
        addNoDataRequest((model as CarDataRepository).doCollect(params), false, COLLECT_REQUEST_CODE,
            callBack = {
                collectEvent.value = id
                mClickCarListModel = null
                postCollectMessage(id, "1")
            })
    }

    /**
     * Broadcasts the new state, "1" or "0", as the item title with the car id as its only tag
     * under message code 1014.
     */
    private fun postCollectMessage(id: Int, isCollect: String) {
        val message = Message.obtain()
        message.what = 1014
        val item = FilterItem()
        item.title = isCollect
        item.tags = listOf("$id")
        message.obj = item
        EventBus.getDefault().post(message)
    }

    /***
     * 取消收藏
     */
    private fun cancelCollect(id: Int) {
        // The id is sent as ucarids with all set to 0.
        val params = mapOf("ucarids" to id, "all" to 0)
        addNoDataRequest((model as CarDataRepository).cancelCollect(params), false, COLLECT_REQUEST_CODE,
            callBack = {
                collectEvent.value = -1
                mClickCarListModel = null
                postCollectMessage(id, "0")
            })
    }

    /**
     * Returns false for a null or empty list, or when status is false and the saved ids equal the
     * last snapshot; otherwise it refreshes hasAddPk on every car and returns true. Passing status
     * true also sets each car to type 13 and numbers local_index from 0.
     */
    fun dealPkData(status: Boolean, list: List<CarListModel>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        val ucarIds = CompareCarManager.getInstance().getSavedCars()
        if (!status) {
            if (mOldPkUcarIds == ucarIds) {
                return false
            }
        }
        mOldPkUcarIds = ucarIds
        if (status) {
            list.forEachIndexed { index, carListModel ->
                carListModel.mItemType = 13
                carListModel.hasAddPk = false
                carListModel.local_index = index
                carListModel.local_pid = 251
            }
        }
        val pkIds = CompareCarManager.splitCars(ucarIds)
        for (carListModel in list) {
            // hasAddPk is true when the id is one of the saved-cars string's comma-separated ids.
            carListModel.hasAddPk = pkIds.contains(carListModel.ucarID.toString())
        }
        return true
    }

    /**
     * 发送门店微信
     */
    fun getWeChatInfo(kfType: String, storeId: Int) {
        val params = mapOf(
            "type" to 1,
            "ucarId" to storeId.toString(),
            "page" to "44003",
            "parentPage" to 251,
            "eventId" to "a0014400300000100000",
            "kfType" to kfType,
            "leadsSourceId" to 1401,
            "categoryId" to 1012
        )
        // storeId is sent as the ucarId string, and the response is posted to weChatEvent.
        addHasDataRequest(
            (model as CarDataRepository).getWeChatInfo(params),
            callBack = {
                getWeChatEvent().value = it
            })
    }






    /**
     * The lazy getters create their event on first call and return the same instance afterwards.
     */
    fun getWeChatEvent() = weChatEventDelegate.value

    fun getStoreEvent() = storeEventDelegate.value












    fun getCollectErrorEvent() = collectErrorEventDelegate.value

    /**
     * Exposes the private request codes so code outside this class can match them.
     */
    fun getREQUEST_HISTORY_CAR() = REQUEST_HISTORY_CAR

    fun getREQUEST_REC_CAR_LIST() = REQUEST_REC_CAR_LIST






}
