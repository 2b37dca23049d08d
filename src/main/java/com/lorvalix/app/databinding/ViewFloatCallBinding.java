/*
 * Gives typed access to the two views of the view_float_call layout, a LottieAnimationView and a
 * TextView, and creates or finds the binding for that layout. The one-argument and three-argument
 * inflate methods and the one-argument bind first ask the Robust PatchProxy whether a patch
 * handles the call. If one does, its result is returned unchanged. Otherwise each passes the
 * library's default component to the matching component overload, which calls ViewDataBinding with
 * no patch check. The concrete subclass finds the views and fills the fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ViewFloatCallBinding extends ViewDataBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LottieAnimationView ivPhone;

    @NonNull
    public final TextView tvText;

    /**
     * Takes views the subclass has already found; the final fields keep these references for the
     * life of the binding.
     */
    public ViewFloatCallBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView ivPhone, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhone = ivPhone;
        this.tvText = tvText;
    }

    @NonNull
    public static ViewFloatCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Null is the receiver because the method is static; when no patch handles the call,
        // isSupported is false and control falls through to the default-component inflate.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2388,
                new Class[]{LayoutInflater.class}, ViewFloatCallBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFloatCallBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloatCallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels in the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type list still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 2387,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFloatCallBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFloatCallBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatCallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root when attachToRoot is true; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_float_call, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewFloatCallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // With a null parent and no attach, the returned root has no parent, so the caller must
        // add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_float_call, null, false, component);
    }

    public static ViewFloatCallBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2389,
                new Class[]{View.class}, ViewFloatCallBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFloatCallBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this view and layout id from the library and narrows the generic
        // result with a cast.
        return (ViewFloatCallBinding) bind(component, view, R.layout.view_float_call);
    }
}
