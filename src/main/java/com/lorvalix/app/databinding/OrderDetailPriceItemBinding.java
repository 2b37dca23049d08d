/*
 * Holds the views of the order_detail_price_item layout and offers static factories that inflate
 * that layout or attach a binding to a view already inflated from it. Each public factory first
 * asks PatchProxy whether the changeQuickRedirect hook handles the call, and returns that result
 * if so. Otherwise it falls through to a deprecated overload that adds DataBindingUtil's default
 * component and hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The class declares no bindable variables, so callers only read its view fields.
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

public abstract class OrderDetailPriceItemBinding extends ViewDataBinding {
    /**
     * Static hook passed to PatchProxy.proxy in the three public factories; whenever the proxy
     * reports the call as unsupported, the normal inflate or bind path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View fields are assigned once in the constructor and declared non-null;
     * OrderDetailPriceItemBindingImpl supplies them from the array built by mapBindings.
     */
    @NonNull
    public final TextView centerTxt;
    @NonNull
    public final View centerTxtV;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final View itemTopLine;
    @NonNull
    public final ImageView ivCenterHint;
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final View leftTxtV;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks;
     * OrderDetailPriceItemBindingImpl passes 0 because it observes nothing.
     */
    public OrderDetailPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTxt, View centerTxtV, ConstraintLayout clRoot, View itemTopLine, ImageView ivCenterHint, ImageView ivHint, View leftTxtV, TextView rightTv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTxt = centerTxt;
        this.centerTxtV = centerTxtV;
        this.clRoot = clRoot;
        this.itemTopLine = itemTopLine;
        this.ivCenterHint = ivCenterHint;
        this.ivHint = ivHint;
        this.leftTxtV = leftTxtV;
        this.rightTv = rightTv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrderDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a static method, so the proxy gets a null target and true for the static flag,
        // plus arrays that describe the single LayoutInflater parameter and the return type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 2347,
                new Class[]{LayoutInflater.class}, OrderDetailPriceItemBinding.class);
        // Without a patch result, the layout is inflated with no parent and is not attached, so
        // the caller must add the root view to a hierarchy itself.
        return (proxy.isSupported)
                ? (OrderDetailPriceItemBinding) proxy.result
                : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.class for that slot.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2346,
                new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, OrderDetailPriceItemBinding.class);
        // When parent is given, LayoutInflater uses it for the root's layout params even if
        // attachToParent is false; with true, the root is added to parent.
        return (proxy.isSupported)
                ? (OrderDetailPriceItemBinding) proxy.result
                : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailPriceItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 2348, new Class[]{View.class},
                OrderDetailPriceItemBinding.class);
        // The fallback passes the layout id to ViewDataBinding.bind, so the view should be the
        // root of an order_detail_price_item layout.
        return (proxy.isSupported)
                ? (OrderDetailPriceItemBinding) proxy.result
                : bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link
     * #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static OrderDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parent-aware inflate paths end here, with root and attachToRoot passed through
        // unchanged.
        return ViewDataBinding.<OrderDetailPriceItemBinding>inflateInternal(inflater, R.layout.order_detail_price_item, root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static OrderDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // This behaves like the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<OrderDetailPriceItemBinding>inflateInternal(inflater, R.layout.order_detail_price_item, null, false, component);
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static OrderDetailPriceItemBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // This calls ViewDataBinding's static bind with component, view and layout id, then casts
        // the returned binding to this type.
        return (OrderDetailPriceItemBinding) bind(component, view, R.layout.order_detail_price_item);
    }
}
