/*
 * Shows or hides the view that carries this behavior based on the vertical position of a
 * SmartRefreshLayout sibling inside a CoordinatorLayout. layoutDependsOn selects the dependency,
 * and CoordinatorLayout then calls onDependentViewChanged when that dependency changes, which
 * compares its Y with a fixed threshold.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ext.ViewExtKt;

import org.jetbrains.annotations.NotNull;

public final class RecyclerBehavior extends CoordinatorLayout.Behavior<View> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RecyclerBehavior(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置需要监听的child
     * <p>
     * {@linkplain #onDependentViewChanged(CoordinatorLayout, View, View)}
     */
    @Override
    public boolean layoutDependsOn(@NotNull CoordinatorLayout parent, @NotNull View child, @NotNull View dependency) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 12472, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Every other sibling returns false, so only changes of a SmartRefreshLayout reach
        // onDependentViewChanged.
        return dependency instanceof SmartRefreshLayout;
    }

    /**
     * dependency 的 Y 坐标大于 1000 时显示 child，否则隐藏
     */
    @Override
    public boolean onDependentViewChanged(@NotNull CoordinatorLayout parent, @NotNull View child, @NotNull View dependency) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 12473, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Y is in pixels and the test is strict: at 1200 the child is shown, at exactly 1000 it is
        // hidden.
        if (dependency.getY() > 1000) {
            ViewExtKt.show(child);
        } else {
            ViewExtKt.hide(child);
        }
        // The child is reported as changed on every call, even when its visibility stayed the
        // same.
        return true;
    }
}
