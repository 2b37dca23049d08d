/*
 * Binds the view_float_live layout and exposes two views from it: a CardView and a
 * TXCloudVideoView. The one-argument inflate, the three-argument inflate and the one-argument bind
 * each run the Robust PatchProxy check first. They return a patch's result when a patch handles
 * the call; otherwise they fall back to the overload that takes the library's default component.
 * Those component overloads call ViewDataBinding directly and never consult the patch hook. A
 * generated subclass supplies the view references.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorvalix.app.R;

public abstract class ViewFloatLiveBinding extends ViewDataBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final CardView clRoot;

    @NonNull
    public final TXCloudVideoView clVideoView;

    /**
     * Receives the already-located views; the final fields fix these references once the binding
     * is constructed.
     */
    public ViewFloatLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView clRoot, TXCloudVideoView clVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clVideoView = clVideoView;
    }

    @NonNull
    public static ViewFloatLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // The method is static, so no receiver is passed; if isSupported is false, the code
        // continues to the default-component inflate.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2392,
                new Class[]{LayoutInflater.class}, ViewFloatLiveBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFloatLiveBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloatLiveBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean attachToRoot is carried as a Byte, 1 for true and 0 for false, in the
        // argument array, although the type list declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 2391,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFloatLiveBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFloatLiveBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatLiveBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_float_live, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewFloatLiveBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent with no attach returns a detached root, which the caller must insert into
        // a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_float_live, null, false, component);
    }

    public static ViewFloatLiveBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2393,
                new Class[]{View.class}, ViewFloatLiveBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFloatLiveBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of this view under view_float_live and casts the
        // generic result to this type.
        return (ViewFloatLiveBinding) bind(component, view, R.layout.view_float_live);
    }
}
