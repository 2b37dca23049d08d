/*
 * Shows a titled four-column grid of hot cities, and hides itself when there are none. mAdapter
 * stays null until initView runs, and setDataToView skips the list update while it is null.
 */
package com.lorvalix.app.ui.city.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvalix.app.R
import com.lorvalix.app.common.ui.HotCityItem
import com.lorvalix.app.databinding.LayoutCityHeaderViewBinding
import com.lorvalix.app.ui.city.adatper.CityHeaderAdapter
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.city.HotCityList

class CityHeaderView(context: Context, val onItemClick: (String, String) -> Unit) :
    BaseCustomViewManager<LayoutCityHeaderViewBinding, HotCityList>(context) {

    var mAdapter: CityHeaderAdapter? = null

    override fun initView() {
        super.initView()
        mAdapter = CityHeaderAdapter().apply {
            binding.rvCityList.adapter = this
            binding.rvCityList.layoutManager = GridLayoutManager(this@CityHeaderView.context, 4)
            // A tap reports the item's name and cid to the caller, in that order.
            setOnItemClickListener { adapter, _, position ->
                val hotCityItem = adapter.data[position] as HotCityItem
                onItemClick(hotCityItem.name, hotCityItem.cid)
            }
        }
    }

    override fun setDataToView(data: HotCityList) {
        // A null or empty list hides the whole header, title included, and leaves the grid's old
        // items in place.
        if (data.list.isNullOrEmpty()) hide()
        else {
            show()
            binding.cityHeaderTitle.text = data.title
            mAdapter?.setList(data.list)
        }
    }

    override fun getLayoutId() = R.layout.layout_city_header_view
}
