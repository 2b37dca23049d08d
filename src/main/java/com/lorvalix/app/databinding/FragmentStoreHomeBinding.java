/*
 * Declares the typed view handle for the store home layout, holding its included toolbar binding,
 * a FrameLayout container and a bindable StoreHomeViewModel slot. The bind and inflate entry
 * points consult PatchProxy first. Otherwise they fall back to the deprecated overloads with
 * DataBindingUtil's default component, which pass fragment_store_home to ViewDataBinding and cast
 * the result to this type. The view model is read through getViewModel and written through the
 * abstract setViewModel, which a concrete subclass implements.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.store.StoreHomeViewModel;

public abstract class FragmentStoreHomeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A nested binding for the included toolbar layout, not a plain view.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final FrameLayout storeHomeContainer;

    /**
     * Readers should use getViewModel; writes belong in setViewModel so the subclass can react to
     * them.
     */
    @Bindable
    public StoreHomeViewModel mViewModel;

    /**
     * obj, view and i pass unchanged to ViewDataBinding, where i is the number of observed local
     * fields.
     */
    public FragmentStoreHomeBinding(Object obj, View view, int i, LayoutToolbarBinding layoutToolbarBinding, FrameLayout frameLayout) {
        super(obj, view, i);
        this.includeToolbar = layoutToolbarBinding;
        this.storeHomeContainer = frameLayout;
    }

    public static FragmentStoreHomeBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1685, new Class[]{View.class}, FragmentStoreHomeBinding.class);
        // Falls back to the default component only when the patch hook leaves the call
        // unsupported.
        return proxy.isSupported ? (FragmentStoreHomeBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreHomeBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view's binding was built from fragment_store_home.
        return (FragmentStoreHomeBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_store_home);
    }

    @NonNull
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1684, new Class[]{LayoutInflater.class}, FragmentStoreHomeBinding.class);
        return proxy.isSupported ? (FragmentStoreHomeBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are ignored
        // until the caller adds it to a container.
        return (FragmentStoreHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_store_home, null, false, obj);
    }

    @NonNull
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag is boxed as a Byte 1 or 0 for the hook, and passed on unchanged
        // otherwise.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1683, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentStoreHomeBinding.class);
        return proxy.isSupported ? (FragmentStoreHomeBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentStoreHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_store_home, viewGroup, z, obj);
    }

    @Nullable
    public StoreHomeViewModel getViewModel() {
        // Returns null until a view model has been set.
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable StoreHomeViewModel storeHomeViewModel);
}
