/*
 * Renders a list of city sections, each drawn as its own four-column grid of cities. A tap on a
 * city is logged to analytics under the eventId given at construction, then passed to onItemClick.
 */
package com.lorvalix.app.ui.city.adatper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.DeliverCityEntity
import com.lorvalix.app.util.YCAnalysisManager
import app.city.CityListState

class CityAdapter(val eventId: String, val onItemClick: (DeliverCityEntity) -> Unit) :
    BaseQuickAdapter<CityListState, BaseViewHolder>(R.layout.layout_city_view_type_list) {

    override fun convert(holder: BaseViewHolder, item: CityListState) {
        val rvCityList =  holder.getView<RecyclerView>(R.id.rv_city_list)
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous section's cities.
        val adapter = CityItemAdapter()
        rvCityList.layoutManager = GridLayoutManager(context, 4)
        adapter.setList(item.cities)
        rvCityList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity:DeliverCityEntity = adapter.data[position] as DeliverCityEntity
            // The position sent is the index inside this section's grid, not inside the outer
            // list.
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view,
                eventId,
                position,
                entity.cityName
            )
            onItemClick(entity)
        }
    }
}
