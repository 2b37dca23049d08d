/*
 * Adds spacing around grid and staggered-grid items, converting the dp arguments to pixels once in
 * init. getItemOffsets skips the first headerCount adapter positions and full-span staggered
 * items. For all other items it lets dealItemSpace split the horizontal gap by span index, putting
 * the edge space on the outer columns and a vertical gap below each item. The three draw helpers
 * paint dividerDrawable over the first child, under every child or beside every child. Each method
 * first asks the patch proxy, which can replace its body.
 */
package com.lorvalix.app.widget.recycleview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import util.DensityUtil

/**
 * Item 间距
 */
class SpaceItemDecoration(
    mhSpace: Int,
    mVSpace: Int,
    val spanCount : Int =  1,
    val headerCount : Int,
    mEdgeSpace:Int = 0,
    val dividerDrawable: Drawable? = null,
) : RecyclerView.ItemDecoration() {
    /**
     * These hold pixel values set in init from the dp constructor arguments. The initializers must
     * stay above init, or they would run after it and reset the results to 0.
     */
    private var mHSpace = 0
    private var mVSpace = 0
    private var mEdgeSpace = 0
    /**
     * Example: spanCount 3, mHSpace 10, mEdgeSpace 16 gives left/right 16/5, 5/5 and 5/16 for
     * columns 0 to 2. Neighbouring items then sum to the full 10 px gap, and both outer edges get
     * 16.
     */
    private fun dealItemSpace(outRect: Rect, spanIndex: Int) {
        if (spanIndex == 0) {
            //第一列
            outRect.left = mEdgeSpace
            // A single column has no neighbour, so both sides get the edge space.
            outRect.right = if (spanCount > 1) mHSpace / 2 else mEdgeSpace
        } else {
            //左侧间距
            outRect.left = mHSpace / 2
            if (spanIndex < spanCount - 1) {
                //不是最后一列才需要设置右侧间距,是最后一列需要设置边界距离
                outRect.right = mHSpace / 2
            }else{
                outRect.right = mEdgeSpace
            }
        }
        // Top is never set, so the vertical gap between rows comes only from each item's bottom
        // offset.
        outRect.bottom = mVSpace
    }

    private fun drawHeaderBg(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // When an installed patch reports the call as supported, it has done the drawing and the
        // method returns.
        if (PatchProxy.proxy(
                arrayOf<Any>(canvas, parent, state),
                this,
                changeQuickRedirect,
                false,
                13165, arrayOf(
                    Canvas::class.java, RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (dividerDrawable != null) {
            val childCount = parent.childCount
            for (j in 0 until childCount) {
                // Only the first attached child gets the background, from x = 0 to its right
                // margin edge, covering its full height with margins.
                if (j == 0) {
                    val childView = parent.getChildAt(j)
                    val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
                    val top = childView.top - layoutParams.topMargin
                    val bottom = childView.bottom + layoutParams.bottomMargin
                    val left = 0
                    val right = childView.right + layoutParams.rightMargin
                    dividerDrawable.setBounds(left, top, right, bottom)
                    dividerDrawable.draw(canvas)
                }
            }

        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(
                arrayOf<Any>(canvas, parent, state),
                this,
                changeQuickRedirect,
                false,
                13167, arrayOf(
                    Canvas::class.java, RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (dividerDrawable != null) {
            val childCount = parent.childCount
            for (j in 0 until childCount) {
                val childView = parent.getChildAt(j)
                val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
                val left = childView.left - layoutParams.leftMargin
                // The band starts below the child's bottom (offset by its top margin) and is
                // mVSpace pixels tall, the same height as the bottom offset.
                val top = childView.bottom + layoutParams.topMargin
                val right = childView.right - layoutParams.rightMargin
                val bottom = top + mVSpace
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(
                arrayOf<Any>(canvas, parent, state),
                this,
                changeQuickRedirect,
                false,
                13166,
                arrayOf(
                    Canvas::class.java, RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (dividerDrawable != null) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top: Int = child.top - params.topMargin
                val bottom: Int = child.bottom + params.bottomMargin
                // The strip is mHSpace pixels wide, starts at the child's left plus its left
                // margin, and spans the child's height with margins.
                val left = child.left + params.leftMargin
                val right = left + mHSpace
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(
                arrayOf<Any>(outRect, view, parent, state),
                this,
                changeQuickRedirect,
                false,
                13168,
                arrayOf(
                    Rect::class.java,
                    View::class.java,
                    RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val params = view.layoutParams
        // This is NO_POSITION (-1) for a view that is being removed. That fails the header check
        // for any headerCount of 0 or more, so such a view gets no offsets.
        val childPos: Int = parent.getChildAdapterPosition(view)
        //header
        if (childPos > headerCount - 1) {
            if (params is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams = params
                //是否充满
                if (!layoutParams.isFullSpan()) {
                    val spanIndex = layoutParams.spanIndex
                    dealItemSpace(outRect, spanIndex)
                }
            } else if (params is GridLayoutManager.LayoutParams) {
                val layoutParams = params
                // For a grid, spanIndex is the column the item was placed in during the last
                // layout.
                val spanIndex = layoutParams.spanIndex
                dealItemSpace(outRect, spanIndex)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // When a patch handles the call, the base drawing is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any>(canvas, parent, state),
                this,
                changeQuickRedirect,
                false,
                13164,
                arrayOf(
                    Canvas::class.java,
                    RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDraw(canvas, parent, state)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    init {
        // Inside init the constructor parameters shadow the properties of the same name, so each
        // right-hand side reads the dp argument.
        mHSpace = DensityUtil.dp2px(mhSpace)
        this.mVSpace = DensityUtil.dp2px(mVSpace)
        this.mEdgeSpace = DensityUtil.dp2px(mEdgeSpace)
    }
}
