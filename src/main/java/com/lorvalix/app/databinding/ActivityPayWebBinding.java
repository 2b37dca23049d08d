/*
 * Exposes the single CommonWebView of the activity_pay_web layout as payWeb and offers static ways
 * to inflate that layout or bind to an existing view. Each non-deprecated entry point first lets a
 * Robust patch supply the result. If no patch does, it passes DataBindingUtil's default component
 * to a deprecated overload, which calls ViewDataBinding with the layout id.
 * ActivityPayWebBindingImpl supplies the web view through the constructor.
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
import com.lorvalix.app.webview.CommonWebView;

public abstract class ActivityPayWebBinding extends ViewDataBinding {

    /**
     * Robust redirect hook; while it is null, PatchProxy reports every call as unsupported and the
     * normal code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CommonWebView payWeb;

    /**
     * payWeb comes from slot 1 of the Impl's bindings array. The root FrameLayout is kept only in
     * the subclass.
     */
    public ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonWebView payWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payWeb = payWeb;
    }


    @NonNull
    public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 inside the Object[] arguments; if a patch
        // supports the call, its result is cast and returned directly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1195, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityPayWebBinding.class );
        if (proxyResult.isSupported) {
            return (ActivityPayWebBinding) proxyResult.result;
        }
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayWebBinding bind(@NonNull View view) {
        // Same patch check for bind before falling back to the default component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1197, new Class[] {View.class}, ActivityPayWebBinding.class );
        if (proxyResult.isSupported) {
            return (ActivityPayWebBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityPayWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding.bind builds for activity_pay_web is of
        // this class.
        return (ActivityPayWebBinding) bind(component, view, R.layout.activity_pay_web);
    }

    @Deprecated
    @NonNull
    public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the new view is
        // returned unattached.
        return (ActivityPayWebBinding)inflateInternal(inflater, R.layout.activity_pay_web, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1196, new Class[] {LayoutInflater.class}, ActivityPayWebBinding.class );
        if (proxyResult.isSupported) {
            return (ActivityPayWebBinding) proxyResult.result;
        }
        // Reaches the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must place the root view itself.
        return (ActivityPayWebBinding)inflateInternal(inflater, R.layout.activity_pay_web, null, false, component);
    }
}
