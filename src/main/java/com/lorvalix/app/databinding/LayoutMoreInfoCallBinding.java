/*
 * Gives typed access to the five views of layout_more_info_call and builds that binding either by
 * inflating the layout or by wrapping a view that is already inflated. Each public factory first
 * asks the Robust PatchProxy whether an installed patch handles the call. If no patch does, the
 * factory falls through to the deprecated overload that takes a binding component, passing
 * DataBindingUtil's default component. That overload then calls the ViewDataBinding bind or
 * inflateInternal helper with R.layout.layout_more_info_call. A concrete subclass supplies the
 * view references through the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

/**
 * Abstract, so every factory casts the helper's result to this type and relies on the layout
 * resolving to a subclass of it.
 */
public abstract class LayoutMoreInfoCallBinding extends ViewDataBinding {
    // Robust hot-patch hook; when set, patched code may replace the proxied methods
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvTitleSub;
    /**
     * Only stores the references a subclass passes in; _localFieldCount goes straight to
     * ViewDataBinding for tracking observable fields.
     */
    public LayoutMoreInfoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMain, ImageView ivLeft, ImageView ivTitle, TextView tvGo, TextView tvTitleSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivLeft = ivLeft;
        this.ivTitle = ivTitle;
        this.tvGo = tvGo;
        this.tvTitleSub = tvTitleSub;
    }

    public static LayoutMoreInfoCallBinding bind(@NonNull View view) {
        // The arguments are packed with a null receiver because the method is static, the shared
        // hook, true for static, a number distinct from every other proxied method here, and the
        // parameter types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2152,
            new Class[]{View.class}, LayoutMoreInfoCallBinding.class);
        // Only when a matching patch is installed does isSupported hold, and then the patch's
        // result replaces the whole body.
        if (result.isSupported) {
            return (LayoutMoreInfoCallBinding) result.result;
        }
        // The default component may be null when none has been set, and the deprecated overload
        // accepts null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMoreInfoCallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of layout_more_info_call, or the binding returned will not be
        // this type and the cast fails.
        return (LayoutMoreInfoCallBinding)bind(component, view, R.layout.layout_more_info_call);
    }
    @NonNull
    public static LayoutMoreInfoCallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2151,
            new Class[]{LayoutInflater.class}, LayoutMoreInfoCallBinding.class);
        if (result.isSupported) {
            return (LayoutMoreInfoCallBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMoreInfoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, while the type array still lists boolean.class
        // so the signature matches the declared one.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 2150,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMoreInfoCallBinding.class);
        if (result.isSupported) {
            return (LayoutMoreInfoCallBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMoreInfoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return (LayoutMoreInfoCallBinding)inflateInternal(inflater, R.layout.layout_more_info_call, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMoreInfoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false leaves the new view detached and without parent layout params.
        return (LayoutMoreInfoCallBinding)inflateInternal(inflater, R.layout.layout_more_info_call, null, false, component);
    }
}
