/*
 * Gives the base list view model its appointment-list request and fetches a salesperson's phone on
 * demand, handing it to the fragment through callPhoneEvent. Both calls cast model to
 * CarDataRepository, so any other model type fails with ClassCastException.
 */
package com.lorvalix.app.ui.mine.appoint.list

import android.app.Application
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.lorvalix.app.bean.AppointListInfo
import com.lorvalix.app.bean.BaseListInfo
import com.lorvalix.app.ui.viewmodel.BaseListViewModel
import com.lorvalix.app.util.YCAnalysisManager
import io.reactivex.Observable
import app.data.CarDataRepository
import app.util3.ToastUtils

class AppointListViewModel(application: Application) : BaseListViewModel<AppointListInfo.AppointItem,
        AppointListViewModel>(application) {

    // 通知拨打销售电话
    val callPhoneEvent = SingleLiveEvent<String>()

    override fun getService(map: Map<String, String>): Observable<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> {
        return (model as CarDataRepository).reservationList(map)
    }

    fun requestSalePhone(saleId: String?) {
        // A null or empty saleId returns silently, with no request and no toast.
        if (saleId.isNullOrEmpty()) {
            return
        }

        val map = mapOf(
            "saleId" to saleId,
            "page" to 9002,
            "parentPage" to YCAnalysisManager.instance.referrerEnd,
            "eventId" to ""
        )
        val response = (model as CarDataRepository).getSalePhone(map)
        // An empty phone in the reply shows a toast saying no number was found instead of
        // emitting, so the fragment never dials an empty number.
        addHasDataRequest(response) { data ->
            if (data.phone.isNullOrEmpty()) {
                ToastUtils.showToast("未获取到销售电话")
            } else {
                callPhoneEvent.value = data.phone ?: ""
            }
        }
    }

}
