/*
 * Base binding type for layout_mine_other_layout, holding three TextView references and offering
 * static factories that inflate or bind that layout. The public three-argument inflate,
 * one-argument inflate and one-argument bind first offer the call to PatchProxy and return its
 * object when the result is supported. Otherwise they fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads make the real inflateInternal or bind
 * call with R.layout.layout_mine_other_layout. A subclass constructor supplies the views, so the
 * final fields are set once.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutMineOtherLayoutBinding extends ViewDataBinding {

    /**
     * Static redirect checked by each proxied factory below; isSupported on the result decides
     * whether the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LayoutMineOtherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView myAppoint
        , TextView rlMyCard
        , TextView rlMyOrder
        ) {
        // _localFieldCount goes straight to the base class, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.myAppoint = myAppoint;
        this.rlMyCard = rlMyCard;
        this.rlMyOrder = rlMyOrder;
    }
    //vars
    @NonNull
    public final TextView myAppoint;
    @NonNull
    public final TextView rlMyCard;
    @NonNull
    public final TextView rlMyOrder;

    @NonNull
    public static LayoutMineOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2138, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMineOtherLayoutBinding.class);
        if (result.isSupported) {
            return (LayoutMineOtherLayoutBinding) result.result;
        }
        // Falls back to the default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMineOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater}, null, changeQuickRedirect, true, 2139, new Class[]{LayoutInflater.class}, LayoutMineOtherLayoutBinding.class);
        if (result.isSupported) {
            return (LayoutMineOtherLayoutBinding) result.result;
        }
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast throws
        // ClassCastException if the layout's binding is not this type.
        return (LayoutMineOtherLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_other_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMineOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutMineOtherLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_other_layout, null, false, component);
    }
    public static LayoutMineOtherLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { view}, null, changeQuickRedirect, true, 2140, new Class[]{View.class}, LayoutMineOtherLayoutBinding.class);
        if (result.isSupported) {
            return (LayoutMineOtherLayoutBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineOtherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // With the component first, this resolves to ViewDataBinding's static bind(Object, View,
        // int), not back into this overload.
        return (LayoutMineOtherLayoutBinding)bind(component, view, R.layout.layout_mine_other_layout);
    }
}
