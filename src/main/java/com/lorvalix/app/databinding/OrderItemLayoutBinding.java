/*
 * Exposes the views of the order_item_layout layout together with a bindable OrderItemViewModel,
 * and offers static factories that inflate the layout or bind an existing view. Each public
 * factory checks PatchProxy with the changeQuickRedirect hook first and returns a supported
 * patched result. Otherwise it adds DataBindingUtil's default component and passes the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers then pass a model to
 * setViewModel, whose implementation in OrderItemLayoutBindingImpl schedules the rebind that fills
 * the views.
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

import viewmodel.OrderItemViewModel;

public abstract class OrderItemLayoutBinding extends ViewDataBinding {
    /**
     * Static hook consulted by PatchProxy.proxy in the three public factories before their normal
     * path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the last model given to setViewModel and is null until one is set; getViewModel
     * returns it, and OrderItemLayoutBindingImpl reads it when bindings execute.
     */
    @Bindable
    public OrderItemViewModel mViewModel;
    /**
     * View fields are assigned once in the constructor and declared non-null.
     */
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final TextView carItemLabel;
    @NonNull
    public final TextView carPayPrice;
    @NonNull
    public final TextView carPrice;
    @NonNull
    public final TextView carTitle;

    /**
     * _localFieldCount goes to ViewDataBinding; OrderItemLayoutBindingImpl passes 2, one for each
     * LiveData it observes.
     */
    public OrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView carImage, TextView carItemLabel, TextView carPayPrice, TextView carPrice, TextView carTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.carItemLabel = carItemLabel;
        this.carPayPrice = carPayPrice;
        this.carPrice = carPrice;
        this.carTitle = carTitle;
    }

    @NonNull
    public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 2351,
                new Class[]{LayoutInflater.class}, OrderItemLayoutBinding.class);
        // Without a patch result, this inflates with no parent and without attaching, through the
        // two-argument overload below.
        return (proxy.isSupported)
                ? (OrderItemLayoutBinding) proxy.result
                : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0, while the Class array lists
        // boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2350,
                new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, OrderItemLayoutBinding.class);
        // The fallback adds the default component; a non-null parent supplies the root's layout
        // params even when attachToParent is false.
        return (proxy.isSupported)
                ? (OrderItemLayoutBinding) proxy.result
                : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 2352, new Class[]{View.class},
                OrderItemLayoutBinding.class);
        // The fallback binds through the layout id, so the view should be the root of an
        // order_item_layout layout.
        return (proxy.isSupported)
                ? (OrderItemLayoutBinding) proxy.result
                : bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link
     * #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parent-aware inflate paths end here, passing root and attachToRoot through
        // unchanged.
        return ViewDataBinding.<OrderItemLayoutBinding>inflateInternal(inflater, R.layout.order_item_layout, root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // This behaves like the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<OrderItemLayoutBinding>inflateInternal(inflater, R.layout.order_item_layout, null, false, component);
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static OrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // This calls ViewDataBinding's static bind with component, view and layout id, then casts
        // the result.
        return (OrderItemLayoutBinding) bind(component, view, R.layout.order_item_layout);
    }

    @Nullable
    public OrderItemViewModel getViewModel() {
        // Returns the field directly, so the result is null until a model has been set.
        return mViewModel;
    }

    /**
     * OrderItemLayoutBindingImpl stores the model in mViewModel, sets dirty bit 0x4, notifies the
     * property change and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);
}
