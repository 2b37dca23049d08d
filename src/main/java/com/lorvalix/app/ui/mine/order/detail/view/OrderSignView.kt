/*
 * Shows an order's contract list as a horizontal row of items and passes each tapped item, with
 * the tapped view, to the onClick callback. initView creates the adapter and the click wiring, and
 * setDataToView later fills that adapter from model.list, so data given before initView has run is
 * dropped.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.OrderSignModel
import com.lorvalix.app.databinding.LayoutOrderSignBinding
import com.lorvalix.base.mvvm.customview.BaseCustomView

class OrderSignView(context: Context, private val onClick:((t: OrderDetailInfo.ContractListItem,view: View) -> Unit)?) :
    BaseCustomView<LayoutOrderSignBinding, OrderSignModel>(context) {

    /**
     * Stays null until initView runs, and while it is null setDataToView does nothing.
     */
    private var mOrderSignAdapter: OrderSignAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_order_sign
    }

    override fun initView() {
        super.initView()
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mOrderSignAdapter = OrderSignAdapter()
        binding.rvList.adapter = mOrderSignAdapter
        // The clicked entry is cast to ContractListItem; if onClick is null the tap is ignored.
        mOrderSignAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as OrderDetailInfo.ContractListItem
            onClick?.invoke(item,view)
        }
    }

    override fun setDataToView(model: OrderSignModel) {
        mOrderSignAdapter?.setList(model.list)
    }


}
