/*
 * Loads one order's refund detail from the repository and exposes it in two ways: the raw entity
 * through detailField for data binding, and a car card built from it and passed to
 * carCardViewModel.
 */
package com.lorvalix.app.ui.mine.order.detail.refund.detail

import android.app.Application
import androidx.databinding.ObservableField
import app.data.CarDataRepository
import app.order.OrderDetailViewModel
import com.lorvalix.app.bean.CarCardBean
import com.lorvalix.app.bean.OrderDetailInfo.OrderLabel
import com.lorvalix.app.bean.OrderRefundDetailEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

class OrderRefundDetailViewModel(application: Application):TaoToolbarViewModel(application) {

    val detailField = ObservableField<OrderRefundDetailEntity>()

    /**
     * This is a var, so if it is set to null, the safe call below skips the card update without
     * any error.
     */
    var carCardViewModel: OrderDetailViewModel? = OrderDetailViewModel( null)

    fun requestDetail(orderId:String){
        val observable = (model as CarDataRepository).requestOrderRefundDetail(orderId)
        addHasDataRequest(observable) {
            detailField.set(it)
            var carCardBean = CarCardBean()
            carCardBean.pid = 9010
            carCardBean.carUrl = it.vehiclePhoto
            carCardBean.carName = it.title
            // The refund-method label adds a second line about arrival time only when
            // orderStatusName equals the in-progress status text; otherwise it shows refundChannel
            // alone.
            var list = mutableListOf(
                    OrderLabel("退款内容", it.refundContent),
                    OrderLabel("退款金额", it.refundAmountStr),
                    OrderLabel("退还方式", if (it.orderStatusName == "退款中") "${it.refundChannel}\n预计1～3个工作日内退款到账" else it.refundChannel)
            )
            carCardBean.list = list
            carCardViewModel?.updateBean(carCardBean)
        }
    }
}
