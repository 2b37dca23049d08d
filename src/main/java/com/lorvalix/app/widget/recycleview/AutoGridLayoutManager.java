/*
 * Gives a grid list a fixed size taken from its first item, computed once when items exist and
 * then reused. The width comes from the incoming width spec, not from any child.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 以第一个item的高度乘以spanCount作为列表高度的GridLayoutManager。
 */
public class AutoGridLayoutManager extends GridLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Cache for onMeasure; a height of 0 or less means not yet computed, and nothing here resets
     * it once set.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    /**
     * 只在第一次测量时计算宽高，之后沿用已计算的结果。
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // A supported patch-proxy result replaces this whole body.
        if (PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 13149, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no items, returns without setting any size.
        if (state.getItemCount() == 0) {
            return;
        }
        // Example: item 0 measuring 120 px with spanCount 3 caches 360; a height of 0 keeps the
        // cache empty, so the next pass measures again.
        if (measuredHeight <= 0) {
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, widthSpec, heightSpec);
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                measuredHeight = view.getMeasuredHeight() * getSpanCount();
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
