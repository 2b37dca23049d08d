/*
 * Holds the state for the VR vehicle-detail screen and turns the loaded vehicle data into request
 * payloads. Callers are expected to set mData first, because the appointForm getter and
 * getWeChatInfo both read it. If they run before that, ucarId is empty and the store fields are
 * null. The WeChat info arrives asynchronously through addHasDataRequest and is published on
 * weChatEvent.
 */
package com.lorvalix.app.ui.buy.detail.vr

import android.app.Application
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import app.util3.AppConfigHolder

class VRViewModel(application: Application) : TaoToolbarViewModel(application) {
    var pid = 44004
    var showType = 0
    var mData: VehicleDetailsModel.Data? = null
    var mStoreResult: AppointStoreResult? = null
    val retakePhoto = arrayListOf<String>()
    var requestLoginTime = -1L
    var pFromId: String = YCAnalysisManager.getInstance().referrerEnd
    /**
     * A fresh form is built on every read from the current location and mData, so changes made to
     * one returned form are not kept for later reads.
     */
    val appointForm: AppointForm
        get() {
            val appointForm = AppointForm()
            appointForm.latitude = AppConfigHolder.latitude
            appointForm.longitude = AppConfigHolder.longitude
            appointForm.page = "44003"
            appointForm.parentPage = "44"
            appointForm.ucarId = mData?.UcarID?.toString() ?: ""
            appointForm.storeId = mData?.storeId
            appointForm.storeName = mData?.Store?.StoreName
            appointForm.deliverCityId = mData?.deliveryCityId
            appointForm.leadsSourceId = 1401
            appointForm.categoryId = 1012
            appointForm.source = ""
            return  appointForm
        }
    /**
     * The value is created on first access without synchronisation, so the first access should
     * come from a single thread.
     */
    val showOrHideViewEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Boolean>() }
    val weChatEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.WeChatInfo>() }

    fun getWeChatInfo(kfType: String){
        // A missing vehicle or missing ID sends an empty string rather than leaving the key out.
        val ucarId = mData?.UcarID?.toString() ?: ""
        addHasDataRequest(model.getWeChatInfo(hashMapOf<String, Any>(
            "type" to 1,
            "ucarId" to ucarId,
            "page" to "44003",
            "parentPage" to 44,
            "eventId" to "a0014400300000100000",
            "kfType" to kfType,
            "leadsSourceId" to 1401,
            "categoryId" to 1012
        )), callBack = {weChatEvent.value = it})
    }

    companion object
}
