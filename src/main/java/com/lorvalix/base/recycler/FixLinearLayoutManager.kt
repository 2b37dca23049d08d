/*
 * LinearLayoutManager that never reverses its layout and runs smooth scrolls through an inner
 * LinearSmoothScroller. That scroller uses a fixed, slower speed and snaps horizontal targets to
 * the start edge.
 */
package com.lorvalix.base.recycler

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FixLinearLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private var scrollType = 0

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Without a RecyclerView there is no context to build the scroller from, so the request is
        // dropped.
        val context = recyclerView?.context ?: return
        val smoothScroller: FixSnappedSmoothScroller = FixSnappedSmoothScroller(context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    inner class FixSnappedSmoothScroller constructor(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Returns milliseconds per pixel and works out to 150 ms per inch; at 480 dpi, 150 /
            // 480 = 0.3125 ms per pixel.
            return 150f / displayMetrics.densityDpi
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@FixLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun getHorizontalSnapPreference(): Int {
            // On a horizontal scroll the target stops with its start edge at the list's start.
            return SNAP_TO_START
        }
    }
}
