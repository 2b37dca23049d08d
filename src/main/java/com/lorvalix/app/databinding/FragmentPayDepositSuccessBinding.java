/*
 * Declares the binding for the pay-deposit-success layout: two included layouts, two text views,
 * the bindable PaySuccessViewModel, and static factories that inflate the layout or bind a view
 * that already exists. Subclasses supply setVm. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated ones, after a PatchProxy check whose
 * supported result is returned in place of the normal path.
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
import com.lorvalix.app.ui.mine.order.success.PaySuccessViewModel;

public abstract class FragmentPayDepositSuccessBinding extends ViewDataBinding {
    /**
     * Redirect handed to each PatchProxy.proxy call in the static factories below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final AddressItemLayoutBinding orderDetailAddress;
    @NonNull
    public final TextView payDepositSuccessGoAppoint;
    @NonNull
    public final TextView payDepositSuccessGoOrder;
    /**
     * Written by the subclass's setVm; getVm only reads it, so it stays null until a view model is
     * set.
     */
    @Bindable
    public PaySuccessViewModel mVm;
    /**
     * _localFieldCount is how many observable slots the subclass tracks; the views and include
     * bindings arrive already located by the subclass.
     */
    public FragmentPayDepositSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding includeToolbar
        , AddressItemLayoutBinding orderDetailAddress
        , TextView payDepositSuccessGoAppoint
        , TextView payDepositSuccessGoOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.orderDetailAddress = orderDetailAddress;
        this.payDepositSuccessGoAppoint = payDepositSuccessGoAppoint;
        this.payDepositSuccessGoOrder = payDepositSuccessGoOrder;
    }
    public abstract void setVm(@Nullable PaySuccessViewModel Vm);

    @Nullable
    public PaySuccessViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPayDepositSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, (byte) (attachToRoot ? 1 : 0)}, null, changeQuickRedirect, true, 1617, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPayDepositSuccessBinding.class);
        if (proxyResult.isSupported ) {
            return (FragmentPayDepositSuccessBinding) proxyResult.result;
        }
        // Delegates with the default binding component, so every inflate path ends in
        // inflateInternal with the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayDepositSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1618, new Class[]{LayoutInflater.class}, FragmentPayDepositSuccessBinding.class);
        if (proxyResult.isSupported ) {
            return (FragmentPayDepositSuccessBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPayDepositSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_pay_deposit_success, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentPayDepositSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_pay_deposit_success, root, attachToRoot, bindingComponent);
    }
    public static FragmentPayDepositSuccessBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1619, new Class[]{View.class}, FragmentPayDepositSuccessBinding.class);
        if (proxyResult.isSupported ) {
            return (FragmentPayDepositSuccessBinding) proxyResult.result;
        }
        // Binds a view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayDepositSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_pay_deposit_success; the generic result is cast to this
        // type.
        return (FragmentPayDepositSuccessBinding)bind(bindingComponent, view, com.lorvalix.app.R.layout.fragment_pay_deposit_success);
    }
}
