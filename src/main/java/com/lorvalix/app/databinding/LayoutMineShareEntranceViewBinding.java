/*
 * Base binding type for layout_mine_share_entrance_view, exposing a single RecyclerView and the
 * static ways to obtain a binding for it. Each public factory first asks PatchProxy whether it
 * takes over the call and returns its result when supported. Otherwise the factory adds
 * DataBindingUtil's default component and hands off to a deprecated overload. That overload calls
 * inflateInternal or the base bind with this layout's resource id. The subclass passes the
 * RecyclerView into the constructor, so rvLink is fixed for the binding's lifetime.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutMineShareEntranceViewBinding extends ViewDataBinding {

    /**
     * Static redirect consulted by the proxied factories; a supported result replaces the normal
     * inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LayoutMineShareEntranceViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvLink
        ) {
        // The field count goes to the base class unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLink = rvLink;
    }
    //vars
    @NonNull
    public final RecyclerView rvLink;

    @NonNull
    public static LayoutMineShareEntranceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte, 1 for true and 0 for false, inside the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2142, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMineShareEntranceViewBinding.class);
        if (result.isSupported) {
            return (LayoutMineShareEntranceViewBinding) result.result;
        }
        // Only reached when the proxy did not handle the call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMineShareEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater}, null, changeQuickRedirect, true, 2143, new Class[]{LayoutInflater.class}, LayoutMineShareEntranceViewBinding.class);
        if (result.isSupported) {
            return (LayoutMineShareEntranceViewBinding) result.result;
        }
        // This path ends in inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineShareEntranceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal returns for this layout id; a binding of another
        // type would throw ClassCastException.
        return (LayoutMineShareEntranceViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_share_entrance_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMineShareEntranceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutMineShareEntranceViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_share_entrance_view, null, false, component);
    }
    public static LayoutMineShareEntranceViewBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout rather than inflating one.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { view}, null, changeQuickRedirect, true, 2144, new Class[]{View.class}, LayoutMineShareEntranceViewBinding.class);
        if (result.isSupported) {
            return (LayoutMineShareEntranceViewBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineShareEntranceViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first argument order selects ViewDataBinding's static bind, so this does
        // not call back into this overload.
        return (LayoutMineShareEntranceViewBinding)bind(component, view, R.layout.layout_mine_share_entrance_view);
    }
}
