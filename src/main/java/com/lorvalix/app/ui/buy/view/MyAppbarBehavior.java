/*
 * Extends the AppBarLayout behavior so that it can stop following nested scrolls from a fling once
 * the user touches the app bar. onNestedPreScroll sets isFlinging for type 1 events, and
 * onTouchEvent copies that flag into shouldBlockNestedScroll. While blocking is on,
 * onNestedPreScroll and the eight-argument onNestedScroll skip the superclass, so the bar ignores
 * the fling's deltas. onStopNestedScroll clears both flags, which makes the order
 * stop-then-next-gesture matter. stopScroller reads the superclass OverScroller by reflection and
 * aborts it.
 */
package com.lorvalix.app.ui.buy.view;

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

public class MyAppbarBehavior extends AppBarLayout.Behavior {
    private static final int TYPE_FLING = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    private int mOffestY = 0;
    private int mOffestY2 = 0;
    /**
     * Cached after the first successful reflective read; later calls reuse it.
     */
    private OverScroller mOverScroller = null;
    private boolean isFlinging;
    private boolean shouldBlockNestedScroll;

    // Reads the scroller of the grandparent behavior class by reflection
    private void reflectScroller() {
        // Also returns early once the scroller is cached. Reflection therefore repeats only until
        // one read succeeds.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5958, new Class[0], Void.TYPE).isSupported || this.mOverScroller != null) {
            return;
        }
        try {
            // The lookup starts from AppBarLayout.Behavior, so a subclass does not change which
            // class is searched. If it fails, mOverScroller stays null.
            Field declaredField = AppBarLayout.Behavior.class.getSuperclass().getSuperclass().getDeclaredField("scroller");
            declaredField.setAccessible(true);
            // Reads the field from this instance. A lookup, access or cast failure is caught and
            // printed.
            this.mOverScroller = (OverScroller) declaredField.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the scroller could not be read, this method only retries the lookup and changes
     * nothing.
     */
    public void stopScroller() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reflectScroller();
        if (this.mOverScroller != null) {
            this.mOverScroller.abortAnimation();
        }
    }

    public MyAppbarBehavior() {
    }

    public MyAppbarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, appBarLayout, target, new Integer(dx), new Integer(dy), consumed, new Integer(type)}, this, changeQuickRedirect, false, 5953, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("onNestedScroll: target:").append(target.getClass()).append(" ,onNestedPreScroll:").append(appBarLayout.getTotalScrollRange()).append(" ,dx:").append(dx).append(" ,dy:").append(dy).append(" ,type:").append(type);
        // Type 1 is the non-touch (fling) nested-scroll type. Touch-type events leave isFlinging
        // as it is, so it stays true until onStopNestedScroll.
        if (type == 1) {
            this.isFlinging = true;
        }
        // Adds every offered dy, fling or not, whether blocked or not. Nothing in this class
        // resets it.
        this.mOffestY2 += dy;
        // When blocked, consumed is not written, so the scrolling child keeps the whole dy.
        if (!this.shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, appBarLayout, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type), consumed}, this, changeQuickRedirect, false, 5955, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // This nine-argument overload calls super whatever shouldBlockNestedScroll holds.
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        new StringBuilder().append("onNestedScroll2: target:").append(target.getClass()).append(" ,").append(appBarLayout.getTotalScrollRange()).append(" ,dxConsumed:").append(dxConsumed).append(" ,dyConsumed:").append(dyConsumed).append(" ,type:").append(type).append(" ,dyUnconsumed:").append(dyUnconsumed);
        // Adds consumed and unconsumed dy together. For example, dyConsumed 10 and dyUnconsumed 5
        // add 15.
        this.mOffestY += dyConsumed + dyUnconsumed;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, appBarLayout, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type)}, this, changeQuickRedirect, false, 5954, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("onNestedScroll: target:").append(target.getClass()).append(" ,").append(appBarLayout.getTotalScrollRange()).append(" ,dxConsumed:").append(dxConsumed).append(" ,dyConsumed:").append(dyConsumed).append(" ,type:").append(type);
        if (!this.shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int type) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, appBarLayout, target, new Integer(type)}, this, changeQuickRedirect, false, 5956, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flags are cleared after super, so the next gesture starts unblocked.
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, type);
        this.isFlinging = false;
        this.shouldBlockNestedScroll = false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{coordinatorLayout, appBarLayout, motionEvent}, this, changeQuickRedirect, false, 5952, new Class[]{CoordinatorLayout.class, AppBarLayout.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        new StringBuilder().append("onInterceptTouchEvent:").append(appBarLayout.getTotalScrollRange());
        // A touch during a fling turns blocking on, and a touch at any other time turns it off.
        // For example: a fling sets isFlinging, a touch sets shouldBlockNestedScroll, and later
        // nested scrolls skip super until the scroll stops.
        this.shouldBlockNestedScroll = this.isFlinging;
        return super.onTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
    }
}
