/*
 * Inflates or binds the layout_compare_param layout and returns it as a LayoutCompareParamBinding,
 * which exposes no child views of its own, so callers reach the hierarchy only through the base
 * class root. Each public non-deprecated overload first offers the call to PatchProxy, and a patch
 * held in changeQuickRedirect can return its own result. Otherwise the call falls through to a
 * deprecated overload with DataBindingUtil's default component. Those deprecated overloads do the
 * actual work through ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.layout_compare_param.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCompareParamBinding extends ViewDataBinding {
    /**
     * Left at its default null here; every proxied method hands it to PatchProxy, which uses it to
     * decide whether a replacement body handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Passes the component, root view and count of observed local fields straight to
     * ViewDataBinding; the Impl subclass supplies 0 for that count.
     */
    public LayoutCompareParamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    @NonNull
    public static LayoutCompareParamBinding inflate(@NonNull LayoutInflater inflater) {
        // Static method, so null is the receiver and true the static flag; arguments and their
        // declared types are passed so the proxy can match this exact overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2016, new Class[]{LayoutInflater.class}, LayoutCompareParamBinding.class);
        // When a patch claims the call its result is returned unchanged and the default inflation
        // below never runs.
        if (proxy.isSupported) {
            return (LayoutCompareParamBinding) proxy.result;
        }
        // No parent is given, so the view is inflated detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static LayoutCompareParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 while its declared type stays Boolean.TYPE,
        // keeping the primitive boolean signature visible to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2015, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCompareParamBinding.class);
        if (proxy.isSupported) {
            return (LayoutCompareParamBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }







    @Deprecated
    @NonNull
    public static LayoutCompareParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Not proxied; the component is passed on unchecked and may be null.
        return ViewDataBinding.<LayoutCompareParamBinding>inflateInternal(inflater, R.layout.layout_compare_param, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCompareParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<LayoutCompareParamBinding>inflateInternal(inflater, R.layout.layout_compare_param, null, false, component);
    }





    /**
     * Wraps a view that was already inflated from layout_compare_param, after giving a patch the
     * same chance to intercept as the inflate overloads.
     */
    public static LayoutCompareParamBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2017, new Class[]{View.class}, LayoutCompareParamBinding.class);
        if (proxy.isSupported) {
            return (LayoutCompareParamBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompareParamBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id; the cast assumes the view really
        // came from layout_compare_param.
        return (LayoutCompareParamBinding) bind(component, view, R.layout.layout_compare_param);
    }
}
