/*
 * Holds typed references to the sixteen views of the dialog_sale_layout resource and offers the
 * static methods that create a binding for them. Unless a patch answers first, each inflate
 * overload ends in inflateInternal and each bind overload ends in the base bind(component, view,
 * layoutId), both with R.layout.dialog_sale_layout. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() on the way. Those same overloads first ask
 * PatchProxy about the static changeQuickRedirect hook and return its result when it reports one
 * as supported. The constructor only stores views it is handed; finding them in the inflated tree
 * is left to the subclass.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Abstract so that a layout-specific subclass does the view lookup; every view field is final and
 * set once in the constructor, so a binding never switches to other views.
 */
public abstract class DialogSaleLayoutBinding extends ViewDataBinding {
    /**
     * Static hook read by the PatchProxy calls in this class's static methods; while the proxy
     * reports no supported result, each method takes its normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogSaleBottomTip;

    @NonNull
    public final LinearLayout dialogSaleContentCard;

    @NonNull
    public final TextView dialogSaleEmpty;

    @NonNull
    public final ImageView dialogSaleHead;

    @NonNull
    public final TextView dialogSaleName;

    @NonNull
    public final TextView dialogSalePosition;

    @NonNull
    public final RecyclerView dialogSaleRecycler;

    @NonNull
    public final TextView dialogSaleService;

    @NonNull
    public final ImageView ivSalesmanService;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final LinearLayout llBottomTip;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final View vBottomTipEnd;

    @NonNull
    public final View vBottomTipStart;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are matched by position in
     * alphabetical field order, so reordering parameters of the same type would silently swap
     * views without a compile error.
     */
    public DialogSaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dialogClose, TextView dialogSaleBottomTip, LinearLayout dialogSaleContentCard,
        TextView dialogSaleEmpty, ImageView dialogSaleHead, TextView dialogSaleName,
        TextView dialogSalePosition, RecyclerView dialogSaleRecycler, TextView dialogSaleService,
        ImageView ivSalesmanService, ImageView ivZan, LinearLayout llBottomTip,
        LinearLayout llPhone, LinearLayout llWechat, View vBottomTipEnd, View vBottomTipStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogSaleBottomTip = dialogSaleBottomTip;
        this.dialogSaleContentCard = dialogSaleContentCard;
        this.dialogSaleEmpty = dialogSaleEmpty;
        this.dialogSaleHead = dialogSaleHead;
        this.dialogSaleName = dialogSaleName;
        this.dialogSalePosition = dialogSalePosition;
        this.dialogSaleRecycler = dialogSaleRecycler;
        this.dialogSaleService = dialogSaleService;
        this.ivSalesmanService = ivSalesmanService;
        this.ivZan = ivZan;
        this.llBottomTip = llBottomTip;
        this.llPhone = llPhone;
        this.llWechat = llWechat;
        this.vBottomTipEnd = vBottomTipEnd;
        this.vBottomTipStart = vBottomTipStart;
    }

    public static DialogSaleLayoutBinding bind(@NonNull View view) {
        // The view is packed into an Object array with its type listed separately so the proxy can
        // match this signature; true and the null receiver mark a static call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1371, new Class[]{View.class}, DialogSaleLayoutBinding.class);
        if (result.isSupported) {
            return (DialogSaleLayoutBinding) result.result;
        }
        // Without a patch, binds with the default component, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 because the argument array holds objects, while
        // boolean.class in the type array still names the real parameter; attachToRoot true is
        // sent as 1.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1369, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSaleLayoutBinding.class);
        if (result.isSupported) {
            return (DialogSaleLayoutBinding) result.result;
        }
        // Delegates with the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSaleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class creates the binding registered for
        // dialog_sale_layout; the cast relies on that mapping.
        return (DialogSaleLayoutBinding) bind(component, view, R.layout.dialog_sale_layout);
    }

    @Deprecated
    @NonNull
    public static DialogSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight through, so with attachToRoot false the parent only
        // supplies layout parameters and the view is not added to it.
        return (DialogSaleLayoutBinding) inflateInternal(inflater, R.layout.dialog_sale_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same proxy check as the other entry points, with only the inflater in the argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1370, new Class[]{LayoutInflater.class}, DialogSaleLayoutBinding.class);
        if (result.isSupported) {
            return (DialogSaleLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // until the caller adds it somewhere.
        return (DialogSaleLayoutBinding) inflateInternal(inflater, R.layout.dialog_sale_layout, null, false, component);
    }
}
