/*
 * Holds the twelve view references of the home store card layout and the static ways to get a
 * binding for it, either by inflating R.layout.layout_home_store_card or by binding a view that is
 * already inflated. Each public entry point first offers the call to a patch redirect. If no
 * redirect handles it, the entry point forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls the ViewDataBinding inflate or bind helper with the
 * layout id. The fields are final and are filled once by the constructor, which the concrete Impl
 * subclass calls with the views it located.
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

/**
 * The fields are public so that callers read views directly; none is reassigned after the
 * constructor.
 */
public abstract class LayoutHomeStoreCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final com.lorvalix.app.widget.recycleview.MyFexBanner bvpBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bvpBannerParent;
    @NonNull
    public final android.widget.FrameLayout frStore;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeStoreParent;
    @NonNull
    public final android.widget.ImageView ivS;
    @NonNull
    public final com.lorvalix.app.widget.NoticesSwitcher nsTitle;
    @NonNull
    public final android.widget.TextView tvChangeStore;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDivider;
    @NonNull
    public final android.widget.TextView tvStoreNum;
    @NonNull
    public final android.view.View vTopNav;

    public LayoutHomeStoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvalix.app.widget.recycleview.MyFexBanner bvpBanner
        , androidx.constraintlayout.widget.ConstraintLayout bvpBannerParent
        , android.widget.FrameLayout frStore
        , androidx.constraintlayout.widget.Group groupInfo
        , androidx.constraintlayout.widget.ConstraintLayout homeStoreParent
        , android.widget.ImageView ivS
        , com.lorvalix.app.widget.NoticesSwitcher nsTitle
        , android.widget.TextView tvChangeStore
        , android.widget.TextView tvCity
        , android.widget.TextView tvDivider
        , android.widget.TextView tvStoreNum
        , android.view.View vTopNav
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the card
        // Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bvpBanner = bvpBanner;
        this.bvpBannerParent = bvpBannerParent;
        this.frStore = frStore;
        this.groupInfo = groupInfo;
        this.homeStoreParent = homeStoreParent;
        this.ivS = ivS;
        this.nsTitle = nsTitle;
        this.tvChangeStore = tvChangeStore;
        this.tvCity = tvCity;
        this.tvDivider = tvDivider;
        this.tvStoreNum = tvStoreNum;
        this.vTopNav = vTopNav;
    }

    @NonNull
    public static LayoutHomeStoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte holding 1 or 0 in the argument array. The Class array
        // still declares boolean.class so that the redirect can match this exact overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2083, new Class[] { LayoutInflater.class , ViewGroup.class , boolean.class }, LayoutHomeStoreCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeStoreCardBinding) proxyResult.result;
        }
        // Without a handling redirect, the call goes to the four-argument overload, which supplies
        // the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 2084, new Class[] { LayoutInflater.class }, LayoutHomeStoreCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeStoreCardBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeStoreCardBinding bind(@NonNull View view) {
        // The static flag true and the null receiver tell the redirect this is a static call,
        // unlike the instance checks in the Impl classes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 2085, new Class[] { View.class }, LayoutHomeStoreCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomeStoreCardBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutHomeStoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The cast relies on the
        // binding made for this layout id being of this type.
        return (LayoutHomeStoreCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_store_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeStoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back unattached, and no
        // parent supplies layout params for its root.
        return (LayoutHomeStoreCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_store_card, null, false, component);
    }
    @Deprecated
    public static LayoutHomeStoreCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view through the layout id instead of inflating.
        return (LayoutHomeStoreCardBinding)bind(component, view, R.layout.layout_home_store_card);
    }
}
