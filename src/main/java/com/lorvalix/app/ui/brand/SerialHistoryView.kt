/*
 * Shows browsing-history entries in a horizontal list and forwards each tap to onItemClick with
 * its entry, view and position. Every setDataToView call builds a new adapter from data.count,
 * rebinds it with a layout manager, and then loads data.list.
 */
package com.lorvalix.app.ui.brand

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutBrandHeaderBinding
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.brand.adapter.SerialHistoryAdapter
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.model2.FooterPrintList
import app.ext.dp

/**
 * 浏览历史Header
 */
class SerialHistoryView(context: Context, val onItemClick: (FooterPrintBean, View, Int) -> Unit) :
    BaseCustomViewManager<LayoutBrandHeaderBinding, FooterPrintList>(context) {

    private var mAdapter: BaseQuickAdapter<FooterPrintBean, BaseViewHolder>? = null

    override fun setDataToView(data: FooterPrintList) {
        // The adapter takes data.count at construction, so each call replaces the previous adapter
        // and its click listener instead of reusing them.
        mAdapter = SerialHistoryAdapter(data.count)
        binding.brandHeaderRecycler.adapter = mAdapter
        binding.brandHeaderRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The decoration stays on the RecyclerView across adapter swaps, so adding it only when
        // none exists keeps the 7dp right gap from stacking on repeated calls; two decorations
        // would give 14dp.
        if (binding.brandHeaderRecycler.itemDecorationCount == 0) binding.brandHeaderRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = 7.dp.toInt()
            }
        })
        mAdapter?.setOnItemClickListener { adapter, view, pos ->
            val item = adapter.getItem(pos) as FooterPrintBean
            onItemClick(item, view, pos)
        }
        mAdapter?.setList(data.list)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_brand_header
    }
}
