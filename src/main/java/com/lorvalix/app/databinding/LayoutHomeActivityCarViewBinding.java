/*
 * Exposes typed fields for the root ConstraintLayout and the RecyclerView of
 * layout_home_activity_car_view, plus static factories that inflate the layout or bind an existing
 * view. The three-argument inflate, the single-argument inflate and the single-argument bind each
 * let the Robust PatchProxy handle the call first. They return the proxy's result when it is
 * supported; otherwise they fall back to a deprecated overload with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding's inflateInternal or bind with this layout's id
 * and cast the result to this abstract type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutHomeActivityCarViewBinding extends ViewDataBinding {

    /**
     * Read by each PatchProxy.proxy call below; all calls here are static, so null is passed as
     * the receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Keeps the two views handed in by the concrete binding. Both fields are final and marked
     * non-null.
     */
    public LayoutHomeActivityCarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.rvList = rvList;
    }

    @NonNull
    public static LayoutHomeActivityCarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The proxy takes Object arguments, so attachToRoot is boxed as a Byte of 1 or 0, while
        // the Class array still declares boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2051, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeActivityCarViewBinding.class);
        if (result.isSupported) {
            return (LayoutHomeActivityCarViewBinding) result.result;
        }
        // Fallback path: adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeActivityCarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root; with
        // false, root only supplies layout params.
        return (LayoutHomeActivityCarViewBinding) inflateInternal(inflater, R.layout.layout_home_activity_car_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeActivityCarViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2052, new Class[]{LayoutInflater.class}, LayoutHomeActivityCarViewBinding.class);
        if (result.isSupported) {
            return (LayoutHomeActivityCarViewBinding) result.result;
        }
        // Trace: inflate(inflater) calls inflate(inflater, component), which inflates with a null
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeActivityCarViewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2053, new Class[]{View.class}, LayoutHomeActivityCarViewBinding.class);
        if (result.isSupported) {
            return (LayoutHomeActivityCarViewBinding) result.result;
        }
        // The view must be the root of an inflation of this layout, because the overload below
        // binds it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeActivityCarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view itself.
        return (LayoutHomeActivityCarViewBinding) inflateInternal(inflater, R.layout.layout_home_activity_car_view, null, false, component);
    }

    @Deprecated
    public static LayoutHomeActivityCarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is this type.
        return (LayoutHomeActivityCarViewBinding) bind(component, view, R.layout.layout_home_activity_car_view);
    }
}
