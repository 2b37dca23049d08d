/*
 * Holds typed references to the views of the dialog_gold_medal layout, among them a RecyclerView
 * list, a FrameLayout add control and several image views. Static factories inflate the layout or
 * bind to an existing view. Each public factory checks PatchProxy first, and if no redirect
 * handles the call it delegates to a deprecated overload with DataBindingUtil's default component.
 * Unlike the feed list binding, this one exposes the root ConstraintLayout as dialogRoot.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public abstract class DialogGoldMedalBinding extends ViewDataBinding {
    /**
     * PatchProxy hook for the non-deprecated factories. These factories return the proxy's result
     * only when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ImageView ivShine;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final FrameLayout tvAdd;
    
    /**
     * The Impl passes 0 for i, the local field count given to ViewDataBinding. The seven views
     * must arrive in this parameter order.
     */
    public DialogGoldMedalBinding(Object obj, View view, int i, ConstraintLayout dialogRoot, ImageView ivBg, ImageView ivClose, ImageView ivLabel, ImageView ivShine, RecyclerView rvList, FrameLayout tvAdd) {
        super(obj, view, i);
        this.dialogRoot = dialogRoot;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivLabel = ivLabel;
        this.ivShine = ivShine;
        this.rvList = rvList;
        this.tvAdd = tvAdd;
    }

    public static DialogGoldMedalBinding bind(@NonNull View view) {
        // When the redirect supports this overload, its result is returned and no view lookup
        // happens.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1331, new Class[]{View.class}, DialogGoldMedalBinding.class);
        if (proxy.isSupported) {
            return (DialogGoldMedalBinding) proxy.result;
        }
        // Otherwise binds through the component-taking overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGoldMedalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as Byte 1 or 0 while its type is given as Boolean.TYPE, so the
        // Class array still matches this method's signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1329, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogGoldMedalBinding.class);
        // Without a redirect, inflation goes through inflateInternal by way of the four-argument
        // overload.
        return proxy.isSupported ? (DialogGoldMedalBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoldMedalBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view from dialog_gold_medal.
        return (DialogGoldMedalBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_gold_medal);
    }

    @Deprecated
    @NonNull
    public static DialogGoldMedalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Hands the layout id, parent, attach flag and component to inflateInternal unchanged.
        return (DialogGoldMedalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_gold_medal, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogGoldMedalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1330, new Class[]{LayoutInflater.class}, DialogGoldMedalBinding.class);
        // An unsupported result leads to parentless inflation with the default component.
        return proxy.isSupported ? (DialogGoldMedalBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGoldMedalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attachToParent false, so the root returns unattached and without parent
        // layout parameters.
        return (DialogGoldMedalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_gold_medal, null, false, obj);
    }
}
