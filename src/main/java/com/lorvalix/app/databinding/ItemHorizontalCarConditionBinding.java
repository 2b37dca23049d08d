/*
 * Holds typed references to the views of the item_horizontal_car_condition layout and offers
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * public factory first asks the Robust PatchProxy whether a patch replaces it. If no patch does,
 * it forwards to a deprecated overload that takes an explicit binding component, passing
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding for this layout and cast it back to this
 * type.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ItemHorizontalCarConditionBinding extends ViewDataBinding {
    /**
     * Patch hook read by every proxied factory here. While it is null, PatchProxy reports the call
     * as unsupported and the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view fields are final and assigned only in the constructor, so a binding stays tied to
     * the one view tree it was made for. The NonNull marks promise callers a view in every field.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final Group group;
    @NonNull
    public final Group groupTeJia;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final ImageView ivTeJiaBg;
    @NonNull
    public final TextView tvAppearance;
    @NonNull
    public final TextView tvAppearanceScore;
    @NonNull
    public final TextView tvCheckPass;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvConditionScore;
    @NonNull
    public final TextView tvInterior;
    @NonNull
    public final TextView tvInteriorScore;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreDesc;
    @NonNull
    public final TextView tvText;

    /**
     * Stores the views a subclass has already located in the inflated tree, in the order given
     * here. localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
     * observable fields by it.
     */
    public ItemHorizontalCarConditionBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clRoot, Group group, Group groupTeJia, ImageView ivBg, ImageView ivCenter, ImageView ivTag, ImageView ivTeJiaBg, TextView tvAppearance, TextView tvAppearanceScore, TextView tvCheckPass, TextView tvCondition, TextView tvConditionScore, TextView tvInterior, TextView tvInteriorScore, TextView tvScore, TextView tvScoreDesc, TextView tvText) {
        super(bindingComponent, view, localFieldCount);
        this.clRoot = clRoot;
        this.group = group;
        this.groupTeJia = groupTeJia;
        this.ivBg = ivBg;
        this.ivCenter = ivCenter;
        this.ivTag = ivTag;
        this.ivTeJiaBg = ivTeJiaBg;
        this.tvAppearance = tvAppearance;
        this.tvAppearanceScore = tvAppearanceScore;
        this.tvCheckPass = tvCheckPass;
        this.tvCondition = tvCondition;
        this.tvConditionScore = tvConditionScore;
        this.tvInterior = tvInterior;
        this.tvInteriorScore = tvInteriorScore;
        this.tvScore = tvScore;
        this.tvScoreDesc = tvScoreDesc;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemHorizontalCarConditionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // still declares boolean, so a patch sees the declared signature.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1775, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHorizontalCarConditionBinding.class);
        // A supported result means a patch handled the call, and its result is returned instead of
        // inflating.
        if (proxyResult.isSupported) {
            return (ItemHorizontalCarConditionBinding) proxyResult.result;
        }
        // On the unpatched path, the same inflation runs with the app-wide default binding
        // component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHorizontalCarConditionBinding bind(@NonNull View view) {
        // Runs the same patch check as the inflate overloads. The view passed in should be the
        // root of an item_horizontal_car_condition tree.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1777, new Class[]{View.class}, ItemHorizontalCarConditionBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHorizontalCarConditionBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHorizontalCarConditionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding. With attachToParent false,
        // the parent only supplies layout params and the root is not added to it.
        return (ItemHorizontalCarConditionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_horizontal_car_condition, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemHorizontalCarConditionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1776, new Class[]{LayoutInflater.class}, ItemHorizontalCarConditionBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHorizontalCarConditionBinding) proxyResult.result;
        }
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHorizontalCarConditionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout params from the XML are not applied
        // until a container adds it.
        return (ItemHorizontalCarConditionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_horizontal_car_condition, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHorizontalCarConditionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view. The cast
        // holds only if that view was inflated from this layout.
        return (ItemHorizontalCarConditionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_horizontal_car_condition);
    }
}
