/*
 * Gives typed access to the view_push_card layout. The exposed fields are an inner
 * ConstraintLayout, an icon ImageView and three TextViews for action, description and title.
 * Factory methods inflate the layout or bind to an existing view from it. Each method without a
 * component argument first consults the Robust PatchProxy through changeQuickRedirect. When no
 * patched result is supported, it calls a deprecated overload with DataBindingUtil's default
 * component. ViewDataBinding then constructs the concrete subclass for the layout id.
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

public abstract class ViewPushCardBinding extends ViewDataBinding {
    /**
     * Patch hook checked by each proxy call here. A supported result replaces the method's normal
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clPushCardRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * The first view field is not the layout root. The concrete subclass passes in a child
     * ConstraintLayout and keeps the root separately.
     */
    public ViewPushCardBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clPushCardRoot, ImageView ivIcon, TextView tvAction, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.clPushCardRoot = clPushCardRoot;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must come from view_push_card, since ViewDataBinding.bind resolves the binding by
     * that layout id.
     */
    public static ViewPushCardBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2413, new Class[]{View.class}, ViewPushCardBinding.class);
        return proxy.isSupported ? (ViewPushCardBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPushCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Unpatched, this inflates with no parent through the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 2412, new Class[]{LayoutInflater.class}, ViewPushCardBinding.class);
        return proxy.isSupported ? (ViewPushCardBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPushCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPushCardBinding) ViewDataBinding.bind(component, view, R.layout.view_push_card);
    }

    @NonNull
    public static ViewPushCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The Byte of 1 or 0 carries attachToParent through the proxy's Object array, matched by
        // Boolean.TYPE in the signature array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2411, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewPushCardBinding.class);
        return proxy.isSupported ? (ViewPushCardBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPushCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The root is returned unattached because the parent is null and attachToParent is false.
        return (ViewPushCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_push_card, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewPushCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ViewPushCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_push_card, viewGroup, attachToParent, component);
    }
}
