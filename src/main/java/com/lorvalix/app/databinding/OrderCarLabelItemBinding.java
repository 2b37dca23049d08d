/*
 * Declares the typed base for the order_car_label_item layout. It holds two TextViews and a view
 * model field, and offers static inflate and bind entry points. The short forms first go through
 * PatchProxy. Otherwise they forward to the component overloads with DataBindingUtil's default
 * component, and those overloads hand the layout id to ViewDataBinding to build the binding.
 * Setting the view model is left abstract, so the subclass decides how a new model leads to a
 * rebind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class OrderCarLabelItemBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass's setViewModel writes this field and getViewModel reads it. It stays null until
     * a model is set.
     */
    @Bindable
    public OrderLabelItemViewModel mViewModel;
    public OrderCarLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rightLabel, TextView tvTitle) {
        // _localFieldCount is the number of observable slots the subclass registers; the shown
        // subclass passes 1.
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.rightLabel = rightLabel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrderCarLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2323, new Class[]{LayoutInflater.class}, OrderCarLabelItemBinding.class);
        return proxy.isSupported ? (OrderCarLabelItemBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderCarLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean reaches the hook as a Byte, 1 or 0, alongside Boolean.TYPE, which names its
        // declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2322, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OrderCarLabelItemBinding.class);
        return proxy.isSupported ? (OrderCarLabelItemBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderCarLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root and attached only when attachToRoot is true; the
        // binding built for that layout id is returned.
        return (OrderCarLabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_car_label_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderCarLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached, which is the
        // path the one-argument inflate relies on.
        return (OrderCarLabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_car_label_item, null, false, component);
    }

    public static OrderCarLabelItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2324, new Class[]{View.class}, OrderCarLabelItemBinding.class);
        // This wraps an existing view instead of inflating one, and uses the default component
        // unless the hook handles the call.
        return proxy.isSupported ? (OrderCarLabelItemBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCarLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderCarLabelItemBinding) ViewDataBinding.bind(component, view, R.layout.order_car_label_item);
    }

    @Nullable
    public OrderLabelItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OrderLabelItemViewModel orderLabelItemViewModel);
}
