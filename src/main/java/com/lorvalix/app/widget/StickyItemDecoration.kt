/*
 * Item decoration that, on every overlay draw, moves two floating views over a MyRecyclerView. One
 * is a sticky bar that slides away and back with the scroll; the other is a fixed view held below
 * the bar's visible part. It measures scroll as the change in the list's mOffsetY since the
 * previous draw, so state carries over from frame to frame. Rows tagged "filter" and "carDesc"
 * inside the list's first child act as placeholders, sized to the floating views so content is not
 * hidden beneath them.
 */
package com.lorvalix.app.widget

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.app.widget.recycleview.MyRecyclerView

class StickyItemDecoration(stickyView: View, fixedView: View) : RecyclerView.ItemDecoration() {
    private var mStickyPlaceHolderView: View? = null
    private var mStickyView: View? = null
    private var mFixedView: View? = null
    private var mFixedPlaceHolderView: View? = null
    /**
     * Pixels the sticky view is shifted upward, kept between 0 and its height.
     */
    private var mStickyViewTransY = 0
    /**
     * Last mOffsetY seen, used to turn the absolute offset into a per-draw change.
     */
    private var mCurrentScrollY = 0
    /**
     * Height of the sticky view still on screen, and the lowest position the fixed view may take.
     */
    private var mStickyViewOffsetY = 0

    init {
        mStickyView = stickyView
        mFixedView = fixedView
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent !is MyRecyclerView) {
            return
        }
        val stickyViewHeight = mStickyView?.height ?: 0
        var offsetY = parent.mOffsetY
        offsetY -= mCurrentScrollY
        mCurrentScrollY = parent.mOffsetY
        // Example: a 100 px bar at shift 30 with a change of 50 gives 80; a further change of 40
        // gives 120, clamped to 100.
        mStickyViewTransY += offsetY
        if (mStickyViewTransY < 0) {
            mStickyViewTransY = 0
        } else if (mStickyViewTransY > stickyViewHeight) {
            mStickyViewTransY = stickyViewHeight
        }

        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleView: View? = layoutManager.findViewByPosition(position)

        // On the first row, with the list unable to scroll one way, the shift follows the first
        // row's top instead of the running total, so the bar lines up with the content.
        if (firstVisibleView != null && position == 0
            && (!parent.canScrollVertically(-1) || !parent.canScrollVertically(1))
        ) {
            mStickyViewTransY = -firstVisibleView.top
        }

        mStickyView?.translationY = -mStickyViewTransY.toFloat()
        mStickyViewOffsetY = stickyViewHeight - mStickyViewTransY
        val adapter = parent.getAdapter()!!
        if (adapter.itemCount <= 0) {
            return
        }

        // The first child must be a ViewGroup; each placeholder is cached the first time it is
        // seen and is not looked up again.
        val rlParams = ((parent.getChildAt(0) as ViewGroup))
        val contentSize = rlParams.childCount
        for (i in 0 until contentSize) {
            val tempView = rlParams.getChildAt(i)
            val tag = tempView?.getTag().toString()
            if (tag == "filter") {
                if (mStickyPlaceHolderView == null) {
                    mStickyPlaceHolderView = tempView
                }
            } else if (tag == "carDesc") {
                if (mFixedPlaceHolderView == null) {
                    mFixedPlaceHolderView = tempView
                }
            }
        }
        // Placeholders are sized to the floating views so the list content leaves room for them.
        // The filter placeholder keeps at least 1 px: a 0 px first row counts as a row above the
        // shown ones, so the list would say it can still scroll up (no pull-to-refresh).
        if ((mStickyPlaceHolderView?.height ?: 0) != maxOf(stickyViewHeight, 1)) {
            mStickyPlaceHolderView?.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT,
                maxOf(stickyViewHeight, 1))
        }
        if (mFixedView != null) {
            val fixedHeight = mFixedPlaceHolderView?.height ?: 0
            if (mFixedView!!.height != fixedHeight) {
                mFixedPlaceHolderView?.layoutParams =
                    LinearLayout.LayoutParams(MATCH_PARENT, mFixedView!!.height)
            }

            mFixedPlaceHolderView?.visibility =
                if (mFixedView!!.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            if (mFixedView!!.visibility == View.VISIBLE) {
                // Example: a 100 px bar shifted 40 leaves an offset of 60. A placeholder top of
                // 150 with a first row top of -80 gives 70. A first row top of -120 gives 30,
                // which is raised to 60.
                var y: Int = if (firstVisibleView != null && position == 0) {
                    mFixedPlaceHolderView!!.top + firstVisibleView.top
                } else {
                    mStickyViewOffsetY
                }

                if (y < 0) {
                    y = 0
                }
                if (y < mStickyViewOffsetY) {
                    y = mStickyViewOffsetY
                }

                mFixedView!!.translationY = y.toFloat()
            }
        }
    }

    /**
     * Draws the fixed view straight onto the canvas, only when it exists and is visible, restoring
     * the canvas state afterward.
     */
    private fun drawStickyItemView(c: Canvas) {
        if (mFixedView == null) {
            return
        }
        if (mFixedView!!.visibility != View.VISIBLE) {
            return
        }

        val saveCount = c.save()
        mFixedView!!.draw(c)
        c.restoreToCount(saveCount)
    }
}
