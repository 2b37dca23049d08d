/*
 * Backs an appointment screen: it fetches a sales contact phone for observers of callPhoneEvent
 * and signals the view to open a time dialog. requestSalePhone shows a dialog, sends the sale id
 * with pageId, callEventId and the analytics referrer, then dismisses the dialog on success or
 * error. Set pageId and callEventId beforehand, or empty strings are sent.
 */
package com.lorvalix.app.ui.mine.appoint

import android.app.Application

import app.rx.RxTransformers

import appoint.list.AppointItemViewModel

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.AppointListInfo
import com.lorvalix.app.bean.ChangeReservation
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager

import app.util3.ToastUtils

open class AppointViewModel(application: Application) : TaoToolbarViewModel(application){
    var pageId :String? = null
    var mItemViewModel : AppointItemViewModel? = null
    var callEventId : String? = null
    val callPhoneEvent = SingleLiveEvent<String>()
    val showTimeDialogEvent = SingleLiveEvent<Unit>()
    val changeReservationEvent : SingleLiveEvent<ChangeReservation> = SingleLiveEvent<ChangeReservation>()

    fun requestSalePhone(salePhone: String?) {
        // Null or empty ids return before the dialog is shown, so nothing needs dismissing.
        if (salePhone.isNullOrEmpty()) return
        showDialog()
        addSubscribe(
            model.getSalePhone(
                mapOf(
                    "saleId" to salePhone,
                    "page" to (pageId ?: ""),
                    "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
                    "eventId" to (callEventId ?: "")
                )
            )
                .compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(
                    { salePhoneInfo ->
                        dismissDialog()

                        val phone = salePhoneInfo.phone

                        // A successful response with a blank phone only shows a toast, so
                        // callPhoneEvent observers get only non-empty numbers.
                        if (phone.isNullOrEmpty()) {
                            ToastUtils.showToast("未获取到销售电话")
                        } else {
                            callPhoneEvent.value = salePhoneInfo.phone ?: ""
                        }
                    },
                    { t ->
                        dismissDialog()
                        parseThrowable(t)
                    }
                )
        )
    }

    fun changeReservationClick(){
        // Only signals the view; no request is made here.
        showTimeDialogEvent.call()
    }

    /**
     * Empty by default; subclasses override it to handle a tapped appointment.
     */
    open fun onItemClick(appointItem: AppointListInfo.AppointItem) {

    }

}
