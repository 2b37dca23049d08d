/*
 * Exposes the views of the order_oil_info layout and offers static factories that inflate that
 * layout or bind a view already inflated from it. Each public factory first lets PatchProxy check
 * the changeQuickRedirect hook and returns a supported patched result. Otherwise it adds
 * DataBindingUtil's default component and hands the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. No bindable variables are declared, so the binding serves as a holder
 * of typed view references.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class OrderOilInfoBinding extends ViewDataBinding {
    /**
     * Static hook passed to PatchProxy.proxy in the three public factories; whenever the proxy
     * reports the call as unsupported, the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View fields are assigned once in the constructor and declared non-null, so callers can read
     * them without null checks after inflation.
     */
    @NonNull
    public final ImageView ivAppoint;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvOilLabel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewOrder;
    @NonNull
    public final View vYellow;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
     * tracks; the view references are stored as given.
     */
    public OrderOilInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAppoint, TextView tvDes, TextView tvOilLabel, TextView tvPrice, TextView tvPriceLabel, TextView tvStatus, TextView tvTitle, TextView tvViewOrder, View vYellow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppoint = ivAppoint;
        this.tvDes = tvDes;
        this.tvOilLabel = tvOilLabel;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvViewOrder = tvViewOrder;
        this.vYellow = vYellow;
    }

    @NonNull
    public static OrderOilInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // As a static method, this passes a null target and true for the static flag, along with
        // arrays describing the single LayoutInflater parameter and the return type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 2359, new Class[]{LayoutInflater.class},
                OrderOilInfoBinding.class);
        // Without a patch result, the layout is inflated with no parent and is not attached, so
        // the caller must add the root view to a hierarchy.
        return (proxy.isSupported)
                ? (OrderOilInfoBinding) proxy.result
                : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOilInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2358,
                new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, OrderOilInfoBinding.class);
        // The fallback adds the default component; a non-null parent supplies the root's layout
        // params even when attachToParent is false.
        return (proxy.isSupported)
                ? (OrderOilInfoBinding) proxy.result
                : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OrderOilInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 2360, new Class[]{View.class},
                OrderOilInfoBinding.class);
        // The fallback binds through the layout id, so the view should be the root of an
        // order_oil_info layout.
        return (proxy.isSupported)
                ? (OrderOilInfoBinding) proxy.result
                : bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link
     * #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static OrderOilInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parent-aware inflate paths end here, passing root and attachToRoot through
        // unchanged.
        return ViewDataBinding.<OrderOilInfoBinding>inflateInternal(inflater, R.layout.order_oil_info, root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static OrderOilInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // This behaves like the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<OrderOilInfoBinding>inflateInternal(inflater, R.layout.order_oil_info, null, false, component);
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static OrderOilInfoBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // This calls ViewDataBinding's static bind with component, view and layout id, then casts
        // the returned binding to this type.
        return (OrderOilInfoBinding) bind(component, view, R.layout.order_oil_info);
    }
}
