/*
 * Backs the vehicle image and video screen by sending repository requests and publishing each
 * result through its own SingleLiveEvent for the view to observe. Every request casts the
 * inherited model to CarDataRepository and goes through addHasDataRequest or addNoDataRequest. The
 * request codes passed to those helpers route failures into parseOtherExp. Like state is held
 * twice: praiseEvent keeps the fetched bean and mPraiseBean keeps a copy, and checkPraise compares
 * their like counts to choose between a like and an unlike. Some callbacks open WeChat pages
 * through WeChatLauncher, but only after the server call succeeds.
 */
package com.lorvalix.app.ui.buy.detail.scan_image

import android.app.Activity
import android.app.Application
import android.content.Context
import app.util4.CipherUtils
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.util3.BuyCarCity
import app.util3.WeChatLauncher
import com.ralvadex.netlib.netModel.ShareInfoModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.FriendUrlData
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.PraiseBean
import com.lorvalix.app.bean.ViewCarCheck
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager

class VideoImageViewModel(application: Application) : TaoToolbarViewModel(application) {
    // 点赞
    val praiseEvent = SingleLiveEvent<PraiseBean>()
    /**
     * lazy with LazyThreadSafetyMode.NONE skips locking, so these events should first be read from
     * one thread; a racing first access could build two separate instances.
     */
    val viewCarCheckStatus: SingleLiveEvent<ViewCarCheck> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<ViewCarCheck>() }
    val liveCallStatus by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<LiveCallEntity>() }
    val workOrderStoreStatus by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    val carDetailEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.Data>() }
    val shareInfoEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<ShareInfoModel.Data>() }
    val videoPartEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<VehicleDetailsModel.VideoPart>?>() }

    var mOrientation = 0
    var requestLoginTime: Long = -1

    var currentCluePopupInfo: VehicleDetailsModel.CluePopupInfo? = null // 当前车辆的弹窗线索数据

    var isClickBottom = false

    var currentImageIndex = 0 // 记录当前位置

    var mPraiseBean: PraiseBean? = null

    var shouldUpdatePraise = false


    companion object {

        /**
         * These codes are passed as requestCode so that parseOtherExp can tell which call failed
         * and react to it.
         */
        const val QUERY_VIDEO_IFON_CODE = 1
        const val LIVE_CALL_REQUEST_CODE = 6
        const val WORK_ORDER_STORE_CODE = 7
        const val WORK_ORDER_TO_LEAD_CODE = 8
    }

    fun checkBooked(ucarId: String?) {
        // The dialog is shown here directly, and showDialog = false is passed below so the request
        // helper does not show a second one.
        showDialog()
        addHasDataRequest((model as CarDataRepository).checkBooked(mapOf("ucarId" to ucarId, "ignoreCurrentTimeSection" to 0)),showDialog = false , callBack = { t: ViewCarCheck? ->
            viewCarCheckStatus.value = t
        })
    }
    /**
     * 查询车辆详情
     */
    fun getNetCarDetailByCity( ucarId: String?, cityId: String?, deliveryStoreId: String?, isOverload: Boolean = false) {
        // Null ids are sent as empty strings. The callback stamps the requested city and store ids
        // onto the returned data, so observers of carDetailEvent receive them together with the
        // car.
        addHasDataRequest((model as CarDataRepository).getCar(mapOf("ucarid" to (ucarId?:""), "cid" to (cityId?:""), "deliverStoreId" to (deliveryStoreId
            ?: ""),)),showDialog = isOverload , callBack = {
            it.deliveryCityId = cityId
            it.deliveryStoreId = deliveryStoreId
            carDetailEvent.value = it

        })
    }

    fun getShareInfo(carId: String?, deliverStoreId: String?) {
        addHasDataRequest((model as CarDataRepository).getShareInfoV2(
            mapOf(
                "ucarid" to carId,
                "needLogin" to 0,
                "deliverStoreId" to (deliverStoreId
                    ?: ""),
                "pageType" to 1,
                "needExclusiveUrl" to 1,
            )
        ), callBack = {
            shareInfoEvent.value = it
        })
    }

    /**
     *获取交车门店id
     */
    fun getWorkOrderStoreIds(requestCode: Int = 7) {
        // Observers read workOrderStoreStatus as follows: a null or empty list, or a failure
        // handled in parseOtherExp, posts the request code (7 or 8). A non-empty list posts 0 only
        // for WORK_ORDER_TO_LEAD_CODE and posts nothing for 7.
        addHasDataRequest((model as CarDataRepository).getWorkOrderStoreIds(),showDialog = false, requestCode = requestCode, callBack = {
            if (it.isNullOrEmpty()) {
                workOrderStoreStatus.value = requestCode
            } else {
                if (requestCode == WORK_ORDER_TO_LEAD_CODE) {
                    workOrderStoreStatus.value = 0
                }

            }
        })
    }


    /**
     *直播通话
     */
    fun liveCall(ucarId: String?, storeId: String?) {
        // The stored mobile number is passed through CipherUtils.encryptBase64 before it is sent.
        val mobile = PrefsStore.getUserMobile()
        // The callback dismisses a dialog even though this request passes showDialog = false. On
        // failure, LIVE_CALL_REQUEST_CODE falls into the else branch of parseOtherExp, which also
        // dismisses it.
        addHasDataRequest((model as CarDataRepository).liveCall(mapOf("ucarId" to ucarId, "parentPage" to YCAnalysisManager.instance.referrerEnd, "eventId"
        to "a0010023400000400000", "mobile" to CipherUtils.encryptBase64(mobile), "page" to 234, "deliverStoreId" to storeId)),showDialog = false, requestCode = LIVE_CALL_REQUEST_CODE, callBack = {
            dismissDialog()
            liveCallStatus.value = it
        })
    }

    fun leadsForBuyCar(act: Activity, ucarId: String?, miniPath: String?, saleId: String?, eventId: String?, deliverStoreId: String? = null) {
        val appointForm = AppointForm()
        appointForm.mobile = CipherUtils.encryptBase64(PrefsStore.getUserMobile())
        appointForm.cid = BuyCarCity.getBuyCarCityId()
        appointForm.saleId = saleId
        appointForm.ucarId = ucarId ?: ""
        appointForm.parentPage = YCAnalysisManager.instance.referrerEnd
        appointForm.page = "234"
        appointForm.leadsSourceId = 1401
        appointForm.categoryId = 1012
        appointForm.eventId = eventId
        appointForm.deliverStoreId = deliverStoreId
        // The mini program opens only after the lead is submitted successfully. The app id comes
        // from the application config and may be null.
        addHasDataRequest((model as CarDataRepository).leadsForBuyCar(appointForm),showDialog = true, callBack = {
            WeChatLauncher.openMiniProgram(act, miniPath, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
        })
    }

    /*
     *获取添加好友链接并打开
     */
    fun addFriendUrl(context: Context,saleId: String?, orderNumber: String?, eventId: String?, ucarId: String?, deliverStoreId: String?=null) {
        addHasDataRequest((model as CarDataRepository).addFriendUrl(mapOf("ucarId" to ucarId,
            "saleId" to saleId, "orderNumber" to orderNumber,
            "parentPage" to YCAnalysisManager.instance.referrerEnd, "page" to YCAnalysisManager.instance.referrer,
            "eventId" to eventId, "deliverStoreId" to (deliverStoreId?:""))),showDialog = true,callBack = { data: FriendUrlData ->
            if ("1" == data.urlType) {
                // A urlType of "1" opens data.url as an external link. Any other value, including
                // null, treats the url as a mini program path.
                WeChatLauncher.openExternalUrl(context, data.url)
            } else {
                WeChatLauncher.openMiniProgram(context, data.url, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
            }
        })
    }

     fun partInfo(unifiedNumber: String?) {
        // A null or empty number returns without a request, so videoPartEvent keeps its last
        // value.
        if (unifiedNumber.isNullOrEmpty()) {
            return
        }
        val partInfo = (model as CarDataRepository).partInfo(mapOf("unifiedNumber" to unifiedNumber))
        addHasDataRequest(partInfo,showDialog = false, callBack = {
            videoPartEvent.value = it.infoList
        })
    }


    //点赞信息
    fun queryPraiseBean(carID: String?){
        if (carID.isNullOrEmpty()){
            return
        }
        val videoInfo = (model as CarDataRepository).videoInfo(mapOf("videoId" to carID,"videoType" to "2"))
        addHasDataRequest(videoInfo,showDialog = false, requestCode = QUERY_VIDEO_IFON_CODE, callBack = {
            it.let {
                // mPraiseBean holds a copy, so later edits to it leave praiseEvent's value
                // untouched; checkPraise relies on the two being able to differ.
                mPraiseBean =it.copy()
            }
            praiseEvent.value = it
        })
    }

    //检测点赞
    fun checkPraise(carID: String?){
        if (carID.isNullOrEmpty()){
            return
        }
        // Example: if praiseEvent holds likeCount 5 and mPraiseBean is raised to 6, then 6 > 5 and
        // a like is sent. Lowered to 4, an unlike is sent. Equal counts, or both null, send
        // nothing.
        val showCount = mPraiseBean?.likeCount?:0
        val nowCount = praiseEvent.value?.likeCount?:0

        if (showCount > nowCount){
            doPraise(carID)
        }else if (showCount < nowCount){
            cancelPraise(carID)
        }
    }

    private fun doPraise(carID: String?){
        val repository = (model as CarDataRepository).likeVideo(mapOf("videoId" to (carID ?: ""),"videoType" to "2"))
        // The result is ignored; neither praiseEvent nor mPraiseBean is updated after this call.
        addNoDataRequest(repository,false,callBack = {

        })
    }

    private fun cancelPraise(carID: String?){
        val repository = (model as CarDataRepository).unLikeVideo(mapOf("videoId" to (carID ?: ""),"videoType" to "2"))
        addNoDataRequest(repository,false,callBack = {

        })
    }

    override fun parseOtherExp(throwable: ResponseThrowable, code: Int, flag: String): Boolean {
        return when (code) {

            QUERY_VIDEO_IFON_CODE->{
                // A failed like query posts an unliked bean with a count of zero and keeps a
                // separate copy in mPraiseBean, so checkPraise starts from 0 against 0.
                mPraiseBean = PraiseBean(false, 0, null, null)
                praiseEvent.value = mPraiseBean?.copy()
                true
            }
            // Returning true marks the error as handled here, so the base class handling is
            // skipped.
            WORK_ORDER_STORE_CODE -> {
                workOrderStoreStatus.value = code
                true
            }
            WORK_ORDER_TO_LEAD_CODE->{
                workOrderStoreStatus.value = code
                true
            }
            else -> {
                // Unlisted codes, including LIVE_CALL_REQUEST_CODE, dismiss any dialog before
                // deferring to the base handler.
                dismissDialog()
                super.parseOtherExp(throwable, code, flag)
            }
        }
    }
}
