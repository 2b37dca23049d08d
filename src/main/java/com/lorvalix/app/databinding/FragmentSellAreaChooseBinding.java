/*
 * Declares the typed binding for the sell area selection layout, which has no variables and
 * exposes only its RecyclerView. Instances come from the static inflate and bind methods. The
 * non-deprecated ones ask PatchProxy, with the shared changeQuickRedirect, for a replacement
 * result, and otherwise forward to the deprecated overloads with DataBindingUtil's default
 * component. Those overloads inflate or bind R.layout.fragment_sell_area_choose through
 * ViewDataBinding and cast the result to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentSellAreaChooseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView rvAreaSelect;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because
     * nothing in this layout is observed.
     */
    public FragmentSellAreaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvAreaSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAreaSelect = rvAreaSelect;
    }


    @NonNull
    public static FragmentSellAreaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while the Class array
        // keeps boolean.class to match this signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)}, null,changeQuickRedirect,true, 1657,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentSellAreaChooseBinding.class);
        if (result.isSupported) {
            return (FragmentSellAreaChooseBinding)result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static FragmentSellAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true, 1658,new Class[]{LayoutInflater.class}, FragmentSellAreaChooseBinding.class);
        if (result.isSupported) {
            return (FragmentSellAreaChooseBinding)result.result;
        } else {
            // No parent is given along this path, so the inflated root is neither attached nor
            // given layout params from a parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    public static FragmentSellAreaChooseBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,changeQuickRedirect,true, 1659,new Class[]{View.class}, FragmentSellAreaChooseBinding.class);
        if (result.isSupported) {
            return (FragmentSellAreaChooseBinding)result.result;
        } else {
            // Wraps a view already inflated from this layout rather than inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentSellAreaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true; the cast assumes the
        // layout yields a binding of this type.
        return (FragmentSellAreaChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell_area_choose, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSellAreaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSellAreaChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell_area_choose, null, false, component);
    }

    @Deprecated
    public static FragmentSellAreaChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSellAreaChooseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sell_area_choose);
    }
}
