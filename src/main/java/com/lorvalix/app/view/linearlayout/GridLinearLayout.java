/*
 * Shows the items of a BaseAdapter as child views laid out in a grid with a fixed number of items
 * per row. setAdapter registers a DataSetObserver, and every change notification calls
 * setupChildren, which detaches all children, reuses them as convertViews and adds one child per
 * adapter position. onMeasure gives each child an equal share of the width and sums the tallest
 * child of each row to get the height. onLayout places children left to right, wrapping after
 * every mRow children. Each guarded method first asks PatchProxy and returns at once when the call
 * is reported as supported.
 */
package com.lorvalix.app.view.linearlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import app.util3.DisplayUtils;

public class GridLinearLayout extends ViewGroup {

    /**
     * When PatchProxy reports a call as supported through this field, the guarded method returns
     * without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    public interface OnItemClickListener {
        void onItemClick(GridLinearLayout parent, View view, int position);
    }

    private BaseAdapter mAdapter;
    private int mItemVpadding; // 每行之间的垂直间隙
    private int mItemHpadding; // 每列之间的水平间隙

    /**
     * Number of children placed in each row before wrapping; it must be at least 1, because
     * measuring and layout both take i % mRow, which throws ArithmeticException for 0.
     */
    private int mRow = 3;


    /**
     * Both callbacks rebuild every child, so any change or invalidation from the adapter recreates
     * the whole grid.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChanged() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11106, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11107, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            setupChildren();
        }
    };
    /**
     * Holds views detached during a rebuild, which are handed back to the adapter in order; views
     * that are not taken stay here for later rebuilds.
     */
    private final List<View> mViewCache = new ArrayList<View>();
    private OnItemClickListener mOnItemClickListener;

    public GridLinearLayout(Context context) {
        this(context, null);
    }


    public GridLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing with a null adapter, so the current children stay as they are; otherwise the
     * child list ends up with exactly one view per adapter position.
     */
    private void setupChildren() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter == null)
            return;
        // remove all views below, and hold on to them in case they can be re-used
        for (int i = 0; i < getChildCount(); i++)
            mViewCache.add(getChildAt(i));
        removeAllViews(); // turns out, we can just re-add a view after it's been
        // removed
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View sub = null;
            // Reuse order example: with 4 old children and 6 items, positions 0 to 3 get the old
            // views as convertView and positions 4 and 5 get null.
            if (mViewCache.size() > 0)
                sub = mViewCache.remove(0);
            final View itemView = mAdapter.getView(i, sub, this);
            // The else branch clears a listener that a reused view may still carry from an enabled
            // position; when no item listener is set at all, existing click listeners are left
            // untouched.
            if (mOnItemClickListener != null && (mAdapter.areAllItemsEnabled() || mAdapter.isEnabled(i))) {
                // The index is copied to a final local so the anonymous listener reports the
                // position it was built for.
                final int position = i;
                itemView.setOnClickListener(new OnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11108, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ViewClickInjector.viewOnClick(this, v);
                        // Checked again at click time because the listener can change after the
                        // views were bound.
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(GridLinearLayout.this, itemView, position);
                    }
                });
            } else if (mOnItemClickListener != null) {
                itemView.setOnClickListener(null);
            }
            // addView throws IllegalStateException for a child that already has a parent, so a
            // view the adapter returns still attached elsewhere is detached first.
            if (itemView.getParent() != null)
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            addView(itemView);
        }
    }

    /**
     * The width is taken from the spec size whatever its mode, and the height is computed from the
     * rows only when the height mode is not EXACTLY.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 11104, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int w = sizeWidth - getPaddingLeft() - getPaddingRight();
        // Example: width 330 with no padding, mItemHpadding 15 and mRow 3 gives (330 - 30) / 3 +
        // 0.5 = 100.5, cast to a 100 pixel column; the 0.5 rounds to the nearest pixel.
        float measureWidth = (w - (mRow - 1) * mItemHpadding) / (mRow + 0f) + 0.5f;
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (measureWidth), MeasureSpec.EXACTLY);

        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A child without LayoutParams is skipped and keeps whatever size it was last measured
            // with.
            if (lp == null)
                continue;
            int widthSpec = childWidthMeasureSpec;
            int heightSpec;
            if (lp.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(
                        lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(
                        sizeHeight, MeasureSpec.EXACTLY);
            } else {
                // Wrap-content and zero heights are measured up to DisplayUtils.screenHeight as an
                // upper bound.
                heightSpec = MeasureSpec.makeMeasureSpec(
                        DisplayUtils.screenHeight, MeasureSpec.AT_MOST);
            }
            child.measure(widthSpec, heightSpec);
        }

        if (modeHeight != MeasureSpec.EXACTLY) {
            bottom = getPaddingTop();
            int itemHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getMeasuredHeight() > itemHeight) {
                    itemHeight = child.getMeasuredHeight();
                }
                // Example: 7 children with mRow 3 close rows after indexes 2 and 5; index 6 is
                // left in itemHeight and added as a partial row below.
                if (i % mRow == mRow - 1) {
                    bottom += itemHeight;
                    // The vertical gap goes only between rows, so no gap follows the last child
                    // when it closes a full row.
                    if (i < getChildCount() - 1) {
                        bottom += mItemVpadding;
                    }
                    itemHeight = 0;
                }
            }
            if (itemHeight > 0) {
                bottom += itemHeight;
            }
            sizeHeight = bottom + getPaddingBottom();
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * Row height is the tallest child in that row, matching the row heights summed in onMeasure;
     * children keep their measured sizes and are not stretched.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), l, t, r, b}, this, changeQuickRedirect, false, 11105, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int itemHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getMeasuredHeight() > itemHeight) {
                itemHeight = child.getMeasuredHeight();
            }
            // position of the next child; wraps to a new row after mRow items
            int nextLeft = left + child.getMeasuredWidth() + mItemHpadding;
            int nextTop = top;
            // Example with mRow 3: children 0 to 2 sit at the top padding, and child 3 starts at
            // the left padding, lower by the tallest of them plus mItemVpadding.
            if (i % mRow == mRow - 1) {
                nextTop = top + itemHeight + mItemVpadding;
                nextLeft = getPaddingLeft();
                itemHeight = 0;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left = nextLeft;
            top = nextTop;
        }
    }

    /**
     * The old adapter is unregistered first so its later notifications no longer rebuild this
     * view; with a null adapter the existing children are kept.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 11101, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        this.mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Rebuilding here reapplies click listeners to every item; setting null skips listener
     * handling in the rebuild, so listeners already on the children remain.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (PatchProxy.proxy(new Object[]{onItemClickListener}, this, changeQuickRedirect, false, 11103, new Class[]{OnItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOnItemClickListener = onItemClickListener;
        setupChildren();
    }

    public int getItemVpadding() {
        return mItemVpadding;
    }

    /**
     * The padding setters and setRow do not request a layout, so new values apply at the next
     * measure and layout pass.
     */
    public void setItemVpadding(int itemVpadding) {
        this.mItemVpadding = itemVpadding;
    }

    public int getItemHpadding() {
        return mItemHpadding;
    }

    public void setItemHpadding(int itemHpadding) {
        this.mItemHpadding = itemHpadding;
    }

    public int getRow() {
        return mRow;
    }

    public void setRow(int row) {
        this.mRow = row;
    }
}
