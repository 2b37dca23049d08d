/*
 * Drives the app bar's release fling with its own OverScroller and, once the bar is fully
 * collapsed, passes the leftover velocity on as a nested fling. On ACTION_UP, onTouchEvent reads
 * the superclass's velocity tracker and pointer id by reflection and calls fling. fling posts a
 * FlingRunnable that sets the header offset each frame through a reflectively invoked
 * setHeaderTopBottomOffset. The nested-scroll callbacks share isFlinging and
 * shouldBlockNestedScroll to mute a non-touch nested scroll once a touch lands. Most methods first
 * run PatchProxy.proxy and return early when its result reports isSupported.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Passed to each PatchProxy.proxy call made by the outer class's methods; FlingRunnable
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Equals the nested-scroll type the framework uses for non-touch scrolls,
     * ViewCompat.TYPE_NON_TOUCH, which is 1; onNestedPreScroll compares the incoming type with it.
     */
    private static final int TYPE_FLING = 1;
    /**
     * Created lazily on the first fling and reused afterwards; FlingRunnable reads its position
     * each frame, and stopAppbarLayoutFling aborts it.
     */
    private OverScroller scroller;
    /**
     * The runnable currently posted on the app bar, or null; fling removes the previous one before
     * posting a new one so the old loop does not keep running alongside the new one.
     */
    @Nullable
    private Runnable flingRunnable;
    /**
     * Set when a nested pre-scroll of TYPE_FLING arrives and cleared in onStopNestedScroll.
     */
    private boolean isFlinging;
    /**
     * Copied from isFlinging on every intercepted touch event; while true, onNestedPreScroll and
     * onNestedScroll skip the superclass, so the app bar stops following that nested scroll until
     * onStopNestedScroll clears it.
     */
    private boolean shouldBlockNestedScroll;
    /**
     * When non-null, onInterceptTouchEvent declines to intercept while this view is hidden or can
     * still scroll up; onStopNestedScroll clears it.
     */
    private View mScrollTarget;
    /**
     * May be null; receives SCROLL_STATE_DRAGGING on each ACTION_MOVE seen by onTouchEvent and
     * SCROLL_STATE_IDLE from onFlingFinished.
     */
    private OnScrollListener mOnScrollListener;
    public void setOnScrollListener(OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }
    /**
     * state is one of the RecyclerView.SCROLL_STATE_* values; this class only ever sends DRAGGING
     * and IDLE.
     */
    public interface OnScrollListener {
        void onScrollStateChanged(int state);
    }


    /**
     * The two-argument form CoordinatorLayout uses to build a behavior named in layout XML.
     */
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //通过反射调用父类的 setHeaderTopBottomOffset
    private void invokeHeaderTopBottomOffset(CoordinatorLayout layout, AppBarLayout abl, int offset) {
        // Looks in the class three levels above the runtime class and keeps the last declared
        // method named setHeaderTopBottomOffset with three parameters. If that class or method is
        // absent the call does nothing; invocation and access failures are rethrown as
        // RuntimeException.
        if (PatchProxy.proxy(new Object[]{layout, abl, new Integer(offset)}, this, changeQuickRedirect, false, 10313, new Class[]{CoordinatorLayout.class, AppBarLayout.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        Class<?> superclass = this.getClass().getSuperclass();
        try {
            if (superclass != null) {
                superclass = superclass.getSuperclass();
            }
            if (superclass != null) {
                superclass = superclass.getSuperclass();
            }
            if (superclass != null) {
                Method invokeMethod = null;
                Method[] declaredMethods = superclass.getDeclaredMethods();
                for (Method declaredMethod : declaredMethods) {
                    if ("setHeaderTopBottomOffset".equals(declaredMethod.getName()) && declaredMethod.getParameterTypes().length == 3) {
                        invokeMethod = declaredMethod;
                    }
                }
                if (invokeMethod != null) {
                    // setAccessible lets invoke reach the method even when it is not public; this
                    // behavior is passed as the receiver.
                    invokeMethod.setAccessible(true);
                    invokeMethod.invoke(this, layout, abl, offset);
                }
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void fling(CoordinatorLayout parent, AppBarLayout layout, float velocityY) {
        if (PatchProxy.proxy(new Object[]{parent, layout, new Float(velocityY)}, this, changeQuickRedirect, false, 10311, new Class[]{CoordinatorLayout.class, AppBarLayout.class, float.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancels any pending frame of a previous fling so only the new FlingRunnable moves the
        // offset.
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }
        if (scroller == null) {
            scroller =
                    new OverScroller(layout.getContext());
        }
        // Flings vertically from the current offset, which is 0 when expanded and negative as the
        // bar collapses. maxY 0 stops at fully expanded, while minY Integer.MIN_VALUE leaves the
        // collapsed end open because FlingRunnable handles crossing -getTotalScrollRange. Example:
        // offset -100 with velocityY -2500 px/s drives currY below -100; a positive velocity moves
        // it toward 0.
        scroller.fling(
                0,
                getTopAndBottomOffset(), // curr
                0,
                Math.round(velocityY),
                0,
                0,
                Integer.MIN_VALUE,
                0); // maxY
        // computeScrollOffset advances the scroller once; if it already reports finished, no
        // runnable is posted and the listener gets IDLE straight away.
        if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(parent, layout);
            ViewCompat.postOnAnimation(layout, flingRunnable);
        } else {
            onFlingFinished(parent, layout);
        }
    }

    //停止 AppBarLayout 的 fling
    private void stopAppbarLayoutFling(AppBarLayout layout) {
        // Called on ACTION_DOWN and when a nested scroll starts, so a running fling stops moving
        // the offset under the finger or under the nested scroll.
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 10312, new Class[]{AppBarLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
        }
        if (scroller != null) {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, child, ev}, this, changeQuickRedirect, false, 10307, new Class[]{CoordinatorLayout.class, AppBarLayout.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Latches isFlinging at every intercept check: if a non-touch nested scroll was running
        // when this touch arrives, the nested pre-scroll and scroll calls after it are ignored
        // until onStopNestedScroll.
        shouldBlockNestedScroll = isFlinging;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            //点击屏幕时停止 fling
            stopAppbarLayoutFling(child);
        }
        // Declines interception while the tracked target is hidden or can still scroll toward its
        // top, leaving the gesture to that view.
        if (mScrollTarget != null && (!mScrollTarget.isShown() || mScrollTarget.canScrollVertically(-1))) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        Object[] objArr = {coordinatorLayout, child, target, new Float(velocityX), new Float(velocityY), new Byte(consumed ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[6];
        clsArr[0] = CoordinatorLayout.class;
        clsArr[1] = AppBarLayout.class;
        clsArr[2] = View.class;
        clsArr[3] = Float.TYPE;
        clsArr[4] = Float.TYPE;
        clsArr[5] = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 10319, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only delegates after the proxy check; the custom fling here starts from onTouchEvent,
        // not from nested flings.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        Object[] objArr = {coordinatorLayout, child, target, new Integer(dx), new Integer(dy), consumed, new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[7];
        clsArr[0] = CoordinatorLayout.class;
        clsArr[1] = AppBarLayout.class;
        clsArr[2] = View.class;
        clsArr[3] = Integer.TYPE;
        clsArr[4] = Integer.TYPE;
        clsArr[5] = int[].class;
        clsArr[6] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 10316, clsArr, Void.TYPE).isSupported) {
            return;
        }

        // A type of 1 means the nested scroll comes from a fling rather than a finger, so the flag
        // records that one is in progress.
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        // When blocked, consumed is left untouched, so this behavior takes none of dy.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        Object[] objArr = {coordinatorLayout, child, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type), consumed};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[9];
        clsArr[0] = CoordinatorLayout.class;
        clsArr[1] = AppBarLayout.class;
        clsArr[2] = View.class;
        clsArr[3] = Integer.TYPE;
        clsArr[4] = Integer.TYPE;
        clsArr[5] = Integer.TYPE;
        clsArr[6] = Integer.TYPE;
        clsArr[7] = Integer.TYPE;
        clsArr[8] = int[].class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 10317, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Same gate as onNestedPreScroll: unconsumed scroll from the target does not move the app
        // bar while blocked.
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        Object[] objArr = {parent, child, directTargetChild, target, new Integer(nestedScrollAxes), new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[6];
        clsArr[0] = CoordinatorLayout.class;
        clsArr[1] = AppBarLayout.class;
        clsArr[2] = View.class;
        clsArr[3] = View.class;
        clsArr[4] = Integer.TYPE;
        clsArr[5] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 10315, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }


        // A new nested scroll stops the app bar's own fling first so the two do not drive the
        // offset together; the superclass still decides whether to accept the scroll.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, View target, int type) {
        Object[] objArr = {coordinatorLayout, abl, target, new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = CoordinatorLayout.class;
        clsArr[1] = AppBarLayout.class;
        clsArr[2] = View.class;
        clsArr[3] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 10318, clsArr, Void.TYPE).isSupported) {
            return;
        }

        // The superclass runs first, then both flags and the target are reset, ending any block
        // set in onInterceptTouchEvent.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        isFlinging = false;
        shouldBlockNestedScroll = false;
        mScrollTarget = null;
    }


    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        VelocityTracker velocityTracker;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, child, ev}, this, changeQuickRedirect, false, 10310, new Class[]{CoordinatorLayout.class, AppBarLayout.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Every ACTION_MOVE reaches the listener as DRAGGING, so it can fire many times during one
        // drag.
        if(ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if(mOnScrollListener != null){
                mOnScrollListener.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
            }
        }
        // ACTION_UP returns true without calling the superclass, so the superclass's own release
        // handling does not run and the fling below takes its place.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            try {
                // The tracker belongs to the superclass and is reached by reflection; when the
                // field or the tracker is null, no fling starts but the event is still consumed.
                Field velocityTrackerField = getVelocityTrackerField();
                if (velocityTrackerField != null) {
                    velocityTrackerField.setAccessible(true);
                    velocityTracker = (VelocityTracker) velocityTrackerField.get(this);
                } else {
                    velocityTracker = null;
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give velocity in pixels per second, the unit fling hands to
                    // OverScroller.
                    velocityTracker.computeCurrentVelocity(1000);
                    // The Y velocity is taken for the superclass's active pointer, read the same
                    // way; the Integer cast unboxes to the int id getYVelocity expects.
                    Field activePointerIdField = getActivePointerIdField();
                    if (activePointerIdField != null) {
                        activePointerIdField.setAccessible(true);
                        Object activePointerId = activePointerIdField.get(this);
                        if (activePointerId != null) {
                            fling(parent, child, velocityTracker.getYVelocity((Integer) activePointerId));
                        }
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // A field missing under both candidate names, or refused access, surfaces as a
                // RuntimeException from the touch handler.
                throw new RuntimeException(e);
            }
            return true;
        }
        return super.onTouchEvent(parent, child, ev);
    }

    //通过反射获取父类中的 VelocityTracker 字段
    private Field getVelocityTrackerField() throws NoSuchFieldException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10308, new Class[0], Field.class);
        if (proxy.isSupported) {
            return (Field) proxy.result;
        }

        // First looks for mVelocityTracker on the class two levels above the runtime class; if
        // that class lacks it, looks for velocityTracker one level higher. Returns null when
        // either class is absent, and a miss on the fallback name throws NoSuchFieldException to
        // the caller.
        Class<?> superclass = this.getClass().getSuperclass();
        try {
            Class<?> parentClass = null;
            if (superclass != null) {
                parentClass = superclass.getSuperclass();
            }
            if (parentClass != null) {
                return parentClass.getDeclaredField("mVelocityTracker");
            }
        } catch (NoSuchFieldException e) {
            Class<?> superclass1 = superclass.getSuperclass().getSuperclass();
            if (superclass1 != null) {
                Field velocityTracker = superclass1.getDeclaredField("velocityTracker");
                return velocityTracker;
            }
        }
        return null;
    }

    //通过反射获取父类中的 activePointerId 字段
    private Field getActivePointerIdField() throws NoSuchFieldException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10309, new Class[0], Field.class);
        if (proxy.isSupported) {
            return (Field) proxy.result;
        }

        // Same two-step lookup as getVelocityTrackerField, with mActivePointerId first and
        // activePointerId as the fallback name.
        Class<?> superclass = this.getClass().getSuperclass();
        try {
            Class<?> parentClass = null;
            if (superclass != null) {
                parentClass = superclass.getSuperclass();
            }
            if (parentClass != null) {
                return parentClass.getDeclaredField("mActivePointerId");
            }
        } catch (NoSuchFieldException e) {
            Class<?> superclass1 = superclass.getSuperclass().getSuperclass();
            if (superclass1 != null) {
                Field activePointerId = superclass1.getDeclaredField("activePointerId");
                return activePointerId;
            }
        }
        return null;
    }

    //fling结束
    private void onFlingFinished(CoordinatorLayout parent, AppBarLayout layout) {
        if (PatchProxy.proxy(new Object[]{parent, layout}, this, changeQuickRedirect, false, 10314, new Class[]{CoordinatorLayout.class, AppBarLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only reports IDLE; reached directly from fling or from FlingRunnable.run once the
        // scroller is done, and it leaves flingRunnable and the flags as they are.
        if(mOnScrollListener != null){
            mOnScrollListener.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /**
     * Fling runnable
     */
    public class FlingRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Kept so each frame can pass the coordinator and bar to invokeHeaderTopBottomOffset and
         * onFlingFinished.
         */
        public final CoordinatorLayout layout;
        public final AppBarLayout appBarLayout;

        public FlingRunnable(CoordinatorLayout layout, AppBarLayout appBarLayout) {
            this.layout = layout;
            this.appBarLayout = appBarLayout;
        }

        public final void updateScroll() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10321, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Uses the outer scroller already advanced by run. Every branch ends by reposting this
            // runnable for the next animation frame, so the loop stops only when run finds the
            // scroller finished.
            int scrollRange = appBarLayout.getTotalScrollRange();
            int currY = scroller.getCurrY();
            // currY at or past -scrollRange means fully collapsed, and startY above finalY means
            // the fling heads toward collapse. Example: range 300, fling from -100 toward -900,
            // currY -320: the offset is pinned at -300 and the rest of the motion is handed on.
            if (currY <= -scrollRange) {
                if (scroller.getStartY() > scroller.getFinalY()) {
                    //appbar 已完全收起：固定 offset，把剩余速度通过嵌套滚动分发出去，然后终止 fling
                    invokeHeaderTopBottomOffset(layout, appBarLayout, -scrollRange);
                    // Nested scrolling must be enabled on the bar before startNestedScroll can
                    // find a parent to take the fling.
                    appBarLayout.setNestedScrollingEnabled(true);
                    if (appBarLayout.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)) {
                        // Passes the scroller's current speed as an unconsumed vertical fling to
                        // the nested-scrolling parent, then ends that nested scroll.
                        appBarLayout.dispatchNestedFling(
                                0f,
                                scroller.getCurrVelocity(),
                                false);
                        appBarLayout.stopNestedScroll();
                    }
                    // Forcing finish makes the next run see computeScrollOffset return false and
                    // report IDLE, after the repost that follows.
                    scroller.forceFinished(true);
                } else {
                    // Past the collapsed end but moving toward expansion, so the offset simply
                    // follows currY.
                    invokeHeaderTopBottomOffset(layout, appBarLayout, scroller.getCurrY());
                }
            } else {
                //appbar 正常fling
                invokeHeaderTopBottomOffset(layout, appBarLayout, scroller.getCurrY());
            }
            //循环调用 fling
            ViewCompat.postOnAnimation(appBarLayout, this);
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10320, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Each frame advances the scroller once; while it still moves, updateScroll applies
            // the position and reposts, otherwise the listener gets IDLE and nothing is reposted.
            if (appBarLayout != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    updateScroll();
                } else {
                    onFlingFinished(layout, appBarLayout);
                }
            }
        }
    }
}
