/*
 * Drives a sell-order detail screen by loading the order for mOrderId and then asking for sale
 * phone, chat, service phone, share and contract data, with each result pushed to its own
 * SingleLiveEvent for the view to observe. All requests go through the inherited addHasDataRequest
 * and model. getSellOrderDetail should run first, because getSalePhone and onlineChat read ids
 * from orderDetailEvent.value and send empty strings when no detail is loaded. emptyOrErrorEvent
 * is set to 2 when the detail loads and to 3 when it fails.
 */
package com.lorvalix.app.ui.mine.order.detail.sell

import android.app.Application
import com.ralvadex.netlib.netModel.ShareInfoModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.PhoneLabel
import com.lorvalix.app.bean.ServicePhone
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager

class SellOrderDetailViewModel(application: Application) : TaoToolbarViewModel(application) {

    //订单详情页 数据
    val orderDetailEvent = SingleLiveEvent<OrderDetailInfo>()

    val callPhoneEvent = SingleLiveEvent<ServicePhone>()
    /**
     * Lazy with NONE does no synchronization, so the first access must come from a single thread.
     */
    val salePhoneEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<PhoneLabel>() }
    val onlineChatEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<VehicleDetailsModel.WeChatInfo>() }
    val sellContractEvent = SingleLiveEvent<OrderDetailInfo.SellContract>()
    val shareInfoEvent = SingleLiveEvent<ShareInfoModel.Data>()

    var mOrderId: String? = null
    var hasGetCode = false
    var isRefreshOrder = false
    var contractTitle: String? = null

    /**
     * 获取订单详情
     */
    val REQUEST_SELL_ORDER_DETAIL = 1
    fun getSellOrderDetail(showFullLoad: Boolean = false) {
        // A null or empty id returns silently: no request is sent and emptyOrErrorEvent is not
        // changed.
        if (mOrderId.isNullOrEmpty()) return
        addHasDataRequest(model.getSellOrderDetail(mapOf(Pair("orderId", mOrderId
                ?: ""))), showFullLoad, REQUEST_SELL_ORDER_DETAIL) {
            orderDetailEvent.value = it
            emptyOrErrorEvent.value = 2
        }
    }

    /**
     * 获取销售电话
     */
    fun getSalePhone() {
        // Uses the last detail that was delivered, so a missing detail or saleId sends saleId as
        // an empty string.
        val saleId = orderDetailEvent.value?.saleId
        val params = mapOf(Pair("saleId", saleId ?: ""), Pair("page", 9016),
                Pair("parentPage", YCAnalysisManager.getInstance().referrerEnd), Pair("eventId",
                        "a0010901600000000003"))
        addHasDataRequest(model.getSalePhone(params)) {
            salePhoneEvent.value = it
        }
    }

    fun onlineChat(kfType: String) {
        val ucarId = orderDetailEvent.value?.uCarId
        val params = mapOf(Pair("type", 1), Pair("ucarId", ucarId
                ?: ""), Pair("page", 9015), Pair("parentPage", YCAnalysisManager.getInstance().referrerEnd),
                Pair("eventId", "a0010901500000100000"), Pair("kfType", kfType), Pair("leadsSourceId", 1401),
                Pair("categoryId", 1012))
        addHasDataRequest(model.getWeChatInfo(params)) {
            onlineChatEvent.value = it
        }
    }

    /**
     * 获取服务电话
     */
    fun getServicePhone() {
        // Unlike getSellOrderDetail, only a null id stops the call, so an empty id is still sent.
        val orderId = mOrderId ?: return
        val params = mapOf(Pair("orderId", orderId), Pair("page", 9015),
                Pair("parentPage", YCAnalysisManager.getInstance().referrerEnd),
                Pair("eventId", "a0010901500000000002"))
        addHasDataRequest(model.getServicePhone(params)) {
            callPhoneEvent.value = it
        }
    }

    val REQUEST_SALE_PHONE = 2

    //显示全屏加载框
    fun getShareInfo() {
        val map = HashMap<String, Any>()
        map["pageType"] = 2
        map["needLogin"] = 1
        map["needExclusiveUrl"] = 1
        addHasDataRequest(model.getShareInfoV2(map), true) {
            shareInfoEvent.value = it
        }
    }

    fun getSellOrderContractInfo(contractId: String?, contractType: String?, orderId: String?) {
        // Null arguments stay as null values in the map rather than being dropped.
        val params = mapOf(Pair("contractId", contractId), Pair("contractType", contractType),
                Pair("orderId", orderId))
        addHasDataRequest(model.getSellOrderContractInfo(params)) {
            sellContractEvent.value = it
        }
    }

    /**
     * Only the detail request id is handled here: it sets the error state and returns false
     * without calling super, while every other id falls through to the parent handling.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, requestId: Int, flag: String): Boolean {
        if (requestId == REQUEST_SELL_ORDER_DETAIL) {
            emptyOrErrorEvent.value = 3
            return false
        }
        return super.parseOtherExp(throwable, requestId, flag)
    }
}
