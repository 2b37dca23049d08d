/*
 * Abstract binding base for R.layout.layout_video_call_up_card. It holds final references to an
 * ImageView, the root ConstraintLayout, a TextView and a plain View, which a subclass fills from
 * the mapped view array. Each non-deprecated bind or inflate first asks PatchProxy.proxy whether a
 * replacement is active and returns its result if so. Otherwise it forwards to a deprecated
 * overload with DataBindingUtil.getDefaultComponent(). Those overloads tie the call to this layout
 * id through ViewDataBinding.bind or inflateInternal and cast the result.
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

public abstract class LayoutVideoCallUpCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Static hook consulted by PatchProxy.proxy in every non-deprecated factory. When the proxy
     * result is not supported, those factories run their normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llCarInfo;
    @NonNull
    public final android.widget.TextView tvCarName;
    @NonNull
    public final android.view.View vLeft;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and the Impl passes 0.
     */
    public LayoutVideoCallUpCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , androidx.constraintlayout.widget.ConstraintLayout llCarInfo
        , android.widget.TextView tvCarName
        , android.view.View vLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.llCarInfo = llCarInfo;
        this.tvCarName = tvCarName;
        this.vLeft = vLeft;
    }

    public static LayoutVideoCallUpCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2292, new Class[] {View.class}, LayoutVideoCallUpCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCallUpCardBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoCallUpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while Boolean.TYPE is
        // listed as its parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2290, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutVideoCallUpCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCallUpCardBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoCallUpCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id, then narrows the result to this
        // binding type.
        return (LayoutVideoCallUpCardBinding)bind(bindingComponent, view, R.layout.layout_video_call_up_card);
    }

    @Deprecated
    @NonNull
    public static LayoutVideoCallUpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutVideoCallUpCardBinding)inflateInternal(inflater, R.layout.layout_video_call_up_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVideoCallUpCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2291, new Class[] {LayoutInflater.class}, LayoutVideoCallUpCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCallUpCardBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVideoCallUpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with no parent and attachToRoot false, so the
        // inflated view is left detached.
        return (LayoutVideoCallUpCardBinding)inflateInternal(inflater, R.layout.layout_video_call_up_card, null, false, bindingComponent);
    }
}
