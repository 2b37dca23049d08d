/*
 * Declares the binding type for R.layout.fragment_base_list, which exposes no views or variables
 * beyond what ViewDataBinding itself provides. The static bind and inflate overloads each end at
 * ViewDataBinding's bind or inflateInternal with that layout id and cast the result to this type.
 * The three overloads without a component argument first let a PatchProxy redirect supply the
 * binding, then fall back to DataBindingUtil's default component.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentBaseListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only forwards to ViewDataBinding; the subclass shown passes a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentBaseListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1447, new Class[]{View.class}, FragmentBaseListBinding.class);
        if (result.isSupported) return (FragmentBaseListBinding) result.result;
        // The default component may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBaseListBinding)bind(bindingComponent, view, R.layout.fragment_base_list);
    }

    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1446, new Class[]{LayoutInflater.class}, FragmentBaseListBinding.class);
        if (result.isSupported) return (FragmentBaseListBinding) result.result;
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into the proxy arguments as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1445, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentBaseListBinding.class);
        if (result.isSupported) return (FragmentBaseListBinding) result.result;
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return (FragmentBaseListBinding)inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching; the three-argument form is the one to use when layout params
        // from a container are needed.
        return (FragmentBaseListBinding)inflateInternal(inflater, R.layout.fragment_base_list, null, false, bindingComponent);
    }
}
