/*
 * Handles the refund application for one order, building its car card straight from the
 * OrderDetailInfo passed to setData without a separate detail request. setData stores the order,
 * which applyRefund and getServicePhone later read for its id. applyRefund sends the refund
 * request; on success it opens the refund detail screen, posts a Message with what = 11 and
 * finishes, and on failure it passes the error to parseThrowable. getServicePhone fetches a
 * ServicePhone for the order and delivers it through callPhoneEvent.
 */
package com.lorvalix.app.ui.mine.order.detail.refund

import android.app.Application
import android.os.Bundle
import android.os.Message
import app.command.BindingCommand
import app.data.CarDataRepository
import app.order.OrderDetailViewModel
import app.rx.RxTransformers
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.CarCardBean
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.ServicePhone
import com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailFragment
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class ApplyOrderViewModel(application: Application) : TaoToolbarViewModel(application) {
    // 数据变量定义
    var orderDetailInfo: OrderDetailInfo? = null
    /**
     * This stays null until setData runs, and each setData call replaces it with a new instance.
     */
    var carCardViewModel: OrderDetailViewModel? = null

    // 事件变量定义
    val confirmEvent = SingleLiveEvent<Unit>()
    val callPhoneEvent = SingleLiveEvent<ServicePhone>()

    // 点击事件
    val onConfirmClick = BindingCommand<Any>() { confirmEvent.call() }

    /**
     * 去退款详情
     */
    private fun goRefundDetail() {
        startContainerActivity(OrderRefundDetailFragment::class.java.name, Bundle().apply {
            putString("id", orderDetailInfo?.orderId)
        })
    }

    /**
     * 点击申请退款
     */
    fun applyRefund() {
        showDialog()
        addSubscribe((model as CarDataRepository).confirmOrderRefund(orderDetailInfo?.orderId)
                .compose(RxTransformers.applyObservableSchedulers()).compose<Any>(RxTransformers.unwrapBooleanResponses())
                .subscribe(Consumer {
                    dismissDialog()
                    goRefundDetail()
                    EventBus.getDefault().post(Message.obtain().apply { what = 11 })
                    finish()
                }, Consumer {
                    // The loading dialog is dismissed on the error path too, so it does not stay
                    // open.
                    dismissDialog()
                    parseThrowable(it)
                }))
    }

    /**
     * 获取客服电话
     */
    fun getServicePhone() {
        // No request is made when orderDetailInfo or its orderId is null, so callPhoneEvent does
        // not fire in that case.
        orderDetailInfo?.orderId?.let {
            // The order id is sent under the "orderId" key.
            addHasDataRequest((model as CarDataRepository).getServicePhone(mapOf("orderId" to it))) {
                callPhoneEvent.value = it
            }
        }
    }

    fun setData(orderDetailInfo: OrderDetailInfo) {
        this.orderDetailInfo = orderDetailInfo
        val bean = CarCardBean().apply {
            pid = 9009
            // The image URL and title are passed through as they are, null included.
            carUrl = orderDetailInfo.carImgUrl
            carName = orderDetailInfo.carTitle
            // The sign-time line is set only for a non-empty contractTime; for example, "abc"
            // becomes "签约时间：abc".
            if (orderDetailInfo.contractTime.isNullOrEmpty().not()) {
                carSignTime = "签约时间：${orderDetailInfo.contractTime}"
            }
            if (orderDetailInfo.ruleLimitTime.isNullOrEmpty().not()) {
                // A ruleLimitTime of "15" becomes "15日前可申请退车", and an empty or null value leaves
                // the field unset.
                ruleLimitTime = "${orderDetailInfo.ruleLimitTime}日前可申请退车"
            }
        }
        carCardViewModel = OrderDetailViewModel(bean)
    }
}
