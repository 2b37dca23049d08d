/*
 * Computes per-item offsets for a RecyclerView laid out in spanCount columns, with the dp values
 * turned into pixels once when the object is built. Positions below headerCount get the default
 * offsets from the base class. Every later item gets a bottom gap of vSpace and horizontal gaps
 * chosen by its column, and an optional edge space replaces the outer gap of the first and last
 * columns.
 */
package com.lorvalix.base.widget.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import util.DensityUtil

class SpaceItemDecoration(
    hSpace: Int,
    vSpace: Int,
    val spanCount: Int = 1,
    val headerCount: Int,
    edgeSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    private var mHSpace: Int = DensityUtil.dp2px(hSpace)
    private var mVSpace: Int = DensityUtil.dp2px(vSpace)
    private var mEdgeSpace = 0

    init {
        mEdgeSpace = DensityUtil.dp2px(edgeSpace)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions from headerCount on count as grid items, and column is taken after the headers
        // are skipped. For example, with 2 headers and spanCount 3, position 5 falls in column 0.
        if (position > headerCount - 1) {
            //这里是获取每一行第几个view
            val column = (position - headerCount) % spanCount // item column
            if (mEdgeSpace != 0) {
                if (column == 0) {
                    // With spanCount 1 this branch always runs, and the only column gets the edge
                    // space on both sides.
                    outRect.right = if (spanCount > 1) mHSpace - (column + 1) * mHSpace / spanCount else mEdgeSpace
                    outRect.left = mEdgeSpace
                } else if (column == spanCount - 1) {
                    outRect.left = column * mHSpace / spanCount
                    outRect.right = mEdgeSpace
                } else {
                    outRect.right = mHSpace - (column + 1) * mHSpace / spanCount
                    outRect.left = column * mHSpace / spanCount
                }
            } else {
                // The split gives each pair of neighbours a combined gap of mHSpace. With 12px and
                // 3 columns, the left/right offsets are 0/8, 4/4 and 8/0.
                outRect.right = mHSpace - (column + 1) * mHSpace / spanCount
                outRect.left = column * mHSpace / spanCount
            }
            outRect.bottom = mVSpace

        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
