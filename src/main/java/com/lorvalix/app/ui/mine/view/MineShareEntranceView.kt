/*
 * Builds a grid of share entrances from the application's global config when the view is
 * initialised, and ignores the bound data. At most two entries are added, car wash first and then
 * tjyl, and each is tagged with a typeShare string. The grid uses two columns when both entries
 * are present and one column otherwise. A click reports an analytics event whose flag depends on
 * typeShare, then opens the entry's skipUrl in the web container. The nested decoration pads every
 * item horizontally.
 */
package com.lorvalix.app.ui.mine.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.ShareEntrance
import com.lorvalix.app.databinding.LayoutMineShareEntranceViewBinding
import com.lorvalix.app.ui.mine.adapter.MineShareEntranceAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.WebContainerActivity
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import viewdata.MineShareEntranceData
import util.DensityUtil

class MineShareEntranceView(
    context: Context
) : BaseCustomViewManager<LayoutMineShareEntranceViewBinding, MineShareEntranceData>(context) {

    /**
     * Created in initView, so it stays null until that has run.
     */
    private var mAdapter: MineShareEntranceAdapter? = null

    override fun initView() {
        super.initView()

        mAdapter = MineShareEntranceAdapter()
        binding.rvLink.addItemDecoration(GridSpaceItemDecoration())
        binding.rvLink.adapter = mAdapter
        val list: MutableList<ShareEntrance> = ArrayList()
        //洗车
        if (CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.carWash != null) {
            val carWash = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.carWash
            carWash?.typeShare = "carWash"
            if (carWash != null) {
                list.add(carWash)
            }
        }
        if (CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.tjyl != null) {
            var tjyl: ShareEntrance? = null
            val config = CyderixApplicationLike.getCyderixInstance().taoConfigEntity
            if (config != null) {
                tjyl = config.tjyl
                tjyl?.typeShare = "tjyl"
            }
            if (tjyl != null) {
                list.add(tjyl)
            }
        }
        // For example, with both entries the list size is 2, which gives two spans; with one entry
        // or none it gives a single column.
        binding.rvLink.layoutManager = GridLayoutManager(context, if (list.size > 1) 2 else 1)
        // If the item is not a ShareEntrance, shareEntrance is null, so the default flag is
        // tracked and an empty URL is passed on.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val any = adapter.getItem(position)
            val shareEntrance =
                if (any is ShareEntrance) any else null

            // Only car wash entries replace this default; tjyl entries keep it.
            var managerFlag = "a0010024700000000000"
            if ("carWash" == shareEntrance?.typeShare) {
                managerFlag = "a0010024700000400000"
            }
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view, managerFlag, position,
                pageId = 247, pfromId = YCAnalysisManager.getInstance().referrerEnd
            )
            WebContainerActivity.start(
                context,
                shareEntrance?.skipUrl ?: "",
                0,
                isImmerseStatusBar = true
            )
        }
        // The list is handed over after the listener and layout manager are set, so the first
        // layout already uses the chosen span count.
        mAdapter?.setList(list)
    }

    override fun setDataToView(data: MineShareEntranceData) {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_mine_share_entrance_view
    }

    /**
     * getSpanCount expects the RecyclerView's layout manager to be a non-null GridLayoutManager;
     * otherwise the cast or the !! throws.
     */
    class GridSpaceItemDecoration : RecyclerView.ItemDecoration() {
        private var space: Int = 0

        private fun getSpanCount(view: RecyclerView): Int {
            val layoutManager = view.layoutManager as GridLayoutManager?
            return layoutManager!!.spanCount
        }

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)

            // 列数
            val spanCount = getSpanCount(parent)
            // item 总数
            val itemCount = parent.adapter!!.itemCount
            // Every item gets 4dp on both sides, whatever its position, so two neighbouring items
            // end up 8dp apart.
            outRect.left = DensityUtil.dpToPxInt(4)
            outRect.right = DensityUtil.dpToPxInt(4)
        }
    }
}
