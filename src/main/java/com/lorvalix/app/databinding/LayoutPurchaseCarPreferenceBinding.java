/*
 * Binds the purchase car preference layout's views (a RecyclerView, a MyFexBanner and two
 * background views) to public final fields. Each public inflate or bind entry lets PatchProxy
 * answer first and returns the patched result when the proxy reports support. Otherwise the call
 * goes to a deprecated overload that passes R.layout.layout_purchase_car_preference and the
 * default binding component to ViewDataBinding. A subclass supplies the views.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyFexBanner;

public abstract class LayoutPurchaseCarPreferenceBinding extends ViewDataBinding {

    /**
     * Shared by the PatchProxy.proxy calls in this class; the static entry points pass null as the
     * receiver because they run before any instance exists.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView optionRv;

    @NonNull
    public final MyFexBanner preferenceBanner;

    @NonNull
    public final View vBgBottom;

    @NonNull
    public final View vBgTop;

    /**
     * Only assigns the four views; the subclass passes the views from the inflated tree in this
     * order.
     */
    public LayoutPurchaseCarPreferenceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView optionRv, MyFexBanner preferenceBanner, View vBgBottom,
        View vBgTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRv = optionRv;
        this.preferenceBanner = preferenceBanner;
        this.vBgBottom = vBgBottom;
        this.vBgTop = vBgTop;
    }

    public static @NonNull LayoutPurchaseCarPreferenceBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits inflation and is cast to this binding type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null, changeQuickRedirect, true,
            2195,
            new Class[]{LayoutInflater.class}, LayoutPurchaseCarPreferenceBinding.class);
        if (result.isSupported) {
            return (LayoutPurchaseCarPreferenceBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull LayoutPurchaseCarPreferenceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed into the argument array as a Byte, with true as 1 and false as 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true,
            2194,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPurchaseCarPreferenceBinding.class);
        if (result.isSupported) {
            return (LayoutPurchaseCarPreferenceBinding) result.result;
        }
        // Without a patch, the call forwards unchanged apart from adding the default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutPurchaseCarPreferenceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot true the tree joins root,
        // otherwise root only lends layout parameters.
        return ViewDataBinding.<LayoutPurchaseCarPreferenceBinding>inflateInternal(inflater, R.layout.layout_purchase_car_preference, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull LayoutPurchaseCarPreferenceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<LayoutPurchaseCarPreferenceBinding>inflateInternal(inflater, R.layout.layout_purchase_car_preference, null, false, component);
    }

    public static @NonNull LayoutPurchaseCarPreferenceBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},
            null, changeQuickRedirect, true,
            2196,
            new Class[]{View.class}, LayoutPurchaseCarPreferenceBinding.class);
        if (result.isSupported) {
            return (LayoutPurchaseCarPreferenceBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutPurchaseCarPreferenceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view rather than inflating; the cast expects a view built from
        // layout_purchase_car_preference.
        return (LayoutPurchaseCarPreferenceBinding)bind(component, view, R.layout.layout_purchase_car_preference);
    }
}
