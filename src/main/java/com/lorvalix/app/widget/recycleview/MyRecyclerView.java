/*
 * A RecyclerView subclass that reports three things through Kotlin function callbacks: a running
 * vertical offset from onScrolled, every scroll-state change from onScrollStateChanged, and a
 * scroll direction worked out by onScrollOrientation. onScrollStateChanged stores the state in
 * mScrollState, which both onInterceptTouchEvent and onScrollOrientation read.
 * setScrollingTouchSlop keeps mTouchSlop matched to the slop constant passed to the parent.
 * onInterceptTouchEvent records where a pointer went down and hands a move to the parent only once
 * it passes mTouchSlop along an axis the layout manager can scroll. onInterceptTouchEvent, the
 * scroll callbacks, setScrollingTouchSlop, top and onScrollOrientation each first offer the call
 * to PatchProxy and return its outcome when it reports isSupported.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sentinel -1 that mScrollPointerId holds until a down event supplies a real pointer id.
     */
    private final int INVALID_POINTER;
    /**
     * Down point of the tracked pointer, rounded to whole pixels; onInterceptTouchEvent measures
     * move distances from this point, not from the previous move.
     */
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Sum of every dy passed to onScrolled since construction, the last top() or the last
     * setMOffsetY; it is only kept by adding, never recomputed from the layout.
     */
    private int mOffsetY;
    /**
     * Signed distance scrolled in the current direction: it grows while deltas are positive and
     * shrinks while they are negative.
     */
    private int mScrollDist;
    private int mScrollPointerId;
    /**
     * Last state passed to onScrollStateChanged, using RecyclerView's values 0 idle, 1 dragging
     * and 2 settling.
     */
    private int mScrollState;
    /**
     * Pixel threshold both for intercepting a drag and for reporting a direction; it starts at the
     * scaled default slop and follows setScrollingTouchSlop.
     */
    private int mTouchSlop;
    /**
     * Receives mOffsetY after each onScrolled.
     */
    @Nullable
    private Function1<? super Integer, Unit> onScrollListener;
    /**
     * Receives 0 when the accumulated distance is positive and 1 when it is negative.
     */
    @Nullable
    private Function1<? super Integer, Unit> onScrollOrientationListener;
    /**
     * Receives each state passed to onScrollStateChanged, after mScrollState is updated.
     */
    @Nullable
    private Function1<? super Integer, Unit> onScrollStateListener;

    /**
     * Called from onScrolled with each vertical delta; a zero delta leaves the sum unchanged but
     * can still repeat the last report.
     */
    private final void onScrollOrientation(int dy) {
        if (PatchProxy.proxy(new Object[]{new Integer(dy)}, this, changeQuickRedirect, false, 13158,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Accumulate distance in the current direction, resetting when the direction flips
        if (dy > 0) {
            int scrollDist = this.mScrollDist;
            if (scrollDist < 0) {
                this.mScrollDist = 0;
            }

            this.mScrollDist += dy;
        } else if (dy < 0) {
            int scrollDist = this.mScrollDist;
            if (scrollDist > 0) {
                this.mScrollDist = 0;
            }

            this.mScrollDist += dy;
        }

        // Reports only while a scroll is in progress, and fires on every further delta once past
        // the slop, not once per gesture. Example with slop 8: deltas 5 then 5 give 10, so 0 is
        // sent; a following -3 resets the sum to 0 and then -3, and nothing more is sent until the
        // sum goes below -8, after which 1 is sent.
        if (Math.abs(this.mScrollDist) > this.mTouchSlop && this.mScrollState != 0) {
            if (this.mScrollDist > 0) {
                Function1<? super Integer, Unit> listener = this.onScrollOrientationListener;
                if (listener != null) {
                    listener.invoke(0);
                }
            } else {
                Function1<? super Integer, Unit> listener = this.onScrollOrientationListener;
                if (listener != null) {
                    listener.invoke(1);
                }
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 13156,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // getActionMasked strips the pointer index, so a second pointer going down arrives as 5
        // and is handled below.
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch(action) {
            // Down (0): start tracking the first pointer; adding 0.5 before the int cast rounds
            // non-negative coordinates to the nearest pixel.
            case 0:
                this.mScrollPointerId = e.getPointerId(0);
                this.mInitialTouchX = (int)(e.getX() + (float)0.5F);
                this.mInitialTouchY = (int)(e.getY() + (float)0.5F);
                return super.onInterceptTouchEvent(e);
            // Up, cancel, outside and all other actions, including a secondary pointer going up,
            // go straight to the default handling.
            case 1:
            case 3:
            case 4:
            default:
                break;
            // Move (2): decides whether this drag should be taken from the child views.
            case 2:
                int pointerIndex = e.findPointerIndex(this.mScrollPointerId);
                // The tracked pointer is no longer in the event, so nothing is intercepted.
                if (pointerIndex < 0) {
                    return false;
                }

                int x = (int)(e.getX(pointerIndex) + (float)0.5F);
                int y = (int)(e.getY(pointerIndex) + (float)0.5F);
                // Already dragging, so the decision is left to RecyclerView.
                if (this.mScrollState == 1) {
                    break;
                }

                int dx = x - this.mInitialTouchX;
                int dy = y - this.mInitialTouchY;
                LayoutManager horizontalLayoutManager = this.getLayoutManager();
                boolean canScrollHorizontally;
                if (horizontalLayoutManager != null) {
                    canScrollHorizontally = horizontalLayoutManager.canScrollHorizontally();
                } else {
                    canScrollHorizontally = false;
                }

                LayoutManager verticalLayoutManager = this.getLayoutManager();
                boolean canScrollVertically;
                if (verticalLayoutManager != null) {
                    canScrollVertically = verticalLayoutManager.canScrollVertically();
                } else {
                    canScrollVertically = false;
                }

                // Intercept only once the drag passes the touch slop along a scrollable axis
                boolean startScroll = false;
                // The cross-axis test lets a mostly sideways drag still start a vertical scroll
                // when both axes scroll. Example, vertical-only list with slop 8: dx 20 and dy 10
                // fail both tests, so false is returned and the child keeps the gesture, while dx
                // 3 and dy 12 pass the second test.
                if (canScrollHorizontally && Math.abs(dx) > this.mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                    startScroll = true;
                }

                if (canScrollVertically && Math.abs(dy) > this.mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }

                if (startScroll) {
                    return super.onInterceptTouchEvent(e);
                }

                // Returning here without calling super also keeps RecyclerView's own intercept
                // logic from seeing this move.
                return false;
            // Secondary pointer down (5): the newest pointer becomes the tracked one and its
            // position becomes the new origin, and the event then falls through to super.
            case 5:
                this.mScrollPointerId = e.getPointerId(actionIndex);
                this.mInitialTouchX = (int)(e.getX(actionIndex) + (float)0.5F);
                this.mInitialTouchY = (int)(e.getY(actionIndex) + (float)0.5F);
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 13159,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        super.onScrollStateChanged(state);
        // Stored after super runs; the intercept and direction logic read this value on their next
        // call.
        this.mScrollState = state;
        Function1<? super Integer, Unit> listener = this.onScrollStateListener;
        if (listener != null) {
            listener.invoke(state);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 13157,
                new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        super.onScrolled(dx, dy);
        // The listener gets the total including this delta, and direction tracking runs only after
        // the listener.
        this.mOffsetY += dy;
        Function1<? super Integer, Unit> listener = this.onScrollListener;
        if (listener != null) {
            listener.invoke(this.mOffsetY);
        }

        this.onScrollOrientation(dy);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        if (PatchProxy.proxy(new Object[]{new Integer(slopConstant)}, this, changeQuickRedirect, false, 13155,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        // 0 and 1 are RecyclerView's default and paging slop constants; any other value leaves
        // mTouchSlop unchanged.
        switch(slopConstant) {
            case 0:
                this.mTouchSlop = vc.getScaledTouchSlop();
                return;
            case 1:
                this.mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
        }

    }

    /**
     * Zeroes mOffsetY and jumps to the first item without animation; with no layout manager only
     * the offset is reset.
     */
    public final void top() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13160, new Class[0], void.class).isSupported) {
            return;
        }
        this.mOffsetY = 0;
        LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    public final int getMOffsetY() {
        return this.mOffsetY;
    }

    /**
     * Sets the tracked pointer to -1 and the slop to the platform's scaled default; the two
     * shorter constructors delegate here with style 0.
     */
    @JvmOverloads
    public MyRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.INVALID_POINTER = -1;
        this.mScrollPointerId = this.INVALID_POINTER;
        this.mTouchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    @JvmOverloads
    public MyRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public MyRecyclerView(@NotNull Context context) {
        this(context, (AttributeSet)null, 0);
    }

    @Nullable
    public final Function1<Integer, Unit> getOnScrollListener() {
        return (Function1<Integer, Unit>) this.onScrollListener;
    }

    public final void setOnScrollListener(@Nullable Function1<? super Integer, Unit> onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnScrollStateListener() {
        return (Function1<Integer, Unit>) this.onScrollStateListener;
    }

    public final void setOnScrollStateListener(@Nullable Function1<? super Integer, Unit> onScrollStateListener) {
        this.onScrollStateListener = onScrollStateListener;
    }

    @Nullable
    public final Function1<Integer, Unit> getOnScrollOrientationListener() {
        return (Function1<Integer, Unit>) this.onScrollOrientationListener;
    }

    public final void setOnScrollOrientationListener(@Nullable Function1<? super Integer, Unit> onScrollOrientationListener) {
        this.onScrollOrientationListener = onScrollOrientationListener;
    }

    /**
     * Lets a caller realign the running offset; onScrolled keeps adding to whatever value is set.
     */
    public final void setMOffsetY(int mOffsetY) {
        this.mOffsetY = mOffsetY;
    }
}
