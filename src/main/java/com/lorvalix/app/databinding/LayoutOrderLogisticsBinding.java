/*
 * Declares a data-binding class for the layout_order_logistics layout. It exposes an expand arrow,
 * the expand row, a list and the expand label as final fields. The static inflate and bind
 * overloads create or attach an instance. The non-deprecated overloads first offer the call to
 * PatchProxy and, if it is not supported, call a deprecated overload with DataBindingUtil's
 * default component. That overload delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class LayoutOrderLogisticsBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout llExpand;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvExpand;

    /**
     * The first three arguments go to ViewDataBinding (component, root view, observable count).
     * The four views are stored by position, matching the order LayoutOrderLogisticsBindingImpl
     * casts them from its bindings array.
     */
    public LayoutOrderLogisticsBinding(Object localFieldId, View localVarName, int localFieldId2, ImageView root, LinearLayout imgView, RecyclerView viewRoot, TextView imageView) {
        super(localFieldId, localVarName, localFieldId2);
        this.ivExpand = root;
        this.llExpand = imgView;
        this.rvList = viewRoot;
        this.tvExpand = imageView;
    }

    @Deprecated
    @NonNull
    public static LayoutOrderLogisticsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean localVariable, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_order_logistics, parent, localVariable, component);
    }

    /**
     * Forwards to the two-argument overload, which inflates with no parent and no attachment.
     */
    @NonNull
    public static LayoutOrderLogisticsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect changeQuickRedirect = LayoutOrderLogisticsBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 2171, new Class[]{LayoutInflater.class}, LayoutOrderLogisticsBinding.class);
        if(result.isSupported) {
            return (LayoutOrderLogisticsBinding)result.result;
        }
        return LayoutOrderLogisticsBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderLogisticsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return (LayoutOrderLogisticsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_order_logistics, null, false, component);
    }

    @NonNull
    public static LayoutOrderLogisticsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        ChangeQuickRedirect changeQuickRedirect = LayoutOrderLogisticsBinding.changeQuickRedirect;
        // The boolean is carried to the proxy as a Byte of 1 or 0, with Boolean.TYPE as its
        // declared type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2170, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutOrderLogisticsBinding.class);
        if(result.isSupported) {
            return (LayoutOrderLogisticsBinding)result.result;
        }
        return LayoutOrderLogisticsBinding.inflate(layoutInflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderLogisticsBinding)ViewDataBinding.bind(component, view, R.layout.layout_order_logistics);
    }

    /**
     * Same patch check as the inflate overloads, then binds with the default component.
     */
    public static LayoutOrderLogisticsBinding bind(@NonNull View view) {
        ChangeQuickRedirect changeQuickRedirect = LayoutOrderLogisticsBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2172, new Class[]{View.class}, LayoutOrderLogisticsBinding.class);
        if(result.isSupported) {
            return (LayoutOrderLogisticsBinding)result.result;
        }
        return LayoutOrderLogisticsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
