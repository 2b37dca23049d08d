/*
 * Declares the binding for price_item_binding_layout: two TextViews, a plain View, and a PriceBean
 * variable. Its static methods either bind an existing root view or inflate the layout. Each
 * overload that takes no component first asks PatchProxy whether a patch handles the call, and
 * returns that result if so. Otherwise it adds DataBindingUtil's default component and calls the
 * deprecated overload that takes the component as Object. That overload asks ViewDataBinding to
 * build the binding for this layout id and casts the result. The subclass supplies setVm.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import pricing.PriceBean;

public abstract class PriceItemBindingLayoutBinding extends ViewDataBinding {
/**
 * Patch lookup key for the static bind and inflate overloads. A supported proxy result replaces
 * the normal path of the method that asked.
 */
public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final View priceLine;
    @NonNull
    public final android.widget.TextView priceTxt;
    /**
     * Holds the bean last passed to setVm; it stays null until then. getVm reads it directly, with
     * no locking.
     */
    @Bindable
    public PriceBean mVm;
    /**
     * The subclass passes the views in after it finds them in the inflated tree. _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    public PriceItemBindingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView priceLabel, View priceLine, android.widget.TextView priceTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.priceLine = priceLine;
        this.priceTxt = priceTxt;
    }
    public static PriceItemBindingLayoutBinding bind(@NonNull View root) {
        // The target is null because the method is static. The root view is boxed into the
        // argument array with a matching one-entry type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root},null,changeQuickRedirect,true,2364,new Class[]{View.class}, PriceItemBindingLayoutBinding.class);
        if (proxyResult.isSupported){
            return (PriceItemBindingLayoutBinding)proxyResult.result;
        }
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static PriceItemBindingLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id, then casts the returned binding
        // to this type.
        return (PriceItemBindingLayoutBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.price_item_binding_layout);
    }
    @NonNull
    public static PriceItemBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 in the argument array, while the type
        // array lists Boolean.TYPE for that position.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},null,changeQuickRedirect,true,2362,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, PriceItemBindingLayoutBinding.class);
        if (proxyResult.isSupported){
            return (PriceItemBindingLayoutBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static PriceItemBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater adds the inflated view to root only when root is non-null and
        // attachToRoot is true. Otherwise root, if given, only supplies layout parameters.
        return (PriceItemBindingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.price_item_binding_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PriceItemBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,2363,new Class[]{LayoutInflater.class}, PriceItemBindingLayoutBinding.class);
        if (proxyResult.isSupported){
            return (PriceItemBindingLayoutBinding)proxyResult.result;
        }
        // Takes no parent, so the overload it calls inflates with a null root and attachToRoot
        // false. The caller must add the returned binding's root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static PriceItemBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflated root view gets no layout parameters from a container.
        return (PriceItemBindingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.price_item_binding_layout, null, false, bindingComponent);
    }

    @Nullable
    public PriceBean getVm() {
        return mVm;
    }
    /**
     * Implementations decide how a new bean reaches mVm; setVariable routes the vm variable id
     * here.
     */
    public abstract void setVm(@Nullable PriceBean Vm);
}
