/*
 * Holds typed references to the thirteen views of the dialog_sale_link_id_info resource and offers
 * the static methods that create a binding for them. Unless a patch answers first, the inflate
 * overloads end in inflateInternal and the bind overloads end in the base bind(component, view,
 * layoutId), both with R.layout.dialog_sale_link_id_info. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The overloads without a component argument consult
 * PatchProxy through the static changeQuickRedirect hook before doing anything else. dialogRoot is
 * the root view itself, so it is a field here rather than a private one in the subclass.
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

/**
 * Abstract so the subclass supplies the view lookup; every view field is final and assigned once
 * in the constructor.
 */
public abstract class DialogSaleLinkIdInfoBinding extends ViewDataBinding {
    /**
     * Static hook read by PatchProxy in this class's static methods; when the proxy reports no
     * supported result, the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View cvImg;

    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final ImageView ivClose;

    /**
     * Uses the app's RoundedImageView type, so the layout must declare that class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvZanNum;

    @NonNull
    public final View vBg;

    /**
     * Views arrive in alphabetical field order and are matched by position, so reordering
     * parameters of the same type swaps views without a compile error.
     */
    public DialogSaleLinkIdInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clTop, View cvImg, ConstraintLayout dialogRoot,
        ImageView ivClose, RoundedImageView ivImg, ImageView ivStore, ImageView ivZan, TextView tvAdd,
        TextView tvAddress, TextView tvContent, TextView tvName, TextView tvZanNum, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.cvImg = cvImg;
        this.dialogRoot = dialogRoot;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.ivStore = ivStore;
        this.ivZan = ivZan;
        this.tvAdd = tvAdd;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvZanNum = tvZanNum;
        this.vBg = vBg;
    }

    public static DialogSaleLinkIdInfoBinding bind(@NonNull View view) {
        // The view goes in an Object array with its type listed separately for signature matching;
        // true with a null receiver marks a static call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1375, new Class[]{View.class}, DialogSaleLinkIdInfoBinding.class);
        if (result.isSupported) {
            return (DialogSaleLinkIdInfoBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaleLinkIdInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the object array, while boolean.class
        // still names the real parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1373, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSaleLinkIdInfoBinding.class);
        if (result.isSupported) {
            return (DialogSaleLinkIdInfoBinding) result.result;
        }
        // Delegates with the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSaleLinkIdInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class registered for dialog_sale_link_id_info; the
        // cast relies on that mapping.
        return (DialogSaleLinkIdInfoBinding) bind(component, view, R.layout.dialog_sale_link_id_info);
    }

    @Deprecated
    @NonNull
    public static DialogSaleLinkIdInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (DialogSaleLinkIdInfoBinding) inflateInternal(inflater, R.layout.dialog_sale_link_id_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSaleLinkIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1374, new Class[]{LayoutInflater.class}, DialogSaleLinkIdInfoBinding.class);
        if (result.isSupported) {
            return (DialogSaleLinkIdInfoBinding) result.result;
        }
        // Without a patch, goes through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaleLinkIdInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the returned view is detached until the caller adds
        // it.
        return (DialogSaleLinkIdInfoBinding) inflateInternal(inflater, R.layout.dialog_sale_link_id_info, null, false, component);
    }
}
