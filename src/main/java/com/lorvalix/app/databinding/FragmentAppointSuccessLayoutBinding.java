/*
 * Declares the binding type for the appointment success layout: its RecyclerView, the included
 * toolbar binding and a bindable AppointSuccessViewModel. Callers get an instance through the
 * static bind or inflate helpers. Each helper ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.fragment_appoint_success_layout and casts the result to this type. setViewModel is
 * left to the subclass, which stores the model in mViewModel. The helpers without a component
 * argument first give a PatchProxy redirect the chance to answer, then fall through to the
 * deprecated overloads with DataBindingUtil's default component.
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
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessViewModel;

public abstract class FragmentAppointSuccessLayoutBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView appointSuccessRecycler;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    /**
     * Read by getViewModel. Only the subclass's setViewModel writes it, so it stays null until
     * then.
     */
    @Bindable
    public AppointSuccessViewModel mViewModel;

    public FragmentAppointSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView appointSuccessRecycler
            , LayoutToolbarBinding includeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointSuccessRecycler = appointSuccessRecycler;
        this.includeToolbar = includeToolbar;
    }

    public abstract void setViewModel(@Nullable AppointSuccessViewModel viewModel);

    @Nullable
    public AppointSuccessViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentAppointSuccessLayoutBinding bind(@NonNull View view) {
        // Static helpers pass null as the target and true as the static flag, since there is no
        // instance to redirect on.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1437, new Class[]{View.class}, FragmentAppointSuccessLayoutBinding.class);
        if (result.isSupported) return (FragmentAppointSuccessLayoutBinding) result.result;
        // Falls back to the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppointSuccessLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, looked up by this layout's id, and casts the
        // result to this type.
        return (FragmentAppointSuccessLayoutBinding)bind(bindingComponent, view, R.layout.fragment_appoint_success_layout);
    }

    @NonNull
    public static FragmentAppointSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1436, new Class[]{LayoutInflater.class}, FragmentAppointSuccessLayoutBinding.class);
        if (result.isSupported) return (FragmentAppointSuccessLayoutBinding) result.result;
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppointSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the proxy argument array, while the
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1435, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentAppointSuccessLayoutBinding.class);
        if (result.isSupported) return (FragmentAppointSuccessLayoutBinding) result.result;
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppointSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return (FragmentAppointSuccessLayoutBinding)inflateInternal(inflater, R.layout.fragment_appoint_success_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAppointSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (FragmentAppointSuccessLayoutBinding)inflateInternal(inflater, R.layout.fragment_appoint_success_layout, null, false, bindingComponent);
    }
}
