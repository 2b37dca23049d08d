/*
 * Declares the typed view fields and the CouponViewModel variable of the coupon list layout: a
 * root ConstraintLayout, a SmartRefreshLayout, a RecyclerView and an included toolbar binding. The
 * subclass passes the views in through the constructor after mapping the inflated layout, and it
 * implements setViewModel. The static factories first check the Robust PatchProxy for a
 * replacement result; otherwise they add DataBindingUtil's default component and inflate or bind
 * R.layout.fragment_coupon_list through ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.coupon.CouponViewModel;

public abstract class FragmentCouponListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores the views the subclass mapped from the inflated layout; each field is final and set
     * once here.
     */
    public FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount , androidx.recyclerview.widget.RecyclerView appointRecycler, androidx.constraintlayout.widget.ConstraintLayout couponListRoot, com.scwang.smart.refresh.layout.SmartRefreshLayout couponRefresh, com.lorvalix.app.databinding.LayoutToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointRecycler = appointRecycler;
        this.couponListRoot = couponListRoot;
        this.couponRefresh = couponRefresh;
        this.includeToolbar = includeToolbar;
    }

    // variables
    @Bindable
    public CouponViewModel mViewModel;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appointRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout couponListRoot;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout couponRefresh;
    /**
     * Binding of the included toolbar layout, not a View; its toolbar model is set from the view
     * model when bindings execute.
     */
    @NonNull
    public final com.lorvalix.app.databinding.LayoutToolbarBinding includeToolbar;

    /**
     * Implementations store the model and schedule a rebind, so callers need not call
     * executeBindings themselves.
     */
    public abstract void setViewModel(@Nullable com.lorvalix.app.ui.mine.coupon.CouponViewModel viewModel);

    @Nullable
    public com.lorvalix.app.ui.mine.coupon.CouponViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) in the argument array, while
        // the declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1523, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCouponListBinding.class);
        if (proxy.isSupported) {
            return (FragmentCouponListBinding) proxy.result;
        }

        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1524, new Class[]{LayoutInflater.class}, FragmentCouponListBinding.class);
        if (proxy.isSupported) {
            return (FragmentCouponListBinding) proxy.result;
        }

        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponListBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1525, new Class[]{View.class}, FragmentCouponListBinding.class);
        if (proxy.isSupported) {
            return (FragmentCouponListBinding) proxy.result;
        }

        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses which binding class inflateInternal builds, so the cast holds only
        // for this layout.
        return (FragmentCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentCouponListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The component comes first here, then the view and the layout id.
        return (FragmentCouponListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coupon_list);
    }
}
