/*
 * Scroll listener that turns snapping scrolls into page events. When scrolling settles, it reports
 * the SnapHelper's snapped position, but only when that position has changed. While scrolling, it
 * compares the summed horizontal movement with the last item's width to report reaching the end.
 */
package com.lorvalix.base.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class RecyclerViewHelper(
    val snapHelper: SnapHelper, val onPageChangeListener: OnPageChangeListener? = null
) : RecyclerView.OnScrollListener() {

    var mXDistance = 0
    private var hasInvoke = false
    /**
     * Starts at -1 so the first settle always reports, even at position 0.
     */
    private var oldPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val view = snapHelper.findSnapView(recyclerView.layoutManager)
        val layoutManager = recyclerView.layoutManager
        val position = view?.let { layoutManager?.getPosition(it) } ?: 0
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            mXDistance = 0
            if (oldPosition != position) {
                oldPosition = position
                onPageChangeListener?.onPageSelected(
                    position
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        mXDistance += dx
        val layoutManager = recyclerView.layoutManager
        layoutManager?.apply {
            val view = layoutManager.findViewByPosition(itemCount - 1)
            view?.apply {
                // Only an exact match fires: with a last item 300 wide, dx values of 100, 120 and
                // 80 sum to 300 and call onPageEnd, while overshooting past 300 never does.
                if (width == mXDistance) {
                    onPageChangeListener?.onPageEnd()
                }
            }

        }
    }

    interface OnPageChangeListener {
        fun onPageEnd()
        fun onPageSelected(position: Int)
    }
}
