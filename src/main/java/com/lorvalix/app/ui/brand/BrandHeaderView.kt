/*
 * Shows a titled five-column grid of popular makes and reports taps through onItemClick with the
 * item, view and position. Each bind builds a new adapter from the list. refreshHotSelectBrand
 * then sets each item's selection to match a list of master brands, in place.
 */
package com.lorvalix.app.ui.brand

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvadex.netlib.model.MasterBrandDataItem
import com.ralvadex.netlib.model.UcarMakeItem
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutBrandHotHeaderBinding
import com.lorvalix.app.ui.buy.filter.adapter.BrandHeaderAdapter
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.model2.MakeItemList

/**
 * 品牌头部热门品牌视图
 */
class BrandHeaderView(
    context: Context,
    val onItemClick: (UcarMakeItem, View?, Int) -> Unit
) : BaseCustomViewManager<LayoutBrandHotHeaderBinding, MakeItemList>(context) {

    private var mAdapter: BrandHeaderAdapter? = null

    override fun getLayoutId(): Int = R.layout.layout_brand_hot_header

    override fun setDataToView(data: MakeItemList) {
        // A new adapter replaces any earlier one on every bind, so later refreshes act on the
        // latest one.
        mAdapter = BrandHeaderAdapter(data.count)
        binding.brandHeaderRecycler.adapter = mAdapter
        binding.brandHeaderRecycler.layoutManager = GridLayoutManager(context, 5)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as UcarMakeItem
            onItemClick(data, view, position)
        }
        binding.tvLabel.text = data.title
        mAdapter?.setList(data.list)
    }

    /**
     * 刷新热选品牌列表
     */
    fun refreshHotSelectBrand(masterBrands: List<MasterBrandDataItem>) {
        // Null or blank ids are dropped so they never match an item; for example "12", "" and null
        // give the set {"12"}.
        val brandIds = masterBrands.mapNotNull { 
            it.masterBrandId?.takeIf { id -> id.isNotBlank() } 
        }.toSet()
        
        var changed = false
        data?.list?.forEach { brand ->
            val shouldSelect = brand.id?.let { it in brandIds } ?: false
            if (brand.isSelect != shouldSelect) {
                brand.isSelect = shouldSelect
                changed = true
            }
        }
        
        // The list is redrawn only when at least one flag flipped; an empty input clears every
        // selection.
        if (changed) {
            mAdapter?.notifyDataSetChanged()
        }
    }
}
