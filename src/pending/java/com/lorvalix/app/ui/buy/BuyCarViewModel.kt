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

class BuyCarViewModel(application: Application) : TaoToolbarViewModel(application) {

    //车列表页公共请求参数
    var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    //记录点击到具体哪辆车
    var mClickPosition = 0

    //点击车型数据
    var mClickCarListModel: CarListModel? = null
    var mClickUcarModel: CarListModel? = null

    //车源列表的图模式
    private var mPicMode = 0

    //刷新次数
    private var mRefreshCount = 0

    var mCarPriceModel: CarPriceModel? = null

    //金刚区（筛选年限/车龄区间）所有标签
    var mCarYearMileModel: CarYearMileModel? = null
    private var carListParameters: CarListByAnyParametersModel? = null

    private var mOnlineCarListModel: OnlineCarListModel? = null

    //当前点击的配置
    private var mCurrentSort: LabelInfo? = null
    private var mCurrentArea: LabelInfo? = null

    //是否是点击tab或排序进行的筛选
    var isClickSeriesOrSort: Boolean = false

    //被点击的车源是店铺信息
    var clickStoreEntry: StoreEntry? = null

    var screenCount = 0

    private var mTaoPushId: String? = null

    var page = 1
    private val pageSize = 30
    private var mReadRecordDao: ReadRecordDao? = null
    private var adEvent: SingleLiveEvent<MutableList<AdBean>> = SingleLiveEvent<MutableList<AdBean>>()
    private val pids = intArrayOf(293985, 293986, 293987, 293988, 293989, 293990, 293991, 293992, 293993, 293994)
    private var shouldHideRecommend = -1
    var recFloorModel: RecFloorModel? = null
    /**
     * LazyThreadSafetyMode.NONE does no locking, so these events must be first read from one
     * thread only.
     */
    val carListEvent: MutableLiveData<OnlineCarListModel> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<OnlineCarListModel>() }
    val storeInfoEvent: SingleLiveEvent<Any> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Any>() }
    private var allCarList: MutableList<CarListModel> = ArrayList()
    private var mainCarList: MutableList<CarListModel> = ArrayList()
    val selRecTabIndex: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val searchWord: SingleLiveEvent<String> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }
    val endRefreshEvent: MutableLiveData<RefreshState<String?>> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<RefreshState<String?>>() }
    val videoRecEvent: MutableLiveData<RecInfoForCarListModel> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<RecInfoForCarListModel>() }
    val collectEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val carCountEvent: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<String>() }
    private var mCacheCarArr = ArrayList<Int>()
    val hotSerialsEvent: SingleLiveEvent<List<CarListModel>> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<CarListModel>>() }
    val recBrandEvent: SingleLiveEvent<List<BrandModel>> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<BrandModel>>() }
    val carYearEvent: MutableLiveData<List<LabelModel>> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<List<LabelModel>>() }
    val weChatEvent: MutableLiveData<BuyCarWeChatShareModel> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<BuyCarWeChatShareModel>() }
    val sortFieldEvent: MutableLiveData<List<LabelInfo>> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<List<LabelInfo>>() }
    val filterEntityEvent: MutableLiveData<FilterEntityBean> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<FilterEntityBean>() }
    val sellCarEvent: SingleLiveEvent<Any> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Any>() }
    private var sameCityStoreCount: String? = "0"
    val mainBgEvent: MutableLiveData<CarAppearanceItemModel> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<CarAppearanceItemModel>() }
    val COLLECT_REQUEST_CODE = 3
    val SERIAL_REQUEST_CODE = 4
    private val CAR_YEAR_REQUEST_CODE = 5
    val BRAND_REQUEST_CODE = 6
    private val REC_FLOOR_REQUEST_CODE = 7
    val SELL_CAR_CODE = 8
    private var isFirst = true
    private var isAutoRefresh = true
    val collectErrorEvent: MutableLiveData<ErrorBean?> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<ErrorBean?>() }
    var mCurrentSelectedStoreId = ""
    private var appBarOffsetChange: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Property initializers declared above run before this block, so initData sees them already
     * set. Ones declared below it would not be.
     */
    init {
        initData()
    }

    /**
     * Appends every model to allCarList in order and sets local_index to its position in tempList
     * minus CurNum. For example, CurNum 2 gives -2, -1, 0, 1 and so on. A null list appends
     * nothing.
     */
    private fun addShowList(tempList: List<CarListModel>?, CurNum: Int) {
        // When a Robust patch is registered for this method, proxy reports isSupported and the
        // body below is skipped. The argument array and the type array must match this method's
        // signature.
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
     * Starts from a copy of carListParameters' map, or from empty when it is null. It then applies
     * label's fields. Each entry of labelList then goes to putLabelParams when selected and to
     * removeLabelParams otherwise, in list order, so a later label can undo an earlier one's keys.
     */
    private fun buildLabelFilterMap(label: LabelInfo, labelList: List<LabelInfo>): HashMap<String, Any>? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(label, labelList), this, changeQuickRedirect, false, 4183, arrayOf<Class<*>>(LabelInfo::class.java, List::class.java), HashMap::class.java)
        if (proxy.isSupported) {
            // A patched result is cast unchecked to this return type.
            return proxy.result as HashMap<String, Any>
        }
        val parmas = HashMap<String, Any>()
        try {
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
     * Sends ucarids with all set to 0 for this one car. The callback given to addNoDataRequest
     * sets collectEvent to -1, clears mClickCarListModel and posts the id with "0".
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
     * Copies the listed fields one by one. A field added to LabelInfo is not carried over unless
     * it is added here too.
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
     * Tabs and the three car lists are built only while the config is_open_recommend is 0.
     * Otherwise those fields are never set here. Dynamic floors are built in either case.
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
        if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
            // picMode is read from the current carListEvent only while mPicMode is still 0, and
            // then kept. A pic mode of 2 gives cars item type 0; any other value gives 4.
            if (mPicMode == 0) {
                mPicMode = toIntOrZero(carListEvent.value?.picMode)
            }
            val type = if (mPicMode == 2) 0 else 4
            // The header row (item type 22) exists only if at least one source has cars. Tab order
            // is near, then price-unlimited, then recommend, and the first tab present starts
            // selected.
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
                val carFloorStyle = CarListModel()
                carFloorStyle.local_index = 0
                carFloorStyle.mItemType = 22
                carFloorStyle.floorTabs = floorTabList
                // The one header instance is put first in all three lists, so a change to it shows
                // in each.
                listModels1.add(carFloorStyle)
                listModels2.add(carFloorStyle)
                listModels3.add(carFloorStyle)
                carRecommend.floorTabs = floorTabList
            }
            // The series row (item type 8) is added only when recommended cars exist, after the
            // header and before the cars.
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
                // local_index counts from 0 within each source on its own. For example, three near
                // cars get 0, 1 and 2 whatever the recommended count.
                carNum = 0
                val recVehicles = model.recVehicles
                if (recVehicles != null) {
                    for (carListModel1 in recVehicles) {
                        val cur = carNum + 1
                        // The loop variable is the incoming object itself, so module, index, type
                        // and pid are written onto the models held by the response.
                        val carListModel = carListModel1
                        carListModel.local_module = CarListType.RECOMMEND.title
                        carListModel.local_index = carNum
                        carListModel.listType = CarListType.RECOMMEND.value
                        carListModel.local_pid = 372
                        carListModel.mItemType = type
                        ReadRecordManager.addRecentViewLabel(carListModel)
                        listModels1.add(carListModel)
                        carNum = cur
                    }
                }
            } else {
                //没有推荐车源时清空推荐列表
                listModels1.clear()
            }
            // The near and price-unlimited lists are filled even when there are no recommended
            // cars.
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
                    ReadRecordManager.addRecentViewLabel(carListModel)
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
                    ReadRecordManager.addRecentViewLabel(carListModel)
                    listModels3.add(carListModel)
                    carNum = cur
                }
            }
            carRecommend.recNearVehicles = listModels2
            carRecommend.recVehicles = listModels1
            carRecommend.priceUnlimitedVehicles = listModels3
        }
        // Each floor keeps the index and listType given in the response. A type not matched below
        // adds nothing.
        val floors: MutableList<CarListModel> = ArrayList()
        val dynamicFloors = model.dynamicFloors
        if (dynamicFloors != null) {
            for (dynamicFloorModel in dynamicFloors) {
                val carListModel2 = CarListModel()
                carListModel2.local_index = dynamicFloorModel.index
                carListModel2.listType = dynamicFloorModel.listType
                var tempBoolean = false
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
                        // The feedback floor is added only when shouldShowPopup returns true for
                        // these two keys. The label list starts empty.
                        tempBoolean = DateUtils2.shouldShowPopup("key_feedback_list_add", "key_feedback_list_close")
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

    /**
     * Every PatchProxy call in this class reads this field. While it is null, no patch applies and
     * each method runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
