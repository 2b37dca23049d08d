/*
 * Backs a favorites list: it loads the user's saved cars and, when fewer than 40 come back,
 * fetches recommendations to fill the list. Both are merged into collectBean.items and published
 * through collectDataEvent. Failures return to parseOtherExp keyed by request code, which picks
 * between the error state, the empty state and a recommendations-only list. Favorite toggles and
 * bulk deletes call the repository and then post a what=1014 Message on EventBus. Compare
 * selections come from CompareCarManager: dealPkData marks cars already picked, and getPkList
 * reports how many remain. Every request casts model to CarDataRepository, so the base model must
 * be of that type.
 */
package com.lorvalix.app.ui.collect

import android.app.Application
import android.os.Message
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.rx.RxTransformers
import analytics.FilterItem
import app.util3.LoginManager
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.CollectBean
import com.lorvalix.app.bean.RecCarItem
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import java.util.ArrayList
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus

class CollectViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * Codes 1 to 3 tag requests so parseOtherExp can tell which call failed; REQUEST_DELETE_CAR is
     * not a request code but goes into arg1 of the delete broadcast.
     */
    val REQUEST_COLLECT_LIST_CODE = 1
    val REQUEST_REC_CAR_LIST = 2
    private val COLLECT_REQUEST_CODE = 3
    val REQUEST_DELETE_CAR = 4   // 删除

    /**
     * Carries the whole merged list, favorites first and recommendation cells after.
     */
    val collectDataEvent: SingleLiveEvent<List<CarListModel>> = SingleLiveEvent()
    private var mRecommendSerial: CarListModel? = null
    /**
     * Recreated on each dealRecCarInfo call and renumbered from 0 once parsing ends.
     */
    var videoList: MutableList<CarListModel.VideoInfo>? = null
    /**
     * Holds the list from the last non-empty aiVideo cell; only its first entry becomes a visible
     * cell.
     */
    var aiVideoList: List<CarListModel.VideoInfo>? = null

    var recCarEvent: SingleLiveEvent<List<CarListModel>> = SingleLiveEvent()
        set(value) {
            field = value
        }
    /**
     * True when the last favorites response had items; getRecCars reads it to decide whether to
     * show the empty-state cell.
     */
    var hasCollect = false

    /**
     * Receives the ucarId after a successful collect and -1 after a successful cancel.
     */
    val collectEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    val collectErrorEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }
    /**
     * Posts 2 when two or more compare cars remain, 1 when one remains, 0 when none remain.
     */
    val goCompareEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    var mClickCarListModel: CarListModel? = null
    var mLastAddPkCarId: String? = null

    var mClickPosition = 0

    /**
     * Saved-compare string last seen by dealPkData, so a non-collect call with an unchanged
     * selection can return early.
     */
    var mOldPkUcarIds: String? = null

    val collectBean: CollectBean = CollectBean()

    /**
     * Returning true marks the failure as handled here; only the favorite toggle code falls
     * through to the base handler after posting collectErrorEvent.
     */
    override fun parseOtherExp(
        throwable: ResponseThrowable,
        code: Int,
        flag: String
    ): Boolean {
        if (code == REQUEST_COLLECT_LIST_CODE) {
            // A NullPointerException cause is treated as having no favorites, not as an error:
            // state resets and recommendations load with no exclusions.
            if (throwable.cause is NullPointerException) {
                hasCollect = false
                collectBean.clear()
                getRecCars(null)
            } else {
                emptyOrErrorEvent.value = 3
            }
            return true
        }
        // A failed recommendation fetch shows the error state only when there are no favorites on
        // screen.
        if (code == REQUEST_REC_CAR_LIST) {
            dismissDialog()
            if (collectBean.items.isEmpty()) {
                emptyOrErrorEvent.value = 3
            }
            return true
        }
        if (code == COLLECT_REQUEST_CODE) {
            collectErrorEvent.value = 1
        }
        return super.parseOtherExp(throwable, code, flag)
    }

    /**
     * nextPage is passed on to addHasDataRequest1, but the query always asks for page 1 with size
     * 200.
     */
    fun requestCollectList(nextPage: Int = 1) {
        val observable =
            (model as CarDataRepository).getCollectList(
                mapOf("page" to 1, "size" to 200, "module" to "main")
            )
        addHasDataRequest1(observable, nextPage, REQUEST_COLLECT_LIST_CODE) {
            // Cleared before refilling so repeated calls do not duplicate rows.
            collectBean.clear()
            if (!it.items.isNullOrEmpty()) {
                // With isCollectList true, dealPkData never returns early; it turns every favorite
                // into a type 9 row and records the current selection.
                mOldPkUcarIds = null
                dealPkData(true, it.items)
                collectBean.collectDatas.addAll(it.items!!)
                collectBean.items.addAll(it.items!!)
            }
            hasCollect = (it.items?.size ?: 0) != 0
            for (model in collectBean.items) { // 我的收藏里面都需要一个module
                model.local_module = "车源列表"
                // Cars with carStatus above 1 that carry recommendations start in similar-car
                // state 2 and are not yet loaded.
                if (model.carStatus > 1 && model.recommendCars != null) {
                    model.similarCarStatus = 2
                    model.isSimilarCarLoaded = false
                }
            }
            val size = it.items?.size ?: 0
            // For example, 25 favorites fetch recommendations that exclude those 25
            // UnifiedNumbers, while 40 or more publish the list at once with state 2 and skip
            // recommendations.
            if (size < 40) {//如果没有40个数据，那么就拉取其他车
                getRecCars(it.items?.map { it.UnifiedNumber }?.joinToString(","))
            } else { // 加载完成后 不去拉推荐接口了 就 认为没有更多数据了
                emptyOrErrorEvent.value = 2
                collectDataEvent.value = collectBean.items
            }
        }
    }

    // 猜你喜欢
    fun getRecCars(excludeUnifiedNumbers: String?) {
        val observable =
            (model as CarDataRepository).getV2RecCarList(
                mapOf("source" to 3, "excludeUnifiedNumbers" to excludeUnifiedNumbers.orEmpty())
            )
        addHasDataRequest(observable, false, requestCode = REQUEST_REC_CAR_LIST) {
            dismissDialog()
            // With no favorites, an empty recommendation list sets state 4 and publishes nothing;
            // otherwise a type 12 empty-state cell goes in first.
            if (!hasCollect) {
                if (it.list.isNullOrEmpty()) {
                    emptyOrErrorEvent.value = 4
                    return@addHasDataRequest
                }
                collectBean.recCars.add(CarListModel().apply {
                    this.mItemType = 12
                    this.emptyTip = "亲，还没有收藏记录哦！"
                    this.emptyBtn = "去逛逛"
                })
            }
            emptyOrErrorEvent.value = 2
            dealRecCarInfo(it.list ?: ArrayList())


            // Makes sure recCars ends with a type 11 footer before the cells are appended after
            // the favorites in items.
            if (collectBean.recCars.isNotEmpty()) {
                if (collectBean.recCars.last().mItemType != 11) {
                    collectBean.recCars.add(
                        CarListModel().apply {
                            this.mItemType = 11 // 加载footer
                        }
                    )
                }
                collectBean.items.addAll(collectBean.recCars)
            }
            collectDataEvent.value = collectBean.items
        }
    }

    /**
     * Does nothing when logged out; collectionStatus "1" means already favorited, so the click
     * cancels.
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

    // 取消收藏
    private fun cancelCollect(ucarId: Int) {
        val observable =
            (model as CarDataRepository).cancelCollect(mapOf("ucarids" to ucarId, "all" to 0))
        // On failure mClickCarListModel stays set, and parseOtherExp posts collectErrorEvent 1.
        addNoDataRequest(observable, false, requestCode = COLLECT_REQUEST_CODE) {
            collectEvent.value = -1
            mClickCarListModel = null
            postCollectMessage(ucarId, "0")
        }
    }

    // 收藏
    private fun doCollect(ucarId: Int) {
        val observable =
            (model as CarDataRepository).doCollect(
                mapOf(
                    "ucarid" to ucarId,
                    "referrer" to "10",
                    "sendLeads" to 0
                )
            )
        addNoDataRequest(observable, false, requestCode = COLLECT_REQUEST_CODE) {
            collectEvent.value = ucarId
            mClickCarListModel = null
            postCollectMessage(ucarId, "1")
        }
    }

    // 发送消息更核其它内容收藏联动
    private fun postCollectMessage(ucarId: Int, favoriteCount: String) {
        // title carries "1" or "0" for the new state and tags carries the single id; sortOrder
        // reuses the 249 set as local_pid on recommendation cells.
        val posMessage = Message.obtain()
        posMessage.what = 1014
        val filterItem = FilterItem()
        filterItem.title = favoriteCount  //更新收藏 1 收藏成功  0 取消收藏
        filterItem.tags = listOf(ucarId.toString())
        filterItem.sortOrder = 249
        posMessage.obj = filterItem
        EventBus.getDefault().post(posMessage)
    }

    /**
     * Builds header (type 10, only when input is non-empty), one cell per recognised cellType,
     * then a type 11 footer, and indexes them from -1. For example, header, car, video, footer get
     * -1, 0, 1, 2; with empty input the lone footer gets -1.
     */
    private fun dealRecCarInfo(tempRecList: List<RecCarItem>) {
        videoList = ArrayList()
        val list: MutableList<CarListModel> = LinkedList()
        if (tempRecList.isNotEmpty()) {
            // 加载顶部header
            list.add(
                CarListModel().apply {
                    this.mItemType = 10
                    this.local_pid = 249
                })
        }
        for ((index, tempRecCarItem) in tempRecList.withIndex()) {
            when (tempRecCarItem.cellType) {
                "car" -> {
                    if (tempRecCarItem.car != null) {
                        val car = tempRecCarItem.car.apply {
                            this.local_module = "为您推荐车源"
                            this.local_pid = 249
                        }
                        list.add(car)
                    }
                }
                "card" -> {
                    val carList = CarListModel().apply {
                        this.mItemType = 6
                        this.videoChannel = tempRecCarItem.card
                        this.local_module = tempRecCarItem.name
                        this.local_pid = 249
                    }
                    list.add(carList)
                }
                "video" -> {
                    val carListModel: CarListModel = CarListModel().apply {
                        this.mItemType = 5
                        this.videoInfo = tempRecCarItem.video
                        // This raw index is overwritten at the renumbering after the loop.
                        tempRecCarItem.video?.index = index
                        this.local_module = "为您推荐视频"
                        this.local_pid = 249
                    }
                    list.add(carListModel)
                    tempRecCarItem.video?.let { it -> videoList?.add(it) }
                }
                "serial" -> {
                    // Serial cells are added only while the is_open_recommend config is 0.
                    if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
                        val carListModel: CarListModel = CarListModel().apply {
                            this.mItemType = 2
                            this.recSerialBeans = tempRecCarItem.serials
                            this.local_module = "为您推荐车系"
                            this.local_pid = 249
                        }
                        list.add(carListModel)
                    }
                }
                "aiVideo" -> {
                    // This local shadows the videoList field, so AI videos are not added to the
                    // renumbered list.
                    val videoList = tempRecCarItem.aiVideoList
                    if (videoList.isNullOrEmpty()) {
                        continue
                    }
                    aiVideoList = videoList
                    val carListModel: CarListModel = CarListModel().apply {
                        this.mItemType = 5 // 视频模块
                        this.videoInfo = videoList[0]
                        this.local_module = "为您推荐视频"
                        this.local_pid = 249
                        // Only the first AI video is marked with videoType "3".
                        this.videoInfo.videoType = "3" // 手动添加 ai视频类型
                    }
                    list.add(carListModel)
                }
                else -> {
                }
            }
            // serialRank has no branch in the when, so it falls into else and is handled here.
            if (tempRecCarItem.cellType == "serialRank") {
                val carListModel = CarListModel().apply {
                    this.mItemType = 21
                    this.rankSerials = tempRecCarItem.serials
                    this.local_module = "热销排行"
                    this.local_pid = 249
                }
                list.add(carListModel)
            }
        }
        val carListModel = CarListModel().apply { // 加载底部 footer
            this.mItemType = 11
            this.footerTip = "查看更多"
        }
        list.add(carListModel)
        for ((index, carListModel) in list.withIndex()) { // list 解析完成构造局部位置角标
            carListModel.local_index = index - 1
        }
        videoList?.forEachIndexed { index, videoInfo -> videoInfo.index = index }
        collectBean.recCars.addAll(list)
        // recCarEvent receives a copy, so later changes to list do not reach observers.
        recCarEvent.value = list.toList()
    }

    /**
     * 为车源数据添加：备选车型相关数据
     */
    fun dealPkData(
        isCollectList: Boolean,
        pkList: List<CarListModel>?
    ): Boolean {
        // Returns false for an empty list, or for a non-collect call whose compare selection has
        // not changed since the last call.
        if (pkList.isNullOrEmpty()) {
            return false
        }
        val pkCars = CompareCarManager.getInstance().getSavedCars()
        if ((!isCollectList && mOldPkUcarIds == pkCars)) {
            return false
        }
        mOldPkUcarIds = pkCars
        if (isCollectList) {
            pkList.forEachIndexed { index, c ->
                c.mItemType = 9 // PK类型
                c.hasAddPk = false
                c.local_index = index
            }
        }
        // hasAddPk is true when the car's ucarID, as a string, is among the saved compare ids.
        val pkIds = CompareCarManager.splitCars(pkCars)
        pkList.forEach {
            it.hasAddPk = pkIds.contains(it.ucarID.toString())
        }
        return true
    }

    // uCarIds：云点id,多个用逗号隔开， isAll：是否全选，1：全选，0：非全选
    fun deleteCollect(uCarIds: String, isAll: String) {
        val observable =
            (model as CarDataRepository).deleteCollects(
                mapOf(
                    "ucarids" to uCarIds,
                    "all" to isAll
                )
            )
        addNoDataRequest(observable) {
            val posMessage = Message.obtain()
            val filterItem = FilterItem()
            filterItem.title = "0"
            // Deleting all sends null tags instead of an id list.
            filterItem.tags = if (isAll == "1") null else uCarIds.split(",")
            posMessage.what = 1014
            posMessage.obj = filterItem
            filterItem.sortOrder = 249
            posMessage.arg1 = REQUEST_DELETE_CAR
            EventBus.getDefault().post(posMessage)
        }
    }

    /**
     * Trims the saved compare selection to what the server still returns: none clears it, one
     * keeps only that id, and two or more leave it unchanged.
     */
    fun getPkList() {
        showDialog()
        val ucarIds = CompareCarManager.getInstance().getSavedCars()
        val dispose = (model as CarDataRepository).getPkList(
            mapOf(
                "ucarids" to ucarIds,
                "referrer" to "13"
            )
        ).compose(RxTransformers.unwrapResponses<List<CarListModel>>())
            .compose(RxTransformers.applyObservableSchedulers<List<CarListModel>>())
            .subscribe({ carListModels: List<CarListModel> ->  //处理数据
                dismissDialog()
                if (carListModels.size > 1) {
                    goCompareEvent.value = 2
                } else if (carListModels.isEmpty()) {
                    CompareCarManager.getInstance().clearCars()
                    goCompareEvent.value = 0
                } else {
                    CompareCarManager.getInstance()
                        .saveCars(listOf(carListModels[0].ucarID.toString()))
                    goCompareEvent.value = 1
                }
            }) { throwable: Throwable ->
                dismissDialog()
                // Only a NullPointerException cause clears the selection; other errors only close
                // the dialog and post no event.
                if (throwable.cause is NullPointerException) {
                    CompareCarManager.getInstance().clearCars()
                    goCompareEvent.value = 0
                }
            }
        // Registered so the subscription is tracked with the view model's other requests.
        addSubscribe(dispose)
    }

    // 从其他云点中排除掉当前车源
    fun requestCollectSimilarList(
        ucarId: String,
        unifiedNumber: String,
        excludeUnifiedNumbers: String = "",
        callback: ((List<CarListModel>) -> Unit)? = null,
        errorCallBack: ((String) -> Unit)? = null
    ) {
        val observable = (model as CarDataRepository).getCollectSimilarCarList(
            mapOf(
                "ucarId" to ucarId,
                "unifiedNumber" to unifiedNumber,
                "excludeUnifiedNumbers" to excludeUnifiedNumbers
            )
        )
        // Results are handed only to the optional callbacks and are not stored in collectBean.
        addHasDataRequest<List<CarListModel>>(
            observable,
            false,
            callBack = {
                callback?.invoke(it)
            }
        ) {
            errorCallBack?.invoke(it)
        }
    }

    /**
     * Rebuilds items from favorites alone; collectDataEvent is not posted, so callers must refresh
     * the view.
     */
    fun hideRecCars() {
        collectBean.items.clear()
        collectBean.items.addAll(collectBean.collectDatas)
    }

    /**
     * Restores favorites followed by recommendation cells, in the same order getRecCars builds.
     */
    fun showRecCars() {
        collectBean.items.clear()
        collectBean.items.addAll(collectBean.collectDatas)
        collectBean.items.addAll(collectBean.recCars)
    }

}
