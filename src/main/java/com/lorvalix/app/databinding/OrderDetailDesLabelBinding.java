/*
 * Declares the typed view holder for the order_detail_des_label layout, with two text views and a
 * bindable label view model, plus static factories that either inflate the layout or bind an
 * existing view. Each non-deprecated factory first offers the call to the patch proxy and returns
 * the proxy's result when it reports isSupported. Otherwise the factory falls through to the
 * deprecated overload, passing DataBindingUtil's default component. That overload calls
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass implements
 * setViewModel and all rebinding.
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

public abstract class OrderDetailDesLabelBinding extends ViewDataBinding {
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
     * Static hook handed to every PatchProxy.proxy call in this class; when the proxy answers
     * isSupported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
     * the single observable it tracks.
     */
    public OrderDetailDesLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView rightTv, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rightTv = rightTv;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable OrderLabelItemViewModel viewModel);

    @Nullable
    public OrderLabelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderDetailDesLabelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult;
        // When the proxy handles the call, its result is cast and returned and no layout is
        // inflated here.
        if ((proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 2331, new Class[]{LayoutInflater.class}, OrderDetailDesLabelBinding.class)).isSupported) {
            return (OrderDetailDesLabelBinding)proxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static OrderDetailDesLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult;
        // attachToRoot is boxed as a byte, 1 or 0, for the proxy's argument array, while the
        // declared parameter type stays Boolean.TYPE.
        if ((proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 2330, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OrderDetailDesLabelBinding.class)).isSupported) {
            return (OrderDetailDesLabelBinding)proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static OrderDetailDesLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is neither attached nor
        // given layout params from a container.
        return (OrderDetailDesLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_des_label, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderDetailDesLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root as part
        // of inflation.
        return (OrderDetailDesLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_des_label, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the layout id passed down
     * tells the base class which binding to build.
     */
    public static OrderDetailDesLabelBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 2332, new Class[]{View.class}, OrderDetailDesLabelBinding.class)).isSupported) {
            return (OrderDetailDesLabelBinding)proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static OrderDetailDesLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDetailDesLabelBinding) ViewDataBinding.bind(component, view, R.layout.order_detail_des_label);
    }
}
