/*
 * Gives typed access to the twelve views of the live store layout and the static ways to create or
 * attach a binding for R.layout.layout_home_store_live. The public inflate and bind methods let a
 * patch redirect answer first. If it declines, they call the deprecated overloads with the default
 * data binding component, and those overloads pass the layout id to the shared ViewDataBinding
 * helpers. The constructor stores each view once in a final field, so a subclass must find every
 * view before calling it.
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

public abstract class LayoutHomeStoreLiveBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The two Group fields are ConstraintLayout groups, so changing their visibility shows or
     * hides all of their referenced views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gLiveIng;
    @NonNull
    public final androidx.constraintlayout.widget.Group gLiveNormal;
    @NonNull
    public final android.widget.ImageView ivBgDy;
    @NonNull
    public final android.widget.ImageView ivDyLabel;
    @NonNull
    public final android.widget.ImageView ivDyLogo;
    @NonNull
    public final android.widget.ImageView ivHcLabel;
    /**
     * Despite its image-view name, this field is a LottieAnimationView, so it accepts animation
     * calls as well as image calls.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivStorePic;
    @NonNull
    public final android.widget.TextView tvGz;
    @NonNull
    public final android.widget.TextView tvLiveStoreName;
    @NonNull
    public final android.widget.TextView tvLiveYq;
    @NonNull
    public final android.widget.TextView tvLiveYqContent;
    @NonNull
    public final android.widget.TextView tvWg;

    public LayoutHomeStoreLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group gLiveIng
        , androidx.constraintlayout.widget.Group gLiveNormal
        , android.widget.ImageView ivBgDy
        , android.widget.ImageView ivDyLabel
        , android.widget.ImageView ivDyLogo
        , android.widget.ImageView ivHcLabel
        , com.airbnb.lottie.LottieAnimationView ivStorePic
        , android.widget.TextView tvGz
        , android.widget.TextView tvLiveStoreName
        , android.widget.TextView tvLiveYq
        , android.widget.TextView tvLiveYqContent
        , android.widget.TextView tvWg
    ) {
        // The superclass receives the binding component, the root and the count of observable
        // fields. The live Impl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.gLiveIng = gLiveIng;
        this.gLiveNormal = gLiveNormal;
        this.ivBgDy = ivBgDy;
        this.ivDyLabel = ivDyLabel;
        this.ivDyLogo = ivDyLogo;
        this.ivHcLabel = ivHcLabel;
        this.ivStorePic = ivStorePic;
        this.tvGz = tvGz;
        this.tvLiveStoreName = tvLiveStoreName;
        this.tvLiveYq = tvLiveYq;
        this.tvLiveYqContent = tvLiveYqContent;
        this.tvWg = tvWg;
    }

    @NonNull
    public static LayoutHomeStoreLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte of 1 or 0, while the Class array declares boolean.class
        // to identify this overload to the redirect.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2087, new Class[] { LayoutInflater.class , ViewGroup.class , boolean.class }, LayoutHomeStoreLiveBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeStoreLiveBinding) proxyResult.result;
        }
        // A redirect that does not handle the call falls through to the overload taking a
        // component, with the default one filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeStoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the redirect's result whenever it reports support, so a patch can supply a
        // different binding instance.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 2088, new Class[] { LayoutInflater.class }, LayoutHomeStoreLiveBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeStoreLiveBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeStoreLiveBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 2089, new Class[] { View.class }, LayoutHomeStoreLiveBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeStoreLiveBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutHomeStoreLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and builds the binding. The cast assumes the
        // binding for this layout id is this type.
        return (LayoutHomeStoreLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_store_live, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeStoreLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is created detached and its root layout
        // params are not taken from any parent.
        return (LayoutHomeStoreLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_store_live, null, false, component);
    }
    @Deprecated
    public static LayoutHomeStoreLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by resolving it against this layout id rather than inflating a
        // new one.
        return (LayoutHomeStoreLiveBinding)bind(component, view, R.layout.layout_home_store_live);
    }
}
