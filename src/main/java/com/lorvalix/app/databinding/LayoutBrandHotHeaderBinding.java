/*
 * Gives typed access to the views of the layout_brand_hot_header layout, a RecyclerView and a
 * TextView. It builds that access either by inflating the layout or by binding to a view already
 * inflated from it. The one-argument bind and the three- and one-argument inflate first offer the
 * call to the changeQuickRedirect hook through PatchProxy. When the hook does not take the call,
 * they fall through to the deprecated overloads with the default component, and those overloads
 * call into ViewDataBinding with this layout's resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBrandHotHeaderBinding extends ViewDataBinding {
    /**
     * Static hook shared by every instance and passed to each proxied method below; the proxy
     * result it leads to decides whether that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView brandHeaderRecycler;
    @NonNull
    public final TextView tvLabel;

    /**
     * Called by the concrete subclass with views it has already looked up. The fields are final,
     * so a binding never points at other views after construction; localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public LayoutBrandHotHeaderBinding(Object component, View view, int localFieldCount, RecyclerView brandHeaderRecycler, TextView tvLabel) {
        super(component, view, localFieldCount);
        this.brandHeaderRecycler = brandHeaderRecycler;
        this.tvLabel = tvLabel;
    }

    public static LayoutBrandHotHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1829, new Class[]{View.class}, LayoutBrandHotHeaderBinding.class);
        // If the hook reports the call as supported, its result is cast and returned. Otherwise
        // the view is bound with DataBindingUtil's default component, which is whatever was set
        // globally there.
        return proxy.isSupported ? (LayoutBrandHotHeaderBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBrandHotHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds objects; the class array still names the parameter as a boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1827, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBrandHotHeaderBinding.class);
        return proxy.isSupported ? (LayoutBrandHotHeaderBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBrandHotHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for this view, and the cast
        // expects one for layout_brand_hot_header.
        return (LayoutBrandHotHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_brand_hot_header);
    }

    @Deprecated
    @NonNull
    public static LayoutBrandHotHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (LayoutBrandHotHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_brand_hot_header, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutBrandHotHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1828, new Class[]{LayoutInflater.class}, LayoutBrandHotHeaderBinding.class);
        return proxy.isSupported ? (LayoutBrandHotHeaderBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBrandHotHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and false, the root is not attached, and its layout parameters are
        // not resolved against any parent.
        return (LayoutBrandHotHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_brand_hot_header, (ViewGroup) null, false, component);
    }
}
