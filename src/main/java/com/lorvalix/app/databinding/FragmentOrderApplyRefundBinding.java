/*
 * Abstract base for the apply-refund fragment's binding, holding the two labelled text views, the
 * included toolbar binding and the ApplyOrderRefundViewModel variable, with static inflate and
 * bind entry points. The short overloads take the default binding component from DataBindingUtil
 * and delegate to the deprecated overloads, which inflate or bind
 * R.layout.fragment_order_apply_refund directly. Each non-deprecated entry point first lets
 * PatchProxy supply the result.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundViewModel;

public abstract class FragmentOrderApplyRefundBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView applyRefundLabel;
    @NonNull
    public final TextView applyRefundWay;
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    // variables
    @Bindable
    public ApplyOrderRefundViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * arguments arrive already mapped from the inflated layout.
     */
    public FragmentOrderApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applyRefundLabel, TextView applyRefundWay, LayoutToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyRefundLabel = applyRefundLabel;
        this.applyRefundWay = applyRefundWay;
        this.includeToolbar = includeToolbar;
    }

    /**
     * Implementations store the model and schedule a rebind; with null, the next pass hands null
     * models to the child bindings.
     */
    public abstract void setViewModel(@Nullable ApplyOrderRefundViewModel ViewModel);

    @Nullable
    public ApplyOrderRefundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is passed to PatchProxy boxed as a Byte, 1 for true and 0 for false, while
        // the Class array still declares it as a boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1583, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderApplyRefundBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderApplyRefundBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1584, new Class[]{LayoutInflater.class}, FragmentOrderApplyRefundBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderApplyRefundBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and casts the result; the cast holds only if that layout's
        // binding is of this type.
        return (FragmentOrderApplyRefundBinding)ViewDataBinding.<FragmentOrderApplyRefundBinding>inflateInternal(inflater, R.layout.fragment_order_apply_refund, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderApplyRefundBinding)ViewDataBinding.<FragmentOrderApplyRefundBinding>inflateInternal(inflater, R.layout.fragment_order_apply_refund, null, false, component);
    }
    public static FragmentOrderApplyRefundBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1585, new Class[]{View.class}, FragmentOrderApplyRefundBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderApplyRefundBinding) proxyResult.result;
        }
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the given view and layout id, and the result is
        // cast to this type.
        return (FragmentOrderApplyRefundBinding)bind(component, view, R.layout.fragment_order_apply_refund);
    }
}
