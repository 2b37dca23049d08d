/*
 * Declares the typed view fields for the store-list empty-state layout, plus static helpers that
 * create a binding or attach one to an existing view. The shorter bind and inflate overloads first
 * let PatchProxy answer. Otherwise they fall through to the deprecated overloads with the default
 * binding component. Those call ViewDataBinding's bind or inflateInternal with the
 * layout_store_list_empty resource, which yields the concrete subclass. The constructor only
 * stores the two views after the parent constructor has run.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

/**
 * Abstract because the subclass supplies the dirty-flag handling. The subclass declares its own
 * static changeQuickRedirect, which hides this one inside that class.
 */
public abstract class LayoutStoreListEmptyBinding extends ViewDataBinding {public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final TextView tvStoreListEmptyTip;
    @NonNull
    public final TextView tvStoreListNearTitle;
    /**
     * Receives views the subclass has already found and cast. _localFieldCount is the number of
     * observable fields the subclass tracks, 0 for this layout.
     */
    public LayoutStoreListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvStoreListEmptyTip
        , TextView tvStoreListNearTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStoreListEmptyTip = tvStoreListEmptyTip;
        this.tvStoreListNearTitle = tvStoreListNearTitle;
    }
    
    
    //bind
    public static com.lorvalix.app.databinding.LayoutStoreListEmptyBinding bind(@NonNull View view) {
        // A patch-supplied binding is returned as is; otherwise binding falls back to the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2264, new Class[]{View.class}, com.lorvalix.app.databinding.LayoutStoreListEmptyBinding.class);
        if (result.isSupported) {
            return (com.lorvalix.app.databinding.LayoutStoreListEmptyBinding) result.result;
        } else {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    public static com.lorvalix.app.databinding.LayoutStoreListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's resource id so the binding built matches layout_store_list_empty,
        // which the cast to this type relies on.
        return (com.lorvalix.app.databinding.LayoutStoreListEmptyBinding)bind(component, view, R.layout.layout_store_list_empty);
}
    // inflate
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same patch check as bind. The fallback inflates with no parent and without attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2263, new Class[]{LayoutInflater.class}, com.lorvalix.app.databinding.LayoutStoreListEmptyBinding.class);
        if (result.isSupported) {
            return (com.lorvalix.app.databinding.LayoutStoreListEmptyBinding) result.result;
        } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 for true and 0 for false, because PatchProxy takes
        // its arguments as an Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 2262, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, com.lorvalix.app.databinding.LayoutStoreListEmptyBinding.class);
        if (result.isSupported) {
            return (com.lorvalix.app.databinding.LayoutStoreListEmptyBinding) result.result;
        } else {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return (com.lorvalix.app.databinding.LayoutStoreListEmptyBinding)inflateInternal(inflater, R.layout.layout_store_list_empty, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is neither attached nor sized by a parent's layout
        // params.
        return (com.lorvalix.app.databinding.LayoutStoreListEmptyBinding)inflateInternal(inflater, R.layout.layout_store_list_empty, null, false, component);
    }
}
