/*
 * Drives the buy-car list screen. It keeps the filter state in two mirrored objects:
 * BuyCarCommonParamsModel (mBuyCarCommonParamsModel) for the filter menus, and
 * CarListByAnyParametersModel (carListParameters) for the request map. requestList loads a page of
 * online cars. On a refresh it also rebuilds labels and conditions from the response and then
 * calls getRecFloor. getRecFloor turns the recommendation response into a RecFloorModel, and
 * insertFloor merges it with mainCarList into allCarList before carListEvent is posted and
 * dealRecSerial settles paging and the side requests. Request failures come back through
 * parseOtherExp keyed by the request code each call passed, and each code has its own fallback.
 */
package com.lorvalix.app.ui.buy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvadex.netlib.model.CarFloorTab
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel
import com.ralvadex.netlib.netModel.RecHelpFindsModel
import com.google.android.material.appbar.AppBarLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.CarPriceModel
import com.lorvalix.app.bean.CarYearMileModel
import com.lorvalix.app.bean.OnlineCarListModel
import com.lorvalix.app.bean.RecFloorModel
import com.lorvalix.app.bean.StoreEntry
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.net.data.RecInfoForCarListModel
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.drarono.ssp.ad.bean.AdBean
import db.readrecord.ReadRecordDao
import app.prefs.PrefsStore
import app.util3.DateUtils2
import app.util3.ReadRecordManager
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.text.startsWith
import app.util3.BuyCarCity
import app.util3.CarFilterHelper
import android.os.Message
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.util.CarEventUtil
import analytics.FilterItem
import app.util3.FooterPrintManager
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import com.ralvadex.netlib.model.MasterBrandDataItem
import com.lorvalix.app.ext.toIntOrNegative
import parser.IdParser
import android.os.Bundle
import com.ralvadex.netlib.netModel.RecBrandCarSerialModel
import com.google.gson.Gson
import com.lorvalix.app.util.YCAnalysisManager
import app.data.CarDataRepository
import app.rx.RxTransformers
import io.reactivex.schedulers.Schedulers
import app.util3.LoginManager
import com.cyderix.mvvm.http.ResponseThrowable
import com.ralvadex.netlib.netModel.HotSerial
import app.util3.AppConfigHolder
import com.ralvadex.netlib.model.LHModel
import com.lorvalix.app.bean.SortField
import app.util3.FilterCounter
import android.os.SystemClock
import com.ralvadex.netlib.model.CarSeriesYearModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lorvalix.app.bean.CarCountModel
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.bean.SellCarResult

/**
 * Shared state is mutated from the success callbacks of many requests, so the order in which
 * responses arrive decides what allCarList, page and the filter models hold at any moment.
 */
class BuyCarViewModel(application: Application) : TaoToolbarViewModel(application) {

    //车列表页公共请求参数
    var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    //记录点击到具体哪辆车
    var mClickPosition = 0

    //点击车型数据
    var mClickCarListModel: CarListModel? = null
    /**
     * Not read or written by any method shown here; mClickCarListModel is the field the collect
     * flow uses.
     */
    var mClickUcarModel: CarListModel? = null

    //车源列表的图模式
    var mPicMode = 0

    //刷新次数
    private var mRefreshCount = 0

    /**
     * Price, first-pay and monthly-pay ranges shown in the price filter; setViewByParameters
     * creates it lazily and mirrors the params model into it, and refreshCarListParamByCarPrice
     * replaces it.
     */
    var mCarPriceModel: CarPriceModel? = null

    //金刚区（筛选年限/车龄区间）所有标签
    var mCarYearMileModel: CarYearMileModel? = null
    /**
     * Request parameters for every list, count, sort and floor call; most methods copy its map and
     * then override single keys rather than mutating it.
     */
    var carListParameters: CarListByAnyParametersModel? = null

    /**
     * The last refreshed page response; getRecFloor and the floor-failure branch of parseOtherExp
     * swap its Items for allCarList before posting it again.
     */
    private var mOnlineCarListModel: OnlineCarListModel? = null

    //当前点击的配置
    var mCurrentSort: LabelInfo? = null
    var mCurrentArea: LabelInfo? = null

    //是否是点击tab或排序进行的筛选
    var isClickSeriesOrSort: Boolean = false

    //被点击的车源是店铺信息
    var clickStoreEntry: StoreEntry? = null

    /**
     * Number of active filters, recomputed by setViewByParameters through FilterCounter each time
     * the params model is applied.
     */
    var screenCount = 0

    /**
     * Sent as pushId only while non-empty, and cleared in the first successful list response, so
     * it rides on one request only.
     */
    var mTaoPushId: String? = null

