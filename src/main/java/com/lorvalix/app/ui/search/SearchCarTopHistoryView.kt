/*
 * Shows a horizontal strip of recent car-search footprints and hides itself when there are none.
 * refreshData reads stored footprints from FooterPrintManager, drops repeats and hands the rest to
 * SearchCarHistoryAdapter. It runs on onResume and again from setDataToView, which ignores the
 * model it is given. Tapping a chip opens HomeActivity on the buy-car tab with filters rebuilt
 * from that footprint. The clear icon only calls the host's delete callback; the strip refreshes
 * when the host calls refreshData again.
 */
package com.lorvalix.app.ui.search

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.clickDebounce
import app.util3.FooterPrintManager
import app.util3.FooterPrintUtil
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutSearchCarHistoryBinding
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.search.adapter.SearchCarHistoryAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import model.ListFooterModel

class SearchCarTopHistoryView : BaseCustomViewManager<LayoutSearchCarHistoryBinding, ListFooterModel> {

    /**
     * Created in initView, so refreshData called before that leaves the list untouched but still
     * shows or hides the strip.
     */
    private var mAdapter: SearchCarHistoryAdapter? = null
    private val onDeleteFootListener: (() -> Unit)?
    private val onFootPrintEmpty: (() -> Unit)?

    constructor(
        context: Context,
        onFootPrintEmpty: (() -> Unit)? = null,
        onDeleteFootListener: (() -> Unit)? = null
    ) : super(context) {
        this.onFootPrintEmpty = onFootPrintEmpty
        this.onDeleteFootListener = onDeleteFootListener
    }


    override fun initView() {
        super.initView()
        binding.rvRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = SearchCarHistoryAdapter()
        binding.rvRecycler.adapter = mAdapter
        // Fired by the adapter after its own per-item delete empties the list, letting the host
        // react before the strip is hidden.
        mAdapter?.onListEmpty = {
            onFootPrintEmpty?.invoke()
            hide()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FooterPrintBean
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(
                view,
                "a0014300100000100000",
                position,
                FooterPrintUtil.getSummaryText(bean)
            )
            // The footprint is converted back into buy-car filter parameters and tagged with a
            // fixed keyword type before being passed as an intent extra.
            val screenModel: BuyCarCommonParamsModel = FooterPrintUtil.toCarParamsModel(bean)
            screenModel.setKeyWordType("搜索历史")
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("tab_name", "tab_buy_car")
            intent.putExtra("screen_condition", screenModel)
            context.startActivity(intent)
        }
        // Debounced so rapid taps do not fire the delete callback or the analytics event twice.
        binding.ivClearHistory.clickDebounce {
            onDeleteFootListener?.invoke()
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(
                binding.ivClearHistory,
                "a0014300100000100001",
            )
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    fun refreshData() : Boolean{
        val fullPrints = FooterPrintManager.getInstance().queryFooterPrints(8, 0)
        // Keep only the first footprint for each full summary text
        val seenKeys = HashSet<String>()
        // HashSet.add returns false for a key already seen, so later copies are filtered out;
        // summaries [A, B, A] become [A, B].
        val deduplicatedPrints = fullPrints.filter { seenKeys.add(FooterPrintUtil.getFullSummaryText(it)) }
        mAdapter?.setList(deduplicatedPrints)
        // The return value tells callers whether the strip ended up visible.
        if (deduplicatedPrints.isNullOrEmpty()) {
            hide()
            return false
        } else {
            show()
            return true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_search_car_history
    }

    override fun setDataToView(data: ListFooterModel) {
        refreshData()
    }
}
