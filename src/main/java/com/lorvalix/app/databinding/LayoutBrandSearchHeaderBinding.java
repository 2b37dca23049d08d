/*
 * Gives typed access to the single TextView of the layout_brand_search_header layout, either by
 * inflating that layout or by binding a view already built from it. Each non-deprecated entry
 * point asks PatchProxy whether the changeQuickRedirect hook takes the call. When the hook does
 * not, the entry point delegates to a deprecated overload, passing DataBindingUtil's default
 * component. Those deprecated overloads are where the layout resource id is named and where
 * ViewDataBinding builds or binds the views.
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

public abstract class LayoutBrandSearchHeaderBinding extends ViewDataBinding {
    /**
     * Class-wide hook consulted by the three proxied entry points before they run their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView brandHeaderSearch;

    /**
     * Keeps the search header text view exactly as the subclass found it; the field is final and
     * cannot be reassigned.
     */
    public LayoutBrandSearchHeaderBinding(Object component, View view, int localFieldCount, TextView brandHeaderSearch) {
        super(component, view, localFieldCount);
        this.brandHeaderSearch = brandHeaderSearch;
    }

    public static LayoutBrandSearchHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1833, new Class[]{View.class}, LayoutBrandSearchHeaderBinding.class);
        // A supported proxy result is returned as the binding. Otherwise binding falls back to the
        // two-argument overload with the global default component.
        return proxy.isSupported ? (LayoutBrandSearchHeaderBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBrandSearchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent travels inside the argument array as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1831, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBrandSearchHeaderBinding.class);
        return proxy.isSupported ? (LayoutBrandSearchHeaderBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBrandSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects ViewDataBinding to return the binding for layout_brand_search_header,
        // which is the id named here.
        return (LayoutBrandSearchHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_brand_search_header);
    }

    @Deprecated
    @NonNull
    public static LayoutBrandSearchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent and attach flag go straight to the inflater, so a true flag adds the root to
        // viewGroup.
        return (LayoutBrandSearchHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_brand_search_header, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutBrandSearchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1832, new Class[]{LayoutInflater.class}, LayoutBrandSearchHeaderBinding.class);
        // With no parent given, this form goes to the overload that inflates detached.
        return proxy.isSupported ? (LayoutBrandSearchHeaderBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBrandSearchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with false leaves the root unattached, and no parent layout parameters are
        // applied to it.
        return (LayoutBrandSearchHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_brand_search_header, (ViewGroup) null, false, component);
    }
}
