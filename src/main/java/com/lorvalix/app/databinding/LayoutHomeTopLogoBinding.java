/*
 * Exposes the single view of the top logo layout, a LottieAnimationView stored in lavLogo, along
 * with the static factories that create or attach its binding through
 * R.layout.layout_home_top_logo. Each public factory lets a patch redirect return a result first.
 * Otherwise it delegates, with the default binding component, to a deprecated overload that calls
 * ViewDataBinding's inflate or bind helper with the layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutHomeTopLogoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Final and set only in the constructor, so the reference stays the same for the binding's
     * lifetime.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLogo;

    public LayoutHomeTopLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lavLogo
    ) {
        // The subclass passes its count of observable fields to ViewDataBinding before the view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.lavLogo = lavLogo;
    }

    @NonNull
    public static LayoutHomeTopLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The Byte holds 1 when attachToRoot is true and 0 otherwise. The Class array keeps
        // boolean.class so the redirect matches this signature.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2091, new Class[] { LayoutInflater.class , ViewGroup.class , boolean.class }, LayoutHomeTopLogoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeTopLogoBinding) proxyResult.result;
        }
        // Reached only when no redirect handles the call, and the default component fills the
        // component argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeTopLogoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 2092, new Class[] { LayoutInflater.class }, LayoutHomeTopLogoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeTopLogoBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeTopLogoBinding bind(@NonNull View view) {
        // A redirect that reports support returns its own binding, and that binding is passed
        // through unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 2093, new Class[] { View.class }, LayoutHomeTopLogoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeTopLogoBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutHomeTopLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation both happen in inflateInternal. The cast relies on this
        // layout id producing this binding type.
        return (LayoutHomeTopLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_logo, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeTopLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no parent-derived
        // layout params.
        return (LayoutHomeTopLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_logo, null, false, component);
    }
    @Deprecated
    public static LayoutHomeTopLogoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view by looking it up with this layout id.
        return (LayoutHomeTopLogoBinding)bind(component, view, R.layout.layout_home_top_logo);
    }
}
