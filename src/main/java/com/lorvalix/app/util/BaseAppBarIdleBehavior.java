/*
 * Reports when an AppBarLayout has come to rest after a drag, nested scroll or fling, by checking
 * the behavior's offset once per animation frame until it stays the same for consecutive frames,
 * then passing the layout and settled offset to the listener. A touch down or nested-scroll start
 * records the offset where movement began and sets scrollInProgress. Touch up or cancel, and the
 * end of a nested scroll, compare the current offset with that start. They either finish without a
 * callback or begin frame checking. Fling callbacks always begin frame checking. All checks share
 * one runnable and its counters, so each new check cancels the pending one first.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 的滚动、拖动或惯性结束后，待 getTopAndBottomOffset() 连续若干帧不变时回调 OnAppBarIdleListener。
 */
public class BaseAppBarIdleBehavior extends AppBarLayout.Behavior {

    /**
     * Nested scroll steps driven by a fling arrive with the non-touch type, and only those steps
     * restart the frame check in onNestedPreScroll and onNestedScroll.
     */
    private static final int TYPE_FLING = ViewCompat.TYPE_NON_TOUCH;

    /**
     * The first frame only sets the baseline, so the earliest callback is on the third frame. For
     * example, offsets -40, -40, -40 give counts 0, 1 and 2, and the third frame fires.
     */
    private static final int IDLE_STABLE_FRAME_COUNT = 2;

    /**
     * MIN_VALUE means no start offset was recorded, and checkIdleWhenOffsetChanged treats that as
     * movement.
     */
    private int nestedScrollStartOffset = Integer.MIN_VALUE;
    private int touchStartOffset = Integer.MIN_VALUE;
    private int lastIdleCheckOffset = Integer.MIN_VALUE;
    private int idleStableFrameCount;
    /**
     * While this is false, touch up, cancel and stop-nested-scroll do nothing.
     */
    private boolean scrollInProgress;

    public interface OnAppBarIdleListener {
        void onAppBarIdle(AppBarLayout appBarLayout, int offset);
    }

    private OnAppBarIdleListener onAppBarIdleListener;

    private AppBarLayout idleCheckAppBarLayout;

