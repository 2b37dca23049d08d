/*
 * Holds typed references to the views of fragment_order_apply_car_refund, including a nested
 * toolbar binding and a recycler. It also holds an ApplyOrderViewModel slot that data-binding
 * expressions can read. Callers build the binding through static factories. Each public factory
 * first consults the PatchProxy redirect and, if that does not handle the call, delegates to a
 * deprecated overload with DataBindingUtil's default component. setViewModel is left abstract, so
 * a concrete subclass decides how a new model is stored and when bindings refresh. getViewModel
 * simply returns the stored field.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderViewModel;

public abstract class FragmentOrderApplyCarRefundBinding extends ViewDataBinding {
    /**
     * Static redirect consulted by the inflate and bind factories. While it reports no support,
     * they run plain data binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView applyReturnCarBtn;

    @NonNull
    public final TextView applyReturnCarReleDetailTitle;

    @NonNull
    public final TextView applyReturnCarReleRemarkTitle;

    @NonNull
    public final RecyclerView applyReturnCarRuleDetailRecycler;

    @NonNull
    public final TextView applyReturnCarRuleName;
    @NonNull
    public final TextView applyReturnCarRuleRemark;

    @NonNull
    public final TextView applyReturnRuleDesc;

    /**
     * Binding of an included layout, exposed as a nested binding object rather than a single view.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    /**
     * Marked Bindable so expressions can observe it. It stays null until setViewModel stores a
     * model.
     */
    @Bindable
    public ApplyOrderViewModel mViewModel;

    /**
     * Subclasses implement this to store the model and trigger any refresh. The parameter may be
     * null.
     */
    public abstract void setViewModel(@Nullable ApplyOrderViewModel applyOrderViewModel);

    /**
     * Stores the seven views and the included toolbar binding that the subclass resolved. Each
     * field is final and is assigned only here.
     */
    public FragmentOrderApplyCarRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyReturnCarBtn, TextView applyReturnCarReleDetailTitle, TextView applyReturnCarReleRemarkTitle, RecyclerView applyReturnCarRuleDetailRecycler, TextView applyReturnCarRuleName, TextView applyReturnCarRuleRemark, TextView applyReturnRuleDesc, LayoutToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyReturnCarBtn = applyReturnCarBtn;
        this.applyReturnCarReleDetailTitle = applyReturnCarReleDetailTitle;
        this.applyReturnCarReleRemarkTitle = applyReturnCarReleRemarkTitle;
        this.applyReturnCarRuleDetailRecycler = applyReturnCarRuleDetailRecycler;
        this.applyReturnCarRuleName = applyReturnCarRuleName;
        this.applyReturnCarRuleRemark = applyReturnCarRuleRemark;
        this.applyReturnRuleDesc = applyReturnRuleDesc;
        this.includeToolbar = includeToolbar;
    }

    @Nullable
    public ApplyOrderViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentOrderApplyCarRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The argument array carries attachToRoot as a Byte, 1 or 0. A redirect result is returned
        // only when isSupported is true. Otherwise the default component is used.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 1573, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderApplyCarRefundBinding.class);
        return proxy.isSupported ? (FragmentOrderApplyCarRefundBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderApplyCarRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_order_apply_car_refund. When attachToRoot is false, the parent only
        // provides layout parameters.
        return (FragmentOrderApplyCarRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_apply_car_refund, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderApplyCarRefundBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 1574, new Class[]{LayoutInflater.class}, FragmentOrderApplyCarRefundBinding.class);
        // Without a redirect, this form inflates with the default component and no parent.
        return proxy.isSupported ? (FragmentOrderApplyCarRefundBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderApplyCarRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root unattached.
        return (FragmentOrderApplyCarRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_apply_car_refund, (ViewGroup) null, false, component);
    }

    public static FragmentOrderApplyCarRefundBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 1575, new Class[]{View.class}, FragmentOrderApplyCarRefundBinding.class);
        // Binds to a view already inflated from this layout. The redirect check still runs first.
        return proxy.isSupported ? (FragmentOrderApplyCarRefundBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderApplyCarRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds around the existing view.
        return (FragmentOrderApplyCarRefundBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_apply_car_refund);
    }
}
