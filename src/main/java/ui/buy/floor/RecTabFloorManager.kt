/*
 * Binds a floor that shows CarFloorTab entries as a horizontal single-selection strip, building a
 * fresh RecTabAdapter on rv_tab each time it is bound.
 */
package ui.buy.floor

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.CarFloorTab
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseModelManager
import com.lorvalix.app.ui.buy.view.RecTabAdapter

class RecTabFloorManager(
    private val onItemClick: (position: Int, data: Any?, view: View?) -> Unit
) : BaseModelManager<List<CarFloorTab>> {

    override fun setData(
        holder: BaseViewHolder,
        data: List<CarFloorTab>,
        position: Int,
        isPreload: Boolean
    ) {
        setupTabs(holder, data)
    }

    fun setupTabs(helper: BaseViewHolder, tabs: List<CarFloorTab>) {
        val recTabAdapter = RecTabAdapter()
        val tabRv = helper.getView<RecyclerView>(R.id.rv_tab)
        tabRv.layoutManager = LinearLayoutManager(tabRv.context, LinearLayoutManager.HORIZONTAL, false)
        tabRv.adapter = recTabAdapter
        // Clears isSelect on every tab, sets it on the tapped one and redraws the strip, then
        // calls onItemClick with a fixed first argument of 2, the tapped index as data and the
        // tapped view.
        recTabAdapter.setOnItemClickListener { adapter, view, position ->
            for (item in recTabAdapter.data) { item.isSelect = false }
            (adapter.getItem(position) as CarFloorTab).isSelect = true
            recTabAdapter.notifyDataSetChanged()
            onItemClick.invoke(2, position, view)
        }
        recTabAdapter.setList(tabs)
    }

}
