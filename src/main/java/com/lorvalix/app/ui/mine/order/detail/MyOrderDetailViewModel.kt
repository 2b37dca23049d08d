/*
 * Holds the state of the purchase order's detail page. getOrderDetail loads the order, and on
 * success sets emptyOrErrorEvent and calls setDetail. setDetail rebuilds the car card, address,
 * info rows, services, action buttons and countdown, publishes the detail through detailDataEvent
 * and detailDataField, and starts the countdown. Later actions read the order id and car id back
 * from detailDataEvent.value. Until a detail has loaded they either do nothing or send empty
 * values. A cancel, a reported transfer or the countdown reaching zero each load the detail again,
 * which refreshes every field the same way.
 */
package com.lorvalix.app.ui.mine.order.detail

import address.AddressViewModel
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.BindingCommand
import app.order.OrderDetailViewModel
import app.order.OrderLabelItemViewModel
import app.rx.RxTransformers
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarCardBean
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.PaymentTypeData
import com.lorvalix.app.bean.PaymentUrlData
import com.lorvalix.app.bean.ServicePhone
import com.lorvalix.app.ext.formatCountdown
import com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailFragment
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.concurrent.TimeUnit

/**
 * 订单详情（买车订单）: loads the order from the server and fills the page's cards, and runs its
 * actions (pay, pay-type selection, bank transfer done, cancel, contracts, service phone, online
 * chat). The fragment observes the events; the layout binds the fields.
 */
class MyOrderDetailViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * Request code carried by every detail load, so parseOtherExp can tell its failures apart from
     * those of the other requests.
     */
    val REQUEST_ORDER_DETAIL = 1

    // 订单详情
    val detailDataEvent = SingleLiveEvent<OrderDetailInfo>()
    // the layout's own copy of the detail (an event is delivered to one observer, the fragment's)
    val detailDataField = SingleLiveEvent<OrderDetailInfo>()
    /**
     * The order's price rows, published as an empty list when the server sends none.
     */
    val priceListEvent = SingleLiveEvent<List<OrderDetailInfo.OrderLabel>>()
    val payEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<String>()
    val callPhoneEvent = SingleLiveEvent<ServicePhone>()
    val onlineChatEvent = SingleLiveEvent<VehicleDetailsModel.WeChatInfo>()
    val saleContract = SingleLiveEvent<OrderDetailInfo.Contract>()
    val paymentTypeDataList = SingleLiveEvent<List<PaymentTypeData>>()
    val payUrlDataEvent = SingleLiveEvent<PaymentUrlData>()
    // 1 once the bank transfer is reported done
    val transferCompletedEvent = SingleLiveEvent<Int>()
    val confirmOrderUrlEvent = SingleLiveEvent<String>()

    var isRefreshOrder = false
    var isCheckPrivate = false
    var contractTitle: String? = null
    // the payment-history row that was tapped; null for the pending payment
    var historyPaymentItem: OrderDetailInfo.PaymentItem? = null
    // 0: pending payment, 1: payment history
    var clickFrom = 0
    var selectPayType: PaymentTypeData? = null

    // layout fields
    val addressViewModel = AddressViewModel()
    val carCardViewModel = OrderDetailViewModel(null)
    val itemBinding: ItemBinding<OrderLabelItemViewModel> = ItemBinding.of(3, R.layout.order_detail_item)
    val orderInfoList = ObservableArrayList<OrderLabelItemViewModel>()
    val serviceList = ObservableArrayList<OrderLabelItemViewModel>()
    val showServiceEvent = SingleLiveEvent<Boolean>()
    val countTimeVisibleEvent = ObservableBoolean(false)
    val rightTimeTextFeild = ObservableField<String>("")
    val topRightStatusVisibleFeild = ObservableBoolean(false)
    val rightStatusVisibleFeild = ObservableBoolean(false)
    val rightStatusTextFeild = ObservableField<String>("")
    val saleStoreNameTextFeild = ObservableField<String>("")
    val bottomVisibleFeild = ObservableBoolean(false)
    val confirmVisibleField = ObservableBoolean(false)

    /**
     * The running countdown, kept so that a later startDownTime can dispose of it before starting
     * another.
     */
    private var countDownDisposable: Disposable? = null

    init {
        addressViewModel.viewModel = this
        carCardViewModel.viewModel = this
    }

    // 查看退款进度
    val topRightStatusClick: BindingCommand<Unit> = BindingCommand({
        startContainerActivity(OrderRefundDetailFragment::class.java.name, Bundle().apply {
            // The refund page receives the order id under "id". It is null if no detail has
            // loaded.
            putString("id", detailDataEvent.value?.orderId)
        })
    })

    // 确认订单
    val confirmClick: BindingCommand<Unit> = BindingCommand({
        val url = detailDataEvent.value?.confirmOrderUrl
        // A missing or empty confirm url makes the click do nothing.
        if (!url.isNullOrEmpty()) {
            confirmOrderUrlEvent.value = url
        }
    })

    /**
     * 获取订单详情; type 0 shows the loading dialog.
     */
    fun getOrderDetail(orderId: String, type: Int) {
        // Any type other than 0 loads silently; the countdown and transfer reloads pass 1. Each
        // call carries REQUEST_ORDER_DETAIL, so its failure reaches parseOtherExp as a detail
        // failure.
        addHasDataRequest(model.getOrderDetail(orderId), type == 0, REQUEST_ORDER_DETAIL) {
            // Set to 2 before the fields are filled. parseOtherExp sets 3 when the load fails.
            emptyOrErrorEvent.value = 2
            setDetail(it)
        }
    }

    private fun setDetail(info: OrderDetailInfo) {
        val bean = CarCardBean().apply {
            pid = 9015
            uCarId = info.uCarId
            carUrl = info.carImgUrl
            carName = info.carTitle
            if (!info.contractTime.isNullOrEmpty()) {
                // The sign-time and refund-limit lines are set only when the server sends a
                // non-empty value.
                carSignTime = "签约时间：${info.contractTime}"
            }
            if (!info.ruleLimitTime.isNullOrEmpty()) {
                ruleLimitTime = "${info.ruleLimitTime}日前可申请退车"
            }
        }
        carCardViewModel.updateBean(bean)
        addressViewModel.setValue(info.addressInfo)
        saleStoreNameTextFeild.set(info.orderStoreInfo?.storeName ?: "")

        // The rows are rebuilt from scratch on each load. orderInfo skips empty values, so an
        // order whose payTime is null or empty shows no 支付时间 row.
        orderInfoList.clear()
        orderInfo("订单编号", info.orderId)
        orderInfo("下单时间", info.createTime)
        orderInfo("支付时间", info.payTime)
        orderInfo("支付方式", info.paymentChannel)
        serviceList.clear()
        info.addServices?.forEach { serviceList.add(OrderLabelItemViewModel(it)) }
        // The services block shows only when at least one add-service arrived.
        showServiceEvent.value = serviceList.isNotEmpty()

        val buttons = info.buttons
        topRightStatusVisibleFeild.set(buttons?.viewRefundProcess == true)
        // The first true flag wins. 申请退款 outranks 保卖申请, which outranks 申请退车. With none set, the
        // text is empty and the right status is hidden.
        val applyText = when {
            buttons?.depositRefund == true -> "申请退款"
            buttons?.applayInsureMaintenance == true -> "保卖申请"
            buttons?.applayVehicleRefund == true -> "申请退车"
            else -> ""
        }
        rightStatusTextFeild.set(applyText)
        rightStatusVisibleFeild.set(applyText.isNotEmpty())
        confirmVisibleField.set(buttons?.confirmOrder == true)

        // 待支付: the pay bar, the countdown and the cancel button show while time is left
        val seconds = info.countDown?.toLongOrNull() ?: 0L
        // A countDown that is missing or not a number counts as 0 and hides both the pay bar and
        // the countdown.
        bottomVisibleFeild.set(seconds > 0)
        countTimeVisibleEvent.set(seconds > 0)
        // The detail is published before startDownTime runs, because startDownTime reads the
        // seconds back from detailDataEvent.value. In the other order it would count the previous
        // order's time.
        detailDataEvent.value = info
        detailDataField.value = info
        priceListEvent.value = info.prices ?: emptyList()
        startDownTime()
    }

    private fun orderInfo(name: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            orderInfoList.add(OrderLabelItemViewModel(OrderDetailInfo.OrderLabel(name, value)))
        }
    }

    /**
     * Counts the order's payment time down once a second; at zero the order is loaded again (the
     * server closes it).
     */
    fun startDownTime() {
        // Stops a countdown left running by an earlier load, so a reload never leaves two timers
        // writing the text.
        countDownDisposable?.dispose()
        val seconds = detailDataEvent.value?.countDown?.toLongOrNull() ?: 0L
        rightTimeTextFeild.set(seconds.formatCountdown())
        if (seconds <= 0) {
            return
        }
        // interval emits ticks 0, 1, 2 and so on, one per second, and take(seconds) stops after
        // exactly that many ticks. left therefore runs from seconds - 1 down to 0. For example, 3
        // seconds gives left values of 2, 1 and 0, and the reload happens on the last tick.
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(seconds)
            .compose(RxTransformers.applyObservableSchedulers())
            .subscribe({ tick ->
                val left = seconds - tick - 1
                rightTimeTextFeild.set(left.formatCountdown())
                if (left <= 0) {
                    countTimeVisibleEvent.set(false)
                    bottomVisibleFeild.set(false)
                    // The reload uses type 1, so no loading dialog appears. Its setDetail starts a
                    // fresh countdown if the server still returns time.
                    detailDataEvent.value?.orderId?.let { getOrderDetail(it, 1) }
                }
            }, { })
        countDownDisposable = disposable
        addSubscribe(disposable)
    }

    // 去支付（定金）
    fun payOrder() {
        // Without a loaded order, paying does nothing.
        val orderId = detailDataEvent.value?.orderId ?: return
        addHasDataRequest(model.paymentOrder(orderId)) {
            // A null reply is published as an empty string.
            payEvent.value = it ?: ""
        }
    }

    // 支付方式
    fun getPaymentMethod(paymentId: String?, transactionForm: String? = null, orderId: String?) {
        val params = mutableMapOf<String, Any>("paymentId" to (paymentId ?: ""), "orderId" to (orderId ?: ""))
        // transactionForm is sent only when it is given. goPay, by contrast, always sends it, as
        // an empty string when null.
        if (transactionForm != null) {
            params["transactionForm"] = transactionForm
        }
        addHasDataRequest(model.getPaymentMethod(params)) {
            paymentTypeDataList.value = it
        }
    }

    fun goPay(paymentId: String?, transactionForm: String?, orderId: String?, chargeSum: String?, showDialog: Boolean) {
        val params = mapOf<String, Any>(
            "paymentId" to (paymentId ?: ""), "transactionForm" to (transactionForm ?: ""),
            "orderId" to (orderId ?: ""), "chargeSum" to (chargeSum ?: "")
        )
        addHasDataRequest(model.goPay(params), showDialog) {
            payUrlDataEvent.value = it
        }
    }

    // 已完成转账
    fun transferCompleted(paymentId: String?, orderId: String?) {
        val params = mapOf<String, Any>("paymentId" to (paymentId ?: ""), "orderId" to (orderId ?: ""))
        addNoDataRequest(model.transferCompleted(params)) {
            // The event fires before the silent reload (type 1) starts. The reload happens only
            // when an order id was passed.
            transferCompletedEvent.value = 1
            orderId?.let { getOrderDetail(it, 1) }
        }
    }

    // 取消订单
    fun cancelOrder() {
        val orderId = detailDataEvent.value?.orderId ?: return
        addNoDataRequest(model.cancelOrder(mapOf("orderId" to orderId))) {
            // The reload after a cancel shows the loading dialog (type 0), unlike the countdown
            // and transfer reloads.
            getOrderDetail(orderId, 0)
        }
    }

    fun getSaleOrderContractInfo(contractId: String?, contractType: String?, orderId: String?) {
        val params = mapOf<String, Any>("contractId" to (contractId ?: ""), "contractType" to (contractType ?: ""),
            "orderId" to (orderId ?: ""))
        addHasDataRequest(model.getSaleOrderContractInfo(params)) {
            saleContract.value = it
        }
    }

    // 获取服务电话
    fun getServicePhone() {
        val orderId = detailDataEvent.value?.orderId ?: return
        addHasDataRequest(model.getServicePhone(mapOf<String, Any>("orderId" to orderId))) {
            callPhoneEvent.value = it
        }
    }

    fun onlineChat(kfType: String) {
        // The car id is sent as empty until a detail has loaded.
        val params = mapOf<String, Any>("type" to 1, "ucarId" to (detailDataEvent.value?.uCarId ?: ""),
            "kfType" to kfType)
        addHasDataRequest(model.getWeChatInfo(params)) {
            onlineChatEvent.value = it
        }
    }

    /**
     * A failed detail load shows the error view (3); other failures keep the default handling.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, requestCode: Int, flag: String): Boolean {
        if (requestCode == REQUEST_ORDER_DETAIL) {
            emptyOrErrorEvent.value = 3
        }
        // Returning false lets the default failure handling run as well, including for the detail
        // load.
        return false
    }
}
