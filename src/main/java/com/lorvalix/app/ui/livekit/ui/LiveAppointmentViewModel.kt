/*
 * Backs a live-appointment screen by sending verification-code, sale-info, booking, booking-check
 * and add-friend requests and posting their results to the UI. Each public method builds a
 * parameter map, casts `model` to CarDataRepository to get an observable, and passes it to the
 * base class's addNoDataRequest or addHasDataRequest with a callback. Callbacks write into lazily
 * created SingleLiveEvent objects that observers reach through the read-only getters at the
 * bottom. Any mobile number is run through CipherUtils.encryptBase64 before sending. If `model` is
 * not a CarDataRepository, every request method throws ClassCastException at the cast.
 */
package com.lorvalix.app.ui.livekit.ui

import android.app.Application
import android.content.Context

import com.ralvadex.netlib.netModel.GetUserCookieModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.ViewCarCheck
import app.data.CarDataRepository
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import app.util3.WeChatLauncher
import app.util4.CipherUtils

class LiveAppointmentViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the event is built once on the first getter
     * read, which is expected on a single thread.
     */
    private val codeStatusDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    private val checkCodeStatusDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    private val liveCallStatusDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<LiveCallEntity>() }
    private val liveAppointStatusDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }
    private val viewCarCheckStatusDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<ViewCarCheck>() }
    private val userCookieModelEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<GetUserCookieModel.Data>() }
    private val addFriendStatusEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Int>() }
    /**
     * Passed as an extra argument to the base request helper only by doAppoint.
     */
    val REQUEST_APPOINTMENT_FLAG = 1

    fun getCode(mobile: String?) {
        val dataRepository = model as CarDataRepository
        // A null mobile is turned into "" before it is encoded, so the key is always present.
        val para = mapOf("mobile" to CipherUtils.encryptBase64(mobile ?: ""))
        val observable = dataRepository.getCode(para)
        // The second argument is the loading-view flag. It is true here, while checkCode below
        // passes false.
        this.addNoDataRequest(observable, true, callBack = {
            codeStatus.value = 1
        })
    }

    fun checkCode(mobile: String?, code: String?) {
        val dataRepository = model as CarDataRepository
        // Only the mobile is encoded, and the code is sent as given, with null becoming "".
        val para = mapOf("mobile" to CipherUtils.encryptBase64(mobile ?: ""), "validcode" to (code ?: ""))
        val observable = dataRepository.checkCode(para)
        this.addNoDataRequest(observable, false, callBack = {
            checkCodeStatus.value = 1
        })
    }

    fun getSaleInfo(showLoadingView: Boolean = true, saleId: String? = null, mobile: String? = null, deliverStoreId: String? = null, pullpage: String? = "0") {
        val dataRepository = model as CarDataRepository
        // Unlike ucarId, page and deliverStoreId may stay null. For example, getSaleInfo() with
        // defaults sends ucarId "", page "0" and deliverStoreId null.
        val para = mapOf(
            "ucarId" to (saleId ?: ""),
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to "a0010004400002900003",
            "mobile" to CipherUtils.encryptBase64(mobile ?: ""),
            "page" to pullpage,
            "deliverStoreId" to deliverStoreId
        )
        val observable = dataRepository.liveCall(para)
        // The response object itself is posted, so observers receive the LiveCallEntity.
        addHasDataRequest(observable, showLoadingView, callBack = {
            liveCallStatus.value = it
        })
    }

    fun doAppoint(showLoadingView: Boolean = true, ucarId: String? = null, mobile: String? = null, dateType: String? = null, timeType: String? = null, deliverId: String? = null,
                  page: String? = "0", callStatus: String? = null, eventId: String? = null) {
        val dataRepository = model as CarDataRepository
        val para = mapOf(
            "ucarId" to (ucarId ?: ""),
            "appointmentDateType" to (dateType ?: ""),
            "appointmentTimeType" to (timeType ?: ""),
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to eventId,
            "mobile" to CipherUtils.encryptBase64(mobile ?: ""),
            "callStatus" to callStatus,
            "page" to page,
            "deliverStoreId" to (deliverId ?: "")
        )
        val observable = dataRepository.liveAppointment(para)
        // On success it posts the caller's plain mobile argument, possibly null, not the encoded
        // value or any response data.
        addNoDataRequest(observable, showLoadingView, REQUEST_APPOINTMENT_FLAG, callBack = {
            liveAppointStatus.value = mobile
        })
    }

    fun checkBooked(saleId: String? = null, checkType: Int = 0) {
        val dataRepository = model as CarDataRepository
        // checkType is sent as an Int, so the default sends 0.
        val para = mapOf(
            "ucarId" to (saleId ?: ""),
            "ignoreCurrentTimeSection" to checkType
        )
        val observable = dataRepository.checkBooked(para)
        addHasDataRequest(observable, false, callBack = { viewCarCheckStatus.value = it })
    }


    fun addFriendUrl(context: Context, saleId: String? = null, orderNumber: String? = null, eventId: String? = null, carId: String? = null) {
        val dataRepository = model as CarDataRepository
        // Values go through unchanged here, so null ids stay null instead of becoming "".
        val observable = dataRepository.addFriendUrl(mapOf(
            "ucarId" to carId,
            "saleId" to saleId,
            "orderNumber" to orderNumber,
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "page" to YCAnalysisManager.getInstance().referrer,
            "eventId" to eventId
        ))

        // A urlType of "1" opens the url externally. Any other value, null included, opens a mini
        // program using the configured app id, which may itself be null. Either way the event then
        // posts 1.
        addHasDataRequest(observable, true, callBack = {
            if (it.urlType == "1") {
                WeChatLauncher.openExternalUrl(context, it.url)
            } else {
                WeChatLauncher.openMiniProgram(context, it.url, CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId)
            }
            addFriendStatusEvent.value = 1
        })
    }

    /**
     * Each getter returns the same instance every time, creating it on first access.
     */
    val codeStatus
        get() = codeStatusDelegate.value

    val checkCodeStatus
        get() = checkCodeStatusDelegate.value

    val liveCallStatus
        get() = liveCallStatusDelegate.value

    val liveAppointStatus
        get() = liveAppointStatusDelegate.value

    val viewCarCheckStatus
        get() = viewCarCheckStatusDelegate.value

    val userCookieModelEvent
        get() = userCookieModelEventDelegate.value


    val addFriendStatusEvent
        get() = addFriendStatusEventDelegate.value
}
