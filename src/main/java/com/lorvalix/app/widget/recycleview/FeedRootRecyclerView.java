/*
 * A RecyclerView that keeps a running vertical scroll total and hands it to an optional Kotlin
 * callback after each scroll, and that ignores children's requests to block its touch
 * interception. The offset starts at 0 and grows by each dy, whether or not a callback is set.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FeedRootRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    private int mOffestY;

    @Nullable
    private Function1<? super Integer, Unit> onScrollListener;

    @JvmOverloads
    public FeedRootRecyclerView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public FeedRootRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @Nullable
    public final Function1<Integer, Unit> getOnScrollListener() {
        return (Function1<Integer, Unit>) this.onScrollListener;
    }

    @JvmOverloads
    public FeedRootRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public final void setOnScrollListener(@Nullable Function1<? super Integer, Unit> function1) {
        this.onScrollListener = function1;
    }

    /**
     * Empty body: children cannot stop this view from intercepting, and their requests are not
     * passed on to its parent either.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onScrolled(int dx, int dy) {
        Object[] args = {new Integer(dx), new Integer(dy)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        if (PatchProxy.proxy(args, this, redirect, false, 13150, new Class[]{intType, intType}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrolled(dx, dy);
        // The total is kept even without a callback, so one set later receives the full offset;
        // for example, a dy of 30 then -10 delivers 30, then 20.
        int offsetY = this.mOffestY + dy;
        this.mOffestY = offsetY;
        Function1<? super Integer, Unit> function1 = this.onScrollListener;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(offsetY));
        }
    }

    /**
     * Default-argument constructor: mask bit 2 substitutes a null attribute set and bit 4 a
     * defStyle of 0, so mask 6 from the one-argument constructor defaults both.
     */
    public FeedRootRecyclerView(Context context, AttributeSet attributeSet, int defStyle, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
}
