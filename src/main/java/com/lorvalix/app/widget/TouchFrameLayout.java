/*
 * A FrameLayout that also feeds a gesture's events to its RecyclerView child when that gesture
 * started on one of its other children. onInterceptTouchEvent sets isIntercept on ACTION_DOWN if
 * the raw touch point falls inside a non-RecyclerView child. dispatchTouchEvent then passes each
 * event it handled to the RecyclerView as well, and clears the flag on ACTION_UP or ACTION_CANCEL.
 * The RecyclerView is found on first need and cached in a field, so later calls skip the search.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TouchFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stability marker read by the Compose runtime; the layout code never uses it.
     */
    public static final int $stable = 8;
    @Nullable
    private RecyclerView recyclerView;
    /**
     * Set only on ACTION_DOWN and reset only at the end of the gesture, so it spans exactly one
     * gesture.
     */
    private boolean isIntercept;

    public TouchFrameLayout(@NotNull Context context) {
        super(context);
    }

    public TouchFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12618, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Normal dispatch runs first, and on ACTION_DOWN it calls onInterceptTouchEvent, so the
        // flag is already set in time for the DOWN event itself to be forwarded.
        boolean dispatchResult = super.dispatchTouchEvent(ev);
        if (dispatchResult && this.isIntercept) {
            View child;
            // The search runs only while no RecyclerView has been cached; the loop does not break,
            // so with several RecyclerView children the last one in child order wins.
            if (this.recyclerView == null) {
                int childCount = this.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    child = this.getChildAt(i);
                    if (child instanceof RecyclerView) {
                        this.recyclerView = (RecyclerView) child;
                    }
                }
            }

            // forward the event to the RecyclerView child as well
            child = (View) this.recyclerView;
            if (child != null) {
                // The event is passed as is, in this layout's coordinates, straight to
                // onTouchEvent, which bypasses the RecyclerView's own dispatch and interception.
                child.onTouchEvent(ev);
            }
        }

        // ACTION_UP or ACTION_CANCEL ends the gesture and clears the flag for the next.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            this.isIntercept = false;
        }
        // Forwarding never changes the returned value, which is always the result of normal
        // dispatch.
        return dispatchResult;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12619, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The flag is set only here, on ACTION_DOWN, when the raw touch point lies inside
        // any non-RecyclerView child.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int childCount = this.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = this.getChildAt(i);
                if (!(child instanceof RecyclerView)) {
                    // Raw coordinates are screen-relative, matching the on-screen location that
                    // isTouchPointInsideView reads.
                    boolean isTouch = this.isTouchPointInsideView(ev.getRawX(), ev.getRawY(), child);
                    // The OR keeps the flag true once any child matches; later children cannot
                    // clear it.
                    this.isIntercept = this.isIntercept || isTouch;
                }
            }
        }

        // The layout never intercepts on its own; interception stays whatever FrameLayout decides
        // by default.
        return super.onInterceptTouchEvent(ev);
    }

    private final boolean isTouchPointInsideView(float x, float y, View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{x, y, view}, this, changeQuickRedirect, false, 12620, new Class[]{Float.TYPE, Float.TYPE, View.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            // The comparisons are strict, so edges don't count: a view at screen (100,200) sized
            // 50x40 accepts x from 100 to 150 and y from 200 to 240, both ends excluded, and
            // rejects x = 100.
            return x > (float) left && x < (float) right && y > (float) top && y < (float) bottom;
        }
    }
}
