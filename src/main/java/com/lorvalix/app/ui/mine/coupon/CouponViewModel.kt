/*
 * Supplies coupon list pages to BaseListViewModel through CarDataRepository and fetches a single
 * coupon's code when asked. getCouponCode records the tapped entity in mClickCouponEntity before
 * sending the request. This lets the fragment attach the returned code to that entity when
 * couponCodeEvent fires.
 */
package com.lorvalix.app.ui.mine.coupon

import android.app.Application
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.lorvalix.app.bean.BaseListInfo
import com.lorvalix.app.bean.CouponCode
import com.lorvalix.app.bean.CouponEntity
import com.lorvalix.app.ui.viewmodel.BaseListViewModel
import app.data.CarDataRepository
import io.reactivex.Observable

class CouponViewModel(application: Application) : BaseListViewModel<CouponEntity, CouponViewModel>(application) {

    val couponCodeEvent: SingleLiveEvent<CouponCode> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<CouponCode>() }

    var mClickCouponEntity: CouponEntity? = null

    override fun getService(map: Map<String, String>): Observable<BaseResponse<BaseListInfo<CouponEntity>>> {
        return (model as CarDataRepository).getCouponList(map)
    }

    fun getCouponCode(mClickCouponEntity: CouponEntity) {
        this.mClickCouponEntity = mClickCouponEntity
        // If getId is null, the entity is still recorded but no request is sent, so
        // couponCodeEvent does not fire for that tap.
        mClickCouponEntity.getId?.let {
            val request = (model as CarDataRepository).getCouponNum(it)
            addHasDataRequest(request) { baseCouponNum ->
                couponCodeEvent.value = baseCouponNum
            }
        }
    }
}
