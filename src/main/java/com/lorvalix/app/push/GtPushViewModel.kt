/*
 * Reports a push as read and signals the screen through dataEvent. It sends the push id on
 * success, or "0" when parseOtherExp handles an error.
 */
package com.lorvalix.app.push

import android.app.Application
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.data.CarDataRepository
import kotlin.collections.arrayListOf

class GtPushViewModel(application: Application) : TaoToolbarViewModel(application) {

    val dataEvent: SingleLiveEvent<String> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }

    override fun parseOtherExp(throwable: ResponseThrowable, errorCode: Int, flag: String): Boolean {
        dataEvent.value = "0"
        return super.parseOtherExp(throwable, errorCode, flag)
    }

    fun singleRead(pushIds: String?) {
        // A null id sends no request, so dataEvent never fires for this call.
        if (pushIds == null) {
            return
        }
        addNoDataRequest(
            (model as CarDataRepository).singleRead(
                mapOf("pushIds" to arrayListOf(pushIds))
            ),
            false
        ) {
            dataEvent.value = pushIds
        }
    }
}
