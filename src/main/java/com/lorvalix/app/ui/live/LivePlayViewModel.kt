/*
 * Backs a live-stream playback screen: each public method builds a parameter map, sends it through
 * the model cast to CarDataRepository, and posts the result to one of the single-shot events the
 * screen observes. doLiveLike reads the car list that getLiveInfo puts in liveInfoEvent and the
 * groupId that getGroupInfo puts in groupInfoEvent. If those requests have not completed, it sends
 * null values. Failures of the live-info request are picked out in parseOtherExp by their request
 * code.
 */
package com.lorvalix.app.ui.live

import android.app.Activity
import android.app.Application

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.bean.GroupInfoEntity
import com.lorvalix.app.bean.IMMessageEntity
import com.lorvalix.app.bean.LiveInfoEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager

import app.data.CarDataRepository
import app.util3.LoginManager
import app.util3.WebNavigator

class LivePlayViewModel constructor(application: Application) : TaoToolbarViewModel(application){

    /**
     * Tags the getLiveInfo request so parseOtherExp can tell its failures apart from those of
     * other requests.
     */
    private val REQUEST_LAST_GROUPINFO = 101

    /**
     * Holds 1 after a like succeeds and 0 after a cancel succeeds.
     */
    val likeEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }//点赞事件
    val groupInfoEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<GroupInfoEntity>() }//获取群信息事件
    val liveInfoEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<LiveInfoEntity>() }//直播间信息事件
    val messageListEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<MutableList<IMMessageEntity>>() }//消息事件
    val storeEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.Store>() }//门店事件
    val liveStatusEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }//直播状态事件
    var mTaoPushId: String? = ""
    /**
     * Last car matched by getLiveUcar; a lookup that finds nothing leaves the old value in place.
     */
    var mScanCarListModel: CarListModel? = null//扫描车辆详情

    /**
     * Tries the WeChat customer-service chat first, then the web chat page. If WeChat is missing
     * or the service URL is empty, it falls back to imurl. When both are empty, nothing happens.
     */
    private fun goWxChat(activity: Activity, info: VehicleDetailsModel.WeChatInfo) {
        //判断是否安装微信
        if (LoginManager.isWeixinInstalled(activity)) {
            if (!info.weCustomerServiceUrl.isNullOrEmpty()) {
                val api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER")
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = info.corpId
                req.url = info.weCustomerServiceUrl
                api.sendReq(req)
                // Return so the web fallback does not also open after the WeChat request is sent.
                return
            }
        }
        if (!info.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(info.imurl, activity)
        }
    }

    fun getLiveInfo(){
        val param = mapOf("pushId" to mTaoPushId)
        addHasDataRequest(
            (model as CarDataRepository).latestGroupInfo(param),
            false,
            requestCode = REQUEST_LAST_GROUPINFO,
            callBack = {
                liveInfoEvent.value = it
            })
    }

    /**
     * 获取直播拓车点赞车辆
     */
    fun getLiveUcar(unifiedNumber:String?):CarListModel?{
        // Scans the cars of the current live info and returns the first whose UnifiedNumber equals
        // the argument. A null argument matches a car with a null UnifiedNumber. With no live info
        // loaded, the list is empty and the result is null.
        var ucarId: CarListModel? = null
        val cars = liveInfoEvent.value?.cars ?: mutableListOf()
        for(i in 0 until cars.size){
            if(cars[i].UnifiedNumber == unifiedNumber){
                ucarId = cars[i]
                mScanCarListModel = cars[i]
                break
            }
        }
        return ucarId
    }

    fun getGroupInfo(groupId: String) {
        val param = mapOf<String, String>("groupId" to groupId)
        addHasDataRequest(
            (model as CarDataRepository).getGroupInfo(param),
            false,
            callBack = {
                groupInfoEvent.value = it
            })
    }

    fun getStore(storeId: String?){
        // The early return lets storeId smart-cast to String, so the map can be typed String to
        // String.
        if(storeId.isNullOrEmpty()){
            return
        }
        val param = mapOf<String, String>("storeId" to storeId)
        addHasDataRequest(
            (model as CarDataRepository).getStore(param),
            callBack = {
                storeEvent.value = it
            })
    }

    fun doLiveLike(unifiedNumber: String?){
        // Also updates mScanCarListModel as a side effect when a car matches.
        val ucar = getLiveUcar(unifiedNumber)
        val ucarId = ucar?.ucarID
        // Values here may be null when getLiveInfo or getGroupInfo has not yet delivered data.
        val param = mapOf(
            "groupId" to  groupInfoEvent.value?.groupId,
            "ucarId" to ucarId,
            "unifiedNumber" to unifiedNumber
        )
        addNoDataRequest(
            (model as CarDataRepository).doLiveLike(param),
            false,
            callBack = {
                likeEvent.value = 1
            })
    }

    fun cancelLiveLike(){
        val param = mapOf("groupId" to groupInfoEvent.value?.groupId)
        addNoDataRequest(
            (model as CarDataRepository).cancelLiveLike(param),
            false,
            callBack = {
                likeEvent.value = 0
            })
    }

    fun getWeChatInfo(
        activity: Activity,
        kfType: String,
        eventId: String,
        ucarId: String?=""
    ){
        val param = mapOf(
            "type" to 4,
            "ucarId" to ucarId,
            "page" to "43008",
            "parentPage" to YCAnalysisManager.getInstance().getReferrerEnd(),
            "eventId" to eventId,
            "kfType" to kfType,
            "leadsSourceId" to 1401,
            "categoryId" to 1012
        )
        addHasDataRequest(
            (model as CarDataRepository).getWeChatInfo(param),
            callBack = {
                goWxChat(activity,it)
            })
    }

    override fun parseOtherExp(throwable: ResponseThrowable, requestId: Int, flag: String): Boolean {
        when(requestId){
            REQUEST_LAST_GROUPINFO -> {
                if(throwable.cause is NullPointerException){
                    // A NullPointerException cause on the live-info request is reported to the
                    // screen as status 2.
                    liveStatusEvent.value = 2
                }
            }
        }
        // Whatever this method matched, the base class still handles the error and decides the
        // return value.
        return super.parseOtherExp(throwable, requestId, flag)
    }
}
