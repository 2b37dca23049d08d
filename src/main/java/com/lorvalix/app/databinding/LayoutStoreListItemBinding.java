/*
 * Declares the views of a store-list row, including an included map-item layout exposed as its own
 * binding, plus static helpers that inflate layout_store_list_item or bind an existing view to it.
 * The non-deprecated helpers go through PatchProxy first and otherwise fall back to the default
 * binding component. The deprecated ones pass that component to ViewDataBinding's bind or
 * inflateInternal, which builds the concrete subclass. Each field is final and set once in the
 * constructor, from arguments the subclass supplies in parameter order.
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
 * The subclass declares its own static changeQuickRedirect, which hides this one inside that
 * class.
 */
public abstract class LayoutStoreListItemBinding extends ViewDataBinding {public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final LayoutStoreMapItemBinding subItem;
    @NonNull
    public final TextView tvLocationCity;
    @NonNull
    public final TextView tvStoreListEmptyTip;
    @NonNull
    public final TextView tvStoreListNearTitle;
    @NonNull
    public final View viewBottomDivider;
    /**
     * subItem is a child binding for the included layout, not a plain view. The subclass passes 1
     * for _localFieldCount because it observes that child as local field 0.
     */
    public LayoutStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutStoreMapItemBinding subItem
        , TextView tvLocationCity
        , TextView tvStoreListEmptyTip
        , TextView tvStoreListNearTitle
        , View viewBottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subItem = subItem;
        this.tvLocationCity = tvLocationCity;
        this.tvStoreListEmptyTip = tvStoreListEmptyTip;
        this.tvStoreListNearTitle = tvStoreListNearTitle;
        this.viewBottomDivider = viewBottomDivider;
    }
    
    
    //bind
    public static com.lorvalix.app.databinding.LayoutStoreListItemBinding bind(@NonNull View view) {
        // A patch result is returned unchanged; otherwise binding uses the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2268, new Class[]{View.class}, com.lorvalix.app.databinding.LayoutStoreListItemBinding.class);
        if (result.isSupported) {
            return (com.lorvalix.app.databinding.LayoutStoreListItemBinding) result.result;
        } else {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    public static com.lorvalix.app.databinding.LayoutStoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against layout_store_list_item, which the cast to this type relies on.
        return (com.lorvalix.app.databinding.LayoutStoreListItemBinding)bind(component, view, R.layout.layout_store_list_item);
}
    // inflate
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2267, new Class[]{LayoutInflater.class}, com.lorvalix.app.databinding.LayoutStoreListItemBinding.class);
        if (result.isSupported) {
            return (com.lorvalix.app.databinding.LayoutStoreListItemBinding) result.result;
        } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte of 1 or 0 inside PatchProxy's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 2266, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, com.lorvalix.app.databinding.LayoutStoreListItemBinding.class);
        if (result.isSupported) {
            return (com.lorvalix.app.databinding.LayoutStoreListItemBinding) result.result;
        } else {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the row is added to parent at once; with false, parent only
        // supplies layout params for the root.
        return (com.lorvalix.app.databinding.LayoutStoreListItemBinding)inflateInternal(inflater, R.layout.layout_store_list_item, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static com.lorvalix.app.databinding.LayoutStoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to size the root.
        return (com.lorvalix.app.databinding.LayoutStoreListItemBinding)inflateInternal(inflater, R.layout.layout_store_list_item, null, false, component);
    }
}
