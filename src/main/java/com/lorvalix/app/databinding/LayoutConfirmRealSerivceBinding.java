/*
 * Inflates or binds the layout_confirm_real_serivce layout and returns a
 * LayoutConfirmRealSerivceBinding that exposes its arrow image, main image and title text as final
 * fields. The public non-deprecated factories first ask PatchProxy whether a patch in
 * changeQuickRedirect should produce the result. If none does, they delegate to deprecated
 * overloads with DataBindingUtil's default component. Those deprecated overloads call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.layout_confirm_real_serivce. The
 * Impl subclass creates the instance and fills the view fields.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutConfirmRealSerivceBinding extends ViewDataBinding {
    /**
     * Default null here; passed to PatchProxy on every proxied call so an installed patch can take
     * it over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Set once in the constructor from the view mapped for id real_service_arrow; never
     * reassigned.
     */
    @NonNull
    public final ImageView realServiceArrow;

    @NonNull
    public final ImageView realServiceImg;

    @NonNull
    public final TextView realServiceTitle;

    /**
     * The three views arrive already found by the subclass's view mapping; this constructor only
     * stores them, so their order here must match the subclass's super call.
     */
    public LayoutConfirmRealSerivceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView realServiceArrow, ImageView realServiceImg, TextView realServiceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realServiceArrow = realServiceArrow;
        this.realServiceImg = realServiceImg;
        this.realServiceTitle = realServiceTitle;
    }



    @NonNull
    public static LayoutConfirmRealSerivceBinding inflate(@NonNull LayoutInflater inflater) {
        // Static call, so null is the receiver; the argument array and class array let the proxy
        // match this overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2020, new Class[]{LayoutInflater.class}, LayoutConfirmRealSerivceBinding.class);
        // A patched result is returned as is and the default inflation is skipped.
        if (proxy.isSupported) {
            return (LayoutConfirmRealSerivceBinding) proxy.result;
        }
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static LayoutConfirmRealSerivceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 but declared as Boolean.TYPE so the proxy sees
        // the primitive signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2019, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutConfirmRealSerivceBinding.class);
        if (proxy.isSupported) {
            return (LayoutConfirmRealSerivceBinding) proxy.result;
        }
        // With a non-null root and attachToRoot true the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }







    @Deprecated
    @NonNull
    public static LayoutConfirmRealSerivceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Not proxied; the component, possibly null, goes straight to inflateInternal.
        return ViewDataBinding.<LayoutConfirmRealSerivceBinding>inflateInternal(inflater, R.layout.layout_confirm_real_serivce, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutConfirmRealSerivceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and no attach.
        return ViewDataBinding.<LayoutConfirmRealSerivceBinding>inflateInternal(inflater, R.layout.layout_confirm_real_serivce, null, false, component);
    }





    /**
     * Binds an existing view from this layout, after the same patch check as the inflate methods.
     */
    public static LayoutConfirmRealSerivceBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2021, new Class[]{View.class}, LayoutConfirmRealSerivceBinding.class);
        if (proxy.isSupported) {
            return (LayoutConfirmRealSerivceBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConfirmRealSerivceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_confirm_real_serivce.
        return (LayoutConfirmRealSerivceBinding) bind(component, view, R.layout.layout_confirm_real_serivce);
    }
}
