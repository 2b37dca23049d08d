/*
 * Holds typed references to the seven child views of coupon_item_layout and a bindable
 * CouponViewModel slot, plus static ways to create the binding or attach it to a view. The
 * non-deprecated inflate and bind overloads let a Robust patch answer first. Otherwise they add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.coupon_item_layout to ViewDataBinding. The view fields are fixed at construction, and
 * only mViewModel changes, through the subclass's setViewModel.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base.widget.CommonTextView;

import com.lorvalix.app.ui.mine.coupon.CouponViewModel;

/**
 * Holds the views of coupon_item_layout plus one bindable view model of type CouponViewModel.
 */
public abstract class CouponItemLayoutBinding extends ViewDataBinding {
    /**
     * When a Robust patch in this hook handles one of the static calls, its result is returned
     * instead of the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView couponItemBtn;
    @NonNull
    public final TextView couponItemDate;
    @NonNull
    public final TextView couponItemExpand;
    @NonNull
    public final View couponItemLine;
    @NonNull
    public final TextView couponItemMoney;
    @NonNull
    public final RecyclerView couponItemRecycler;
    @NonNull
    public final CommonTextView couponName;

    /**
     * Views arrive in alphabetical field order, not id-slot order, so the subclass must map its
     * slots to this parameter order.
     */
    public CouponItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView couponItemBtn
            , TextView couponItemDate
            , TextView couponItemExpand
            , View couponItemLine
            , TextView couponItemMoney
            , RecyclerView couponItemRecycler
            , CommonTextView couponName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponItemBtn = couponItemBtn;
        this.couponItemDate = couponItemDate;
        this.couponItemExpand = couponItemExpand;
        this.couponItemLine = couponItemLine;
        this.couponItemMoney = couponItemMoney;
        this.couponItemRecycler = couponItemRecycler;
        this.couponName = couponName;
    }

    @NonNull
    public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte, 1 or 0, inside the Object array offered to the patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1267, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CouponItemLayoutBinding.class);
        if (result.isSupported) {
            return (CouponItemLayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1268, new Class[]{LayoutInflater.class}, CouponItemLayoutBinding.class);
        if (result.isSupported) {
            return (CouponItemLayoutBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemLayoutBinding bind(@NonNull android.view.View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1269, new Class[]{android.view.View.class}, CouponItemLayoutBinding.class);
        if (result.isSupported) {
            return (CouponItemLayoutBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<CouponItemLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.coupon_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached item view, with no parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<CouponItemLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.coupon_item_layout, null, false, component);
    }


    @Deprecated
    public static CouponItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of this layout, using the layout id to pick the binding class.
        return (CouponItemLayoutBinding)bind(component, view, com.lorvalix.app.R.layout.coupon_item_layout);
    }

    @Nullable
    public CouponViewModel getViewModel() {
        // Returns whatever was last stored in mViewModel, or null before any view model is set.
        return mViewModel;
    }
    /**
     * Implemented by the generated subclass, and setVariable routes variable id 3 here.
     */
    public abstract void setViewModel(@Nullable CouponViewModel viewModel);
    @Bindable
    public CouponViewModel mViewModel;
}
