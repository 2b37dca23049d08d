/*
 * Gives typed access to the three text views of the item_rv_poi_result layout and static factories
 * for its binding. Each public factory without a component argument asks the Robust PatchProxy
 * first and returns a patched result when one is supported. Otherwise it calls the deprecated
 * overload with DataBindingUtil's default component, which hands off to ViewDataBinding to inflate
 * or bind the layout. The layout's root has no field here, so callers reach it through the
 * binding's root view.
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

public abstract class ItemRvPoiResultBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the proxied factories. While it is null, the proxy call is unsupported
     * and the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvPoiAddress;
    @NonNull
    public final TextView tvPoiDistance;
    @NonNull
    public final TextView tvPoiName;

    /**
     * The parameter order is address, distance, name. A subclass must pass its views in that
     * order, whatever their order in the layout.
     */
    public ItemRvPoiResultBinding(Object bindingComponent, View view, int localFieldCount, TextView tvPoiAddress, TextView tvPoiDistance, TextView tvPoiName) {
        super(bindingComponent, view, localFieldCount);
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiDistance = tvPoiDistance;
        this.tvPoiName = tvPoiName;
    }

    @NonNull
    public static ItemRvPoiResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1783, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRvPoiResultBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRvPoiResultBinding) proxyResult.result;
        }
        // The unpatched call inflates via the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvPoiResultBinding bind(@NonNull View view) {
        // Same patch check before binding an existing view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1785, new Class[]{View.class}, ItemRvPoiResultBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRvPoiResultBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvPoiResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_rv_poi_result and returns its binding. The cast depends on
        // the layout being mapped to a subclass of this type.
        return (ItemRvPoiResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_poi_result, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemRvPoiResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1784, new Class[]{LayoutInflater.class}, ItemRvPoiResultBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRvPoiResultBinding) proxyResult.result;
        }
        // Forwards to the parentless two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvPoiResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root is neither attached nor given
        // container-based layout params.
        return (ItemRvPoiResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_poi_result, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemRvPoiResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view already inflated from item_rv_poi_result.
        return (ItemRvPoiResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_poi_result);
    }
}
