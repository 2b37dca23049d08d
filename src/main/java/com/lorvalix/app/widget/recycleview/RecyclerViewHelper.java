/*
 * Turns scroll and touch callbacks from a snapping RecyclerView into page events for an
 * OnPageChangeListener. When scrolling comes to rest, onScrollStateChanged asks the SnapHelper
 * which item is snapped and reports it as selected if it differs from the last one. It also clears
 * the horizontal distance that onScrolled sums. onScrolled sets distanceEnough when that sum
 * equals the width of the laid-out last item, and onTouch turns the next ACTION_UP into onPageEnd.
 * onPageEnd therefore needs one instance to serve both as the list's scroll listener and as the
 * touch listener of a view that receives the finger-up.
 */
package com.lorvalix.app.widget.recycleview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecyclerViewHelper extends RecyclerView.OnScrollListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by onScrolled, then cleared by the next ACTION_UP in onTouch; the idle state does not
     * clear it.
     */
    private boolean distanceEnough;
    private boolean hasInvoke;
    /**
     * Sum of dx since the last idle state.
     */
    private int mXDistance;
    @Nullable
    private final OnPageChangeListener onPageChangeListener;
    /**
     * Starts at -1, so the first idle state always reports a page, even position 0.
     */
    private int oldPosition;
    @NotNull
    private final SnapHelper snapHelper;
    private int view_width;

    public RecyclerViewHelper(@NotNull SnapHelper snapHelper, @Nullable OnPageChangeListener onPageChangeListener) {
        super();
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
        this.oldPosition = -1;
    }

    @Nullable
    public final OnPageChangeListener getOnPageChangeListener() {
        return this.onPageChangeListener;
    }

    @NotNull
    public final SnapHelper getSnapHelper() {
        return this.snapHelper;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13162,
                new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        View snapView = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        // Position 0 is reported when no view is snapped or there is no layout manager.
        int position = 0;
        if (snapView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                position = layoutManager.getPosition(snapView);
            }
        }

        // Only the idle state (0) resets the distance and can report a selection, so a page is
        // reported once the snap settles, not during the drag.
        if (newState == 0) {
            this.mXDistance = 0;
            if (this.oldPosition != position) {
                this.oldPosition = position;
                OnPageChangeListener listener = this.onPageChangeListener;
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 13161,
                new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        super.onScrolled(recyclerView, dx, dy);
        this.mXDistance += dx;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View lastView = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
            // Exact equality: with a last-item width of 300, deltas 100 and 200 reach 300 and set
            // the flag, while 100 and 250 jump past it to 350 and never do. lastView is null
            // whenever the layout manager has no view at the last position.
            if (lastView != null && lastView.getWidth() == this.mXDistance) {
                this.distanceEnough = true;
            }
        }
    }

    @Override
    public boolean onTouch(@Nullable View view, @Nullable MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 13163,
                new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Integer action;
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }

        // getAction is compared whole, so only an up with no pointer index matches; the flag is
        // cleared before the callback so one up gives one onPageEnd.
        if (action != null && action == MotionEvent.ACTION_UP && this.distanceEnough) {
            this.distanceEnough = false;
            OnPageChangeListener listener = this.onPageChangeListener;
            if (listener != null) {
                listener.onPageEnd();
            }
        }

        // Never consumes the event, so the view's normal touch handling still runs.
        return false;
    }

    public final int getMXDistance() {
        return this.mXDistance;
    }

    public final void setMXDistance(int mXDistance) {
        this.mXDistance = mXDistance;
    }

    public interface OnPageChangeListener {
        void onPageEnd();

        void onPageSelected(int position);
    }
}
