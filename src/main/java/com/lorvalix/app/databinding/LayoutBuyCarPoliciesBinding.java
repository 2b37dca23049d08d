/*
 * Declares the binding type for the layout_buy_car_policies layout, which exposes two column
 * LinearLayouts and the main LinearLayout, all set once in the constructor. The static factories
 * either inflate the layout or bind an existing view. Each overload without a binding component
 * first offers its call to the patch hook and returns the hook's result if the hook claims it.
 * Otherwise it falls back to the deprecated overload with the default component, which calls
 * ViewDataBinding with this layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarPoliciesBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the static factories; when it does not claim a call, the normal path
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout column1;
    @NonNull
    public final LinearLayout column2;
    @NonNull
    public final LinearLayout llMain;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     */
    public LayoutBuyCarPoliciesBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout column1, LinearLayout column2, LinearLayout llMain) {
        super(bindingComponent, view, localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.llMain = llMain;
    }

    @NonNull
    public static LayoutBuyCarPoliciesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The hook gets the argument values, their declared types and the expected return type, so
        // it can stand in for this exact overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1852, new Class[]{LayoutInflater.class}, LayoutBuyCarPoliciesBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarPoliciesBinding) result.result;
        }
        // Two-argument overload: null parent, not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBuyCarPoliciesBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1853, new Class[]{View.class}, LayoutBuyCarPoliciesBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarPoliciesBinding) result.result;
        }
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBuyCarPoliciesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding that ViewDataBinding resolves for this layout id on the given view,
        // cast to this type.
        return (LayoutBuyCarPoliciesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_buy_car_policies);
    }

    @NonNull
    public static LayoutBuyCarPoliciesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the Object array, while the type array
        // keeps the primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1851, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarPoliciesBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarPoliciesBinding) result.result;
        }
        // Delegates with the default component when the hook does not claim the call.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBuyCarPoliciesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params.
        return (LayoutBuyCarPoliciesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_policies, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutBuyCarPoliciesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true and a non-null viewGroup, the inflated root is added to
        // viewGroup as part of inflation.
        return (LayoutBuyCarPoliciesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_policies, viewGroup, attachToParent, bindingComponent);
    }
}
