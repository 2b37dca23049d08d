/*
 * Holds typed references to the seven views of fragment_mine_new and offers the static factories
 * that create or attach such a binding. Each public factory first offers the call to the
 * PatchProxy redirect. When the redirect does not report isSupported, the factory falls back to
 * its deprecated overload and passes DataBindingUtil's default component, and that overload hands
 * the layout id to ViewDataBinding. The view fields are final and are set once, by the constructor
 * that subclasses call after they have located the views.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

public abstract class FragmentMineNewBinding extends ViewDataBinding {
    /**
     * Static redirect that all three non-deprecated factories consult first. While it handles no
     * call, each factory behaves as plain data binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final FrameLayout homeRoot;
    @NonNull
    public final RecyclerView mineRecycler;

    @NonNull
    public final SmartRefreshLayout mineRefresh;

    @NonNull
    public final ImageView mineSetting;
    @NonNull
    public final TextView mineTitle;
    @NonNull
    public final View statusBarLayout;

    /**
     * Passes the component, the root and the local field count up to ViewDataBinding, then stores
     * each view the subclass located. The fields never change afterwards.
     */
    public FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, FrameLayout homeRoot, RecyclerView mineRecycler, SmartRefreshLayout mineRefresh, ImageView mineSetting, TextView mineTitle, View statusBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.homeRoot = homeRoot;
        this.mineRecycler = mineRecycler;
        this.mineRefresh = mineRefresh;
        this.mineSetting = mineSetting;
        this.mineTitle = mineTitle;
        this.statusBarLayout = statusBarLayout;
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean attachToRoot goes into the argument array as a Byte, 1 for true and 0 for
        // false, while the type array still declares a primitive boolean. If the redirect reports
        // isSupported, its result is cast and returned. Otherwise inflation runs with the default
        // component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 1565, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMineNewBinding.class);
        return proxy.isSupported ? (FragmentMineNewBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the inflated root
        // is not added to it.
        return (FragmentMineNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 1566, new Class[]{LayoutInflater.class}, FragmentMineNewBinding.class);
        // When not redirected, this form uses the default component and inflates with no parent.
        return proxy.isSupported ? (FragmentMineNewBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no layout
        // parameters from any parent.
        return (FragmentMineNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_new, (ViewGroup) null, false, component);
    }

    public static FragmentMineNewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 1567, new Class[]{View.class}, FragmentMineNewBinding.class);
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        // The redirect check comes first, as in the inflate factories.
        return proxy.isSupported ? (FragmentMineNewBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build around the existing view.
        return (FragmentMineNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine_new);
    }
}
