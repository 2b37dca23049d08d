/*
 * Gives typed access to the view_live_chat layout: a LinearLayout root and a RecyclerView for
 * messages, both fixed at construction. The factory methods mirror each other. Those without a
 * component argument try the Robust patch hook and otherwise use DataBindingUtil's default
 * component. The deprecated component overloads hand the layout id to ViewDataBinding, which
 * creates the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ViewLiveChatBinding extends ViewDataBinding {
    /**
     * Shared by all PatchProxy calls below. A supported proxy result short-circuits the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final RecyclerView rvMessage;

    /**
     * The subclass supplies both views already cast from its mapped array.
     */
    public ViewLiveChatBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout clRoot, RecyclerView rvMessage) {
        super(bindingComponent, view, localFieldCount);
        this.clRoot = clRoot;
        this.rvMessage = rvMessage;
    }

    /**
     * Works only on a view inflated from view_live_chat, because the lookup is keyed by that
     * layout id.
     */
    public static ViewLiveChatBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2409, new Class[]{View.class}, ViewLiveChatBinding.class);
        return proxy.isSupported ? (ViewLiveChatBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 2408, new Class[]{LayoutInflater.class}, ViewLiveChatBinding.class);
        return proxy.isSupported ? (ViewLiveChatBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLiveChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLiveChatBinding) ViewDataBinding.bind(component, view, R.layout.view_live_chat);
    }

    @NonNull
    public static ViewLiveChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is packed as a Byte of 1 or 0 for the proxy's argument array. The
        // unpatched path passes it on unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2407, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewLiveChatBinding.class);
        return proxy.isSupported ? (ViewLiveChatBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLiveChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view is returned free-standing.
        return (ViewLiveChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_live_chat, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewLiveChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ViewLiveChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_live_chat, viewGroup, attachToParent, component);
    }
}
