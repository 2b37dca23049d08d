/*
 * Triggers a one-time similar-car load from a scroll listener. Leftward scrolls are ignored. Once
 * the adapter's loading footer is visible and the last items are on screen, it sets
 * isSimilarCarLoaded on the item and calls the detail adapter's callback with the holder's
 * position. Example: 10 items, 4 children and first visible 6 give 10-4=6 ≤ 6, so it fires; the
 * flag blocks any repeat.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SimilarCarsScrollListener(private val layoutManager:LinearLayoutManager,private val item: CarListModel,private val carDetailAdapter:CarDetailAdapter,private val holder: BaseViewHolder): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx < 0) {
            return
        }

        val childCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val adapter = recyclerView.adapter
        if (adapter is SimilarCarAdapter) {
            //加载视图可见且已滑到末尾时，只触发一次加载更多
            val footLoadingView = adapter.loadingView
            if (footLoadingView != null && footLoadingView.visibility == View.VISIBLE) {
                if (totalItemCount - childCount <= firstVisibleItemPosition && !item.isSimilarCarLoaded) {
                    item.isSimilarCarLoaded = true
                    carDetailAdapter.mSimilarCarLoadCallback?.invoke(carDetailAdapter, adapter, holder.layoutPosition)
                }
            }
        }
    }
}
