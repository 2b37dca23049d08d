/*
 * Shows a refreshable list of OrderInfo rows, and serves two kinds of order list chosen by the
 * "type" argument. initParam reads the type, and initData hands it to the view model before the
 * base list setup runs. A tapped row opens a detail screen, and the same type decides which one.
 * The base list class gets the recycler's adapter, refresh layout, root view and empty state
 * through the overrides below.
 */
package com.lorvalix.app.ui.mine.order

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.error.LoadErrorState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseListFragment
import com.lorvalix.app.bean.OrderInfo
import com.lorvalix.app.databinding.FragmentOrderListBinding
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment
import com.lorvalix.app.ui.mine.order.detail.sell.SellOrderDetailFragment
import com.lorvalix.app.util.YCAnalysisManager

class BuyCarOrderListFragment : BaseListFragment<OrderInfo, BuyCarOrderViewModel, FragmentOrderListBinding, BuyCarOrderViewModel>() {

    // Buy car order 0  Sell car order 2
    var mType: String = "0"

    /**
     * Falls back to "0" when there is no argument bundle or no "type" key, so a fragment created
     * without arguments lists buy orders.
     */
    override fun initParam() {
        super.initParam()
        mType = arguments?.getString("type") ?: "0"
    }

    /**
     * setMType and showFoot are set before super.initData, so the view model and the footer flag
     * already hold their values when the base initialization runs.
     */
    override fun initData() {
        viewModel.setMType(mType)
        showFoot = false
        super.initData()
    }


    override fun initRecycler() {
        binding.orderRecycler.apply {
            layoutManager = LinearLayoutManager(this@BuyCarOrderListFragment.context)
            adapter = mAdapter
        }
        // Only a type of exactly "2" opens SellOrderDetailFragment, with the key "order_id". Every
        // other value, including the default "0", opens MyOrderDetailFragment with the keys "id"
        // and "order_type". The two detail screens read their arguments under different keys.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderInfo
            if (mType == "2") {
                YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010901400000100000")
                startContainerActivity(SellOrderDetailFragment::class.java.name, Bundle().apply {
                    putString("order_id", item.orderId)
                })
            } else {
                YCAnalysisManager.getInstance()
                    .trackClickWithDefaults(view, "a0010901400000100001")
                startContainerActivity(MyOrderDetailFragment::class.java.name, Bundle().apply {
                    putString("id", item.orderId)
                    putString("order_type", item.orderType)
                })
            }

        }

    }

    /**
     * 返回the need  ToolBar or null
     */
    override fun getToolBar(): Toolbar? {
        return null
    }

    /**
     * The base list class uses the returned adapter as mAdapter, which initRecycler attaches to
     * the recycler and gives the click listener.
     */
    override fun getAdapter(): BaseQuickAdapter<OrderInfo, BaseViewHolder> {
        return OrderAdapterNew()
    }

    override fun getRootView(): ViewGroup {
        return binding.orderListRoot
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.orderListRefresh
    }

    /**
     * With no orders, only the tip text is shown: the image and the back button are hidden, and
     * the back text is blank.
     */
    override fun getEmptyModel(): LoadErrorState {
        val loadErrorState = LoadErrorState()
        loadErrorState.showTip = "亲，还没有订单哦!"
        loadErrorState.backText = ""
        loadErrorState.isShowBack = false
        loadErrorState.isShowImage = false
        return loadErrorState
    }

    override fun getFootTitle(): String {
        return ""
    }

    /**
     * 返回the Layout  ID
     *
     * @return  like: R.layout.xxxlayout
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    /**
     * 返回页面的 title text
     */
    override fun getTitle(): String {
        return "我的订单"
    }


    /**
     * 初始化的页面variable id
     */
    override fun initVariableId(): Int {
        return 0
    }


}
