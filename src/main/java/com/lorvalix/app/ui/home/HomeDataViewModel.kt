/*
 * Home screen view model that loads the home header from a local cache or the network, then chains
 * further requests for page data, work order popups, capture clue dialogs, search words and unread
 * counts. Results reach the UI through SingleLiveEvent fields, while request failures come back
 * through parseOtherExp, keyed by the request codes in the companion object. Home data fetched
 * from the network is stored in mHomeData and persisted through CarFilterHelper, which
 * getLocalHomeData later reads back. Collect and cancel share one request code and broadcast the
 * change on the default EventBus. The work order popup flow needs mCurrentPopupType set before
 * getWorkOrderPopupInfo runs.
 */
package com.lorvalix.app.ui.home

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Message
import android.text.TextUtils
import app.rx.RxTransformers
import app.scheduler.MainScheduler
import com.lorvalix.app.util.CityUtil
import app.util3.BuyCarCity
import app.util3.CarFilterHelper
import app.util3.LoginManager
import app.util3.ToastUtils
import app.util3.WeChatLauncher
import app.util3.WebNavigator
import analytics.FilterItem
import app.data.CarDataRepository
import app.prefs.PrefsStore
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.google.android.material.appbar.AppBarLayout
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AllotSaleInfoEntity
import com.lorvalix.app.bean.FriendUrlData
import com.lorvalix.app.bean.HomeData
import com.lorvalix.app.bean.HomeInfo
import com.lorvalix.app.bean.HomePageData
import com.lorvalix.app.bean.HomePageGuideModel
import com.lorvalix.app.bean.RecVehiclesModel
import com.lorvalix.app.bean.SaleListItem
import com.lorvalix.app.bean.SerialBorowseCarsBean
import com.lorvalix.app.bean.SerialBorowseRequest
import com.lorvalix.app.bean.SerialBorowseRequestItem
import com.lorvalix.app.bean.StoreEntity
import com.lorvalix.app.bean.UnreadCount
import com.lorvalix.app.bean.WorkOrderPopupData
import com.lorvalix.app.bean.WorkOrderPopupInfo
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base_cyderix.BaseApplication
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class HomeDataViewModel(application: Application) :
    TaoToolbarViewModel(application) {

    var page: Int = 1

    //是否跳转直播详情
    var isJumpLiveDetail: Boolean = false
    var appBarOffsetChange: AppBarLayout.OnOffsetChangedListener? = null
    //是否使用首页缓存数据
    var useCacheHomeData: Boolean = false
    /**
     * Posts header info from either the cache or the network; useCacheHomeData tells which source
     * the latest value came from.
     */
    var homeInfoEvent: SingleLiveEvent<HomeInfo> = SingleLiveEvent()
    /**
     * Starts as an empty HomeData; getNetHomeData fills its headerInfo before it is persisted.
     */
    var mHomeData: HomeData? = HomeData()
    /**
     * Car whose collect button was tapped; cleared once the collect or cancel request succeeds.
     */
    var mClickCarListModel: CarListModel? = null
    var mClickPosition: Int = 0
    var isShowC1ClueDialog = false
    //是否展示捕获线索弹窗
    var isShowCaptureClueDialog = false
    /**
     * Cached capture result, reused by getCaptureClueDialogInfo only when its popType is "c2".
     */
    var captureCarsBean: SerialBorowseCarsBean? = null
    var homePageDataEvent: SingleLiveEvent<HomePageData> = SingleLiveEvent()
    var videoList: MutableList<CarListModel.VideoInfo>? = null
    var workOrderPopupInfoEvent: SingleLiveEvent<WorkOrderPopupInfo?> = SingleLiveEvent()
    var captureInfoEvent: SingleLiveEvent<SerialBorowseCarsBean?> = SingleLiveEvent()
    /**
     * Set after the first successful home page data response, so getHomePageData starts the work
     * order popup lookup only on that first success.
     */
    var isGetWorkOrderPopupInfo: Boolean = false
    /**
     * Popup type sent by getWorkOrderPopupInfo; addFeedback and getHomePageData set it before
     * calling that method.
     */
    var mCurrentPopupType: Int? = null
    var searchWord: String? = null
    var hint: String? = null

    /**
     * The request codes must stay distinct so parseOtherExp can tell which request failed.
     */
    companion object {
        private const val GET_REC_CARS_FLAG = 1002
        private const val ON_REFRESH_FLAG = 1001
        private const val CAPTURE_CLUE_DIALOG_FLAG = 1003
        private const val WORK_ORDER_POPUP_INFO_FLAG = 1004
        private const val REALLOT_C2_WORK_ORDER = 1005
        private const val GET_ADD_FRIEND_URL = 1006
        private const val BRAND_EXP_COUNT = "brandExpCount"
    }


    /**
     * Collects a car; on success posts the id to collectEvent, clears the tapped car and
     * broadcasts action "1".
     */
    private fun doCollect(ucarId: Int) {
        addNoDataRequest(
            model.doCollect(
                mapOf(
                    "ucarid" to ucarId,
                    "referrer" to "10",
                    "sendLeads" to 0
                )
            ), false, COLLECT_REQUEST_CODE
        ) {
            collectEvent.value = ucarId
            mClickCarListModel = null

            postCollectMessage(ucarId, "1")
        }
    }

    //通知收藏状态变化，action为"1"收藏、"0"取消收藏
    private fun postCollectMessage(ucarId: Int, action: String) {
        // Message.obtain takes a Message from the shared pool; subscribers recognise this
        // broadcast by its what value and read the action from the FilterItem title and the car id
        // from its single tag.
        val message = Message.obtain()
        message.what = 1014
        val filterItem = FilterItem().apply {
            this.title = action
            this.tags = listOf(ucarId.toString())
        }
        message.obj = filterItem
        EventBus.getDefault().post(message)
    }

    /**
     * On success collectEvent gets -1 rather than the id, so observers can tell a cancel from a
     * collect.
     */
    private fun cancelCollect(ucarId: Int) {
        addNoDataRequest(
            model.cancelCollect(mapOf(
            "ucarids" to ucarId, "all" to 0)), false, COLLECT_REQUEST_CODE
        ) {
            collectEvent.value = -1
            mClickCarListModel = null

            postCollectMessage(ucarId, "0")
        }
    }
    /**
     * Sends a rating; a null ucarId is sent as an empty string, while the other fields pass
     * through as given.
     */
    fun addFeedback(ucarId: String? = null, pageType: String? = null, currentRating: String? = null, title: String? = null, tag: String? = null, content: String? = null, bizId: String? = null, storeId: String? = null, extendData: String? = null) {
        val data = model.addFeedback(mapOf("pageType" to pageType, "starCount" to currentRating, "title" to title, "tag" to tag, "content" to content, "ucarId" to (ucarId ?: ""), "bizId" to bizId, "storeId" to storeId, "extendData" to extendData))
        addHasDataRequest<WorkOrderPopupData>(data, true) {
            val workOrderPopup = it.workOrderPopup
            // The rating string is converted with toIntOrZero and three or below counts as low:
            // "3" leads to the popup lookup, "4" or "5" to the recommended cars of the work order.
            if(currentRating.toIntOrZero() <= 3) {
                // 低评价
                mCurrentPopupType = workOrderPopup?.popupType
                getWorkOrderPopupInfo(workOrderPopup?.orderNumber)
            } else {
                // 高评价
                byWorkOrder(workOrderPopup?.orderNumber)
            }
        }
    }

    fun byWorkOrder(orderNumber: String? = null) {
        val data = model.byWorkOrder(mapOf("orderNumber" to orderNumber))
        // Posts the recommended vehicles as a mutable copy, or null when the response has none.
        addHasDataRequest<RecVehiclesModel>(data, false) {
            workOrderCarListEvent.value = it.recVehicles?.toMutableList()
        }
    }

    /**
     * The tapped car is stored even when the user is not logged in, in which case no request is
     * made.
     */
    fun clickColloct(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        if (LoginManager.isLoggedIn()) {
            // "1" in collectionStatus marks an already collected car, so the tap cancels; any
            // other value collects.
            if ("1" == carListModel.collectionStatus) {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    fun getCaptureClueDialogInfo() {
        // A cached "c2" result is replayed without a request; any other or missing result triggers
        // a fresh lookup.
        if(captureCarsBean != null && captureCarsBean?.popType == "c2") {
            captureInfoEvent.value = captureCarsBean
        } else {
            // The request is built from the stored look-car history, one item per saved pair in
            // the same order; a failure posts null through parseOtherExp.
            addHasDataRequest<SerialBorowseCarsBean>(model.getSerialByBrowseCars(SerialBorowseRequest(PrefsStore.getLookCarHistoryList().map { pair ->
                SerialBorowseRequestItem(pair.first, pair.second)
            })), false, CAPTURE_CLUE_DIALOG_FLAG, "", false) {
                captureCarsBean = it
                captureInfoEvent.value = captureCarsBean
            }
        }
    }

    fun getHomePageData() {
        if (LoginManager.isLoggedIn()) {
            val data = model.homePageData()
            addHasDataRequest<HomePageData>(data, false) {
                homePageDataEvent.value = it
                // Only the first successful response may start the popup lookup; later refreshes
                // just repost the page data.
                if (!isGetWorkOrderPopupInfo) {
                    // With no linkId the popup from the response is requested if present; with a
                    // linkId the popup event gets null instead.
                    if (BaseApplication.linkId.isNullOrEmpty()) {
                        it.workOrderPopup?.run {
                            mCurrentPopupType = this.popupType
                            getWorkOrderPopupInfo(this.orderNumber)
                        }
                    } else {
                        workOrderPopupInfoEvent.value = null
                    }
                }
                // Set even when no popup was present, so the check is never repeated.
                isGetWorkOrderPopupInfo = true
            }
        } else {
            // Logged-out users get null page data, and the dialog gate is reopened.
            homePageDataEvent.value = null
            isCanShowDialogInfo = true
        }
    }

    fun getWorkOrderPopupInfo(orderNumber: String?) {
        if(LoginManager.isLoggedIn()) {
            // A null orderNumber is sent as an empty string; popupType is whatever
            // mCurrentPopupType holds at call time.
            val data = model.getWorkOrderPopupInfo(mapOf("orderNumber" to (orderNumber
                ?: ""), "popupType" to mCurrentPopupType, "pageId" to 43))
            addHasDataRequest<WorkOrderPopupInfo>(data, false, WORK_ORDER_POPUP_INFO_FLAG) {
                workOrderPopupInfoEvent.value = it
            }
        }
    }

    //获取本地数据缓存
    fun getLocalHomeData() {
        try {
            // Nothing is posted when no cached header exists; any exception while reading the
            // cache is printed and ignored.
            CarFilterHelper.getHomeData()?.headerInfo?.apply {
                useCacheHomeData = true
                activityTabList?.apply {
                    forEach {
                        // Each activity tab is cut to at most its first two cars before posting,
                        // so five cached cars become two; a null list stays null.
                        it.cars = it.cars?.take(2)?.toMutableList()
                    }
                }
                homeInfoEvent.value = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getNetHomeData() {
        // Unwraps the response, runs the request on the io scheduler and delivers results on the
        // main thread.
        addSubscribe(model.getHomeData(createBrandExpParams())
            .compose(RxTransformers.unwrapResponses())
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainThread())
            .subscribe({
                // Marks the shown header as fresh before posting it.
                useCacheHomeData = false
                CarFilterHelper.saveMainBg(it.mainBg)
                homeInfoEvent.value = it
                PrefsStore.saveConfigString("rank_url", it.rankingH5url)
                // Stored in mHomeData and persisted so getLocalHomeData can show it later; page
                // data is requested only after this.
                mHomeData?.headerInfo = it
                saveHomeData()
                getHomePageData()
                // emptyOrErrorEvent gets 2 on both success and failure.
                emptyOrErrorEvent.value = 2
            }, {
                emptyOrErrorEvent.value = 2
            }))
    }

    /**
     * An empty storeId reports an error with an empty message at once, without a request;
     * otherwise the result or the error message goes to the callbacks.
     */
    fun getAllotSaleInfo(storeId: String, callBack: (AllotSaleInfoEntity) -> Unit = {}, errorCallBack: (String) -> Unit = {}) {
        if(storeId.isEmpty()) {
            errorCallBack("")
            return
        }
        addHasDataRequest(model.getAllotSaleInfo(mapOf("storeId" to storeId)), false, {
            callBack(it)
        }, {
            errorCallBack(it)
        })
    }

    /**
     * Same pattern as getAllotSaleInfo: an empty linkId fails at once with an empty message.
     */
    fun getLinkStore(linkId: String, callBack: (StoreEntity) -> Unit, errorCallBack: (String) -> Unit = {}) {
        if(linkId.isEmpty()) {
            errorCallBack("")
            return
        }
        addHasDataRequest(model.getLinkStore(mapOf("linkId" to linkId)), false, { linkStore ->
            callBack(linkStore)
        }, { msg ->
            errorCallBack(msg)
        })
    }

    private fun getAddFriendUrl(context:Context, saleListItem: SaleListItem? = null, eventId:String? = null, parentPage: String? = null) {
        // LinkedHashMap keeps the insertion order of the fields; parentPage is added only when
        // non-empty, while eventId and saleId may be null.
        val data = LinkedHashMap<String, Any?>()
        data["eventId"] = eventId
        data["saleId"] = saleListItem?.saleId
        data["page"] = "43"
        if (!TextUtils.isEmpty(parentPage)) {
            data["parentPage"] = parentPage
        }
        val request = model.addFriendUrl(data)
        addHasDataRequest<FriendUrlData>(request, false, GET_ADD_FRIEND_URL) {
            // Closes the dialog opened by reAllotC2WorkOrder.
            dismissDialog()
            ToastUtils.showShort("销售升级成功")
            // urlType "1" opens an external URL and "2" a mini program with the configured
            // original app id; any other value only shows the toast.
            if (it.urlType == "1") {
                WeChatLauncher.openExternalUrl(context, it.url)
            } else if (it.urlType == "2") {
                WeChatLauncher.openMiniProgram(
                    context,
                    it.url,
                    CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                )
            }
        }
    }

    /**
     * Shows a dialog, reassigns the work order to the chosen sale, and on success fetches the
     * add-friend URL with pFromId as parentPage; getAddFriendUrl closes the dialog on success, and
     * parseOtherExp closes it when either request fails.
     */
    fun reAllotC2WorkOrder(context:Context, orderNumber:String? = null, saleItem: SaleListItem? = null, popupType: Int? = null, eventId: String? = null, pFromId: String? = null) {
        showDialog()
        addNoDataRequest(
            model.reAllotC2WorkOrder(mapOf(
                "orderNumber" to orderNumber,
                "saleId" to saleItem?.saleId,
                "saleName" to saleItem?.saleName,
                "page" to "43",
                "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                "eventId" to eventId,
                "popupType" to popupType
            )), false, REALLOT_C2_WORK_ORDER) {
            getAddFriendUrl(context, saleItem, eventId, pFromId)
        }
    }

    fun getWeChatInfo(activity: Activity, eventId: String) {
        // kfType is "2" when WeChat is installed and "1" otherwise; the returned info is handed to
        // goWxChat.
        addHasDataRequest(model.getWeChatInfo(mapOf(
            "type" to 0,
            "page" to 43,
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to eventId,
            "kfType" to if (LoginManager.isWeixinInstalled(activity)) "2" else "1",
            "leadsSourceId" to 1401,
            "categoryId" to 1012
        ))) {
            goWxChat(activity, it)
        }
    }

    //从微信"我们"聊天
    private fun goWxChat(activity: Activity, weChatInfo: VehicleDetailsModel.WeChatInfo) {
        // The customer service chat needs WeChat installed and a service URL; otherwise imurl
        // opens in a web page, and with neither nothing happens.
        if (LoginManager.isWeixinInstalled(activity) && !weChatInfo.weCustomerServiceUrl.isNullOrEmpty()) {
            val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = weChatInfo.corpId
            req.url = weChatInfo.weCustomerServiceUrl
            api.sendReq(req)
        } else if (!weChatInfo.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(weChatInfo.imurl, activity)
        }
    }

    /**
     * GET_REC_CARS_FLAG returns true at once and skips the base handling; every other code,
     * handled here or not, also falls through to super.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, requestCode: Int, flag: String): Boolean {
        if (requestCode == GET_REC_CARS_FLAG) {
            return true
        }
        if (requestCode == ON_REFRESH_FLAG) {
            emptyOrErrorEvent.value = 3
        }
        // Shared by doCollect and cancelCollect, so a failure of either posts to
        // collectErrorEvent.
        if (requestCode == COLLECT_REQUEST_CODE) {
            collectErrorEvent.value = 1
        }
        if (requestCode == CAPTURE_CLUE_DIALOG_FLAG) {
            captureInfoEvent.value = null
        }
        if (requestCode == WORK_ORDER_POPUP_INFO_FLAG) {
            workOrderPopupInfoEvent.value = null
        }
        if (requestCode == REALLOT_C2_WORK_ORDER || requestCode == GET_ADD_FRIEND_URL) {
            dismissDialog()
        }
        return super.parseOtherExp(throwable, requestCode, flag)
    }

    /**
     * A single brandExpCount entry of 1 is sent with each home data request.
     */
    private fun createBrandExpParams(): Map<String, Any> {
        return mutableMapOf(BRAND_EXP_COUNT to 1)
    }

    /**
     * These events are created on first access without locking, so they assume access from a
     * single thread.
     */
    private val callPhoneEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String?>() }
    val callPhoneEvent by callPhoneEventLazy
    private val collectErrorEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int?>() }
    val collectErrorEvent by collectErrorEventLazy
    private val workOrderCarListEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<MutableList<CarListModel>?>() }
    val workOrderCarListEvent by workOrderCarListEventLazy
    private val unReadCountEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<UnreadCount?>() }
    val unReadCountEvent by unReadCountEventLazy
    /**
     * Instance value used by both collect requests and read back in parseOtherExp.
     */
    private val COLLECT_REQUEST_CODE = 3
    private val collectEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int?>() }
    val collectEvent by collectEventLazy
    private val searchWordEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String?>() }
    val searchWordEvent by searchWordEventLazy
    private val homePageGuideEventLazy = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<HomePageGuideModel?>() }
    val homePageGuideEvent by homePageGuideEventLazy
    /**
     * Set back to true when home page data is requested while logged out.
     */
    var isCanShowDialogInfo = true
    var isCanShowHomeClueDialogInfo = true
    var tempPfromId: String = ""

    /**
     * Saves the whole mHomeData, including the header set by getNetHomeData.
     */
    private fun saveHomeData() {
        CarFilterHelper.saveHomeData(mHomeData)
    }

    //意向搜索词
    fun getSearchWords() {
        // Uses the current buy-car city id; the result is kept in hint as well as posted.
        addHasDataRequest<String>(model.getSearchWords(BuyCarCity.getBuyCarCityId()), false) {
            hint = it
            searchWordEvent.value = it
        }
    }

    //未读消息数
    fun getUnreadCount() {
        addHasDataRequest<UnreadCount>(model.unreadCount(), false) {
            unReadCountEvent.value = it
        }
    }

    // 热搜词
    fun getSearchQuery() {
        // The hot search guide is fetched without arguments, unlike getSearchWords, which depends
        // on the city.
        addHasDataRequest<HomePageGuideModel>(model.querySearchGuide(), false) {
            homePageGuideEvent.value = it
        }
    }
}
