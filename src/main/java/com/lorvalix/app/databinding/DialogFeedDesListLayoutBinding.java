/*
 * Holds typed references to the views of the dialog_feed_des_list_layout layout, including the
 * close icon, the RecyclerView for the list and the phone frame. Its static factories inflate the
 * layout or bind to an existing view. Each public factory checks PatchProxy first and then
 * delegates to a deprecated overload that takes a binding component. The root ConstraintLayout has
 * no field here, and the Impl subclass keeps it privately.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogFeedDesListLayoutBinding extends ViewDataBinding {
    /**
     * Non-deprecated factories consult this hook through PatchProxy. A result is used only when
     * the proxy marks it supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView clueTip;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final RecyclerView dialogRecycler;
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    public final View vClose;
    
    /**
     * Passes i to ViewDataBinding as the local field count (0 from the Impl) and keeps the five
     * views in parameter order.
     */
    public DialogFeedDesListLayoutBinding(Object obj, View view, int i, TextView clueTip, ImageView dialogClose, RecyclerView dialogRecycler, FrameLayout flPhone, View vClose) {
        super(obj, view, i);
        this.clueTip = clueTip;
        this.dialogClose = dialogClose;
        this.dialogRecycler = dialogRecycler;
        this.flPhone = flPhone;
        this.vClose = vClose;
    }

    public static DialogFeedDesListLayoutBinding bind(@NonNull View view) {
        // A supported proxy result replaces the normal bind and is cast to this type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1327, new Class[]{View.class}, DialogFeedDesListLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogFeedDesListLayoutBinding) proxy.result;
        }
        // Otherwise binds through the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedDesListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels as a Byte (1 for true, 0 for false) beside Boolean.TYPE in the Class
        // array, so the redirect can match this signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1325, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogFeedDesListLayoutBinding.class);
        // An unsupported proxy result leads to inflateInternal through the four-argument overload.
        return proxy.isSupported ? (DialogFeedDesListLayoutBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFeedDesListLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from dialog_feed_des_list_layout.
        return (DialogFeedDesListLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_feed_des_list_layout);
    }

    @Deprecated
    @NonNull
    public static DialogFeedDesListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // viewGroup and attachToParent are passed straight to inflateInternal along with this
        // layout's id.
        return (DialogFeedDesListLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_feed_des_list_layout, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogFeedDesListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1326, new Class[]{LayoutInflater.class}, DialogFeedDesListLayoutBinding.class);
        // Without a redirect, inflates with no parent through the deprecated two-argument
        // overload.
        return proxy.isSupported ? (DialogFeedDesListLayoutBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFeedDesListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false leaves the root detached, so the caller must add
        // it to a hierarchy.
        return (DialogFeedDesListLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_feed_des_list_layout, null, false, obj);
    }
}