    /**
     * Index of the next page to request. A refresh resets it to 1; it advances in dealRecSerial
     * after a refresh that returned items, and in requestList after each load-more.
     */
    var page = 1
    /**
     * Sent as the page size on every list request; PageCount from the server is compared against
     * page to decide whether more pages exist.
     */
    private val pageSize = 30
    var mReadRecordDao: ReadRecordDao? = null
    private var adEvent: SingleLiveEvent<MutableList<AdBean>> = SingleLiveEvent<MutableList<AdBean>>()
    private val pids = intArrayOf(293985, 293986, 293987, 293988, 293989, 293990, 293991, 293992, 293993, 293994)
    var shouldHideRecommend = -1
    var recFloorModel: RecFloorModel? = null
    /**
     * LazyThreadSafetyMode.NONE means the lazy initialisation of these events is not synchronised,
     * so they are only meant to be touched from one thread; the shown writes all happen inside
     * request callbacks.
     */
    val carListEvent: MutableLiveData<OnlineCarListModel> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<OnlineCarListModel>() }
    val storeInfoEvent: SingleLiveEvent<List<StoreEntry>?> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<StoreEntry>?>() }
    /**
     * Items actually handed to the list: mainCarList plus the inserted floors. insertFloor
     * rebuilds it, and the floor-failure branch of parseOtherExp resets it to a copy of
     * mainCarList.
     */
    var allCarList: MutableList<CarListModel> = ArrayList()
    /**
     * Only the cars returned by the list API across all loaded pages. It is replaced on refresh
     * and appended on load-more, and getRecFloor builds listUcarIds from its entries with
     * carStatus 1.
     */
    private var mainCarList: MutableList<CarListModel> = ArrayList()
    val selRecTabIndex: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val searchWord: SingleLiveEvent<String> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }
    /**
     * Paging state for the refresh view: 0 or 1 mean more pages remain (refresh or load-more), 3
     * or 2 mean the last page was reached (refresh or load-more).
     */
    val endRefreshEvent: MutableLiveData<Int> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<Int>() }
    val videoRecEvent: MutableLiveData<RecInfoForCarListModel.VideoRec?> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<RecInfoForCarListModel.VideoRec?>() }
    val collectEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val carCountEvent: MutableLiveData<CarCountModel> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<CarCountModel>() }
    /**
     * Car ids already fetched by getNetCarDetail; an id is added before its request, so a failed
     * fetch is not retried for the life of this ViewModel.
     */
    private var mCacheCarArr = ArrayList<Int>()
    val hotSerialsEvent: SingleLiveEvent<List<HotSerial>> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<HotSerial>>() }
    val recBrandEvent: SingleLiveEvent<List<RecBrandCarSerialModel>> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<RecBrandCarSerialModel>>() }
    val carYearEvent: MutableLiveData<List<CarSeriesYearModel.CarSeriesYear>> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<List<CarSeriesYearModel.CarSeriesYear>>() }
    val weChatEvent: MutableLiveData<VehicleDetailsModel.WeChatInfo> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<VehicleDetailsModel.WeChatInfo>() }
    val sortFieldEvent: MutableLiveData<SortField> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<SortField>() }
    val filterEntityEvent: MutableLiveData<SortField> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<SortField>() }
    val sellCarEvent: SingleLiveEvent<Any> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Any>() }
    /**
     * Set from each recommendation-floor response.
     */
    private var sameCityStoreCount: String? = "0"
    val mainBgEvent: MutableLiveData<MainBg> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<MainBg>() }
    /**
     * Request codes are passed as the flag of addNoDataRequest/addHasDataRequest and come back as
     * errorCode in parseOtherExp; 1 and 2 are already taken by requestList's refresh and load-more
     * requests.
     */
    val COLLECT_REQUEST_CODE = 3
    val SERIAL_REQUEST_CODE = 4
    private val CAR_YEAR_REQUEST_CODE = 5
    val BRAND_REQUEST_CODE = 6
    private val REC_FLOOR_REQUEST_CODE = 7
    val SELL_CAR_CODE = 8
    /**
     * Lets parseOtherExp swallow only the first refresh failure; a successful list response also
     * clears it, so any later failure is delegated to the parent.
     */
    private var isFirst = true
    var isAutoRefresh = true
    val collectErrorEvent: MutableLiveData<Int?> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<Int?>() }
    /**
     * Reloaded from the "store_id" preference after every successful list response.
     */
    var mCurrentSelectedStoreId = ""
    var appBarOffsetChange: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Runs during construction, so both parameter objects and mPicMode exist before any public
     * method can be called.
     */
    init {
        initData()
    }

    /**
     * Appends every car of tempList to allCarList and numbers it with its position minus CurNum.
     * With CurNum 0, three cars get local_index 0, 1 and 2; with CurNum 2 they would get -2, -1
     * and 0. A null list adds nothing.
     */
    private fun addShowList(tempList: List<CarListModel>?, CurNum: Int) {
        // When a patch is registered through changeQuickRedirect and PatchProxy reports the call
        // as supported, the method returns at once and the body below does not run; the same guard
        // opens most private methods here.
        if (PatchProxy.proxy(arrayOf<Any?>(tempList, Integer.valueOf(CurNum)), this, changeQuickRedirect, false, 4176, arrayOf<Class<*>>(List::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        var i = 0
        if (tempList != null) {
            for (carListModel in tempList) {
                val j = i + 1
                carListModel.local_index = i - CurNum
                allCarList.add(carListModel)
                i = j
            }
        }
    }

    /**
     * Builds the request map for a label-filter count preview without touching carListParameters.
     * It starts from a copy of the current parameters, merges in the parent label's fields, then
     * merges the fields of each selected item and strips those of each unselected one.
     */
    private fun buildLabelFilterMap(label: LabelInfo, labelList: List<LabelInfo>): HashMap<String, Any>? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(label, labelList), this, changeQuickRedirect, false, 4183, arrayOf<Class<*>>(LabelInfo::class.java, List::class.java), HashMap::class.java)
        if (proxy.isSupported) {
            return proxy.result as HashMap<String, Any>
        }
        val parmas = HashMap<String, Any>()
        try {
            // Example: if carListParameters holds oil="1", a selected item with oil="2" makes the
            // map hold "1,2", and an unselected item with oil="1" afterwards leaves "2".
            carListParameters?.let { parmas.putAll(it.map) }
            putLabelParams(parmas, label.labelFieldMap)
            for (labelInfo in labelList) {
                if (labelInfo.isSelect) {
                    putLabelParams(parmas, labelInfo.labelFieldMap)
                } else {
                    removeLabelParams(parmas, labelInfo.labelFieldMap)
                }
            }
        } catch (exception: Exception) {
        }
        return parmas
    }

    /**
     * Cancels a collected car; the map names only this ucarid and sends all=0. Success clears
     * mClickCarListModel and signals -1 through collectEvent, which doCollect never posts because
     * it posts the car id.
     */
    private fun cancelCollect(ucarid: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(ucarid)), this, changeQuickRedirect, false, 4169, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        val map = HashMap<String, Any>()
        map["ucarids"] = ucarid
        map["all"] = 0
        val collectFlow = model.cancelCollect(map)
        addNoDataRequest(collectFlow, false, COLLECT_REQUEST_CODE) {
            collectEvent.value = -1
            mClickCarListModel = null
            postCollectMessage(ucarid, "0")
        }
    }

    /**
     * Builds a new LabelInfo by assigning each listed field from the source; getLabelFilterItems
     * then overrides groupId and isSelect on the result, so the source item keeps its own state.
     */
    private fun copyLabelInfo(labelInfo: LabelInfo): LabelInfo {
        val proxy = PatchProxy.proxy(arrayOf<Any>(labelInfo), this, changeQuickRedirect, false, 4187, arrayOf<Class<*>>(LabelInfo::class.java), LabelInfo::class.java)
        if (proxy.isSupported) {
            return proxy.result as LabelInfo
        }
        val newLabelInfo = LabelInfo()
        newLabelInfo.content = labelInfo.content
        newLabelInfo.isSelect = labelInfo.isSelect
        newLabelInfo.isDismiss = labelInfo.isDismiss
        newLabelInfo.id = labelInfo.id
        newLabelInfo.selectImageId = labelInfo.selectImageId
        newLabelInfo.unSelectImageId = labelInfo.unSelectImageId
        newLabelInfo.circleImageId = labelInfo.circleImageId
        newLabelInfo.authType = labelInfo.authType
        newLabelInfo.labelText = labelInfo.labelText
        newLabelInfo.labelFieldMap = labelInfo.labelFieldMap
        newLabelInfo.showType = labelInfo.showType
        newLabelInfo.checked = labelInfo.checked
        newLabelInfo.itemId = labelInfo.itemId
        newLabelInfo.items = labelInfo.items
        newLabelInfo.labelPic = labelInfo.labelPic
        newLabelInfo.mItemType = labelInfo.mItemType
        newLabelInfo.groupId = labelInfo.groupId
        newLabelInfo.selectType = labelInfo.selectType
        return newLabelInfo
    }

    /**
     * Turns the recommendation response into a RecFloorModel with three car lists and the dynamic
     * floors. The car lists are filled only while the "is_open_recommend" config is 0; dynamic
     * floors are built in every case.
     */
    private fun createTabCarFloorData(model: RecInfoForCarListModel): RecFloorModel {
        val proxy = PatchProxy.proxy(arrayOf<Any>(model), this, changeQuickRedirect, false, 4177, arrayOf<Class<*>>(RecInfoForCarListModel::class.java), RecFloorModel::class.java)
        if (proxy.isSupported) {
            return proxy.result as RecFloorModel
        }
        val carRecommend = RecFloorModel()
        var carNum: Int
        val listModels1: MutableList<CarListModel> = ArrayList()
        val listModels2: MutableList<CarListModel> = ArrayList()
        val listModels3: MutableList<CarListModel> = ArrayList()
        // The config key reads inverted here: 0 builds the recommended floors, and getRecFloor
        // sends recommendationSwitch 1 for that same value.
        if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
            if (mPicMode == 0) {
                mPicMode = carListEvent.value?.picMode.toIntOrZero()
            }
            // Same mapping as requestList: picture mode 2 gives item type 0, any other mode gives
            // 4, so floor cars render like main-list cars.
            val type = if (mPicMode == 2) 0 else 4
            // Tabs are added in the order nearby, any-region, recommended, and only for lists that
            // are not empty; the first tab added starts selected. Example: with no nearby cars,
            // the any-region tab is first and selected.
            if (!model.priceUnlimitedVehicles.isNullOrEmpty() || !model.nearCars.isNullOrEmpty() || !model.recVehicles.isNullOrEmpty()) {
                val floorTabList = ArrayList<CarFloorTab>()
                if (!model.nearCars.isNullOrEmpty()) {
                    val carFloorTab = CarFloorTab()
                    carFloorTab.title = CarListType.NEAR.title
                    carFloorTab.listType = CarListType.NEAR.value
                    carFloorTab.isSelect = false
                    floorTabList.add(carFloorTab)
                }
                if (!model.priceUnlimitedVehicles.isNullOrEmpty()) {
                    val carFloorTab = CarFloorTab()
                    carFloorTab.title = CarListType.PRICEUNLIMITED.title
                    carFloorTab.listType = CarListType.PRICEUNLIMITED.value
                    carFloorTab.isSelect = false
                    floorTabList.add(carFloorTab)
                }
                if (!model.recVehicles.isNullOrEmpty()) {
                    val carFloorTab = CarFloorTab()
                    carFloorTab.title = CarListType.RECOMMEND.title
                    carFloorTab.listType = CarListType.RECOMMEND.value
                    carFloorTab.isSelect = false
                    floorTabList.add(carFloorTab)
                }
                if (!floorTabList.isEmpty()) {
                    floorTabList[0].isSelect = true
                }
                // One header item (type 22) carrying the tabs is placed at the head of all three
                // lists, so whichever tab is selected shows the same header object.
                val carFloorStyle = CarListModel()
                carFloorStyle.local_index = 0
                carFloorStyle.mItemType = 22
                carFloorStyle.floorTabs = floorTabList
                listModels1.add(carFloorStyle)
                listModels2.add(carFloorStyle)
                listModels3.add(carFloorStyle)
                carRecommend.floorTabs = floorTabList
            }
            // The serial strip (item type 8) is added only to the recommended list, and only when
            // recommended cars also exist.
            if (!model.recVehicles.isNullOrEmpty()) {
                if (!model.recSerials.isNullOrEmpty()) {
                    val serialList = model.recSerials
                    if (serialList != null) {
                        val c = CarListModel()
                        c.local_index = 0
                        c.mItemType = 8
                        c.recSerialBeans = serialList
                        listModels1.add(c)
                    }
                }
                // Each list numbers its own cars from 0 and tags them with its module title, its
                // list type and page id 372.
                carNum = 0
                val recVehicles = model.recVehicles
                if (recVehicles != null) {
                    for (carListModel1 in recVehicles) {
                        val cur = carNum + 1
                        val carListModel = carListModel1
                        carListModel.local_module = CarListType.RECOMMEND.title
                        carListModel.local_index = carNum
                        carListModel.listType = CarListType.RECOMMEND.value
                        carListModel.local_pid = 372
                        carListModel.mItemType = type
                        ReadRecordManager.INSTANCE.addRecentViewLabel(carListModel)
                        listModels1.add(carListModel)
                        carNum = cur
                    }
                }
            } else {
                //没有推荐车源时清空推荐列表
                listModels1.clear()
            }
            val nearCars = model.nearCars
            if (nearCars != null) {
                carNum = 0
                for (carListModel1 in nearCars) {
                    val cur = carNum + 1
                    val carListModel = carListModel1
                    carListModel.local_module = CarListType.NEAR.title
                    carListModel.local_index = carNum
                    carListModel.listType = CarListType.NEAR.value
                    carListModel.local_pid = 372
                    carListModel.mItemType = type
                    ReadRecordManager.INSTANCE.addRecentViewLabel(carListModel)
                    listModels2.add(carListModel)
                    carNum = cur
                }
            }
            val priceUnlimitedVehicles = model.priceUnlimitedVehicles
            if (priceUnlimitedVehicles != null) {
                carNum = 0
                for (carListModel1 in priceUnlimitedVehicles) {
                    val cur = carNum + 1
                    val carListModel = carListModel1
                    carListModel.local_module = CarListType.PRICEUNLIMITED.title
                    carListModel.local_index = carNum
                    carListModel.listType = CarListType.PRICEUNLIMITED.value
                    carListModel.local_pid = 372
                    carListModel.mItemType = type
                    ReadRecordManager.INSTANCE.addRecentViewLabel(carListModel)
                    listModels3.add(carListModel)
                    carNum = cur
                }
            }
            carRecommend.recNearVehicles = listModels2
            carRecommend.recVehicles = listModels1
            carRecommend.priceUnlimitedVehicles = listModels3
        }
        // Each dynamic floor becomes one placeholder item whose local_index is the position where
        // it should appear. insertFloor and isShowDivider rely on these item types: label 1,
        // helpFind 3, serial 18, feedback 23, image 24, tagTab 25, imgcars 26.
        val floors: MutableList<CarListModel> = ArrayList()
        val dynamicFloors = model.dynamicFloors
        if (dynamicFloors != null) {
            for (dynamicFloorModel in dynamicFloors) {
                val carListModel2 = CarListModel()
                carListModel2.local_index = dynamicFloorModel.index
                carListModel2.listType = dynamicFloorModel.listType
                var tempBoolean = false
                // A floor type not listed here is dropped. The feedback floor is added only while
                // DateUtils2 allows the popup for its two preference keys.
                when (dynamicFloorModel.type) {
                    "tagTab" -> {
                        carListModel2.mItemType = 25
                        carListModel2.tagTab = dynamicFloorModel.tagTab
                        carListModel2.local_module = "亮点车系"
                        carListModel2.dynamicFloors = dynamicFloorModel
                        floors.add(carListModel2)
                    }
                    "serial" -> {
                        carListModel2.mItemType = 18
                        carListModel2.dynamicFloors = dynamicFloorModel
                        floors.add(carListModel2)
                    }
                    "helpFind" -> {
                        carListModel2.mItemType = 3
                        val recHelpFindsModel = RecHelpFindsModel()
                        recHelpFindsModel.title = dynamicFloorModel.title
                        recHelpFindsModel.content = dynamicFloorModel.subTitle
                        carListModel2.helpFinds = recHelpFindsModel
                        floors.add(carListModel2)
                    }
                    "feedback" -> {
                        tempBoolean = DateUtils2.instance.shouldShowPopup("key_feedback_list_add", "key_feedback_list_close")
                        if (tempBoolean) {
                            carListModel2.mItemType = 23
                            carListModel2.labels = ArrayList()
                            carListModel2.local_module = "意见反馈"
                            carListModel2.local_pid = 372
                            floors.add(carListModel2)
                        }
                    }
                    "label" -> {
                        carListModel2.mItemType = 1
                        carListModel2.dynamicFloors = dynamicFloorModel
                        floors.add(carListModel2)
                    }
                    "image" -> {
                        carListModel2.mItemType = 24
                        carListModel2.local_module = "分期购车"
                        carListModel2.image = dynamicFloorModel.image
                        carListModel2.title = dynamicFloorModel.title
                        carListModel2.local_pid = 372
                        floors.add(carListModel2)
                    }
                    "imgcars" -> {
                        carListModel2.mItemType = 26
                        carListModel2.imgCars = dynamicFloorModel.imgcars
                        carListModel2.local_module = "活动"
                        carListModel2.local_pid = 372
                        floors.add(carListModel2)
                    }
                }
            }
        }
        carRecommend.dynamicFloors = floors
        return carRecommend
    }

    companion object {
        /**
         * Static slot read by every PatchProxy.proxy call in this class; it stays null unless
         * something assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Rebuilds the label lists from a refreshed response. onlineCarListModel.labelList and the
     * params model's labels are both reset first, and each incoming label gets isSelect from
     * checked == 1, is marked dismissable, and takes labelText as its content (its items too).
     */
    private fun dealLabels(onlineCarListModel: OnlineCarListModel) {
        if (PatchProxy.proxy(
                arrayOf<Any>(onlineCarListModel),
                this,
                changeQuickRedirect,
                false,
                4205,
                arrayOf(OnlineCarListModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        onlineCarListModel.labelList = ArrayList()
        mBuyCarCommonParamsModel?.labels = ArrayList()
        if (onlineCarListModel.listLabels != null) {
            for (listLabel in onlineCarListModel.listLabels) {
                //标签选中状态
                listLabel.isSelect = listLabel.checked == 1
                listLabel.isDismiss = true
                listLabel.content = listLabel.labelText
                listLabel.items?.forEach {
                    it.isSelect = it.checked == 1
                    it.content = it.labelText
                }

                //展示类型
                when (listLabel.showType) {
                    "1" -> {
                        // showType "1" goes only to the response's labelList and "2" only to the
                        // params model's labels; both continue, so the hideKw step below is
                        // skipped for them.
                        onlineCarListModel.labelList.add(listLabel)
                        continue
                    }
                    "2" -> {
                        //只放在参数标签里面
                        mBuyCarCommonParamsModel?.labels?.add(listLabel)
                        continue
                    }
                    else -> {
                        //所有
                        onlineCarListModel.labelList.add(listLabel)
                        mBuyCarCommonParamsModel?.labels?.add(listLabel)
                    }
                }


                //隐藏关键词
                if (onlineCarListModel.PageCondition.hideKw == 1) {
                    // Reached only for labels whose showType is neither "1" nor "2"; with hideKw 1
                    // each such label goes through dealCrucialLabel, which also rebuilds the label
                    // parameters of carListParameters.
                    dealCrucialLabel(listLabel)
                }
            }
        }
    }

    /**
     * 维护已选条件
     */
    private fun dealSelectLabels(onlineCarListModel: OnlineCarListModel) {
        // Syncs selectedLabels with the labels of a refreshed response. For each incoming label
        // the first matching selected label is removed, and the incoming one is added back only if
        // it is selected, so a label unchecked by the server drops out.
        if (PatchProxy.proxy(
                arrayOf<Any>(onlineCarListModel),
                this,
                changeQuickRedirect,
                false,
                4204,
                arrayOf(OnlineCarListModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (onlineCarListModel.listLabels != null) {
            for (labelInfo in onlineCarListModel.listLabels) {
                //请求参数中保存一级标签
                val label: LabelInfo? = mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull {
                    // A selected label matches on the same itemId, the same labelText, or any
                    // field entry: for key "listLabel" its value only has to appear among the
                    // incoming values; for other keys the key and the value each have to appear,
                    // not necessarily as the same pair.
                    it.itemId == labelInfo.itemId ||
                            it.labelText == labelInfo.labelText ||
                            it.labelFieldMap.any { wrapper ->
                                if (wrapper.key == "listLabel") {
                                    labelInfo.labelFieldMap.values.contains(wrapper.value)
                                } else {
                                    labelInfo.labelFieldMap.keys.contains(wrapper.key) && labelInfo.labelFieldMap.values.contains(
                                        wrapper.value
                                    )
                                }
                            }
                }
                if (label != null) {
                    mBuyCarCommonParamsModel?.selectedLabels?.remove(label)
                }
                if (labelInfo.isSelect) {
                    mBuyCarCommonParamsModel?.selectedLabels?.add(labelInfo)
                }
                // Electric-range sub-items are tracked one by one in selectedLabels under their
                // own itemId, so several ranges can stay selected at once.
                labelInfo.items?.forEach {
                    //维护续航相关的已选标签
                    val curKey = it.itemId ?: ""
                    if (curKey.startsWith("electricityEndurance", false)) {
                        val selectedLabel =
                            mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull { item -> item.itemId == it.itemId }
                        if (selectedLabel != null) {
                            mBuyCarCommonParamsModel?.selectedLabels?.remove(selectedLabel)
                        }
                        if (it.isSelect) {
                            mBuyCarCommonParamsModel?.selectedLabels?.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts a floor item into a tab's car list at its local_index plus insertIndex. Example: a list
     * of 5 with local_index 3 inserts at 3 and sets isInsertData; local_index 7 only appends,
     * without the flag. A null list leaves size 0 and both adds are skipped.
     */
    private fun insertData(currentCar: CarListModel, paramsList: MutableList<CarListModel>?,insertIndex:Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(currentCar, paramsList, insertIndex),
                this, changeQuickRedirect, false, 4175,
                arrayOf(CarListModel::class.java, MutableList::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val size = paramsList?.size ?: 0
        val insertPosition = currentCar.local_index + insertIndex
        if (insertPosition <= size) {
            currentCar.isInsertData = true
            paramsList?.add(insertPosition, currentCar)
        } else {
            paramsList?.add(currentCar)
        }
    }

    /**
     * 收藏
     */
    private fun doCollect(ucarId: Int) {
        // Collects a car with referrer "10" and sendLeads 0. Success posts the car id through
        // collectEvent and sends the "1" collect message.
        if (PatchProxy.proxy(
                arrayOf<Any>(Integer.valueOf(ucarId)),
                this,
                changeQuickRedirect,
                false,
                4168,
                arrayOf(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val map = mapOf(
            "ucarid" to ucarId,
            "referrer" to "10", "sendLeads" to 0
        )
        val observable = model.doCollect(map)
        addNoDataRequest(observable, false, COLLECT_REQUEST_CODE) {
            collectEvent.value = ucarId
            postCollectMessage(ucarId, "1")
        }
    }

    /**
     * 推荐楼层
     */
    private fun getRecFloor(listRowCount: String?) {
        // Asks for the recommendation floors that belong to the current filters. It is called only
        // after a refresh, with the response's onSaleCount, so mainCarList already holds the new
        // first page.
        if (PatchProxy.proxy(
                arrayOf<Any?>(listRowCount),
                this,
                changeQuickRedirect,
                false,
                4172,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val map = HashMap<String, Any>()
        carListParameters?.map?.let { map.putAll(it) }
        // The key is sent spelled "listRowConut"; a null count is sent as an empty string.
        map["listRowConut"] = listRowCount ?: ""
        // Only cars with carStatus 1 are listed; ids 101 and 102 become "101,102".
        map["listUcarIds"] = mainCarList.filter { it.carStatus == 1 }.joinToString(",") { it.ucarID.toString() }
        map["refreshCount"] = mRefreshCount
        // Inverse of the config value: "is_open_recommend" 0 sends 1, and any other value sends 0.
        map["recommendSwitch"] = if (PrefsStore.getConfigInt("is_open_recommend") != 0) 0 else 1
        val recInfoForCarList = model.getRecInfoForCarList(map)
        // The insert must run before Items is replaced, because insertFloor rebuilds allCarList.
        // carListEvent is posted before dealRecSerial, which reads it, and recFloorModel is stored
        // last, so changeFloorTab later works on the newest floors.
        addHasDataRequest(recInfoForCarList, false, REC_FLOOR_REQUEST_CODE) {
            CarFilterHelper.saveMainBg(it.mainBg)
            mainBgEvent.value = it.mainBg
            // If this request fails, parseOtherExp posts the bare main list instead and calls
            // dealRecSerial(false).
            val floorModel = createTabCarFloorData(it)
            insertFloor(floorModel)
            mOnlineCarListModel?.Items = allCarList
            sameCityStoreCount = it.sameCityStoreCount
            storeInfoEvent.value = it.sameCityStoreList
            carListEvent.value = mOnlineCarListModel
            videoRecEvent.value = it.video
            dealRecSerial(!floorModel.dynamicFloors.isNullOrEmpty())
            recFloorModel = floorModel
        }
    }

    /**
     * Called after the list has been posted. It sets the paging state, the empty or normal page
     * state, and the follow-up brand and year requests from the posted model. isRecBrand says that
     * dynamic floors exist, which keeps an empty list from showing the empty state.
     */
    private fun dealRecSerial(isRecBrand: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(java.lang.Boolean.valueOf(isRecBrand)),
                this,
                changeQuickRedirect,
                false,
                4206,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val model: OnlineCarListModel? = carListEvent.value
        if (model != null) {
            // Example: on refresh, page 1 with PageCount "1" posts 3, and PageCount "4" posts 0;
            // on load-more the same cases post 2 and 1.
            val currentPage = page
            val pageCount = model.PageCount?.toInt() ?: 0
            endRefreshEvent.value = if (currentPage >= pageCount) {
                if (model.isRefresh) 3 else 2
            } else {
                if (model.isRefresh) 0 else 1
            }
            // Items here is allCarList, so it counts inserted floors too. With no items, the
            // hot-serial, recommended-brand and year events are cleared and page stays the same.
            if (model.Items.isNullOrEmpty()) {
                if (!isRecBrand) {
                    emptyOrErrorEvent.value = 4
                }
                hotSerialsEvent.value = null
                recBrandEvent.value = null
                carYearEvent.value = null
            } else {
                // The page is advanced only here on the refresh path, after the response that had
                // items has been posted.
                emptyOrErrorEvent.value = 2
                getYearSerial()
                getRecBrand()
                page++
            }
        }
    }

    /**
     * 明星车系
     */
    private fun getRecSerials() {
        // Hot serials are requested only while the params model reports isInit; otherwise the
        // event is cleared so the section hides. Failure also clears it through
        // SERIAL_REQUEST_CODE.
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 4188,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mBuyCarCommonParamsModel?.isInit != true) {
            hotSerialsEvent.value = null
        } else {
            val params = mapOf("top" to 8, "type" to 2)
            val observable = model.getHotSerial(params)
            addHasDataRequest(observable, false, SERIAL_REQUEST_CODE) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(it),
                        this,
                        changeQuickRedirect,
                        false,
                        4235,
                        arrayOf(MutableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@addHasDataRequest
                }
                hotSerialsEvent.value = it
            }
        }
    }

    /**
     * Creates fresh filter models for the current buy-car city and reads the stored picture mode.
     * It runs from init, and the PatchProxy guard can skip it, which would leave both models null.
     */
    private fun initData() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                4189,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mBuyCarCommonParamsModel = BuyCarCommonParamsModel()
        // The city captured here is refreshed on every requestList through setCid, so a later city
        // change still reaches the request.
        carListParameters = CarListByAnyParametersModel(BuyCarCity.getBuyCarCityId())
        mPicMode = PrefsStore.getConfigInt("buy_car_pic_mode")
    }

    /** Car ids of the recommended, nearby and any-region floors already shown; none is recorded yet (-1). */
    private var showRecFloorID = -1
    /**
     * insertFloor drops cars whose ucarID equals the matching one of these values from the
     * selected tab's list before showing it; nothing in this class reassigns them.
     */
    private var showRecNearFloorID = -1
    private var showRecPriceUnlimitedFloorID = -1

    /**
     * 插入楼层数据
     */
    private fun insertFloor(model: RecFloorModel) {
        // allCarList starts as a fresh copy of mainCarList on every call, so repeated calls (for
        // example from changeFloorTab) never stack floors.
        allCarList = ArrayList<CarListModel>()
        allCarList.addAll(mainCarList)
        // If any main-list item already has item type 3, no floor is inserted and allCarList is
        // the plain copy.
        var tabModel = mainCarList.firstOrNull { it.mItemType == 3 }
        //只有没有tab 才会显示楼层
        if (tabModel != null) return
        val newFloorModel = RecFloorModel()
        // Each list of the incoming model is copied into a new list, so the inserts and removals
        // below do not change recFloorModel, which can be inserted again later.
        val recVehicles = ArrayList<CarListModel>().apply { addAll(model.recVehicles ?: ArrayList()) }

        newFloorModel.recVehicles = recVehicles
        val recNearVehicles = ArrayList<CarListModel>().apply { addAll(model.recNearVehicles ?: ArrayList()) }
        newFloorModel.recNearVehicles = recNearVehicles
        val priceUnlimitedVehicles = ArrayList<CarListModel>().apply { addAll(model.priceUnlimitedVehicles ?: ArrayList()) }
        newFloorModel.priceUnlimitedVehicles = priceUnlimitedVehicles
        newFloorModel.floorTabs = model.floorTabs
        val dynamicFloors = ArrayList<CarListModel>().apply { addAll(model.dynamicFloors ?: ArrayList()) }
        newFloorModel.dynamicFloors = dynamicFloors
        //tab为空，则楼层按推荐楼层展示
        if (newFloorModel.floorTabs.isNullOrEmpty()) {
            // Example: with 30 main cars, a floor at local_index 10 is inserted at 10 and one at
            // 40 is appended. allCarList only grows, so an index valid for mainCarList stays valid
            // for it.
            newFloorModel.dynamicFloors?.forEach {
                if (it.local_index <= (mainCarList?.size ?: 0)) {
                    allCarList.add(it.local_index, it)
                } else {
                    allCarList.add(it)
                }
            }
        } else {
            //tab不为空，则按tab展示
            newFloorModel.floorTabs?.forEachIndexed { _, floorTabModel ->
                if (floorTabModel.isSelect) {
                    //添加推荐车
                    if (floorTabModel.listType == CarListType.RECOMMEND.value) {
                        // Only the tab that is selected at call time counts; its isSelect flags
                        // come from the shared floorTabs, so the caller has to mark the tab before
                        // changeFloorTab.
                        newFloorModel.recVehicles?.let {
                            it.removeAll { car -> car.ucarID == showRecFloorID }
                        }
                    } else if (floorTabModel.listType == CarListType.NEAR.value) { //添加附近车
                        newFloorModel.recNearVehicles?.let {
                            it.removeAll { car -> car.ucarID == showRecNearFloorID }
                        }
                    } else if (floorTabModel.listType == CarListType.PRICEUNLIMITED.value) { //添加不限地区
                        newFloorModel.priceUnlimitedVehicles?.let {
                            it.removeAll { car -> car.ucarID == showRecPriceUnlimitedFloorID }
                        }
                    }
                    //将楼层插入
                    newFloorModel.dynamicFloors?.forEach {
                        // Floors tied to a tab's list type go into that tab's car list; any other
                        // floor goes directly into allCarList at its local_index.
                        when (it.listType) {
                            CarListType.RECOMMEND.value -> {
                                insertData(it, newFloorModel.recVehicles, 0)
                            }
                            CarListType.NEAR.value -> {
                                insertData(it, newFloorModel.recNearVehicles, 0)
                            }
                            CarListType.PRICEUNLIMITED.value -> {
                                insertData(it, newFloorModel.priceUnlimitedVehicles, 0)
                            }
                            else -> {
                                if (it.local_index <= allCarList.size) {
                                    allCarList.add(it.local_index, it)
                                } else {
                                    allCarList.add(it)
                                }
                            }
                        }
                    }
                    //加进展示列表的楼层ID
                    when (floorTabModel.listType) {
                        // The selected tab's cars, with their floors, are appended after the main
                        // list and numbered from 0 again.
                        CarListType.RECOMMEND.value -> {
                            addShowList(newFloorModel.recVehicles, 0)
                        }
                        CarListType.NEAR.value -> {
                            addShowList(newFloorModel.recNearVehicles, 0)
                        }
                        CarListType.PRICEUNLIMITED.value -> {
                            addShowList(newFloorModel.priceUnlimitedVehicles, 0)
                        }
                    }
                }
            }
        }

        //重新设置列表
        allCarList.forEachIndexed { index, carListModel ->
            if (allCarList.size > index + 1) {
                // Each item is compared with the one after it, so the last item keeps its divider
                // state.
                val nextCarListModel = allCarList[index + 1]
                isShowDivider(carListModel, nextCarListModel)
            }
        }
    }

    /**
     * Saves the current filters and the given labels as a footprint off the main thread, and also
     * saves the master brands when there are any. Errors are discarded by the empty error
     * callback.
     */
    private fun insertFooterBean(items: List<LabelInfo>?) {
        addSubscribe(Observable.fromCallable {
            FooterPrintManager.getInstance().saveFooterPrintFromCarModel(mBuyCarCommonParamsModel, items)
            //存车系ID
            var hasMasterBrand = false
            mBuyCarCommonParamsModel?.let {
                hasMasterBrand = !it.masterBrands.isNullOrEmpty()
            }
            if (hasMasterBrand) {
                // Brand footprints are written only when masterBrands is non-empty; the numeric
                // arguments are passed through exactly as written here.
                val bean = CarEventUtil.masterBrandsToFooterPrintBean(mBuyCarCommonParamsModel?.masterBrands, FooterPrintBean(), 200000)
                bean?.let { FooterPrintManager.getInstance().saveFooterPrint(it, 200000, 200004, 200005) }
            }
        }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({}, {}))


    }

    /**
     * label1 is the parent label, label2 an already selected label and label3 a candidate item.
     * The groups of parent and selected label must match. Then the two field maps must be equal
     * when both are non-null, otherwise labelText and content must both be equal.
     */
    private fun isSameLabelFilterItem(label1: LabelInfo, label2: LabelInfo, label3: LabelInfo): Boolean {
        if (label1.groupId != label2.groupId) {
            return false
        }

        // Note that the candidate item's own groupId is never compared; only the parent's is.
        val item1FieldMap = label2.labelFieldMap
        val item2FieldMap = label3.labelFieldMap
        if (item1FieldMap != null && item2FieldMap != null) {
            if (item1FieldMap == item2FieldMap) {
                return true
            }
        }
        return label2.labelText == label3.labelText && label2.content == label3.content
    }

    /**
     * Hides the divider under an item when the next item is one of the dynamic floor types built
     * in createTabCarFloorData. The flag is never set back to true here.
     */
    private fun isShowDivider(curCarListModel: CarListModel, nextCarListModel: CarListModel) {
        when (nextCarListModel.mItemType) {
            1, 3, 18, 23, 24, 25, 26 -> {
                curCarListModel.isShowDivider = false
            }
        }
    }

    /**
     * Despite its name, msgType carries the car id, which is sent in tags; title carries "1" for
     * collected or "0" for cancelled. Every message has what 1014 and sortOrder 372, so receivers
     * can tell it apart.
     */
    private fun postCollectMessage(msgType: Int, title: String) {
        val collectMsg = Message.obtain()
        collectMsg.what = 1014
        val item = FilterItem()
        item.title = title
        item.tags = listOf(msgType.toString())
        item.sortOrder = 372
        collectMsg.obj = item
        EventBus.getDefault().post(collectMsg)
    }

    /**
     * Merges label fields into a request map, comma-joining values with what is already there.
     * Example: existing "a" plus "b" gives "a,b"; an existing empty value is simply replaced.
     */
    private fun putLabelParams(params: HashMap<String, Any>, label: Map<String, String>?) {
        label?.forEach {
            val key = it.key
            var value = it.value
            val existValue = params[key]
            if (existValue != null && existValue.toString().isNotEmpty()) {
                value = "$existValue,$value"
            }
            params[key] = value
        }

    }

    /**
     * 通过车源列表数据的页面条件更新筛选菜单
     */
    private fun refreshConditionByData(carListParameters: OnlineCarListModel) {
        // Copies the server's echoed page condition back into the params model, so the menus show
        // what the server actually applied. A null numeric field becomes 0.
        val mPageConditionModel = carListParameters.PageCondition
        //品牌
        mBuyCarCommonParamsModel?.masterBrands = mPageConditionModel.masterBrands
        // Brand ids are joined with commas, for example ids 3 and 7 give "3,7"; a null brand list
        // leaves bid null.
        mBuyCarCommonParamsModel?.bid = (mPageConditionModel.masterBrands)?.joinToString(",") { it.masterBrandId.toString() }
        mBuyCarCommonParamsModel?.brandPic = mPageConditionModel.mbLogo
        // The cast with !! throws if the brand list contains a null entry.
        mBuyCarCommonParamsModel?.brandName =
            mPageConditionModel.masterBrands?.joinToString(",") { (it as MasterBrandDataItem?)!!.masterBrandName }
        //车系
        mBuyCarCommonParamsModel?.sid = mPageConditionModel.serialIds
        mBuyCarCommonParamsModel?.serialsName = mPageConditionModel.serialNames
        //车型
        mBuyCarCommonParamsModel?.carIds = mPageConditionModel.carIds
        mBuyCarCommonParamsModel?.carNames = mPageConditionModel.carNames
        mBuyCarCommonParamsModel?.lpPrice = mPageConditionModel.lowPrice?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpPrice = mPageConditionModel.highPrice?.toInt() ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayLower = mPageConditionModel.loanFirstPayLower?.toInt() ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayHigh = mPageConditionModel.loanFirstPayHigh?.toInt() ?: 0
        mBuyCarCommonParamsModel?.lpMonth = mPageConditionModel.loanMonthPayLower?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpMonth = mPageConditionModel.loanMonthPayHigh?.toInt() ?: 0
        mBuyCarCommonParamsModel?.lpAge = mPageConditionModel.lowAge?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpAge = mPageConditionModel.highAge?.toInt() ?: 0
        mBuyCarCommonParamsModel?.lpMile = mPageConditionModel.lowDrivingMileage?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpMile = mPageConditionModel.highDrivingMileage?.toInt() ?: 0
        //车辆级别
        mBuyCarCommonParamsModel?.carLevelId = mPageConditionModel.carLevel?.toInt() ?: 0
        //车辆类型
        mBuyCarCommonParamsModel?.carType = mPageConditionModel.carSource1L?.toInt() ?: 0
        //车辆服务
        mBuyCarCommonParamsModel?.nflag = mPageConditionModel.carService?.toInt() ?: 0
        //排气量
        mBuyCarCommonParamsModel?.exhaustId = IdParser.parse(mPageConditionModel.exhaust)
        //变速箱
        mBuyCarCommonParamsModel?.gbxId = IdParser.parse(mPageConditionModel.gearBoxType)
        //排放标准
        mBuyCarCommonParamsModel?.emissionsId = IdParser.parse(mPageConditionModel.envirStandard)
        //车辆驱动方式
        mBuyCarCommonParamsModel?.driverId = IdParser.parse(mPageConditionModel.drive)
        //车身结构
        mBuyCarCommonParamsModel?.carbodyId = IdParser.parse(mPageConditionModel.body)
        //燃料类型
        mBuyCarCommonParamsModel?.fuelId = IdParser.parse(mPageConditionModel.oil)
        //国别
        mBuyCarCommonParamsModel?.countryId = IdParser.parse(mPageConditionModel.country)
        //座位数
        mBuyCarCommonParamsModel?.seatCount = IdParser.parse(mPageConditionModel.seatCount)
        // These two fields fall back to a negative value instead of 0, so 0 remains a valid id.
        mBuyCarCommonParamsModel?.madeId = mPageConditionModel.productionMode.toIntOrNegative()
        mBuyCarCommonParamsModel?.engineId = mPageConditionModel.intakeMode.toIntOrNegative()
        mBuyCarCommonParamsModel?.carFeature = mPageConditionModel.carFeature
        // 有图
        mBuyCarCommonParamsModel?.isHavePic = mPageConditionModel.isPicture.toIntOrZero()
        // 助 买
        mBuyCarCommonParamsModel?.bm = mPageConditionModel.isHelpBuy.toIntOrZero()
        //车辆颜色
        mBuyCarCommonParamsModel?.carColor = IdParser.parse(mPageConditionModel.color)
        /**单车参数*/
        mBuyCarCommonParamsModel?.carId = mPageConditionModel.carId.toIntOrZero()
        mBuyCarCommonParamsModel?.setIsShowSeckill(mPageConditionModel.isShowSeckill)
        mBuyCarCommonParamsModel?.userType = mPageConditionModel.userType
        mBuyCarCommonParamsModel?.activityTypes = mPageConditionModel.activityTypes ?: ""
        mBuyCarCommonParamsModel?.baozhen = mPageConditionModel.baozhen
        mBuyCarCommonParamsModel?.hasFinancialPrice = mPageConditionModel.hasFinancialPrice
        mBuyCarCommonParamsModel?.topUcarIds = mPageConditionModel.topUcarIds
          /**订单*/
        mBuyCarCommonParamsModel?.orderId = mPageConditionModel.orderid
        mBuyCarCommonParamsModel?.orderType = mPageConditionModel.ordertype
        /** 新能源续航 */
        mBuyCarCommonParamsModel?.electric = IdParser.parse(mPageConditionModel.electricityEndurance)
        // 通过listLabel参数反查区域
        mCurrentArea = null
        // mCurrentArea is cleared first and only restored when a listLabel value matches an item
        // of a "region" group in the last sortFieldEvent value. If sort fields have not arrived
        // yet, it stays null. When several values match, the last one wins.
        if (!TextUtils.isEmpty(mPageConditionModel.listLabel)) {
            val listLabels = mPageConditionModel.listLabel!!.split(",")
            val sortField = sortFieldEvent.value
            listLabels.forEach { listLabel ->
                sortField?.groupList?.forEach { sortFieldItem ->
                    if (sortFieldItem.groupType == "region") {
                        sortFieldItem.itemList?.forEach { item ->
                            if (item.param?.get("listLabel") == listLabel) {
                                mCurrentArea = item.toLabelInfo(true, groupId = sortFieldItem.groupId ?: "")
                            }
                        }
                    }
                }
            }
        }
        /** 处理热点标签数据 */
        dealSelectLabels(carListParameters)
        // 设置筛选菜单数据
        setViewByParameters(mBuyCarCommonParamsModel)
        // dealSelectLabels runs before these two calls, so the label parameters rebuilt by
        // setCarListParameters already reflect the server's selections.
        setCarListParameters(mBuyCarCommonParamsModel)
    }


    /**
     * @param map 当前请求参数的集合
     * @param labels 热点标签中的集合（删除时组装的集合）
     * 从map中删除labels存在的属性和值
     */
    private fun removeLabelParams(map: HashMap<String, Any>, labels: Map<String, String>?) {
        // Example: map value "1,2" and label value "1" gives "2", while an exact "1" removes the
        // key. contains is a substring test, so value "12" with label "1" is split, finds no "1"
        // entry and stays "12".
        labels?.forEach {
            val value = map[it.key]?.toString() ?: ""
            if (value == it.value) {
                map.remove(it.key)
            } else if (value.contains(it.value)) {
                val labelValues = it.value.split(",")
                val values = value.split(",").toMutableList()
                labelValues.forEach { labelValue -> values.remove(labelValue) }
                map[it.key] = values.joinToString(",")
            }
        }
    }

    /**
     * 切换推荐楼层Tab：重新插入楼层并更新选中的Tab下标
     */
    fun changeFloorTab(index: Int) {
        // Nothing happens until a floor response has been stored. allCarList is rebuilt, but
        // carListEvent is not posted here; selRecTabIndex is the only event.
        recFloorModel?.let {
            insertFloor(it)
            selRecTabIndex.value = index
        }
    }

    /**
     * Returns true only when the bundle carries a "screen_condition" params model and its brand or
     * serial ids differ from the current ones. A missing bundle, a missing model or equal ids all
     * give false.
     */
    fun checkBuyCarCommonParams(bundle: Bundle?): Boolean {
        if (bundle == null) return false
        val commonParams =
            bundle.getSerializable("screen_condition") as BuyCarCommonParamsModel?
        if (commonParams == null || mBuyCarCommonParamsModel == null) return false
        return !(commonParams.bid == mBuyCarCommonParamsModel?.bid &&
            commonParams.sid == mBuyCarCommonParamsModel?.sid)
    }

    /**
     * The clicked car is remembered even when the user is not logged in, but no request is sent
     * then. A collectionStatus of "1" means the car is already collected, so it is cancelled.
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
     * Keeps selectedLabels in step with a hot-label toggle and then rebuilds the label parameters
     * of carListParameters from the whole selection, so one call reflects every selected label.
     */
    fun dealCrucialLabel(labelInfo: LabelInfo) {
        if (labelInfo.selectType == "1") {
            // Single choice: the label replaces any earlier selection of the same group
            val oldLabel = mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull { it.groupId == labelInfo.groupId }
            if (oldLabel != null) {
                mBuyCarCommonParamsModel?.selectedLabels?.remove(oldLabel)
            }
            if (labelInfo.isSelect) {
                mBuyCarCommonParamsModel?.selectedLabels?.add(labelInfo)
            }
        } else if (labelInfo.isSelect) {
            // A multi-choice label is appended as is; when unselected, the first selected label
            // with the same labelText is removed.
            mBuyCarCommonParamsModel?.selectedLabels?.add(labelInfo)
        } else {
            val oldLabel = mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull { it.labelText == labelInfo.labelText }
            if (oldLabel != null) {
                mBuyCarCommonParamsModel?.selectedLabels?.remove(oldLabel)
            }
        }
        // Clearing before re-adding keeps unselected labels from lingering in the request.
        carListParameters?.clearLabelParams()
        mBuyCarCommonParamsModel?.selectedLabels?.forEach {
            // Electricity endurance labels are not passed on as label parameters
            if (it.itemId != null && it.itemId.contains("electricityEndurance")) {
                return@forEach
            }
            carListParameters?.setLabelParams(it.labelFieldMap)
        }
    }

    /**
     * Requests the filter item definitions with an empty map, posts them, and caches them as JSON
     * under "key_list_filter_tem".
     */
    fun filterItemList() {
        val map = LinkedHashMap<String, Any>()
        addHasDataRequest(model.filterItemList(map)) {
            filterEntityEvent.value = it
            PrefsStore.saveConfigString("key_list_filter_tem", Gson().toJson(it))
        }

    }
    /**
     * The caller's map is filled in place with the city, page "372" and the current page name. The
     * request shows loading, and the phone number is saved only after success.
     */
    fun doSellCar(param: MutableMap<String, String>, mobile: String) {
        param["cid"] = BuyCarCity.getBuyCarCityId()
        param["page"] = "372"
        param["parentPage"] = YCAnalysisManager.Companion.getInstance().getCurrentPageName()
        addHasDataRequest(model.sellCar(param), true, SELL_CAR_CODE) {
            sellCarEvent.value = it
            PrefsStore.saveConfigString("clue_phone", mobile)
        }
    }

    /**
     * Narrows the search to one serial by clearing car and car-ids filters. Only when the keyword
     * is dropped are the params pushed to carListParameters; with keepKeyWord true, the request
     * parameters are left for a later push.
     */
    fun dealRecSerialClick(recBrandCarSerialModel: RecBrandCarSerialModel, keepKeyWord: Boolean) {
        mBuyCarCommonParamsModel?.setCarId(0)
        mBuyCarCommonParamsModel?.setCarIds(null)
        mBuyCarCommonParamsModel?.setSid(recBrandCarSerialModel.serialId)
        if (!keepKeyWord) {
            carListParameters?.setKeyWord("")
            setCarListParameters(mBuyCarCommonParamsModel)
        }
    }

    /**
     * Previews how many cars match a candidate price range. All six price and loan keys are
     * removed first, so an empty side of the candidate does not keep the old bound. The result is
     * tagged type 0.
     */
    fun getCarCountByCarPrice(carPriceModel: CarPriceModel) {
        val map = HashMap<String, Any>()
        carListParameters?.let {
            map.putAll(it.getMap())
        }
        map.remove("lp")
        map.remove("hp")
        map.remove("loanFirstPayLower")
        map.remove("loanFirstPayHigh")
        map.remove("loanMonthPayLower")
        map.remove("loanMonthPayHigh")
        map.putAll(carPriceModel.getMap())
        // type tells the observer which preview answered: 0 price, 1 age and mileage, 2 label
        // filter.
        addHasDataRequest(model.getCarCount(map), false) {
            it.type = 0
            carCountEvent.value = it
        }
    }

    /**
     * Same as the price preview for age and mileage: lage, hage, lmili and hmili are removed
     * before the candidate's map is applied.
     */
    fun getCarCountByCarYearMile(carYearMileModel: CarYearMileModel) {
        val map = HashMap<String, Any>()
        carListParameters?.let {
            map.putAll(it.getMap())
        }
        map.remove("lage")
        map.remove("hage")
        map.remove("lmili")
        map.remove("hmili")
        map.putAll(carYearMileModel.getMap())
        addHasDataRequest(model.getCarCount(map), false) {
            it.type = 1
            carCountEvent.value = it
        }
    }

    /**
     * Uses the merged label map from buildLabelFilterMap, so the count reflects the tentative
     * selection without changing carListParameters.
     */
    fun getCarCountByLabelFilter(parentLabel: LabelInfo, selectedItems: List<LabelInfo>) {
        val map = buildLabelFilterMap(parentLabel, selectedItems)

        addHasDataRequest(model.getCarCount(map), false) {
            it.type = 2
            carCountEvent.value = it
        }
    }

    /**
     * Returns editable copies of a parent label's items for the filter dialog. A copy is selected
     * if it matches any already selected label, or if the server marked it selected or checked; an
     * item list that is null gives an empty list.
     */
    fun getLabelFilterItems(parentLabel: LabelInfo): MutableList<LabelInfo> {
        val oldSelectList = mBuyCarCommonParamsModel?.selectedLabels ?: mutableListOf()
        val list = parentLabel.items?.map { item ->
            val label = copyLabelInfo(item).apply {
                groupId = parentLabel.groupId
            }
            label.isSelect = oldSelectList.any { isSameLabelFilterItem(parentLabel, it, item) }
                    || item.isSelect || item.checked == 1
            label
        }
        return list?.toMutableList() ?: mutableListOf()
    }

    /**
     * Prefetches and stores a car's detail in the background. Id 0 is ignored, each id is fetched
     * at most once, and errors are discarded.
     */
    fun getNetCarDetail(ucarid: Int) {
        if (ucarid == 0) {
            return
        }
        if (!mCacheCarArr.contains(ucarid)) {
            mCacheCarArr.add(ucarid)
            val map = hashMapOf<String, Any>().apply {
                put("ucarid", ucarid)
                put("cid", BuyCarCity.getBuyCarCityId())
            }
            // Responses are unwrapped first; saveCarDetail then runs on the io scheduler together
            // with the request.
            val carDetail = model.getCar(map).compose(RxTransformers.unwrapResponses())
                .flatMap {
                      model.saveCarDetail(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            addSubscribe(carDetail.subscribe({ }, { }))
        }
    }

    /**
     * Recommended serials for a brand are wanted only when the screen filters by brand alone, on
     * exactly one master brand that has no serials chosen. Each other case clears the event.
     */
    fun getRecBrand() {
        val bean = mBuyCarCommonParamsModel
        if (!(bean != null && bean.isOnlyBrandScreen)) {
            recBrandEvent.value = null
            return
        }
        val bean2 = mBuyCarCommonParamsModel
        // A null brand list compares as not equal to 1, so it also clears the event.
        if (!((bean2?.masterBrands?.size == 1) ?: false)) {
            recBrandEvent.value = null
            return
        }
        val bean3 = mBuyCarCommonParamsModel
        val list = bean3?.masterBrands
        val series = list?.get(0)?.serials
        if (series != null && !series.isEmpty()) {
            recBrandEvent.value = null
            return
        }
        addHasDataRequest(
            (model as CarDataRepository).getBrandRecCarSerials(
                mapOf(
                    "cid" to BuyCarCity.getBuyCarCityId(),
                    "mbid" to mBuyCarCommonParamsModel?.bid
                )
            ),
            false,
            BRAND_REQUEST_CODE
        ) { recBrands ->
            recBrandEvent.value = recBrands
        }
    }

    /**
     * Requests the WeChat contact for a car; a null car id or store id is sent as an empty string.
     * The fixed values type 10, page "372", leadsSourceId 1401 and categoryId 1012 are sent
     * exactly as written.
     */
    fun getWeChatInfo(
        kfType: String,
        ucarId: Int?,
        eventId: String,
        deliverStoreId: String?
    ) {
        addHasDataRequest((model as CarDataRepository).getWeChatInfo(mapOf(
            "type" to 10,
            "ucarId" to (ucarId ?: ""),
            "page" to "372",
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to eventId,
            "kfType" to kfType,
            "leadsSourceId" to 1401,
            "categoryId" to 1012,
            "deliverStoreId" to (deliverStoreId ?: "")
        ))) { info ->
            weChatEvent.value = info
        }
    }

    /**
     * Clears the year strip when the params model cannot show year series. When a tab or sort
     * click caused the refresh, nothing is requested and the last posted years stay.
     */
    fun getYearSerial() {
        val bean = mBuyCarCommonParamsModel
        if (!(bean != null && bean.canShowCarYearSeries())) {
            carYearEvent.value = null
        } else if (!isClickSeriesOrSort) {
            addHasDataRequest(
                (model as CarDataRepository).getCarSeriesYearStat(
                    mapOf(
                        "seriesId" to mBuyCarCommonParamsModel?.sid
                    )
                ),
                false,
                CAR_YEAR_REQUEST_CODE
            ) { list ->
                carYearEvent.value = list
            }
        }
    }

    /**
     * errorCode is the request code passed to addHasDataRequest or addNoDataRequest, so each
     * branch handles one request kind. Returning true without calling super skips the parent's
     * handling.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, errorCode: Int, flag: String): Boolean {
        return when {
            // A refresh failure shows state 3; only the first one is absorbed here, and later ones
            // also go to the parent.
            1 == errorCode -> {
                emptyOrErrorEvent.value = 3
                if (isFirst) {
                    isFirst = false
                    true
                } else {
                    super.parseOtherExp(throwable, errorCode, flag)
                }
            }
            2 == errorCode -> {
                emptyOrErrorEvent.value = 5
                super.parseOtherExp(throwable, errorCode, flag)
            }
            errorCode == COLLECT_REQUEST_CODE -> {
                collectErrorEvent.value = 1
                super.parseOtherExp(throwable, errorCode, flag)
            }
            // Side requests fail quietly: their events are cleared, so the sections hide.
            errorCode == BRAND_REQUEST_CODE -> {
                recBrandEvent.value = null
                true
            }
            errorCode == CAR_YEAR_REQUEST_CODE -> {
                carYearEvent.value = null
                true
            }
            errorCode == SERIAL_REQUEST_CODE -> {
                hotSerialsEvent.value = null
                true
            }
            // A floor failure still shows the list: allCarList falls back to the main cars alone
            // and paging is settled as if no dynamic floors existed.
            errorCode == REC_FLOOR_REQUEST_CODE -> {
                allCarList = ArrayList(mainCarList)
                mOnlineCarListModel?.Items = allCarList
                carListEvent.value = mOnlineCarListModel
                dealRecSerial(false)
                true
            }
            else -> {
                super.parseOtherExp(throwable, errorCode, flag)
            }
        }
    }

    /**
     * Replaces the brand selection. The keyword and year series are cleared and the ids and names
     * are joined from the chosen brands, then everything is pushed to carListParameters.
     */
    fun refreshBrand(mSelectedBrands: List<MasterBrandDataItem>?) {
        mBuyCarCommonParamsModel?.cleanBrand()
        carListParameters?.setKeyWord("")
        mBuyCarCommonParamsModel?.keyWord = ""
        mBuyCarCommonParamsModel?.yearSeries = ""
        mBuyCarCommonParamsModel?.bid = CarEventUtil.joinBrandIds(mSelectedBrands)
        mBuyCarCommonParamsModel?.brandName =
            CarEventUtil.joinBrandNames(mSelectedBrands)
        mBuyCarCommonParamsModel?.sid = CarEventUtil.joinSerialIds(mSelectedBrands)
        mBuyCarCommonParamsModel?.serialsName =
            CarEventUtil.joinSerialNames(mSelectedBrands)
        setCarListParameters(mBuyCarCommonParamsModel)
    }

    /**
     * Applies a confirmed price filter to both the request parameters and the params model; a null
     * model or null bound becomes 0 in each. The keyword is cleared.
     */
    fun refreshCarListParamByCarPrice(priceModel: CarPriceModel?) {
        mCarPriceModel = priceModel
        carListParameters?.setKeyWord("")
        carListParameters?.setPriceLp(
            priceModel?.price?.lp ?: 0,
            priceModel?.price?.hp ?: 0
        )
        carListParameters?.setFirstPay(
            priceModel?.firstPay?.lp ?: 0,
            priceModel?.firstPay?.hp ?: 0
        )
        carListParameters?.setMonth(
            priceModel?.monthPay?.lp ?: 0,
            priceModel?.monthPay?.hp ?: 0
        )
        mBuyCarCommonParamsModel?.lpPrice = priceModel?.price?.lp ?: 0
        mBuyCarCommonParamsModel?.hpPrice = priceModel?.price?.hp ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayLower = priceModel?.firstPay?.lp ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayHigh = priceModel?.firstPay?.hp ?: 0
        mBuyCarCommonParamsModel?.lpMonth = priceModel?.monthPay?.lp ?: 0
        mBuyCarCommonParamsModel?.hpMonth = priceModel?.monthPay?.hp ?: 0
    }

    /**
     * Applies a confirmed age and mileage filter the same way, with null bounds becoming 0 and the
     * keyword cleared.
     */
    fun refreshCarListParamByCarYearMile(yearMileModel: CarYearMileModel?) {
        mCarYearMileModel = yearMileModel
        carListParameters?.setKeyWord("")
        carListParameters?.setAge(
            yearMileModel?.year?.lp ?: 0,
            yearMileModel?.year?.hp ?: 0
        )
        carListParameters?.setMile(
            yearMileModel?.mile?.lp ?: 0,
            yearMileModel?.mile?.hp ?: 0
        )
        mBuyCarCommonParamsModel?.lpAge = yearMileModel?.year?.lp ?: 0
        mBuyCarCommonParamsModel?.hpAge = yearMileModel?.year?.hp ?: 0
        mBuyCarCommonParamsModel?.lpMile = yearMileModel?.mile?.lp ?: 0
        mBuyCarCommonParamsModel?.hpMile = yearMileModel?.mile?.hp ?: 0
    }

    /**
     * Pushes every field of the params model into carListParameters. It must follow any change to
     * the params model before a list request, otherwise the request uses stale filters. It returns
     * without effect if either object is null.
     */
    fun setCarListParameters(model: BuyCarCommonParamsModel?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(model),
                this,
                changeQuickRedirect,
                false,
                4198,
                arrayOf<Class<*>>(BuyCarCommonParamsModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (model == null || carListParameters == null) {
            return
        }
        carListParameters?.setCountry(model.getCountryId())
        carListParameters?.setColorId(model.getCarColor())
        carListParameters?.setCarType(model.getCarType())
        carListParameters?.setLicenseCityId(model.getLicenseCityId())
        carListParameters?.setCarSourceId(model.getPurchaseCityId())
        // A preset price id above 0 takes precedence over the lp/hp bounds; age and mileage below
        // follow the same rule with their own ids.
        if (model.getPriceId() <= 0) {
            carListParameters?.setPriceLp(model.getLpPrice(), model.getHpPrice())
        } else {
            carListParameters?.setTaoYueJiaPrice(model.getPriceId())
        }
        carListParameters?.setYs(if (model.getYearSeries() == null) "" else model.getYearSeries())
        carListParameters?.setFirstPayLow(model.getLoanFirstPayLower())
        carListParameters?.setFirstPayHigh(model.getLoanFirstPayHigh())
        carListParameters?.setMonth(model.getLpMonth(), model.getHpMonth())
        if (model.getAgeId() <= 0) {
            carListParameters?.setAge(model.getLpAge(), model.getHpAge())
        } else {
            carListParameters?.setCarAge(model.getAgeId())
        }
        if (model.getMileId() <= 0) {
            carListParameters?.setMile(model.getLpMile(), model.getHpMile())
        } else {
            carListParameters?.setCarMile(model.getMileId())
        }
        carListParameters?.setCARLEVELID(model.getCarLevelId())
        carListParameters?.setExhaust(model.getExhaustId())
        carListParameters?.setGbx(model.getGbxId())
        carListParameters?.setPic(model.getIsHavePic())
        carListParameters?.setBm(model.getBm())
        carListParameters?.setVideo(model.getIsHaveVideo())
        carListParameters?.setSerialIds(model.getSid())
        carListParameters?.setMbid(model.getBid())
        carListParameters?.setNflag(model.getNflag())
        carListParameters?.setEnvir(model.getEmissionsId())
        carListParameters?.setDrive(model.getDriverId())
        carListParameters?.setBody(model.getCarbodyId())
        carListParameters?.setOil(model.getFuelId())
        carListParameters?.setCarConf(model.getCarFeature())
        carListParameters?.setCarId(model.getCarId())
        carListParameters?.setCarIds(model.getCarIds())
        carListParameters?.setYear(model.getCarYear())
        // The referrer is always 1 for requests built here.
        carListParameters?.setReferrer(1)
        carListParameters?.setUserType(model.getUserType())
        carListParameters?.setActivityTypes(model.getActivityTypes())
        carListParameters?.setTopUcarIds(model.getTopUcarIds())
        carListParameters?.setKeyWord(model.getKeyWord())
        carListParameters?.setSeatCount(model.getSeatCount())
        carListParameters?.setMade(model.getMadeId())
        carListParameters?.setEngine(model.getEngineId())
        carListParameters?.setBaoZhen(model.getBaozhen())
        carListParameters?.setFinancialPrice(model.getHasFinancialPrice())
        carListParameters?.setLicenseSearchType(model.getCarPlateId())
        carListParameters?.setTransferredCount(model.getTransferCount())
        carListParameters?.setOrderId(model.getOrderId())
        carListParameters?.setOrderType(model.getOrderType())
        // Label parameters are rebuilt from scratch on every push.
        carListParameters?.clearLabelParams()
        for (labelInfo: LabelInfo in model.selectedLabels) {
            // Electric range labels are applied separately below.
            if (labelInfo.itemId != null && labelInfo.itemId.contains("electricityEndurance")) {
                continue
            }
            carListParameters?.setLabelParams(labelInfo.labelFieldMap)
        }
        carListParameters?.setElectricityEndurance(model.getElectric())
    }

    /**
     * 根据选中的标签筛选项刷新列表请求参数
     */
    fun refreshCarListParamByLabelFilter(parentLabel: LabelInfo, selectedItems: List<LabelInfo>) {
        // Applies the label-filter dialog's result. Fuel and electric-range items edit the params
        // model's lists directly, and then the parent label's fields and both lists are pushed to
        // carListParameters.
        if (carListParameters != null) {
            carListParameters!!.setKeyWord("")
        }
        for (labelInfo in selectedItems) {
            if (labelInfo.itemId == null) {
                continue
            }
            var lb: MutableList<String>? = null
            // Example: fuelId ["1"] with a selected oil item "2" becomes ["1","2"]; an unselected
            // item "1" then leaves ["2"]. The value is removed before being re-added, so
            // reapplying a selection does not duplicate it.
            if(labelInfo.itemId.contains("oil")){
                if (mBuyCarCommonParamsModel != null) {
                    lb = mBuyCarCommonParamsModel!!.fuelId
                }
                val value = labelInfo.labelFieldMap["oil"]

                if (value == null || value.isEmpty()) {
                    continue
                }
                // If the params model is null, lb stays null, and the item is only checked and
                // skipped.
                if(lb != null)
                    lb.remove(value)

                if (labelInfo.isSelect) {
                    if (lb != null) {
                        lb.add(value)
                    }
                }
            }else if (labelInfo.itemId.contains("electricityEndurance")) {
                var cb: MutableList<String>? = null
                if (mBuyCarCommonParamsModel != null) {
                    cb = mBuyCarCommonParamsModel!!.electric
                }
                val value = labelInfo.labelFieldMap["electricityEndurance"]

                var array: MutableList<String>? = null
                if (value != null) {
                    // Range values may hold several comma-separated entries, which are removed and
                    // added as a group.
                    array = value.split(",").toMutableList()
                }
                if (array == null || array.isEmpty()) {
                    continue
                }
                if(cb != null)
                    cb.removeAll(array)
                if (labelInfo.isSelect) {
                    if (cb != null) {
                        cb.addAll(array)
                    }
                }
            }
        }

        // Without a params model nothing is pushed at all, not even the parent label's fields.
        if (mBuyCarCommonParamsModel != null) {
            if (carListParameters != null) {
                carListParameters!!.setLabelParams(parentLabel.labelFieldMap)
            }
            if (carListParameters != null) {
                carListParameters!!.setOil(mBuyCarCommonParamsModel!!.fuelId)
            }
            if (carListParameters != null) {
                carListParameters!!.setElectricityEndurance(mBuyCarCommonParamsModel!!.electric)
            }
        }
    }

    /**
     * 获取车系列表的数据
     *
     * @param refresh     根据下拉刷新和上拉刷新，会有不同的说明
     */
    fun requestList(refresh: Boolean, showLoading: Boolean) {
        // Rebuilds the parameters if they are missing and always refreshes the city and page size
        // before building the map.
        if (carListParameters == null) {
            carListParameters = CarListByAnyParametersModel(BuyCarCity.getBuyCarCityId())
        }
        if (carListParameters != null) {
            carListParameters!!.setCid(BuyCarCity.getBuyCarCityId())
        }
        val map = HashMap<String, Any>()
        if (carListParameters != null) {
            carListParameters!!.setPageSize(pageSize)
        }
        // A refresh starts again at page 1 and also reloads the sort fields in parallel;
        // refreshConditionByData reads whatever sortFieldEvent holds when the list arrives.
        if (refresh) {
            page = 1
            sortField()
        }
        if (carListParameters != null) {
            carListParameters!!.setPageIndex(page)
        }
        if (carListParameters != null) {
            map.putAll(carListParameters!!.map)
        }
        // Location is sent with every list request.
        if (!mTaoPushId.isNullOrEmpty()) {
            map["pushId"] = mTaoPushId ?: ""
        }
        map["longitude"] = AppConfigHolder.instance.longitude
        map["latitude"] = AppConfigHolder.instance.latitude

        // Flag 1 marks a refresh and 2 a load-more, and parseOtherExp tells the two failures apart
        // by it.
        addHasDataRequest((model as CarDataRepository).getOnlineCars(map),
                showLoading,
                if (refresh) 1 else 2) { model ->
            mTaoPushId = null

            // A success also marks isFirst false, so a later refresh failure goes to the parent
            // handler.
            isFirst = false
            model.isRefresh = refresh
            // On load-more, refresh is false, so the posted value is 2 at the last page and 1
            // otherwise; the refresh path settles paging later in dealRecSerial.
            if (!model.isRefresh) {
                if (page >= (model.PageCount?.toInt() ?: 0)) {
                    endRefreshEvent.value = if (refresh) 3 else 2
                } else {
                    endRefreshEvent.value = if (refresh) 0 else 1
                }
            }

            // The stored picture mode wins; the server's picMode is adopted only while none is
            // set.
            if (mPicMode == 0) {
                mPicMode = model.picMode.toIntOrZero()
            }
            val type = if (mPicMode == 2) {
                0
            } else {
                4
            }

            // Main-list cars are numbered by their position within this page.
            model.Items?.forEachIndexed { index, item ->
                item.local_module = "主列表"
                item.local_index = index
                item.local_pid = 372
                item.mItemType = type

                ReadRecordManager.INSTANCE.addRecentViewLabel(item)
            }
            // 处理筛选时用到的数据
            if (refresh) {
                // Order matters: labels are rebuilt before conditions read them, and mainCarList
                // is replaced before getRecFloor sends its ids. carListEvent is posted only once
                // the floor request succeeds or fails.
                dealLabels(model)
                refreshConditionByData(model)
                insertFooterBean(model.listLabels)
                mOnlineCarListModel = model

                val list = ArrayList<CarListModel>()
                list.addAll(model.Items ?: ArrayList())
                mainCarList = list

                // Sent as refreshCount in the next floor request.
                mRefreshCount++

                getRecFloor(model!!.onSaleCount)
            } else {
                // On load-more the posted model holds only this page's items, while mainCarList
                // gathers all pages so the next floor request lists every shown car.
                page++
                mainCarList.addAll(model.Items!!)
                carListEvent.value = model
            }

            mCurrentSelectedStoreId = PrefsStore.getConfigString("store_id")
        }
    }

    /**
     * 设置推荐的车型系列信息
     *
     * @param model 推荐的车型
     */
    fun setBigImgSerial(model: BuyCarCommonParamsModel?) {
        // Switches the list to the given brand and serial. It resets car id, car ids, year series
        // and year in both the params model and the request parameters; a null bid becomes an
        // empty string.
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.setBid(model?.bid?:"")
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.sid = model?.sid
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.setCarId(0)
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.carIds = null
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.yearSeries = ""
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.carYear = ""
        }

        if (carListParameters != null) {
            carListParameters!!.setMbid(model?.bid?:"")
        }
        if (carListParameters != null) {
            carListParameters!!.setSerialIds(model?.sid)
        }
    
        if (carListParameters != null) {
            carListParameters!!.setCarId(0)
        }
        if (carListParameters != null) {
            carListParameters!!.setYs("")
        }
        if (carListParameters != null) {
            carListParameters!!.setYear("")
        }
    
        if (carListParameters != null) {
            carListParameters!!.setCarIds(null)
        }
    }

    /**
     * 设置推荐的车系
     *
     * @param hotSerial 热搜车系
     */
    fun setHotSerial(hotSerial: HotSerial) {
        // Switches to a hot serial and clears the single-car and car-ids filters in both models,
        // leaving the brand as it is.
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.sid = hotSerial.id
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.setCarId(0)
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.carIds = null
        }
        if (carListParameters != null) {
            carListParameters!!.setSerialIds(hotSerial.id)
        }
        if (carListParameters != null) {
            carListParameters!!.setCarId(0)
        }
        if (carListParameters != null) {
            carListParameters!!.setCarIds(null)
        }
    }

    /**
     * 刷新筛选条件，传入为空时清空当前条件
     * @param mBuyCarCommonParamsModel
     */
    fun refreshConditions(mBuyCarCommonParamsModel: BuyCarCommonParamsModel?) {
        // A null argument clears the current params model in place and keeps the same object.
        // Otherwise the given model replaces it.
        if (mBuyCarCommonParamsModel == null) {
            this.mBuyCarCommonParamsModel?.clean()
        } else {
            this.mBuyCarCommonParamsModel = mBuyCarCommonParamsModel
        }

        // setViewByParameters syncs the menu models first, then setCarListParameters pushes the
        // same state into the request.
        setViewByParameters(this.mBuyCarCommonParamsModel)


        setCarListParameters(this.mBuyCarCommonParamsModel)
    }


    /**
     * 刷新当前选中的区间标签
     * @param listLabel 选择的标签对象
     */
    fun refreshListLabel(listLabel: LabelInfo?) {
        // A chosen area replaces any selected label in the same non-empty group and becomes
        // mCurrentArea. If selectedLabels is null, only mCurrentArea is updated.
        if (listLabel != null) {
            // 记录当前的区间值
            mCurrentArea = listLabel
            if(mBuyCarCommonParamsModel != null){
                val labels = mBuyCarCommonParamsModel!!.selectedLabels ?: return
                var b: LabelInfo? = null
                for (label in labels){
                    if(!TextUtils.isEmpty(label.groupId)) {
                        if(label.groupId == listLabel.groupId) {
                            b = label
                            break
                        }
                    }
                }
                if(b != null){
                    labels.remove(b)
                }

                labels.add(listLabel)

            }
        } else {
            // Clearing removes the selected label whose group matches the current area, then
            // forgets the area.
            if(mBuyCarCommonParamsModel != null) {
                val labels = mBuyCarCommonParamsModel!!.selectedLabels
                if (labels != null) {
                    var b = false
                    var i: LabelInfo? = null
                    for (label in labels){
                        if(!TextUtils.isEmpty(label.groupId)) {
                            if (label.groupId ==  mCurrentArea?.groupId) {
                                b = true
                                i = label
                                break
                            }
                        }
                    }
                    if(b){
                        if(i != null){
                            labels.remove(i)
                        }
                    }
                }
            }
            mCurrentArea = null
        }
    }

    /**
     * 刷新列表排序
     * @param listLabel 选择的排序标签对象
     */
    fun refreshSort(listLabel: LabelInfo?) {
        // Keeps the chosen sort label and copies its "orderId" and "ordertype" fields into the
        // params model. They reach the request only on the next setCarListParameters.
        if (listLabel == null) {
            return
        }
        mCurrentSort = listLabel
        val filedMap =   listLabel.labelFieldMap
        if(filedMap != null){
            for ((key, value) in filedMap) {
                if( key == "orderId" ){
                    mBuyCarCommonParamsModel?.setOrderId(value)
                }
                if( key == "ordertype" ){
                    mBuyCarCommonParamsModel?.setOrderType(value)
                }
            }
        }
    }
    /**
     * Adopts the given params model and mirrors its ranges into mCarPriceModel and
     * mCarYearMileModel, creating them with empty LHModel ranges if needed. Nothing happens if
     * either the model or carListParameters is null.
     */
    fun setViewByParameters(model: BuyCarCommonParamsModel?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(model),
                this,
                changeQuickRedirect,
                false,
                4197,
                arrayOf<Class<*>>(BuyCarCommonParamsModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (model == null || carListParameters == null) {
            return
        }
        // The year is cleared and the car id pushed here, before the full push by
        // setCarListParameters.
        carListParameters?.setYear(null)
        carListParameters?.setCarId(model.getCarId())
        mBuyCarCommonParamsModel = model
        if (mCarPriceModel == null) {
            mCarPriceModel = CarPriceModel().apply {
                price = LHModel()
                firstPay = LHModel()
                monthPay = LHModel()
            }
        }
        if (mCarYearMileModel == null) {
            mCarYearMileModel = CarYearMileModel().apply {
                setMile(LHModel())
                setYear(LHModel())
            }
        }
        mCarPriceModel?.price?.lp = model.getLpPrice()
        mCarPriceModel?.price?.hp = model.getHpPrice()
        mCarPriceModel?.firstPay?.lp = model.getLoanFirstPayLower()
        mCarPriceModel?.firstPay?.hp = model.getLoanFirstPayHigh()
        mCarPriceModel?.monthPay?.lp = model.getLpMonth()
        mCarPriceModel?.monthPay?.hp = model.getHpMonth()
        mCarYearMileModel?.getYear()?.lp = model.getLpAge()
        mCarYearMileModel?.getYear()?.hp = model.getHpAge()
        mCarYearMileModel?.getMile()?.lp = model.getLpMile()
        mCarYearMileModel?.getMile()?.hp = model.getHpMile()
        // Counted from the adopted model, so screenCount always describes the filters being
        // applied.
        screenCount = FilterCounter.getInstance().countActiveFilters(mBuyCarCommonParamsModel)
    }

    fun sortField() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4207, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The current request parameters are sent, so the returned sort and filter groups match
        // the filters in force; refreshConditionByData later looks up regions in this result.
        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        carListParameters?.let {
            map.putAll(it.getMap())
        }
        addHasDataRequest(
            (model as CarDataRepository).sortField(map),
            false
        ) { sortField: SortField? ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(sortField),
                    this@BuyCarViewModel,
                    changeQuickRedirect,
                    false,
                    4251,
                    arrayOf<Class<*>>(SortField::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@addHasDataRequest
            }
            // Any later region lookup in refreshConditionByData uses this value.
            sortFieldEvent.setValue(sortField)
        }
    }
    /**
     * 获得搜索联想词
     *
     * @param cid
     */
    fun getSearchWords(cid: String) {
        // Posts the suggestion words for the given city id; a failure uses the parent's default
        // handling because no request code is passed.
        val observable = model.getSearchWords(cid)
        addHasDataRequest(observable, false) {
             searchWord.value = it
        }

    }
}
