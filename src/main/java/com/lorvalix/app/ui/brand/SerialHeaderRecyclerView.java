/*
 * A RecyclerView that, whenever a touch gesture starts on it, asks its parent not to intercept
 * touch events, leaving the gesture to the list's own scrolling. The constructors follow the
 * Kotlin default-argument pattern. The one- and two-argument forms pass a bit mask to the
 * synthetic constructor, which substitutes null and 0 for the omitted arguments. It then calls the
 * three-argument form, which is the only one that reaches RecyclerView.
 */
package com.lorvalix.app.ui.brand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SerialHeaderRecyclerView extends RecyclerView {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    // Default-argument constructor: mask bit 2 defaults attributeSet, bit 4 defaults defStyle
    public SerialHeaderRecyclerView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @JvmOverloads
    public SerialHeaderRecyclerView(@NotNull Context context) {
        // Mask 6 has bits 2 and 4 set, so attributeSet defaults to null and defStyle defaults to
        // 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Stops the parent from intercepting a gesture that starts inside this list
    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 4093, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A null event throws here instead of reaching the getAction call or super.
        Intrinsics.checkNotNull(motionEvent);
        // Only on ACTION_DOWN, so the request is made once per gesture. The parent clears it
        // when the gesture ends.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            motionEvent.getX();
            motionEvent.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event, including the down event, still goes through RecyclerView's normal
        // dispatch, and its result is returned unchanged.
        return super.dispatchTouchEvent(motionEvent);
    }

    @JvmOverloads
    public SerialHeaderRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 defaults only defStyle, to 0, and the given attributeSet passes through as is.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public SerialHeaderRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
