/*
 * Drives a refund-application screen for one order: it loads the refund details, shows them in a
 * car card and sends the refund request. setData must be called first, because it stores the order
 * and starts the detail request. The result of that request is published through
 * orderRefundDetailEntityEvent and is also folded into the card bean. The confirm click only fires
 * confirmEvent, and applyRefund is a separate call. On success, applyRefund opens the refund
 * detail screen, posts a Message with what = 104 and closes this screen; on failure, it passes the
 * error to parseThrowable.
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
import com.lorvalix.app.bean.OrderRefundDetailEntity
import com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailFragment
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class ApplyOrderRefundViewModel(application: Application) : TaoToolbarViewModel(application) {
    // 数据变量定义
    var carCardViewModel: OrderDetailViewModel? = OrderDetailViewModel(null)
    var orderDetailInfo: OrderDetailInfo? = null

    // 事件变量定义
    val confirmEvent = SingleLiveEvent<Unit>()
    val orderRefundDetailEntityEvent = SingleLiveEvent<OrderRefundDetailEntity>()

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
        // Casting model to CarDataRepository throws if model is another type; the order id is null
        // when setData has not run.
        addSubscribe((model as CarDataRepository).confirmOrderRefund(orderDetailInfo?.orderId)
                .compose(RxTransformers.applyObservableSchedulers()).compose<Any>(RxTransformers.unwrapBooleanResponses())
                .subscribe(Consumer {
                    dismissDialog()
                    // The detail screen is started and the EventBus message is posted before
                    // finish() closes this screen.
                    goRefundDetail()
                    EventBus.getDefault().post(Message.obtain().apply { what = 104 })
                    finish()
                }, Consumer {
                    // The loading dialog is dismissed on both the success and the error path.
                    dismissDialog()
                    parseThrowable(it)
                }))
    }

    /**
     * 加载数据
     */
    fun setData(info: OrderDetailInfo) {
        // orderDetailInfo is set before the refund detail request starts, so applyRefund
        // and goRefundDetail have the order id whatever the request's outcome.
        orderDetailInfo = info
        addHasDataRequest((model as CarDataRepository).requestOrderRefundDetail(info.orderId)) {
            orderRefundDetailEntityEvent.value = it
            val bean = CarCardBean().apply {
                pid = 9009
                // A null image URL or title becomes an empty string.
                carUrl = info.carImgUrl ?: ""
                carName = info.carTitle ?: ""
                // A null refundAmountStr shows as "0元" in the second label.
                list = mutableListOf(OrderDetailInfo.OrderLabel("退款内容", "车辆意向金"), OrderDetailInfo.OrderLabel("退还金额", "${it.refundAmountStr?:"0元"}"))
            }
            carCardViewModel?.updateBean(bean)
        }
    }
}
