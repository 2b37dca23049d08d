/*
 * A CoordinatorLayout that runs an optional callback every time it is asked whether to intercept a
 * touch event, just before its normal interception. The callback lives in mListener through its
 * getter and setter. Key events go straight to the superclass.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MyCoordinatorLayout extends CoordinatorLayout {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private Function0<Unit> mListener;

    @JvmOverloads
    public MyCoordinatorLayout(@NotNull Context context) {
        // Mask 6 combines bits 2 and 4, so the bridge passes null for attributeSet and 0 for
        // defStyleAttr.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public MyCoordinatorLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 marks only defStyleAttr as omitted, so it becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public MyCoordinatorLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bits 2 and 4 of the mask mark omitted arguments
    public MyCoordinatorLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Nullable
    public final Function0<Unit> getMListener() {
        return this.mListener;
    }

    public final void setMListener(@Nullable Function0<Unit> mListener) {
        this.mListener = mListener;
    }

    @Override
    public boolean dispatchKeyEvent(@Nullable KeyEvent keyEvent) {
        // When the patch proxy reports a result, that result is returned in place of the normal
        // dispatch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyEvent}, this, changeQuickRedirect, false, 5960, new Class[]{KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 5959, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The callback fires on every call, whatever the event action. It returns nothing, so it
        // cannot change whether the layout intercepts.
        Function0<Unit> listener = this.mListener;
        if (listener != null) {
            listener.invoke();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
