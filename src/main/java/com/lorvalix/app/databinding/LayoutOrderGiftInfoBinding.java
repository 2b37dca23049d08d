/*
 * Declares a data-binding class for the layout_order_gift_info layout. It exposes the layout's
 * address group, four images, a list, seven text views and a centre view as final fields. The
 * static inflate and bind overloads create or attach an instance. The non-deprecated overloads
 * first offer the call to PatchProxy, then forward to the deprecated overloads with
 * DataBindingUtil's default component. Those reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutOrderGiftInfoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Group gAddress;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivPs;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTag;

    @NonNull
    public final TextView tvDeliveryTag;

    @NonNull
    public final TextView tvDesTitle;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vCenter;

    /**
     * The first three arguments go to ViewDataBinding as the binding component, root view and
     * count of watched observables. The rest are stored purely by position, in the order
     * LayoutOrderGiftInfoBindingImpl casts them from its bindings array.
     */
    public LayoutOrderGiftInfoBinding(Object localFieldId, View localVarName, int localFieldId2, Group localVariable, ImageView root, ImageView viewRoot, ImageView imgView, ImageView group, RecyclerView parentBinding, TextView constraintlayout, TextView textView, TextView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        super(localFieldId, localVarName, localFieldId2);
        this.gAddress = localVariable;
        this.ivArrow = root;
        this.ivBgTop = viewRoot;
        this.ivLocation = imgView;
        this.ivPs = group;
        this.rvList = parentBinding;
        this.tvAddress = constraintlayout;
        this.tvAddressTag = textView;
        this.tvDeliveryTag = imageView;
        this.tvDesTitle = textView2;
        this.tvReceiver = textView3;
        this.tvTip = textView4;
        this.tvTitle = textView5;
        this.vCenter = view;
    }

    /**
     * Inflates the layout into parent, attaching it only when the flag is true, using the given
     * component; the three-argument overload reaches this with the default component.
     */
    @Deprecated
    @NonNull
    public static LayoutOrderGiftInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean localVariable, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_order_gift_info, parent, localVariable, component);
    }

    /**
     * Inflates with no parent and no attachment by way of the two-argument overload.
     */
    @NonNull
    public static LayoutOrderGiftInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect changeQuickRedirect = LayoutOrderGiftInfoBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 2167, new Class[]{LayoutInflater.class}, LayoutOrderGiftInfoBinding.class);
        if(result.isSupported) {
            return (LayoutOrderGiftInfoBinding)result.result;
        }
        return LayoutOrderGiftInfoBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderGiftInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // itself.
        return (LayoutOrderGiftInfoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_order_gift_info, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    @Deprecated
    public static LayoutOrderGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderGiftInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_order_gift_info);
    }

    /**
     * Same patch check as the inflate overloads, then binds with the default component.
     */
    public static LayoutOrderGiftInfoBinding bind(@NonNull View view) {
        ChangeQuickRedirect changeQuickRedirect = LayoutOrderGiftInfoBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2168, new Class[]{View.class}, LayoutOrderGiftInfoBinding.class);
        if(result.isSupported) {
            return (LayoutOrderGiftInfoBinding)result.result;
        }
        return LayoutOrderGiftInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderGiftInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        ChangeQuickRedirect changeQuickRedirect = LayoutOrderGiftInfoBinding.changeQuickRedirect;
        // The boolean travels in the proxy argument array as a Byte of 1 or 0, and its type entry
        // is Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2166, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutOrderGiftInfoBinding.class);
        if(result.isSupported) {
            return (LayoutOrderGiftInfoBinding)result.result;
        }
        return LayoutOrderGiftInfoBinding.inflate(layoutInflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
