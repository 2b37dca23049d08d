/*
 * Extends a base app-bar behavior so that a fling already moving the app bar is stopped when a new
 * touch or nested scroll begins, and so that the app bar ignores further nested scrolls while a
 * fling is active. Private fling state of the AppBarLayout behavior classes is reached by
 * reflection: a runnable field and an OverScroller field are looked up by name up the class chain,
 * then cleared or aborted. Two flags link the callbacks. isFlinging is set by fling-type
 * pre-scrolls and copied into shouldBlockNestedScroll on each intercepted touch event. While that
 * flag is set, nested scrolls skip the superclass, and both flags are cleared when the nested
 * scroll stops.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

/**
 * Every overridden callback and helper starts with a PatchProxy.proxy call; when it reports
 * isSupported, its result is returned and the method body below is skipped.
 */
public class FixAppBarLayoutBehavior extends BaseAppBarIdleBehavior {

    /**
     * Same value as ViewCompat.TYPE_NON_TOUCH, the scroll type passed for fling-driven nested
     * scrolls.
     */
    private static final int TYPE_FLING = 1;

    private static final String TAG = "AppbarLayoutBehavior";

    /**
     * Static and shared by all instances; it is passed to every PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks for the field from the runtime class up through each superclass, using
     * getDeclaredField so private fields of the superclasses are found too. It throws
     * NoSuchFieldException only after Object has been checked.
     */
    private Field findFieldInHierarchy(String fieldName) throws NoSuchFieldException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fieldName}, this, changeQuickRedirect, false, 10301, new Class[]{String.class}, Field.class);
        if (proxyResult.isSupported) {
            return (Field) proxyResult.result;
        }
        Class<?> clazz = this.getClass();
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    /**
     * Tries the m-prefixed name first and falls back to the plain name. Either field is accepted,
     * and an exception is thrown only when neither exists in the class chain.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10299, new Class[0], Field.class);
        if (proxyResult.isSupported) {
            return (Field) proxyResult.result;
        }
        try {
            return findFieldInHierarchy("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            return findFieldInHierarchy("flingRunnable");
        }
    }

    /**
     * Same two-name lookup as the fling runnable, for the OverScroller that drives the fling. It
     * returns a field or throws, so it never returns null.
     */
    private Field getScrollerField() throws NoSuchFieldException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10300, new Class[0], Field.class);
        if (proxyResult.isSupported) {
            return (Field) proxyResult.result;
        }
        try {
            return findFieldInHierarchy("mScroller");
        } catch (NoSuchFieldException e) {
            return findFieldInHierarchy("scroller");
        }
    }

    /**
     * Ends an app-bar fling in two steps. First the pending runnable is removed from the view's
     * message queue and its field is set to null. Then the scroller is aborted if it has not
     * finished. A missing field or a denied access is printed and ignored, so callers continue as
     * if nothing were running.
     */
    private void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        if (PatchProxy.proxy(new Object[]{appBarLayout}, this, changeQuickRedirect, false, 10302, new Class[]{AppBarLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);
            }
            if (scrollerField != null) {
                scrollerField.setAccessible(true);
            }
            Runnable flingRunnable = null;
            if (flingRunnableField != null) {
                flingRunnable = (Runnable) flingRunnableField.get(this);
            }
            OverScroller mScroller = (OverScroller) scrollerField.get(this);
            // A null runnable means no fling is posted, so there is nothing to remove or clear.
            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable);
                flingRunnableField.set(this, null);
            }
            // abortAnimation is called only when the scroller is still running. An idle or absent
            // scroller is left as it is.
            if (mScroller != null && !mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 10297, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        parent.toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dependency);
        stringBuilder.append("------------");
        stringBuilder.append(dependency.getTag());
        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Set from isFlinging on each intercepted touch event and cleared in onStopNestedScroll. While
     * it is true, both nested-scroll callbacks bypass the superclass.
     */
    private boolean shouldBlockNestedScroll;

    /**
     * Runs for every touch event on the app bar, not only ACTION_DOWN, so the block flag follows
     * isFlinging for the whole gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, ev}, this, changeQuickRedirect, false, 10298, new Class[]{CoordinatorLayout.class, AppBarLayout.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Example: a list fling sends a type 1 pre-scroll, which sets isFlinging to true. A finger
        // then lands, so this sets the block to true, and nested scrolls are dropped until
        // onStopNestedScroll.
        shouldBlockNestedScroll = isFlinging;
        // The fling is stopped only at the start of a gesture. Later move and up events leave the
        // app bar alone.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, abl, new Integer(layoutDirection)}, this, changeQuickRedirect, false, 10296, new Class[]{CoordinatorLayout.class, AppBarLayout.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, appBarLayout, directTargetChild, target, new Integer(axes), new Integer(type)}, this, changeQuickRedirect, false, 10292, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onNestedScrollAccepted(coordinatorLayout, appBarLayout, directTargetChild, target, axes, type);
    }

    /**
     * Both flags are cleared after the superclass has handled the stop, so the next nested scroll
     * starts unblocked.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, abl, target, new Integer(type)}, this, changeQuickRedirect, false, 10306, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        isFlinging = false;
        shouldBlockNestedScroll = false;

    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, child, target, new Integer(dx), new Integer(dy), consumed}, this, changeQuickRedirect, false, 10294, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, abl, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type), consumed}, this, changeQuickRedirect, false, 10295, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    /**
     * Set only by a fling-type pre-scroll and cleared only in onStopNestedScroll.
     */
    private boolean isFlinging;
    /**
     * -1 means no position has been recorded yet.
     */
    private float targetY = -1;

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, directTargetChild, target, new Integer(axes)}, this, changeQuickRedirect, false, 10293, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, View.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The target's Y is captured on the first nested-scroll start only. Later starts keep the
        // first value unless a Y of exactly -1 is read.
        if (targetY == -1) {
            targetY = target.getY();
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes);
    }

    /**
     * A fling-type call marks the fling even when it is then blocked, so the next intercepted
     * touch will raise the block flag.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, abl, target, new Integer(dx), new Integer(dy), consumed, new Integer(type)}, this, changeQuickRedirect, false, 10304, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        // When not blocked, the superclass may consume part of dy into consumed. When blocked,
        // consumed is left untouched, so the scrolling child keeps the whole delta.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        } else {
            // Only fling-type calls reach checkIdleFromFling. Touch-type scrolls that are blocked
            // are simply dropped.
            if(type == TYPE_FLING) {
                checkIdleFromFling(abl);
            }
        }
    }

    /**
     * Mirrors the pre-scroll rule for the leftover distance. When blocked, unconsumed scroll does
     * not move the app bar.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, abl, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type)}, this, changeQuickRedirect, false, 10305, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only this eight-argument variant applies the block. The nine-argument variant above
        // always forwards to the superclass.
        if(!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        } else {
            if(type == TYPE_FLING) {
                checkIdleFromFling(abl);
            }
        }
    }

    /**
     * Called first to offer a chance for the view tree to prepare for a subsequent
     * nested scrolling operation.
     *
     * <p>The implementation should indicate whether it will act as a nested scrolling parent
     * for the provided set of axes. If it does accept nested scrolling for this change
     * in relationship between views, the implementation should prepare itself to
     * participate in the upcoming nested scroll with the range of motion described.</p>
     *
     * <p>This method will only be called once the correct touch slop has been reached
     * in a nested touch gesture.</p>
     *
     * @param coordinatorLayout CoordinatorLayout parent of this Behavior's associated child view
     * @param child             the child view of the CoordinatorLayout this Behavior is associated with
     * @param directTargetChild the descendant of this ViewParent that directly contains the target view;
     *                          this is either the target view itself or the closest parent of target in
     *                          the view hierarchy
     * @param target            the view that the user is manipulating, which may legitimately be a descendant
     *                          of the child view
     * @param axes              {@link ViewCompat#SCROLL_AXIS_HORIZONTAL},
     *                          {@link ViewCompat#SCROLL_AXIS_VERTICAL}, or both
     * @param type              {@link ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
     * @return true if this behavior would like to act as a nested scroll parent
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{coordinatorLayout, child, directTargetChild, target, new Integer(axes), new Integer(type)}, this, changeQuickRedirect, false, 10303, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, View.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Any fling still running on the app bar is halted before each new nested scroll is
        // offered, so it cannot keep moving the bar during the new scroll.
        stopAppbarLayoutFling(child);

        // Whether the nested scroll is accepted is left to the superclass. Stopping the fling
        // above does not change that answer.
        boolean result = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);

        return result;
    }
}
