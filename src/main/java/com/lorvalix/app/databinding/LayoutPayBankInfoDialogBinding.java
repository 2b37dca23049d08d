/*
 * Gives typed access to the views of layout_pay_bank_info_dialog: a root ConstraintLayout, a close
 * image, a title, a cost row with price and unit texts, a RecyclerView, and a bottom block with a
 * background and an action text. Instances come from the inflate or bind factories. The
 * non-deprecated ones first offer the call to Robust's PatchProxy and otherwise delegate to
 * deprecated overloads, passing DataBindingUtil's default component. Those overloads pass the
 * layout resource to ViewDataBinding, which constructs the concrete subclass and hands every view
 * to the constructor here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutPayBankInfoDialogBinding extends ViewDataBinding {

    /**
     * Patch hook handed to PatchProxy by each non-deprecated static factory, so a Robust patch can
     * replace that factory's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView dialogClose;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references,
     * rather than to a container of its own.
     */
    @NonNull
    public final Group gBottom;

    @NonNull
    public final LinearLayout llCost;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvCostUnit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, unlike vBgTop, which is an ImageView, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View vBgBottom;

    @NonNull
    public final ImageView vBgTop;

    /**
     * Views arrive in the alphabetical order of the field names, not in layout order. A subclass
     * must pass each argument from the slot that matches its view, or the casts will put the wrong
     * view in a field.
     */
    public LayoutPayBankInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView dialogClose, Group gBottom, LinearLayout llCost,
            RecyclerView rvList, TextView tvAction, TextView tvCostPrice, TextView tvCostUnit,
            TextView tvTitle, View vBgBottom, ImageView vBgTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.dialogClose = dialogClose;
        this.gBottom = gBottom;
        this.llCost = llCost;
        this.rvList = rvList;
        this.tvAction = tvAction;
        this.tvCostPrice = tvCostPrice;
        this.tvCostUnit = tvCostUnit;
        this.tvTitle = tvTitle;
        this.vBgBottom = vBgBottom;
        this.vBgTop = vBgTop;
    }

    @NonNull
    public static LayoutPayBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag is boxed as a Byte in the argument array, while Boolean.TYPE in the Class array
        // keeps the primitive signature. A supported proxy result is returned as-is, in place of
        // the inflation below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2178, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPayBankInfoDialogBinding.class);
        return proxy.isSupported ? (LayoutPayBankInfoDialogBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. With false, root only lends layout
        // parameters, and a null root lends none.
        return (LayoutPayBankInfoDialogBinding)ViewDataBinding.<LayoutPayBankInfoDialogBinding>inflateInternal(inflater, R.layout.layout_pay_bank_info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPayBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2179, new Class[]{LayoutInflater.class}, LayoutPayBankInfoDialogBinding.class);
        // On the unpatched path this inflates with no parent, so the caller attaches the returned
        // root view itself.
        return proxy.isSupported ? (LayoutPayBankInfoDialogBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPayBankInfoDialogBinding)ViewDataBinding.<LayoutPayBankInfoDialogBinding>inflateInternal(inflater, R.layout.layout_pay_bank_info_dialog, null, false, component);
    }

    public static LayoutPayBankInfoDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2180, new Class[]{View.class}, LayoutPayBankInfoDialogBinding.class);
        // Binds a tree that was already inflated from this layout, using the default component
        // when no patch answers.
        return proxy.isSupported ? (LayoutPayBankInfoDialogBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPayBankInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to choose and build the matching binding class for
        // the given view.
        return (LayoutPayBankInfoDialogBinding)bind(component, view, R.layout.layout_pay_bank_info_dialog);
    }
}
