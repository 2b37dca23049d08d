/*
 * Gives typed access to the ten views of the dialog_sale_info layout, together with static
 * factories that inflate it or bind an existing root. A public factory first offers its call to
 * PatchProxy. If that declines, it passes DataBindingUtil's default component to a deprecated
 * overload that lets ViewDataBinding do the work. Views reach the fields only through the
 * constructor.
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

public abstract class DialogSaleInfoBinding extends ViewDataBinding {
    /**
     * Static patch hook for this class, read by both the static factories and any instance call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View cvImg;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundedImageView ivImg;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvZanNum;
    @NonNull
    public final View vBg;

    /**
     * Fields are assigned in the alphabetical order of the parameters, which a subclass must
     * respect when passing views.
     */
    public DialogSaleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View cvImg,
        ConstraintLayout dialogRoot, ImageView ivClose, RoundedImageView ivImg, ImageView ivZan, TextView tvAdd,
        TextView tvContent, TextView tvName, TextView tvZanNum, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImg = cvImg;
        this.dialogRoot = dialogRoot;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.ivZan = ivZan;
        this.tvAdd = tvAdd;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvZanNum = tvZanNum;
        this.vBg = vBg;
    }

    /**
     * Boxes attachToRoot as a Byte of 1 or 0 for PatchProxy. A supported proxy result is returned
     * unchanged; otherwise the four-argument overload runs with the default component.
     */
    @NonNull
    public static DialogSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 1365,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSaleInfoBinding.class);
        if (result.isSupported) {
            return (DialogSaleInfoBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Ends in an inflation with a null root and no attachment.
     */
    @NonNull
    public static DialogSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1366,
                new Class[]{LayoutInflater.class}, DialogSaleInfoBinding.class);
        if (result.isSupported) {
            return (DialogSaleInfoBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates dialog_sale_info and attaches it to root only when attachToRoot is
     * true.
     */
    @Deprecated
    @NonNull
    public static DialogSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSaleInfoBinding>inflateInternal(inflater, R.layout.dialog_sale_info, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout root's parameters are not resolved against a container.
     */
    @Deprecated
    @NonNull
    public static DialogSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSaleInfoBinding>inflateInternal(inflater, R.layout.dialog_sale_info, null, false, component);
    }

    /**
     * Binds an existing view once PatchProxy has declined the call.
     */
    public static DialogSaleInfoBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1367,
                new Class[]{View.class}, DialogSaleInfoBinding.class);
        if (result.isSupported) {
            return (DialogSaleInfoBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of dialog_sale_info and casts the ViewDataBinding.bind result.
     */
    @Deprecated
    public static DialogSaleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSaleInfoBinding)bind(component, view, R.layout.dialog_sale_info);
    }
}
