/*
 * A header view that is never added as a child is sized, placed and painted by hand: onMeasure
 * measures it with the list's own specs, onLayout puts it at the top and refreshes its state, and
 * dispatchDraw paints it over the rows after they are drawn. configureHeaderView is the shared
 * step. It asks the adapter for the state of a row, lets the adapter fill the header, sets its
 * vertical offset and sets mHeaderViewVisible. Any caller that passes the first visible row, such
 * as a scroll handler, moves the header without a layout pass.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose current section header stays pinned at the top. The adapter says, for the first
 * visible row, whether the header is hidden (PINNED_HEADER_GONE), shown (PINNED_HEADER_VISIBLE) or
 * being pushed up by the next section (PINNED_HEADER_PUSHED_UP), and fills the header's text; the
 * adapter's onScroll calls configureHeaderView with the first visible row.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * Only an adapter that implements this interface drives the header; with any other adapter,
     * configureHeaderView returns at once.
     */
    public interface PinnedHeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        int getPinnedHeaderState(int position);

        void configurePinnedHeader(View header, int position, int alpha);
    }

    /**
     * Full opacity; the alpha given to configurePinnedHeader runs from 0 to this value.
     */
    private static final int MAX_ALPHA = 255;

    private PinnedHeaderAdapter mAdapter;
    private View mHeaderView;
    /**
     * Read only by dispatchDraw; the GONE state clears it, so the header stops being drawn while
     * it keeps its layout.
     */
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        if (mHeaderView != null) {
            // With a header set, the list's fading edge is turned off; passing null leaves the
            // fading edge as it was.
            setFadingEdgeLength(0);
        }
        // Makes onMeasure and onLayout size and place the new header.
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Another adapter type leaves mAdapter null, which turns configureHeaderView into a no-op.
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is not one of the list's children, so the list's own measuring skips it;
            // it gets the same specs as the list.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            // Re-evaluates the state after every layout, since a data change can change which row
            // is first.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /** Shows, hides or pushes the pinned header for the row at the top. */
    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        // A value other than the three constants falls to default, which keeps the previous
        // visibility.
        int state = mAdapter.getPinnedHeaderState(position);
        switch (state) {
            case PinnedHeaderAdapter.PINNED_HEADER_GONE:
                mHeaderViewVisible = false;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configurePinnedHeader(mHeaderView, position, MAX_ALPHA);
                // Lays the header out again only when it has moved, so most scroll calls skip a
                // layout.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                // With no rows, the bottom counts as the header's full height, so the header is
                // not pushed.
                int bottom = firstView == null ? mHeaderViewHeight : firstView.getBottom();
                int headerHeight = mHeaderView.getHeight();
                int y;
                int alpha;
                if (bottom < headerHeight) {
                    y = bottom - headerHeight;
                    // Example: headerHeight 40 and first row bottom 30 give y = -10 and alpha =
                    // 255 * 30 / 40 = 191. Math.max avoids dividing by zero while the header's
                    // height is still 0.
                    alpha = MAX_ALPHA * (headerHeight + y) / Math.max(headerHeight, 1);
                } else {
                    y = 0;
                    alpha = MAX_ALPHA;
                }
                mAdapter.configurePinnedHeader(mHeaderView, position, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            default:
                break;
        }
        // Repaints so dispatchDraw shows the new offset and alpha even when the rows are
        // unchanged.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible && mHeaderView != null) {
            // Drawn after the rows so it sits on top of them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
