/*
 * Binds the views of the pay selection dialog layout (a close icon, a title, a list, a cost row
 * with label and price, an action text and two background views) to public final fields. Each
 * public inflate or bind entry first asks PatchProxy whether a patch handles the call, and returns
 * that result if one does. Otherwise it falls through to a deprecated overload that adds the
 * default binding component and passes R.layout.layout_pay_select_dialog to ViewDataBinding. A
 * concrete subclass supplies the views found in the inflated tree.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutPaySelectDialogBinding extends ViewDataBinding {

    /**
     * Read by every PatchProxy.proxy call in this class; the static entry points pass null as the
     * receiver and true as the static flag because no instance exists yet.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final LinearLayout llCost;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvCostLabel;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBgBottom;

    @NonNull
    public final ImageView vBgTop;

    /**
     * Only stores the view references; the subclass calling this constructor decides which
     * inflated view goes into which field and how many observed local fields there are.
     */
    public LayoutPaySelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dialogClose, LinearLayout llCost, RecyclerView rvList, TextView tvAction,
        TextView tvCostLabel, TextView tvCostPrice, TextView tvTitle, View vBgBottom,
        ImageView vBgTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.llCost = llCost;
        this.rvList = rvList;
        this.tvAction = tvAction;
        this.tvCostLabel = tvCostLabel;
        this.tvCostPrice = tvCostPrice;
        this.tvTitle = tvTitle;
        this.vBgBottom = vBgBottom;
        this.vBgTop = vBgTop;
    }

    public static @NonNull LayoutPaySelectDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // When the proxy reports the call as supported, its result is cast and returned as is, and
        // no inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null, changeQuickRedirect, true,
            2187,
            new Class[]{LayoutInflater.class}, LayoutPaySelectDialogBinding.class);
        if (result.isSupported) {
            return (LayoutPaySelectDialogBinding) result.result;
        }
        // The default path adds the default binding component, then inflates with no parent and
        // without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull LayoutPaySelectDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte for the argument array, so attachToRoot true travels as 1
        // and false as 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true,
            2186,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPaySelectDialogBinding.class);
        if (result.isSupported) {
            return (LayoutPaySelectDialogBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutPaySelectDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true the
        // tree is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<LayoutPaySelectDialogBinding>inflateInternal(inflater, R.layout.layout_pay_select_dialog, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull LayoutPaySelectDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPaySelectDialogBinding>inflateInternal(inflater, R.layout.layout_pay_select_dialog, null, false, component);
    }

    public static @NonNull LayoutPaySelectDialogBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},
            null, changeQuickRedirect, true,
            2188,
            new Class[]{View.class}, LayoutPaySelectDialogBinding.class);
        if (result.isSupported) {
            return (LayoutPaySelectDialogBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutPaySelectDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view came from layout_pay_select_dialog.
        return (LayoutPaySelectDialogBinding)bind(component, view, R.layout.layout_pay_select_dialog);
    }
}
