/*
 * Shows a bottom popup that lists three fixed text options in a RecyclerView and passes the tapped
 * option's text to onItemClick. onCreate binds the inflated layout and then fills the list through
 * initAdapter, and onDestroy unbinds it.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.LayoutBottomInsureDialogBinding

class BottomChooseInsureDialog(context: Context, private val insureInfo: OrderDetailInfo.InsureInfo?, private val onItemClick: ((insuranceType: String) -> Unit)? = null): BottomPopupView(context) {
    private var dataBinding: LayoutBottomInsureDialogBinding? = null
    var mAdapter: InsureChooseAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_insure_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // 使用DataBinding
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        // Must run after the binding is set, because initAdapter reaches rvList through
        // dataBinding.
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = InsureChooseAdapter()
        dataBinding?.rvList?.layoutManager = LinearLayoutManager(context)
        dataBinding?.rvList?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            // The cast holds because setList fills the adapter only with strings. The popup does
            // not close itself on any tap, including the last option.
            onItemClick?.invoke(item as String)
        }
        mAdapter?.setList(mutableListOf("售后维修申请", "重大事故申请退车", "取消"))
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }
}
