/*
 * Declares the views of the contract layout: a ViewPagerFixed pager, an included toolbar binding
 * and a page-count text view. It also holds a bindable ContractViewModel whose setter a subclass
 * supplies. Inflate and bind calls first let PatchProxy return a result. Otherwise they fall back
 * to DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_contract_layout. The constructor only stores the
 * views it is given.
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
import com.lorvalix.app.ui.contract.ContractViewModel;
import com.lorvalix.app.widget.ViewPagerFixed;

public abstract class FragmentContractLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ViewPagerFixed contractViewpager;
    /**
     * A binding object, not a view, so toolbar updates go through its own setters and rebinds.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final TextView pdfPageCount;
    @Bindable
    public ContractViewModel mViewModel;

    /**
     * The views arrive in the order listed here, so a subclass must pass them in the same order.
     */
    public FragmentContractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerFixed contractViewpager
        , LayoutToolbarBinding includeToolbar
        , TextView pdfPageCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractViewpager = contractViewpager;
        this.includeToolbar = includeToolbar;
        this.pdfPageCount = pdfPageCount;
    }

    @NonNull
    public static FragmentContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // For a static method the target instance is null; a supported patch's result is returned
        // instead of inflating.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1507, new Class[]{LayoutInflater.class}, FragmentContractLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentContractLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentContractLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1506, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentContractLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentContractLayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContractLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is returned unattached, even when a parent is
        // given.
        return (FragmentContractLayoutBinding)ViewDataBinding.<FragmentContractLayoutBinding>inflateInternal(inflater, R.layout.fragment_contract_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentContractLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so no container supplies layout parameters to the root
        // view.
        return (FragmentContractLayoutBinding)ViewDataBinding.<FragmentContractLayoutBinding>inflateInternal(inflater, R.layout.fragment_contract_layout, null, false, component);
    }

    public static FragmentContractLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1508, new Class[]{View.class}, FragmentContractLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentContractLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentContractLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentContractLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_contract_layout);
    }

    @Nullable
    public ContractViewModel getViewModel() {
        // Null until a subclass setter assigns mViewModel.
        return this.mViewModel;
    }

    /**
     * Left abstract so the layout-specific subclass decides how a new model is marked dirty and
     * rebound.
     */
    public abstract void setViewModel(@Nullable ContractViewModel p0);
}
