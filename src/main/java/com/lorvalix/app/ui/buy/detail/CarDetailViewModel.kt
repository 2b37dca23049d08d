/*
 * Runs the car detail screen: it loads one car's details, first from the local cache and then from
 * the network, and publishes the results and several follow-up lookups to the UI through
 * SingleLiveEvent fields. On a cache hit, getCarDetail hands off to onCarDetailLoaded, which
 * starts a network refresh plus the recommendation, collect-status, local-store and salesman
 * requests; on a cache miss only the network refresh runs. dealVideo reshapes the image list of
 * every loaded copy so that video and VR entries sit at fixed positions. Callbacks share
 * carDetailData, mStoreId, mCollectStatus, the in-flight guard isRequestCollect and the
 * isFirstRequest flag, which parseOtherExp reads and clears. Choosing a delivery city
 * (getNetCarDetailByCity) replaces the shown copy and refreshes the salesman list for that city's
 * store.
 */
package com.lorvalix.app.ui.buy.detail

import analytics.FilterItem
import android.app.Application
import android.os.Message
import com.ralvadex.netlib.errorhandle.ServerException
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LiveBroadcast
import com.ralvadex.netlib.netModel.SalesmanModel
import com.ralvadex.netlib.netModel.ShareInfoModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.GetCarInfo
import com.lorvalix.app.bean.LoadStatus
import com.lorvalix.app.bean.SaleCommentEntity
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import app.data.CarDataRepository
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.util3.BuyCarCity
import app.util3.JsonUtils
import app.util3.LoginManager
import app.util3.ToastUtils

class CarDetailViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * Sent as the "size" parameter of the similar-car request.
     */
    private val SIMILAR_CAR_COUNT = 40
    /**
     * Request codes are passed to the request helpers and compared as tags in parseOtherExp to
     * decide how each failure is handled.
     */
    private val GET_CAR_CODE = 100
    private val COLLECT_REQUEST_CODE = 3
    private val QUERY_COLLECT_REQUEST_CODE = 5
    private val LIVE_CALL_REQUEST_CODE = 6

    private val GET_SERIALS_REQUEST_CODE = 4
    private val GET_SELLER_CODE = 7

    /**
     * 详情页传入的UcarId
     */
    var mUcarId: String = ""
        set(value) {
            field = value
        }
    /**
     * 车源所属门店Id，请求详情后由接口返回
     */
    var mStoreId: String? = null
    /**
     * 是否直接分享
     */
    var isDirectShare: Boolean = false

    var mShowFirstSelectCarId: String? = null

    /**
     * 是否可以展示推荐车系
     */
    private fun canShowRecommendSerial(models: List<CarListModel>?): Boolean {
        // True only when the list is non-null, the "is_open_recommend" config equals 0 and there
        // are at least 3 items. A list of 2 gives false. The minimum of 3 matches getRecSerial,
        // which inserts its entry at index 3.
        return models != null && PrefsStore.getConfigInt("is_open_recommend") == 0 && !models.isEmpty() && models.size >= 3
    }

    /**
     * The copy currently shown. Its localStore and showTab are carried into each network response,
     * and while it is non-null parseOtherExp hides car-load errors.
     */
    var carDetailData: VehicleDetailsModel.Data? = null

    /**
     * Either "0" or "1" for the detail car. Collect callbacks change it only when the clicked car
     * is mUcarId, because the same methods also serve cars in the recommendation list.
     */
    var mCollectStatus = "0"
        set(value) {
            field = value
        }
    // 车源详情
    var carDetailEvent: SingleLiveEvent<VehicleDetailsModel.Data> = SingleLiveEvent()
    // 相似车源
    var similarCarEvent: SingleLiveEvent<List<CarListModel>> = SingleLiveEvent()
    // 是否有直播间
    var isHasLiveBroadcast = false

    // 直播信息
    var mLiveBroadcastModel: LiveBroadcast? = null
    // 是否跳转直播详情页
    var isJumpLiveDetail = false
    // 去对比页事件
    val goCompareEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    // 是否点击了底部
    var isClickBottom = false
    // 是否打开了支付页
    var isOpenPayPage = false
    // 销售评价
    val saleCommentEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<SaleCommentEntity>() }
    // 销售评价页码
    var salePageIndex = 1
    // 拼接后的标签
    var labels = ""
        set(value) {
            field = value
        }
    val shareInfoEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<ShareInfoModel.Data>() }
    /**
     * Set by getNetCarDetail. While true, parseOtherExp swallows the next failure that reaches its
     * first-request branch and then clears the flag.
     */
    private var isFirstRequest = false
    val localStoreEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    var mImagePosition: Int = 0

    var mTaoPushId: String? = null // 推送Id
    var mPFromId: Int = 0 // 来源页Id
    // 交付城市信息
    var mDeliverCity: GetCarInfo? = null
    // 交付城市Id
    var mDeliverCityId: String? = null
    // 交付门店Id
    var mDeliverStoreId: String? = null
    var mOldCityId: String? = null
    val callPhoneEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }

    var mClickUcarId: String? = null
    var mClickCollectStatus: String = "0"
    /**
     * Guard shared by clickColloct and queryColloctStatus. It is cleared in their success
     * callbacks or in parseOtherExp on failure, so a click during either request is dropped.
     */
    private var isRequestCollect = false
    var mClickUcarModel: CarListModel? = null
    // 点击的位置
    var mClickPosition = 0
    /**
     * Starts at -1, meaning no value has been set yet.
     */
    var requestLoginTime: Long = -1L

    val collectErrorEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }

    val collectStatusEvent by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<String>()
    }

    /**
     * A status of "1" means the car is collected, so a click cancels; any other value collects.
     * When logged out, only the clicked id and status are recorded, no request is sent and the
     * guard stays false.
     */
    fun clickColloct(ucarId: String, collectStatus: String) {
        if (isRequestCollect) {
            return
        }
        mClickUcarId = ucarId
        mClickCollectStatus = collectStatus
        if (LoginManager.isLoggedIn()) {
            isRequestCollect = true
            if ("1" == collectStatus) {
                cancelCollect(ucarId)
            } else {
                doCollect(ucarId)
            }
        }
    }

    private fun cancelCollect(ucarId: String) {
        var mRepository = model as CarDataRepository
        val observable = mRepository.cancelCollect(
                mapOf("ucarids" to ucarId, "all" to 0)
        )

        // On success, collectStatusEvent emits "3" for a cancel, whereas doCollect emits the car
        // id. Observers tell the two outcomes apart by this value.
        addNoDataRequest(observable, false, COLLECT_REQUEST_CODE) {
            collectStatusEvent.value = "3"
            mClickCollectStatus = "0"
            if (mClickUcarId == mUcarId) {
                mCollectStatus = "0"
            }
            mClickUcarId = null
            isRequestCollect = false
            // 通知收藏状态变化
            postCollectMessage(ucarId, "0")
        }
    }

    private fun doCollect(ucarId: String) {
        val mRepository = this.model as CarDataRepository
        // Inside run, this is the collect observable that is handed to addNoDataRequest.
        mRepository.doCollect(mapOf("ucarid" to ucarId, "referrer" to "10", "sendLeads" to 0)).run {
            addNoDataRequest(this, false, COLLECT_REQUEST_CODE) {
                if (mClickUcarId == mUcarId) {
                    mCollectStatus = "1"
                }
                mClickCollectStatus = "1"

                collectStatusEvent.value = ucarId
                mClickUcarId = null
                isRequestCollect = false
                // 通知收藏状态变化
                postCollectMessage(ucarId, "1")
            }
        }
    }

    /**
     * Builds a FilterItem with the new status ("1" or "0") in title and the car id as the only
     * tag, wraps it in a Message with what 1014 and sortOrder 44, and posts it on the default
     * EventBus.
     */
    private fun postCollectMessage(ucarId: String, title: String) {
        val msg = Message.obtain()
        msg.what = 1014
        val filterItem = FilterItem()
        filterItem.title = title
        filterItem.tags = listOf(ucarId)
        filterItem.sortOrder = 44
        msg.obj = filterItem
        EventBus.getDefault().post(msg)
    }

    /**
     * 车源信息数据转换
     *
     */
    private fun dealVideo(result: VehicleDetailsModel.Data) {
        // 视频解析
        if (result.Video != null) {
            // Any existing video entry is removed before a new one is added, so running dealVideo
            // again on the same data does not duplicate it. Example: [video, A, B] becomes [A, B],
            // then [video(cover from A), A, B].
            val videoCarImage: VehicleDetailsModel.CarImage? = result.CarImage?.firstOrNull { it.Category == "视频" }
            if (videoCarImage != null) {
                result.CarImage?.remove(videoCarImage) // 不单独处理视频
            }

            val carImage: VehicleDetailsModel.CarImage? = result.CarImage?.get(0)
            result.CarImage?.let {
                val image = VehicleDetailsModel.CarImage()
                image.SGImg = carImage?.SGImg
                image.isVideo = true
                image.Category = "视频"
                // The video button shows only when carStatus is "1"; the code comment says this
                // means the car is on sale.
                image.showVideoBtn = result.carStatus == "1" // 在售才显示视频按钮
                it.add(0, image)
            }

        }

        result.vrPhotos?.let {
            if (it.isNotEmpty()) {
                val onSaleStatus = result.carStatus == "1"
                // "wg" is the category code checked for an exterior VR photo, and it picks between
                // VR types 1 and 2.
                val exteriorPhoto = result.vrPhotos.firstOrNull { it.categoryCode == "wg" }
                // 展示类型：非在售为0，有外观VR为1，否则为2
                val showVRType = when {
                    !onSaleStatus -> 0
                    exteriorPhoto != null -> 1
                    else -> 2
                }
                // An existing VR entry is removed first for the same reason as the video entry:
                // dealVideo runs on both the cached copy and the network copy.
                val vrCarImage: VehicleDetailsModel.CarImage? = result.CarImage?.firstOrNull { it.Category == "VR" }
                if (vrCarImage != null) {
                    result.CarImage?.remove(vrCarImage)
                }
                // The VR entry goes first when an exterior photo exists, otherwise at the end.
                // With 5 images and no "wg" photo the index is 5. If a video entry was placed at 0
                // and an exterior VR exists, the VR entry is then inserted at 0, ahead of the
                // video.
                val index = if (exteriorPhoto != null) 0 else result.CarImage?.size ?: 0

                result.CarImage?.let {
                    val image = VehicleDetailsModel.CarImage()
                    // The cover always comes from the first VR photo, even when the exterior photo
                    // is a different element.
                    image.SGImg = result.vrPhotos[0].coverUrl
                    image.isVR = true
                    image.showVRType = showVRType
                    image.Category = "VR"
                    it.add(index, image)

                }
            }
        }
    }

    /**
     * 获取车源详情
     */
    fun getCarDetail() {
        // 先读取本地缓存
        addSubscribe((model as CarDataRepository).getCarDetail(mUcarId).compose(RxTransformers.applyObservableSchedulers()).subscribe({
            // A cached copy starts the full load sequence; if the cache read fails, the network
            // load runs with showLoading false and isFirst true.
            onCarDetailLoaded(it)
        }, {
            // 失败了加载在线的
            getNetCarDetail(false, true)
        }))

    }

    /**
     * 展示缓存的车源详情
     */
    private fun onCarDetailLoaded(result: VehicleDetailsModel.Data) {
        mStoreId = result.storeId
        // The cached copy has its delivery-city marker cleared and is flagged isCache. It is
        // published before dealVideo mutates the same object.
        result.oldCityId = null
        carDetailData = result
        result.isCache = true
        carDetailEvent.value = result // 展示
        dealVideo(result) // 视频数据整合
        initLabels()// 标签

        // The refresh is passed isFirst=true, so the first failure among this and the following
        // requests is swallowed by parseOtherExp's first-request branch.
        getNetCarDetail(true, true)
        getRecCarList()
        queryColloctStatus()
        getLocalStore(false)
        getSalesmanList()
        // LoadStatus(2) is not emitted while the pay page is open.
        if (!isOpenPayPage) {
            errorEvent.value = LoadStatus(2)
        }
    }

    var errorEvent: SingleLiveEvent<LoadStatus> = SingleLiveEvent()

    /**
     * 获取本地门店
     *
     */
    fun getLocalStore(showDialog: Boolean = false) {
        val repository = model as CarDataRepository
        // The store lookup always uses the buy-car city, never the delivery city.
        val localStore = repository.getLocalStore(mapOf("cid" to BuyCarCity.getBuyCarCityId()))
        // The store is attached to carDetailData, and getNetCarDetail copies it into later network
        // responses. localStoreEvent fires only for calls that show a dialog.
        addHasDataRequest(localStore, showDialog) { store ->
            carDetailData?.localStore = store
            if (showDialog) {
                localStoreEvent.value = 1
            }
        }
    }

    /**
     * 从网络获取车源详情
     *
     */
    fun getNetCarDetail(showLoading: Boolean, isFirst: Boolean = false) {
        this.isFirstRequest = isFirst
        // A non-empty delivery city id takes precedence over the buy-car city.
        val cid = if (!mDeliverCityId.isNullOrEmpty()) mDeliverCityId else BuyCarCity.getBuyCarCityId()
        val repository = model as CarDataRepository
        val data = repository.getCar(
                mapOf("ucarid" to mUcarId, "cid" to cid, "pushId" to mTaoPushId.orEmpty())
        ).compose(RxTransformers.unwrapResponses())
                .flatMap {
                    // 沿用已有数据中的本地门店和 tab
                    if (carDetailData != null) {
                        // Carries over values that were set locally, so a refresh does not drop
                        // the local store or the chosen tab.
                        it.localStore = carDetailData?.localStore
                        it.showTab = carDetailData?.showTab
                    }
                    // The work below runs only when the content differs from what is shown, so an
                    // identical refresh emits nothing and writes no cache.
                    if (shouldUpdate(it)) {
                        mStoreId = it.storeId
                        dealVideo(it)// 视频数据整合
                        carDetailData = it
                        // postValue is used because this flatMap runs on the io scheduler set
                        // below, off the main thread.
                        carDetailEvent.postValue(carDetailData) // 展示
                        initLabels()// 标签
                        if (!isOpenPayPage) {
                            errorEvent.postValue(LoadStatus(2))
                        }
                        // The cache is written only when no delivery city is chosen; otherwise the
                        // stream just emits true.
                        return@flatMap if (mDeliverCityId.isNullOrEmpty()) {
                            repository.saveCarDetail(it)
                        } else {
                            Observable.just(true)
                        }
                    }
                    Observable.just(true)
                }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // showLoading is true when the cached copy was shown, whose loader already ran the follow-ups
        addSubscribe(data.subscribe({
            GetNetCarDetailCallback(showLoading, this).invoke(it)
        }, { e ->
            parseThrowable(e, GET_CAR_CODE)
        }))
    }

    /**
     * 内容有变化时才更新
     */
    private fun shouldUpdate(result: VehicleDetailsModel.Data): Boolean {
        // A null current value always counts as changed. Otherwise the two objects are compared by
        // their JSON serialisation, not by reference.
        return carDetailEvent.value == null || JsonUtils.toJson(result) != JsonUtils.toJson(carDetailEvent.value)
    }

    /**
     * 按交付城市更新车源详情
     *
     */
    fun getNetCarDetailByCity() {
        // Two chained requests: the delivery-city info, then the car for that city id and store.
        // mDeliverCity is set between them. Any failure only dismisses the dialog.
        showDialog()
        val repository = model as CarDataRepository
        val data = repository.getCarCityInfo().flatMap {
            mDeliverCity = it
            repository.getCar(mapOf("ucarid" to mUcarId, "cid" to it.carCityId, "pushId" to mTaoPushId.orEmpty(),
                    "deliverStoreId" to (it.deliverStoreId ?: ""))
            )
        }.compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
        addSubscribe(data.subscribe({
            onDeliverCityDataLoaded(it)
        }, {
            dismissDialog()
        }))
    }

    /**
     * Unlike the plain network path, this result is not written to the cache. It keeps the current
     * showTab and records the delivery city and store ids.
     */
    private fun onDeliverCityDataLoaded(result: VehicleDetailsModel.Data) {
        mStoreId = result.storeId
        dismissDialog()
        result.showTab = carDetailData?.showTab
        result.oldCityId = mDeliverCity?.oldCityId
        result.deliveryCityId = mDeliverCity?.carCityId // 交付城市Id
        result.deliveryStoreId = mDeliverCity?.deliverStoreId // 交付门店Id
        dealVideo(result)// 视频数据整合
        carDetailData = result
        carDetailData?.deliveryCityId = mDeliverCity?.carCityId // 交付城市Id
        carDetailEvent.value = carDetailData // 展示
        // The salesman list is reloaded because mDeliverCity's store id now takes precedence over
        // mStoreId.
        getSalesmanList()
    }

    /**
     * 获取相似推荐
     *
     */
    fun getRecCarList() {
        val repository = model as CarDataRepository

        val recCarList = repository.getSimilarCarList(
                mapOf("ucarid" to mUcarId, "type" to "2", "size" to SIMILAR_CAR_COUNT)
        )
        addHasDataRequest(recCarList, false) {
            // When mPFromId is not 43008 and the response has a live broadcast with a non-empty
            // pullUrl, an entry of item type 16 is put first in the list and its liveStatus is
            // forced to 1.
            if (mPFromId != 43008) {
                mLiveBroadcastModel = it.getLiveBroadcast()
                if (mLiveBroadcastModel != null && !mLiveBroadcastModel?.pullUrl
                                .isNullOrEmpty()) {
                    isHasLiveBroadcast = true
                    // 在推荐的第一个位置加上直播
                    val liveBroadcastExhibition = CarListModel()
                    liveBroadcastExhibition.mItemType = 16
                    mLiveBroadcastModel?.liveStatus = 1
                    liveBroadcastExhibition.liveBroadcast = mLiveBroadcastModel
                    it.getItems()?.add(0, liveBroadcastExhibition)
                }
            }
            // Indexes are assigned after the live entry is inserted, so that entry gets index 0
            // and each car shifts by one.
            it.getItems()?.forEachIndexed { index, carListModel ->
                carListModel.local_module = "为您推荐车源"
                carListModel.local_pid = 44
                carListModel.local_index = index
            }
            // 发射跟新
            similarCarEvent.value = it.getItems()
            // Recommended series are fetched only after the list is published, because
            // getRecSerial edits the published value.
            if (canShowRecommendSerial(it.getItems())) {
                getRecSerial()
            }
        }
    }

    /**
     * 根据ID查询收藏状态
     *
     */
    fun queryColloctStatus() {
        if (!LoginManager.isLoggedIn()) {
            return
        }
        // The guard is set before the request so clickColloct ignores clicks until the status
        // arrives or parseOtherExp clears it.
        isRequestCollect = true
        val repository = model as CarDataRepository
        val colloctStatus = repository.queryColloctStatus(mUcarId)

        addHasDataRequest(colloctStatus, false, QUERY_COLLECT_REQUEST_CODE) {
            mCollectStatus = it
            collectStatusEvent.value = it
            isRequestCollect = false
        }
    }

    /**
     * 点击对比
     *
     */
    fun getPkList() {
        showDialog()
        // The request covers the ids held by CompareCarManager.
        var ucarIds: String = CompareCarManager.getInstance().savedCars
        val repository = model as CarDataRepository
        val pk = repository.getPkList(
                mapOf("ucarids" to ucarIds, "referrer" to "13"))
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
        addSubscribe(pk.subscribe({
            onPkDataLoaded(it)
        }, {
            dismissDialog()
            // A failure caused by NullPointerException is handled like an empty result: the
            // compare list is cleared and 0 is emitted.
            if (it.cause is NullPointerException) {
                CompareCarManager.getInstance().clearCars()
                goCompareEvent.value = 0
            }
        }))
    }

    /**
     * More than one car emits 2. None clears the list and emits 0. Exactly one keeps only that
     * car's id and emits 1; for example, 3 saved ids yielding one valid car leave just that id
     * saved.
     */
    private fun onPkDataLoaded(data: List<CarListModel>) {
        dismissDialog()
        if (data.size > 1) {
            goCompareEvent.value = 2
        } else if (data.isEmpty()) {
            CompareCarManager.getInstance().clearCars()
            goCompareEvent.value = 0
        } else {
            CompareCarManager.getInstance().saveCars(listOf(data[0].getUcarID().toString()))
            goCompareEvent.value = 1
        }
    }

    /**
     * 获取推荐车系
     *
     */
    private fun getRecSerial() {
        val serialLoadModel = model as CarDataRepository
        val recommendSerial = serialLoadModel.getRecommendSerial()
        addHasDataRequest(recommendSerial, false, GET_SERIALS_REQUEST_CODE) {
            // Works on a copy of the published list, so the edit reaches observers only through
            // the reassignment below.
            val handelResult = similarCarEvent.value?.toMutableList()
            if (it.isNullOrEmpty()) {
                return@addHasDataRequest
            }
            val carListModel = CarListModel()
            carListModel.mItemType = 2
            carListModel.recSerialBeans = it
            carListModel.local_module = "为您推荐车系"
            carListModel.local_pid = 44
            // Inserted at index 3, making it the fourth row, and then every row is renumbered.
            handelResult?.add(3, carListModel)
            handelResult?.forEachIndexed { index, carListModel ->
                carListModel.local_index = index
            }
            // 发射跟新
            similarCarEvent.value = handelResult!!
        }
    }

    /**
     * 拼接促销标签和车源标签
     *
     */
    private fun initLabels() {
        // Promotion labels come first, then car labels, joined by commas with the trailing comma
        // removed. Promo [A] and labels [B, C] give "A,B,C"; no labels gives an empty string.
        val stringBuilder = StringBuilder()
        carDetailData?.PromotionLabels?.forEach {
            stringBuilder.append(it.name).append(",")
        }
        carDetailData?.labels?.forEach {
            stringBuilder.append(it.name).append(",")
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        labels = stringBuilder.toString()

    }

    /**
     * 获取销售评价
     *
     */
    fun getSaleComment(saleId: String?) {
        // Fetches up to 100 comments for the page in salePageIndex. A null saleId is sent as an
        // empty string, and "pageIndx" is the key exactly as sent.
        val saleComment = (model as CarDataRepository).salePraise(
                mapOf("saleId" to (saleId ?: ""), "pageIndx" to salePageIndex, "pageSize" to 100)
        )

        addHasDataRequest(saleComment) {
            saleCommentEvent.value = it
        }

    }

    /**
     * 销售电话
     *
     */
    fun getSalePhone(saleId: String) {
        val get = (model as CarDataRepository).getSalePhone(
                mapOf("saleId" to saleId, "page" to 44,
                        "parentPage" to YCAnalysisManager.getInstance().referrerEnd, "eventId" to "a0030004400001800003",
                        "ucarId" to mUcarId)
        )
        // An empty or null phone shows a toast instead of emitting callPhoneEvent.
        addHasDataRequest(get) {
            if (it.phone.isNullOrEmpty()) {
                ToastUtils.show("未获取到销售电话")
            } else {
                callPhoneEvent.value = it.phone
            }
        }
    }

    fun getSalesmanList() {
        // Until a delivery city is chosen (getNetCarDetailByCity) the car's own store serves it
        val saleComment = (model as CarDataRepository).getSalesmanList(
                mapOf("deliverStoreId" to (mDeliverCity?.deliverStoreId ?: mStoreId ?: ""))
        )

        // Error toasts are off. A NullPointerException failure is turned into an empty
        // SalesmanModel in parseOtherExp.
        addHasDataRequest(saleComment, false, GET_SELLER_CODE, showErrorToast = false) {
            mHasWorkOrder = it.hasWorkOrder
            salesmanListEvent.value = it
        }
    }

    var mClickSalesmanItem: SalesmanModel.SalesmanItem? = null
    val salesmanListEvent = SingleLiveEvent<SalesmanModel>()
    var mHasWorkOrder: Int = 0

    /**
     * 获取车源分享的信息
     *
     */
    fun getShareInfo(deliverStoreId: String? = "") {
        // A null deliverStoreId is sent as an empty string.
        val shareInfo = (model as CarDataRepository).getShareInfoV2(
                mapOf("ucarid" to mUcarId, "needLogin" to 0, "deliverStoreId" to (deliverStoreId
                        ?: ""), "pageType" to 1, "needExclusiveUrl" to 1)
        )

        addHasDataRequest(shareInfo) {
            shareInfoEvent.value = it
        }

    }

    /**
     * The branch order matters. Returning true ends handling here, while falling through reaches
     * super. A car-load failure without data sets an error and then continues to the later checks,
     * so on a cache miss the first failure shows LoadStatus(3) and is then swallowed by the
     * first-request branch.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, tag: Int, flag: String): Boolean {
        if (tag == GET_SERIALS_REQUEST_CODE) {
            return true // 不处理
        }
        if (tag == GET_CAR_CODE) {
            if (carDetailData != null) {
                return true // 内存中已有数据，不再展示错误
            }

            // The error is not overwritten while the current status has loadingType 1. A
            // ServerException cause shows the server's message as type 4; any other cause shows
            // the reload prompt as type 3.
            if (errorEvent.value?.loadingType != 1) {
                errorEvent.value =
                        if (throwable.cause is ServerException) {
                            LoadStatus(4, throwable.errorMessage)
                        } else {
                            LoadStatus(3, "加载失败，请点击重新加载")
                        }
            }
        }

        if (tag == GET_SELLER_CODE && throwable.cause is NullPointerException) {
            salesmanListEvent.value = SalesmanModel()
            return true
        }

        if (tag == LIVE_CALL_REQUEST_CODE) {
            return false
        }

        // getNetCarDetail sets this flag while onCarDetailLoaded starts several requests, so
        // whichever failure arrives first consumes it, and the collect-status guard is released if
        // that failure is the status query.
        if (isFirstRequest) {
            isFirstRequest = false
            if (tag == QUERY_COLLECT_REQUEST_CODE) {
                isRequestCollect = false
            }
            return true // 首次请求的错误不展示
        }
        if (tag == QUERY_COLLECT_REQUEST_CODE) {
            collectErrorEvent.value = 3
            isRequestCollect = false
            return true
        }
        // The error code is 1 for the detail car and 2 for a car clicked in the list; either way
        // the guard is released before the failure is passed to super.
        if (tag == COLLECT_REQUEST_CODE) {
            if (mClickUcarId == mUcarId) {
                collectErrorEvent.value = 1
            } else {
                collectErrorEvent.value = 2 // 收藏列表
            }
            isRequestCollect = false
        }
        return super.parseOtherExp(throwable, tag, flag)
    }
}