    private final Runnable checkIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (idleCheckAppBarLayout == null) {
                return;
            }
            // This reads the offset this behavior applies to the layout, not a value taken from
            // the view.
            int currentOffset = getTopAndBottomOffset();
            if (currentOffset == lastIdleCheckOffset) {
                idleStableFrameCount++;
            } else {
                idleStableFrameCount = 0;
                lastIdleCheckOffset = currentOffset;
            }
            if (idleStableFrameCount >= IDLE_STABLE_FRAME_COUNT) {
                if (onAppBarIdleListener != null) {
                    onAppBarIdleListener.onAppBarIdle(idleCheckAppBarLayout, currentOffset);
                }
                // Clearing the flag makes later up or stop callbacks ignored until a new gesture
                // starts.
                scrollInProgress = false;
            } else {
                // Checking repeats once per frame for as long as the offset keeps changing.
                idleCheckAppBarLayout.postOnAnimation(this);
            }
        }
    };

    public void setOnAppBarIdleListener(OnAppBarIdleListener listener) {
        this.onAppBarIdleListener = listener;
    }

    public void clearOnAppBarIdleListener() {
        onAppBarIdleListener = null;
        // This must run before the layout reference is nulled, because removing the callback needs
        // that layout.
        cancelIdleCheck();
        idleCheckAppBarLayout = null;
    }

    public BaseAppBarIdleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, @NonNull AppBarLayout child, MotionEvent ev) {
        boolean handled = super.onTouchEvent(parent, child, ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // super runs first here, so any offset change it makes at down is included in the
            // recorded start.
            touchStartOffset = restartIdleCheck(child);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            checkIdleWhenOffsetChanged(child, touchStartOffset);
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(
            CoordinatorLayout parent,
            @NonNull AppBarLayout child,
            MotionEvent ev
    ) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartOffset = restartIdleCheck(child);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            checkIdleWhenOffsetChanged(child, touchStartOffset);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int axes,
            int type
    ) {
        // Only this start stores its offset; fling callbacks call markScrollStart without keeping
        // the result.
        nestedScrollStartOffset = markScrollStart();
        boolean started = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        return started;
    }

    @Override
    public boolean onNestedFling(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout child,
            @NonNull View target,
            float velocityX,
            float velocityY,
            boolean consumed
    ) {
        // The offset is read before super, so the fling's effect is observed by the frame check
        // that follows.
        markScrollStart();
        boolean handled = super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        checkIdleWhenStable(child);
        return handled;
    }

    @Override
    public boolean onNestedPreFling(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout child,
            @NonNull View target,
            float velocityX,
            float velocityY
    ) {
        markScrollStart();
        boolean handled = super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
        checkIdleWhenStable(child);
        return handled;
    }

    @Override
    public void onNestedPreScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout child,
            @NonNull View target,
            int dx,
            int dy,
            @NonNull int[] consumed,
            int type
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (type == TYPE_FLING) {
            checkIdleFromFling(child);
        }
    }

    @Override
    public void onNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout child,
            @NonNull View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == TYPE_FLING) {
            checkIdleFromFling(child);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // For example, a nested scroll that starts and stops at -120 ends quietly, while one that
        // stops at -80 begins frame checking.
        checkIdleWhenOffsetChanged(abl, nestedScrollStartOffset);
    }

    public void checkIdleFromFling(AppBarLayout appBarLayout) {
        markScrollStart();
        // Fling 回调只代表“可能开始惯性吸顶”，不能立即判定 idle。
        checkIdleWhenStable(appBarLayout);
    }

    // 偏移与起始偏移一致时视为未移动，直接结束；否则等待偏移稳定后再回调
    private void checkIdleWhenOffsetChanged(AppBarLayout appBarLayout, int startOffset) {
        if (!scrollInProgress) {
            return;
        }
        int currentOffset = getTopAndBottomOffset();
        // Polling starts when no start offset was recorded or when the offset moved. Otherwise the
        // gesture ends with no callback.
        if (startOffset == Integer.MIN_VALUE || startOffset != currentOffset) {
            checkIdleWhenStable(appBarLayout);
        } else {
            scrollInProgress = false;
        }
    }

    // 逐帧检查偏移，连续若干帧不变后回调 idle
    private void checkIdleWhenStable(AppBarLayout appBarLayout) {
        if (appBarLayout == null) {
            return;
        }
        // Any check already posted is removed and the counters reset, so a new check always needs
        // fresh stable frames.
        cancelIdleCheck();
        idleCheckAppBarLayout = appBarLayout;
        lastIdleCheckOffset = Integer.MIN_VALUE;
        idleStableFrameCount = 0;
        appBarLayout.postOnAnimation(checkIdleRunnable);
    }

    private void cancelIdleCheck() {
        if (idleCheckAppBarLayout != null) {
            idleCheckAppBarLayout.removeCallbacks(checkIdleRunnable);
        }
    }

    /**
     * If a scroll is already in progress, the counters are kept, but the current offset is still
     * returned.
     */
    private int markScrollStart() {
        int currentOffset = getTopAndBottomOffset();
        if (!scrollInProgress) {
            scrollInProgress = true;
            lastIdleCheckOffset = Integer.MIN_VALUE;
            idleStableFrameCount = 0;
        }
        return currentOffset;
    }

    private int restartIdleCheck(AppBarLayout appBarLayout) {
        // Unlike markScrollStart, this always cancels a pending check and resets the counters,
        // even mid-scroll.
        cancelIdleCheck();
        scrollInProgress = true;
        idleCheckAppBarLayout = appBarLayout;
        lastIdleCheckOffset = Integer.MIN_VALUE;
        idleStableFrameCount = 0;
        return getTopAndBottomOffset();
    }
}
