/*
 * Declares the typed binding for the salesman list layout. It exposes the included toolbar binding
 * and the RecyclerView as fields, and holds the SalesmanListViewModel that the concrete subclass
 * pushes into views. Each non-deprecated static inflate or bind method first asks PatchProxy for a
 * replacement result. Otherwise it forwards to the matching deprecated overload with
 * DataBindingUtil's default component. Those overloads inflate or bind
 * R.layout.fragment_salesman_list through ViewDataBinding and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.salesman.SalesmanListViewModel;

public abstract class FragmentSalesmanListBinding extends ViewDataBinding {
    /**
     * Every static method in this class passes this to PatchProxy.proxy; when the returned result
     * reports isSupported, that result is used instead of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView rvSalesmanListContent;
    @Bindable
    public SalesmanListViewModel mViewModel;

    public FragmentSalesmanListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding includeToolbar
            , RecyclerView rvSalesmanListContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.rvSalesmanListContent = rvSalesmanListContent;
    }

    /**
     * Implementations store the model and schedule a rebind; the toolbar's view model is read from
     * it on the next binding pass.
     */
    public abstract void setViewModel(@Nullable SalesmanListViewModel viewModel);

    @Nullable
    public SalesmanListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSalesmanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the argument array,
        // while the Class array keeps boolean.class to match this method's signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)}, null,changeQuickRedirect,true, 1647,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentSalesmanListBinding.class);
        if (result.isSupported) {
            return (FragmentSalesmanListBinding)result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static FragmentSalesmanListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true, 1648,new Class[]{LayoutInflater.class}, FragmentSalesmanListBinding.class);
        if (result.isSupported) {
            return (FragmentSalesmanListBinding)result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    public static FragmentSalesmanListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,changeQuickRedirect,true, 1649,new Class[]{View.class}, FragmentSalesmanListBinding.class);
        if (result.isSupported) {
            return (FragmentSalesmanListBinding)result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentSalesmanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_salesman_list under root, attaching only when attachToRoot is
        // true, and casts the binding ViewDataBinding returns to this type.
        return (FragmentSalesmanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salesman_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSalesmanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attachment, so the root's
        // layout params are not resolved against a parent.
        return (FragmentSalesmanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salesman_list, null, false, component);
    }

    @Deprecated
    public static FragmentSalesmanListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentSalesmanListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_salesman_list);
    }
}
