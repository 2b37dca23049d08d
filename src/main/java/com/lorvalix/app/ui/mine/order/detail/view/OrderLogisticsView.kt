/*
 * Shows an order's logistics entries, collapsed to the first entry, with a toggle that switches
 * between that entry and the full list. The toggle row is visible only when there is more than one
 * entry. `setDataToView` resets the view to the collapsed state, and `expand()` flips it.
 * `expand()` reads the base `data` field, while `setDataToView` works on its argument.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderLogisticsModel
import com.lorvalix.app.databinding.LayoutOrderLogisticsBinding
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.setOnNoRepeatClick
import app.ext.hide
import app.ext.show

class OrderLogisticsView(
    context: Context
) : BaseCustomView<LayoutOrderLogisticsBinding, OrderLogisticsModel>(context) {

    private var mOrderLogisticsAdapter : OrderLogisticsAdapter? = null
    /**
     * False means only the first entry is listed and the toggle reads "展开".
     */
    private var isExpand = false
    override fun initView() {
        super.initView()
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@OrderLogisticsView.context)
            mOrderLogisticsAdapter = OrderLogisticsAdapter()
            adapter = mOrderLogisticsAdapter
        }
        binding.llExpand.setOnNoRepeatClick {
            expand()
        }
    }

    private fun expand(){
        if (isExpand){
            binding.tvExpand.text = "展开"
            binding.ivExpand.setImageResource(R.mipmap.ic_arrow_down)
            // `take(1)` trims the list, so 5 entries become 1. A null list passes null to
            // `setList`.
            mOrderLogisticsAdapter?.setList(data?.list?.take(1))
            isExpand = false
        } else {
            binding.tvExpand.text = "收起"
            binding.ivExpand.setImageResource(R.mipmap.ic_arrow_up)
            mOrderLogisticsAdapter?.setList(data?.list)
            isExpand = true
        }
    }

    override fun setDataToView(orderLogisticsModel: OrderLogisticsModel) {
        // Every new model starts collapsed, so an earlier expansion doesn't carry over.
        binding.tvExpand.text = "展开"
        binding.ivExpand.setImageResource(R.mipmap.ic_arrow_down)
        isExpand = false
        mOrderLogisticsAdapter?.setList(orderLogisticsModel.list?.take(1))
        // A null list counts as 0. Sizes 0 and 1 hide the toggle; 2 or more show it.
        if((orderLogisticsModel.list?.size?:0)>1){
            binding.llExpand.show()
        }else{
            binding.llExpand.hide()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_order_logistics
    }
}
