/*
 * Loads the car report for one order and exposes the result and the load state as one-shot events.
 * getCarReport sends mOrderNo through addHasDataRequest. On success it posts LoadStatus(2) and
 * then the report. Failures go to parseOtherExp, which returns true for every failure.
 */
package com.lorvalix.app.ui.mine.report

import android.app.Application

import com.ralvadex.netlib.errorhandle.ServerException
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.LoadStatus
import com.lorvalix.app.bean.ReportEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

class CarReportViewModel(application: Application) :
    TaoToolbarViewModel(application) {

    /**
     * Sent as the orderNo value; while null, an empty string is sent instead.
     */
    var mOrderNo: String? = null

    var errorEvent = SingleLiveEvent<LoadStatus>()

    val carReportEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<ReportEntity>() }

    override fun parseOtherExp(
        throwable: ResponseThrowable,
        serviceCode: Int,
        flag: String
    ): Boolean {
        // The current status is left as it is while its loading type is 1
        if (errorEvent.value == null || errorEvent.value?.loadingType != 1) {
            // A ServerException cause gives status 4 with the server's own message. Any other
            // failure gives status 3 with a fixed prompt to tap and reload.
            errorEvent.value = if (throwable.cause is ServerException) {
                LoadStatus(4, throwable.errorMessage)
            } else {
                LoadStatus(3, "加载失败，请点击重新加载")
            }
        }
        return true
    }

    fun getCarReport() {
        addHasDataRequest(
            model.getC1Report(
                mapOf(
                    "orderNo" to mOrderNo.orEmpty()
                )
            ),
            false
        ) { result ->
            errorEvent.value = LoadStatus(2)
            // The status is posted before the report, so observers see the loaded state first.
            carReportEvent.value = result
        }
    }
}
