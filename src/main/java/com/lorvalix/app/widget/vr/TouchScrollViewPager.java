/*
 * A ViewPager that watches touch gestures without taking them over. Each event passing through
 * onInterceptTouchEvent is fed to a GestureDetector whose listener is the pager itself, and the
 * method then returns false. Of the listener callbacks, only onScroll does real work: it forwards
 * the scroll distances to the action stored by setOnScrollAction. Each method other than the
 * constructors first calls PatchProxy.proxy with the shared changeQuickRedirect, and returns the
 * proxy's result instead of running its own body when that result is marked isSupported.
 */
package com.lorvalix.app.widget.vr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TouchScrollViewPager extends ViewPager implements GestureDetector.OnGestureListener {
    public static final int $stable = 8;
    /**
     * Shared static redirect passed to every PatchProxy.proxy call in this class; a method's own
     * body runs only when the proxy result is not marked isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    private final GestureDetector mGestureDetector;

    @Nullable
    private Function2<? super Float, ? super Float, Unit> mOnScrollAction;

    public TouchScrollViewPager(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mGestureDetector = new GestureDetector(getContext(), this);
    }

    public TouchScrollViewPager(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mGestureDetector = new GestureDetector(getContext(), this);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(@NotNull MotionEvent e) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 13427, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(e, "e");
        // The detector's return value is discarded in onInterceptTouchEvent, so returning true
        // here does not change what the pager intercepts.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        Object[] objArr = {e1, e2, new Float(velocityX), new Float(velocityY)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class cls = Float.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, redirect, false, 13432, new Class[]{MotionEvent.class, MotionEvent.class, cls, cls}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Flings are not passed to the scroll action; only the step-by-step scroll distances from
        // onScroll are.
        return false;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 13426, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(ev, "ev");
        // The detector measures scroll distances from the event stream that begins with
        // ACTION_DOWN, so every event is forwarded before the method returns.
        this.mGestureDetector.onTouchEvent(ev);
        // Not calling super and returning false means the pager never takes a touch stream away
        // from a child that is handling it; the pager's own paging only sees events its children
        // leave unconsumed.
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onLongPress(@NotNull MotionEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 13431, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY) {
        Object[] objArr = {e1, e2, new Float(distanceX), new Float(distanceY)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class cls = Float.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, redirect, false, 13430, new Class[]{MotionEvent.class, MotionEvent.class, cls, cls}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(e2, "e2");
        Function2<? super Float, ? super Float, Unit> action = this.mOnScrollAction;
        if (action != null) {
            // The distances are the movement since the previous onScroll call, not since the down
            // event, and are positive when the finger moves left or up. For example, dragging from
            // x=300 to x=280 reports distanceX=20.
            action.invoke(Float.valueOf(distanceX), Float.valueOf(distanceY));
        }
        // True marks the scroll as consumed, but that value is dropped together with the
        // detector's result.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onShowPress(@NotNull MotionEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 13428, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(@NotNull MotionEvent e) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 13429, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    public final void setOnScrollAction(@NotNull Function2<? super Float, ? super Float, Unit> action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 13433, new Class[]{Function2.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        // Replaces any earlier action, since only one is kept; it cannot be reset to null here
        // because the parameter is checked non-null.
        this.mOnScrollAction = action;
    }
}
