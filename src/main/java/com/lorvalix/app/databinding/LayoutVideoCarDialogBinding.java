/*
 * Abstract binding base for R.layout.layout_video_car_dialog. It exposes final references to an
 * ImageView, a TextView and a RecyclerView, which a subclass fills from its mapped view array.
 * Each non-deprecated factory first consults PatchProxy.proxy and returns the patched result when
 * isSupported is true. Otherwise it falls through to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads do the work via
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the binding they return.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutVideoCarDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Shared by all static factories here, and read by PatchProxy.proxy on every non-deprecated
     * call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView videoCarMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoCarRecycler;

    /**
     * The root view is not among these parameters; the Impl keeps it in its own mboundView0 field.
     */
    public LayoutVideoCarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogClose
        , android.widget.TextView videoCarMore
        , androidx.recyclerview.widget.RecyclerView videoCarRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.videoCarMore = videoCarMore;
        this.videoCarRecycler = videoCarRecycler;
    }

    public static LayoutVideoCarDialogBinding bind(@NonNull View view) {
        // Passes null as the instance because the method is static. When the proxy is not
        // supported, the call continues to the default-component bind.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2300, new Class[] {View.class}, LayoutVideoCarDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCarDialogBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoCarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2298, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutVideoCarDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCarDialogBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoCarDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Forwards to ViewDataBinding.bind with this layout id and casts the result.
        return (LayoutVideoCarDialogBinding)bind(bindingComponent, view, R.layout.layout_video_car_dialog);
    }

    @Deprecated
    @NonNull
    public static LayoutVideoCarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutVideoCarDialogBinding)inflateInternal(inflater, R.layout.layout_video_car_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVideoCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Proxied like the other factories; on fall-through it inflates with no parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2299, new Class[] {LayoutInflater.class}, LayoutVideoCarDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCarDialogBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVideoCarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with root null and attachToRoot false.
        return (LayoutVideoCarDialogBinding)inflateInternal(inflater, R.layout.layout_video_car_dialog, null, false, bindingComponent);
    }
}
