/*
 * Declares typed handles for the thirteen child views of layout_home_appointment_item_card, and
 * the static factories that create the binding. The non-deprecated inflate and bind methods first
 * offer the call to the Robust PatchProxy and return its result if patched code supports it.
 * Otherwise they add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding's inflateInternal or bind with this layout's id and cast
 * the result to this abstract type. Callers then read the fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.app.widget.ratingbar.AndRatingBar;

public abstract class LayoutHomeAppointmentItemCardBinding extends ViewDataBinding {

    /**
     * Consulted by each static PatchProxy.proxy call below, which passes null as the receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * gPhone or gRb shows or hides its whole set of views together.
     */
    @NonNull
    public final Group gPhone;
    @NonNull
    public final Group gRb;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RoundedImageView ivSale;
    @NonNull
    public final AndRatingBar rb;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneCall;
    @NonNull
    public final TextView tvPhoneContent;
    @NonNull
    public final TextView tvRateContent;
    @NonNull
    public final View vDivider;

    /**
     * Assigns the thirteen views in parameter order; the concrete binding must pass them in this
     * order, since several share a type and would not fail a cast if swapped.
     */
    public LayoutHomeAppointmentItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gPhone, Group gRb, ImageView ivPhone, ImageView ivRate, ImageView ivRight, RoundedImageView ivSale, AndRatingBar rb, TextView tvAddress, TextView tvName, TextView tvPhoneCall, TextView tvPhoneContent, TextView tvRateContent, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gPhone = gPhone;
        this.gRb = gRb;
        this.ivPhone = ivPhone;
        this.ivRate = ivRate;
        this.ivRight = ivRight;
        this.ivSale = ivSale;
        this.rb = rb;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhoneCall = tvPhoneCall;
        this.tvPhoneContent = tvPhoneContent;
        this.tvRateContent = tvRateContent;
        this.vDivider = vDivider;
    }

    @NonNull
    public static LayoutHomeAppointmentItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 because the proxy receives an Object array,
        // while the Class array keeps boolean for the signature check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2055, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeAppointmentItemCardBinding.class);
        if (result.isSupported) {
            return (LayoutHomeAppointmentItemCardBinding) result.result;
        }
        // Fallback when no patch handles the call: default component, then the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeAppointmentItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params for the inflated root; the view is added
        // to root only when attachToRoot is true.
        return (LayoutHomeAppointmentItemCardBinding) inflateInternal(inflater, R.layout.layout_home_appointment_item_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeAppointmentItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same proxy check as above, with inflater as the only argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2056, new Class[]{LayoutInflater.class}, LayoutHomeAppointmentItemCardBinding.class);
        if (result.isSupported) {
            return (LayoutHomeAppointmentItemCardBinding) result.result;
        }
        // Trace: inflate(inflater) calls inflate(inflater, component), which inflates with a null
        // parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeAppointmentItemCardBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2057, new Class[]{View.class}, LayoutHomeAppointmentItemCardBinding.class);
        if (result.isSupported) {
            return (LayoutHomeAppointmentItemCardBinding) result.result;
        }
        // The view must be the root of this layout's inflation, because the next overload binds it
        // against this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeAppointmentItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, root layout attributes are not resolved against a container; the caller
        // adds the view to its hierarchy.
        return (LayoutHomeAppointmentItemCardBinding) inflateInternal(inflater, R.layout.layout_home_appointment_item_card, null, false, component);
    }

    @Deprecated
    public static LayoutHomeAppointmentItemCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the bound view came from this layout.
        return (LayoutHomeAppointmentItemCardBinding) bind(component, view, R.layout.layout_home_appointment_item_card);
    }
}
