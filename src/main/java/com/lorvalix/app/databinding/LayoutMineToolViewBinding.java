/*
 * Base binding type for layout_mine_tool_view, holding one RecyclerView and the static factories
 * that produce a binding for that layout. The public overloads run through PatchProxy first and
 * return its object when the result is supported. Otherwise they supply DataBindingUtil's default
 * component and call the deprecated overloads. Those overloads inflate with inflateInternal or
 * attach to an existing view with the base bind, both keyed by R.layout.layout_mine_tool_view.
 * toolRecycler is set once by the subclass constructor.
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

public abstract class LayoutMineToolViewBinding extends ViewDataBinding {

    /**
     * Static redirect shared by the proxied factories in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LayoutMineToolViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView toolRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolRecycler = toolRecycler;
    }
    //vars
    @NonNull
    public final RecyclerView toolRecycler;

    @NonNull
    public static LayoutMineToolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean argument is packed as a Byte, 1 or 0, so it fits the Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2146, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMineToolViewBinding.class);
        if (result.isSupported) {
            return (LayoutMineToolViewBinding) result.result;
        }
        // The default component is used when no component is passed; it may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMineToolViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater}, null, changeQuickRedirect, true, 2147, new Class[]{LayoutInflater.class}, LayoutMineToolViewBinding.class);
        if (result.isSupported) {
            return (LayoutMineToolViewBinding) result.result;
        }
        // Goes through the two-argument overload, which has no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineToolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts inflateInternal's result; it throws ClassCastException if this layout id maps to
        // another binding type.
        return (LayoutMineToolViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_tool_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMineToolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutMineToolViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_tool_view, null, false, component);
    }
    public static LayoutMineToolViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new views are created.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { view}, null, changeQuickRedirect, true, 2148, new Class[]{View.class}, LayoutMineToolViewBinding.class);
        if (result.isSupported) {
            return (LayoutMineToolViewBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineToolViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Component-first order calls the base class's static bind rather than recursing into this
        // method.
        return (LayoutMineToolViewBinding)bind(component, view, R.layout.layout_mine_tool_view);
    }
}
