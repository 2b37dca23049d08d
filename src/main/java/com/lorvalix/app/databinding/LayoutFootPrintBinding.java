/*
 * Gives typed access to the two views of the layout_foot_print layout, a RecyclerView and a label
 * TextView. Static factories create the binding by inflating the layout or by binding an existing
 * view. Each public factory lets PatchProxy answer first through changeQuickRedirect. If the proxy
 * does not support the call, the factory falls back to a deprecated overload with
 * DataBindingUtil's default component, which calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutFootPrintBinding extends ViewDataBinding {
    /**
     * PatchProxy checks this static hook on every factory call; an unsupported result lets the
     * normal path run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView homeFootPrintRecycler;
    @NonNull
    public final TextView tvLabel;

    /**
     * Stores the recycler and label exactly as given; the int is forwarded untouched to
     * ViewDataBinding.
     */
    public LayoutFootPrintBinding(Object bindingComponent, View view, int i, RecyclerView homeFootPrintRecycler, TextView tvLabel) {
        super(bindingComponent, view, i);
        this.homeFootPrintRecycler = homeFootPrintRecycler;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static LayoutFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the proxy's binding when supported. Otherwise inflates with no parent via the
        // component overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2040, new Class[]{LayoutInflater.class}, LayoutFootPrintBinding.class);
        return proxy.isSupported ? (LayoutFootPrintBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean becomes a Byte of 1 or 0 in the argument array. A true value with a non-null
        // root adds the inflated view to root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2039, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutFootPrintBinding.class);
        return proxy.isSupported ? (LayoutFootPrintBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFootPrintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_foot_print; the cast relies on that layout producing this binding type.
        return (LayoutFootPrintBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_foot_print, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFootPrintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches getRoot()
        // itself.
        return (LayoutFootPrintBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_foot_print, null, false, component);
    }

    public static LayoutFootPrintBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than creating new views, after the PatchProxy
        // check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2041, new Class[]{View.class}, LayoutFootPrintBinding.class);
        return proxy.isSupported ? (LayoutFootPrintBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under layout_foot_print. The cast assumes view
        // came from that layout.
        return (LayoutFootPrintBinding) ViewDataBinding.bind(component, view, R.layout.layout_foot_print);
    }
}
