/*
 * Declares the typed view holder for the order_detail_item layout: eight views (three text views,
 * two image views and three plain views) plus a bindable label view model. Static factories either
 * inflate the layout or bind an existing view. The three non-deprecated factories first offer the
 * call to the patch proxy and return its result when it reports isSupported. Otherwise they fall
 * through to the deprecated overloads with DataBindingUtil's default component, which pass this
 * layout id to ViewDataBinding. The concrete subclass implements setViewModel and all rebinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import app.order.OrderLabelItemViewModel;

public abstract class OrderDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView centerTxt;
    @NonNull
    public final View centerTxtV;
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
     * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
     * stays null until a model is set.
     */
    @Bindable
    public OrderLabelItemViewModel mViewModel;
    /**
     * Static hook passed to every proxy call here; when the proxy reports isSupported, its result
     * stands in for the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The subclass pulls these arguments from its bindings array in an order unlike the field
     * order; each must land on the field of the same name, or the views get crossed.
     */
    public OrderDetailItemBinding(Object bindingComponent, View root, int localFieldCount, TextView centerTxt, View centerTxtV, View itemTopLine, ImageView ivCenterHint, ImageView ivHint, View leftTxtV, TextView rightTv, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.centerTxt = centerTxt;
        this.centerTxtV = centerTxtV;
        this.itemTopLine = itemTopLine;
        this.ivCenterHint = ivCenterHint;
        this.ivHint = ivHint;
        this.leftTxtV = leftTxtV;
        this.rightTv = rightTv;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable OrderLabelItemViewModel viewModel);

    @Nullable
    public OrderLabelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult;
        // When the proxy handles the call, the cast result is returned and nothing is inflated
        // here.
        if ((proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 2339, new Class[]{LayoutInflater.class}, OrderDetailItemBinding.class)).isSupported) {
            return (OrderDetailItemBinding)proxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult;
        // attachToRoot travels to the proxy boxed as a byte, 1 or 0, while its declared type is
        // Boolean.TYPE.
        if ((proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 2338, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OrderDetailItemBinding.class)).isSupported) {
            return (OrderDetailItemBinding)proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row is neither attached nor given
        // layout params from a container.
        return (OrderDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated row is added to root during
        // inflation.
        return (OrderDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the layout id sent
     * down selects which binding the base class creates.
     */
    public static OrderDetailItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 2340, new Class[]{View.class}, OrderDetailItemBinding.class)).isSupported) {
            return (OrderDetailItemBinding)proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static OrderDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.order_detail_item);
    }
}
