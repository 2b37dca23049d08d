/*
 * Shows a buy-car process list and a policies panel built from a BuyCarProcessBasicModel. initView
 * sets up the list adapter and then the space click. setDataToView fills the list and swaps in a
 * fresh BuyCarPoliciesView. Taps on list items go to onItemClick. Taps on the space, the policies
 * view or its root go to showFeedDesDialogListener.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lorvalix.app.R
import com.lorvalix.app.bean.BuyCarProcessBasicModel
import com.lorvalix.app.databinding.LayoutBuyCarProcessBinding
import com.lorvalix.app.ui.buy.detail.buy_plan.adapter.BuyCarProcessAdapter
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.handleClick

class BuyCarProcessView(
    context: Context,
    val type: Int = 0,
    val pFromId:Int,
    private val onItemClick: ((VehicleDetailsModel.WholeProcess) -> Unit)? = null,
    private val showFeedDesDialogListener: (() -> Unit)? = null
) :
    BaseCustomView<LayoutBuyCarProcessBinding, BuyCarProcessBasicModel>(context) {

    private var adapter: BuyCarProcessAdapter? = null
    private var mBuyCarPoliciesView: BuyCarPoliciesView? = null

    private fun initProgressView() {
        // The adapter exists only after initView, so if setDataToView runs earlier the list fill
        // is skipped silently by the safe call.
        adapter = BuyCarProcessAdapter(type)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.buyFlowList.layoutManager = linearLayoutManager
        binding.buyFlowList.adapter = adapter
        // The clicked item is cast to WholeProcess, so the cast throws if the adapter ever holds
        // another item type.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick?.invoke(adapter.getItem(position) as VehicleDetailsModel.WholeProcess)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_buy_car_process
    }

    override fun initView() {
        super.initView()
        initProgressView()
        initListener()
    }

    override fun setDataToView(data: BuyCarProcessBasicModel) {
        adapter?.setList(data.wholeProcess)

        // 添加购车政策视图
        val view = BuyCarPoliciesView(context){
            showFeedDesDialogListener?.invoke()
        }
        // Clearing first means repeated setDataToView calls keep exactly one policies view in
        // flLabel instead of stacking copies.
        binding.flLabel.removeAllViews()
        binding.flLabel.addView(view)
        view.setModelData(data)
        mBuyCarPoliciesView = view
        // 添加点击事件
        view.rootView?.handleClick {  showFeedDesDialogListener?.invoke() }

    }

    private fun initListener(){
        binding.buyCarProcessSpace.handleClick {
            showFeedDesDialogListener?.invoke()
        }

    }

}
