/*
 * Loads a store's salesmen, a chosen salesman's phone number, their praise comments and an
 * add-friend link, each through the model cast to CarDataRepository. Each fetch goes through
 * addHasDataRequest. The list, phone and comment results reach observers through SingleLiveEvents.
 * The add-friend result is opened right away with the given Context. storeId and salePageIndex
 * must be set before the list and comment calls read them.
 */
package com.lorvalix.app.ui.buy.detail.salesman

import android.app.Application
import android.content.Context
import com.ralvadex.netlib.netModel.SalesmanModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.SaleCommentEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import app.util3.ToastUtils
import app.util3.WeChatLauncher
import app.data.CarDataRepository

class SalesmanListViewModel(application: Application) : TaoToolbarViewModel(application) {
    /**
     * Sent as-is, even when null, by getSalesmanList, but addFriendUrl maps null to an empty
     * string.
     */
    var storeId: String? = ""
    /**
     * Overwritten from every successful salesman list response.
     */
    var mHasWorkOrder = 0

    var mClickSalesmanItem: SalesmanModel.SalesmanItem? = null

    //销售列表
    val salesmanListEvent = SingleLiveEvent<SalesmanModel>()

    //评论页码
    var salePageIndex = 1

    //销售电话
    private val callPhoneEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }
    val callPhoneEvent: SingleLiveEvent<String> by callPhoneEventDelegate

    fun getSalesmanList() {
        val params = mapOf(
            "deliverStoreId" to storeId
        )
        // The callback copies hasWorkOrder before emitting, so observers reading mHasWorkOrder see
        // the new value.
        addHasDataRequest((model as CarDataRepository).getSalesmanList(params), false, showErrorToast = false, callBack = {
            mHasWorkOrder = it.hasWorkOrder
            salesmanListEvent.setValue(it)
        })
    }

    //获取电话
    fun getSalePhone(saleId: String) {
        val params = mapOf(
            "saleId" to saleId,
            "page" to 1064,
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to "a0010004400001800003"
        )
        val request = (model as CarDataRepository).getSalePhone(params)
        addHasDataRequest(request, callBack = { phoneModel ->
            if (phoneModel.phone.isNullOrEmpty()) {
                ToastUtils.showToast("未获取到销售电话")
            } else {
                callPhoneEvent.value = phoneModel.phone
            }
        })
    }

    var requestLoginTime = -1L

    private val saleCommentEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<SaleCommentEntity>() }
    val saleCommentEvent: SingleLiveEvent<SaleCommentEntity> by saleCommentEventDelegate

    /**
     * salePageIndex is read here but not advanced, and pageSize is fixed at 100. A null id is sent
     * as an empty string.
     */
    fun getSaleComment(storeSaleId: String?) {
        val params = mapOf(
            "saleId" to (storeSaleId ?: ""),
            "pageIndex" to salePageIndex,
            "pageSize" to 100
        )
        val request = (model as CarDataRepository).salePraise(params)
        addHasDataRequest(request, callBack = { t -> saleCommentEvent.value = t })
    }

    var isNeedRefresh = false


    fun addFriendUrl(context: Context, saleId: String?,eventId: String) {
        // Returns before building params, so no request is made without a sale id.
        if (saleId.isNullOrEmpty()) {
            ToastUtils.showToast("未获取到销售信息")
            return
        }
        val params = mapOf(
            "saleId" to saleId,
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "page" to 1064,
            "eventId" to eventId,
            "deliverStoreId" to (storeId?:""),
        )
        val request = (model as CarDataRepository).addFriendUrl(params)
        addHasDataRequest(request, true,
            callBack = { data ->
                if(data.urlType== "1"){
                    WeChatLauncher.openExternalUrl(context, data.url)
                }else if(data.urlType== "2"){
                    WeChatLauncher.openMiniProgram(
                        context,
                        data.url,
                        CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                    )
                }
            })
    }
}
