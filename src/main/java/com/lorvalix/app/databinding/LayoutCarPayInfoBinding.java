/*
 * Declares the view handles for the car pay-info layout, covering the plan, delivery and service
 * rows, plus the static entry points that inflate or bind that layout. Every field is final and
 * set once in the constructor from views that LayoutCarPayInfoBindingImpl looks up. The
 * non-deprecated inflate and bind methods first ask the PatchProxy hook. Otherwise they delegate
 * to their deprecated overloads with the default DataBindingComponent, and those overloads reach
 * ViewDataBinding with the id layout_car_pay_info.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base.widget.flow.TagFlowLayout;

public abstract class LayoutCarPayInfoBinding extends ViewDataBinding {
    /**
     * Null unless a hot patch is installed; the static methods read it and pass null as the target
     * because they have no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView payInfoDeliveryArrow;
    @NonNull
    public final TextView payInfoDeliveryFee;
    @NonNull
    public final TextView payInfoDeliveryLabel;
    @NonNull
    public final View payInfoDeliveryLayout;
    @NonNull
    public final View payInfoDeliveryLine;
    @NonNull
    public final TextView payInfoDeliveryTxt;
    @NonNull
    public final TextView payInfoFirstPay;
    @NonNull
    public final TextView payInfoPlan;
    @NonNull
    public final ImageView payInfoPlanArrow;
    @NonNull
    public final TextView payInfoPlanFinancial;
    @NonNull
    public final TextView payInfoPlanLabel;
    @NonNull
    public final View payInfoPlanLayout;
    @NonNull
    public final ImageView payInfoServiceArrow;
    @NonNull
    public final Group payInfoServiceGroup;
    @NonNull
    public final TextView payInfoServiceLabel;
    @NonNull
    public final TagFlowLayout payInfoServiceLabels;
    @NonNull
    public final View payInfoServiceMoreLayout;

    /**
     * Parameters arrive in alphabetical field order, not layout order. Callers must keep that
     * order: many share the type TextView or View, so a swap would compile but bind the wrong
     * view.
     */
    public LayoutCarPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView payInfoDeliveryArrow, TextView payInfoDeliveryFee, TextView payInfoDeliveryLabel
        , View payInfoDeliveryLayout, View payInfoDeliveryLine, TextView payInfoDeliveryTxt
        , TextView payInfoFirstPay, TextView payInfoPlan, ImageView payInfoPlanArrow
        , TextView payInfoPlanFinancial, TextView payInfoPlanLabel, View payInfoPlanLayout
        , ImageView payInfoServiceArrow, Group payInfoServiceGroup, TextView payInfoServiceLabel
        , TagFlowLayout payInfoServiceLabels, View payInfoServiceMoreLayout
    ) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // LayoutCarPayInfoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.payInfoDeliveryArrow = payInfoDeliveryArrow;
        this.payInfoDeliveryFee = payInfoDeliveryFee;
        this.payInfoDeliveryLabel = payInfoDeliveryLabel;
        this.payInfoDeliveryLayout = payInfoDeliveryLayout;
        this.payInfoDeliveryLine = payInfoDeliveryLine;
        this.payInfoDeliveryTxt = payInfoDeliveryTxt;
        this.payInfoFirstPay = payInfoFirstPay;
        this.payInfoPlan = payInfoPlan;
        this.payInfoPlanArrow = payInfoPlanArrow;
        this.payInfoPlanFinancial = payInfoPlanFinancial;
        this.payInfoPlanLabel = payInfoPlanLabel;
        this.payInfoPlanLayout = payInfoPlanLayout;
        this.payInfoServiceArrow = payInfoServiceArrow;
        this.payInfoServiceGroup = payInfoServiceGroup;
        this.payInfoServiceLabel = payInfoServiceLabel;
        this.payInfoServiceLabels = payInfoServiceLabels;
        this.payInfoServiceMoreLayout = payInfoServiceMoreLayout;
    }

    @NonNull
    public static LayoutCarPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // When a patch claims this method, its result replaces the whole body; otherwise the
        // default component is fetched and the two-argument overload inflates without a parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1952, new Class[]{LayoutInflater.class}, LayoutCarPayInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarPayInfoBinding)proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, to fit the hook's Object[] argument list, while
        // the Class array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1951, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarPayInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarPayInfoBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCarPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated through LayoutInflater: a non-null root supplies the inflated
        // view's layout params, and attachToRoot decides whether the view is also added to root.
        return androidx.databinding.ViewDataBinding.<LayoutCarPayInfoBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.layout_car_pay_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCarPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the view
        // comes back detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<LayoutCarPayInfoBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.layout_car_pay_info, null, false, component);
    }

    public static LayoutCarPayInfoBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; a patch may supply the binding
        // instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1953, new Class[]{View.class}, LayoutCarPayInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarPayInfoBinding)proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCarPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this abstract type; the concrete object comes from the data
        // binding lookup for layout_car_pay_info.
        return (LayoutCarPayInfoBinding)bind(component, view, com.lorvalix.app.R.layout.layout_car_pay_info);
    }
}
