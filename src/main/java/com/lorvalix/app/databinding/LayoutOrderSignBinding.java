/*
 * Gives typed access to the views of the layout_order_sign layout, which here exposes a single
 * RecyclerView, and creates that binding either by inflating the layout or by attaching to a view
 * tree that already exists. The non-deprecated inflate and bind entry points first offer the call
 * to Robust's PatchProxy. If no patch handles it, they fall through to the deprecated overloads,
 * passing the default binding component from DataBindingUtil. Those overloads hand the layout
 * resource to ViewDataBinding, which builds the concrete subclass and fills rvList through the
 * constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutOrderSignBinding extends ViewDataBinding {

    /**
     * Hook that the static entry points pass to PatchProxy, so that an installed Robust patch can
     * take over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvList;

    public LayoutOrderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static LayoutOrderSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels boxed inside the Object array, while the Class array names
        // Boolean.TYPE so the signature matches the primitive parameter. When isSupported comes
        // back true, the patch's result is returned and the default path is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2174, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutOrderSignBinding.class);
        return proxy.isSupported ? (LayoutOrderSignBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return (LayoutOrderSignBinding)ViewDataBinding.<LayoutOrderSignBinding>inflateInternal(inflater, R.layout.layout_order_sign, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderSignBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2175, new Class[]{LayoutInflater.class}, LayoutOrderSignBinding.class);
        return proxy.isSupported ? (LayoutOrderSignBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the tree is inflated standalone, so the caller must add the
        // returned root to a parent itself.
        return (LayoutOrderSignBinding)ViewDataBinding.<LayoutOrderSignBinding>inflateInternal(inflater, R.layout.layout_order_sign, null, false, component);
    }

    public static LayoutOrderSignBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2176, new Class[]{View.class}, LayoutOrderSignBinding.class);
        return proxy.isSupported ? (LayoutOrderSignBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to construct for a view tree
        // that was inflated from layout_order_sign.
        return (LayoutOrderSignBinding)bind(component, view, R.layout.layout_order_sign);
    }
}
