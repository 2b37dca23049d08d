/*
 * Shows the user's sell-car orders as a pull-to-refresh list built on BaseListFragment. initData
 * sets the view model's type to "2" and then hands off to the base class, which relies on the
 * hooks below for the adapter, refresh layout, root view, footer text and empty state. Tapping a
 * row opens SellOrderDetailFragment in a container activity with that order's id. Analytics for
 * page id 9014 can carry a push id, and it is added only once. Each method that checks PatchProxy
 * first asks whether changeQuickRedirect takes the call; if so, it returns that outcome instead of
 * running its body.
 */
package com.lorvalix.app.ui.mine.order

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.error.LoadErrorState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseListFragment
import com.lorvalix.app.bean.OrderInfo
import com.lorvalix.app.databinding.FragmentOrderListBinding
import com.lorvalix.app.ui.mine.order.detail.sell.SellOrderDetailFragment

class SellCarOrderListFragment : BaseListFragment<OrderInfo, BuyCarOrderViewModel, FragmentOrderListBinding, BuyCarOrderViewModel>(), PageSetting {
    override fun initData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8386, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The type is set before super.initData(), so anything the base class starts there already
        // sees type "2".
        viewModel.setMType("2")
        super.initData()
    }

    override fun getLayoutId() = R.layout.fragment_order_list

    override fun initRecycler() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8389, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        binding.orderRecycler.layoutManager = LinearLayoutManager(context)
        binding.orderRecycler.adapter = mAdapter
        // mAdapter is nullable, and when it is null no click listener is attached.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (PatchProxy.proxy(arrayOf(this, adapter, view, position), null, changeQuickRedirect, true, 8393, arrayOf(SellCarOrderListFragment::class.java, BaseQuickAdapter::class.java, View::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return@setOnItemClickListener
            }
            // The cast relies on the adapter holding OrderInfo items, as getAdapter supplies.
            val orderInfo = adapter.data[position] as OrderInfo
            startContainerActivity(
                SellOrderDetailFragment::class.java.name,
                Bundle().apply {
                    // Only the order id goes to the detail screen, under the key "order_id".
                    putString("order_id", orderInfo.orderId)
                })
        }
    }

    override fun registerPageUrl(): String {
        // Unlike registerPageProperties, this returns the page id without any PatchProxy check.
        return "9014"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8387, arrayOf(), Map::class.java)
        if (result.isSupported) {
            return result.result as Map<String, Any>
        }
        val properties = AnalyticsParams.buildParamsByPageId(9014)
        // The push id is sent only once. mMsgId is cleared after its first use, so later property
        // requests for this page carry no push_id, and a null or empty id adds nothing.
        if (mMsgId.isNullOrEmpty().not()) {
            properties["push_id"] = mMsgId
            mMsgId = null
        }
        return properties
    }

    override fun getAdapter(): BaseQuickAdapter<OrderInfo, BaseViewHolder> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8388, arrayOf(), BaseQuickAdapter::class.java)
        if (result.isSupported) {
            return result.result as BaseQuickAdapter<OrderInfo, BaseViewHolder>
        }
        // Creates a new OrderAdapterNew on every call.
        return OrderAdapterNew()
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun getTitle(): String {
        return "我的订单"
    }

    override fun getFootTitle(): String {
        return "没有更多订单了"
    }


    override fun getRootView(): ViewGroup {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8391, arrayOf(), ViewGroup::class.java)
        if (result.isSupported) {
            return result.result as ViewGroup
        }
        return binding.orderListRoot
    }

    override fun getEmptyModel(): LoadErrorState {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8392, arrayOf(), LoadErrorState::class.java)
        if (result.isSupported) {
            return result.result as LoadErrorState
        }
        // Empty-list state: tip text, blank back text, the same title as getTitle and no image.
        return LoadErrorState().apply {
            showTip = "亲，还没有订单哦!"
            backText = ""
            title = "我的订单"
            isShowImage = false

        }
    }


    override fun getSmartRefresh(): SmartRefreshLayout {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 8390, arrayOf(), SmartRefreshLayout::class.java)
        if (result.isSupported) {
            return result.result as SmartRefreshLayout
        }
        return binding.orderListRefresh
    }

    override fun initVariableId(): Int {
        return 0
    }

    companion object {
        /**
         * This field is static and shared by every instance of the class, and each PatchProxy
         * check above reads it.
         */
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
