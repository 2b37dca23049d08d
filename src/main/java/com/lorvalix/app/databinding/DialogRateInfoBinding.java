/*
 * Gives typed access to the nine views of the dialog_rate_info layout and offers static inflate
 * and bind entry points for it. The public entry points let PatchProxy claim the call first.
 * Otherwise they pass DataBindingUtil's default component to deprecated overloads, which hand the
 * layout resource to ViewDataBinding. The views arrive through the constructor, whose argument
 * order a subclass has to follow.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.app.widget.ratingbar.AndRatingBar;

public abstract class DialogRateInfoBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the instance and static calls of this class; the static ones pass null
     * as the receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundedImageView ivImg;
    @NonNull
    public final AndRatingBar rb;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vBgTop;

    /**
     * Assigns the views in alphabetical order of their fields; the local field count goes to
     * ViewDataBinding unchanged.
     */
    public DialogRateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout dialogRoot, ImageView ivClose, RoundedImageView ivImg, AndRatingBar rb, TextView tvAdd,
        TextView tvName, TextView tvStore, View vBg, View vBgTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRoot = dialogRoot;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.rb = rb;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvStore = tvStore;
        this.vBg = vBg;
        this.vBgTop = vBgTop;
    }

    /**
     * attachToRoot is wrapped as a Byte of 1 or 0 for PatchProxy. A supported proxy result is
     * returned directly; otherwise the default component is used.
     */
    @NonNull
    public static DialogRateInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 1361,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogRateInfoBinding.class);
        if (result.isSupported) {
            return (DialogRateInfoBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Routes to the two-argument overload, which inflates with a null root and no attachment.
     */
    @NonNull
    public static DialogRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1362,
                new Class[]{LayoutInflater.class}, DialogRateInfoBinding.class);
        if (result.isSupported) {
            return (DialogRateInfoBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_rate_info through inflateInternal, adding it to root only when attachToRoot
     * is true.
     */
    @Deprecated
    @NonNull
    public static DialogRateInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRateInfoBinding>inflateInternal(inflater, R.layout.dialog_rate_info, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout parameters have no container to resolve against.
     */
    @Deprecated
    @NonNull
    public static DialogRateInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogRateInfoBinding>inflateInternal(inflater, R.layout.dialog_rate_info, null, false, component);
    }

    /**
     * Wraps an existing root view after PatchProxy declines the call.
     */
    public static DialogRateInfoBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1363,
                new Class[]{View.class}, DialogRateInfoBinding.class);
        if (result.isSupported) {
            return (DialogRateInfoBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of dialog_rate_info, and the ViewDataBinding.bind result is cast
     * to this type.
     */
    @Deprecated
    public static DialogRateInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRateInfoBinding)bind(component, view, R.layout.dialog_rate_info);
    }
}
