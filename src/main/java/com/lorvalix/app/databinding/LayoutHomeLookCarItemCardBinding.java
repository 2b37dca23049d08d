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

/**
 * Holds the fourteen views of layout_home_look_car_item_card, including two constraint Groups. All
 * fields are final and are set once in the constructor.
 */
public abstract class LayoutHomeLookCarItemCardBinding extends ViewDataBinding {
    /**
     * Patch hook for the static inflate and bind overloads. Each one asks PatchProxy first and
     * skips its own body when a patch handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // PatchProxy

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
    public final TextView tvAction;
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
    * Inflates the layout with the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param parent If non-null, the parent of the inflated views.
    * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
    * @return The new binding instance.
    */
    @NonNull
    public static LayoutHomeLookCarItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null target and true mark a static call. attachToParent is packed as a Byte, 1 for
        // true and 0 for false, while its type entry stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 2075, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeLookCarItemCardBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLookCarItemCardBinding) result.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout with the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @return The new binding instance.
    */
    @NonNull
    public static LayoutHomeLookCarItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch handles the call, its result is returned. Otherwise the layout is inflated
        // with no parent and the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2076, new Class[]{LayoutInflater.class}, LayoutHomeLookCarItemCardBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLookCarItemCardBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout with the given binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param parent If non-null, the parent of the inflated views.
    * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
    * @param bindingComponent The DataBindingComponent to use with data binding.
    * @return The new binding instance.
    */
    @Deprecated
    @NonNull
    public static LayoutHomeLookCarItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated hierarchy is added to parent. When parent is
        // null, the root's layout_ attributes have no parent to resolve against.
        return (LayoutHomeLookCarItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_look_car_item_card, parent, attachToParent, bindingComponent);
    }

    /**
    * Inflates the layout with the given binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param bindingComponent The DataBindingComponent to use with data binding.
    * @return The new binding instance.
    */
    @Deprecated
    @NonNull
    public static LayoutHomeLookCarItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root's layout_ attributes are ignored until the view is
        // added to a container.
        return (LayoutHomeLookCarItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_look_car_item_card, null, false, bindingComponent);
    }

    /**
    * Binds the root View into this binding.
    *
    * @param view The root View of the inflated layout.
    * @return The new binding instance.
    */
    @Deprecated
    public static LayoutHomeLookCarItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout_home_look_car_item_card. The layout id selects which
        // binding class comes back.
        return (LayoutHomeLookCarItemCardBinding)bind(bindingComponent, view, R.layout.layout_home_look_car_item_card);
    }
    public static LayoutHomeLookCarItemCardBinding bind(@NonNull View view) {
        // A patch result takes precedence. Otherwise the view is bound with the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2077, new Class[]{View.class}, LayoutHomeLookCarItemCardBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLookCarItemCardBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Stores the views of the layout. */
    public LayoutHomeLookCarItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group gPhone, Group gRb, ImageView ivPhone, ImageView ivRate, ImageView ivRight, RoundedImageView ivSale, AndRatingBar rb
        , TextView tvAction, TextView tvAddress, TextView tvName, TextView tvPhoneCall, TextView tvPhoneContent, TextView tvRateContent
        , View vDivider) {
        // Fields are assigned in parameter order. With seven TextView arguments in a row, swapping
        // two of them still compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.gPhone = gPhone;
        this.gRb = gRb;
        this.ivPhone = ivPhone;
        this.ivRate = ivRate;
        this.ivRight = ivRight;
        this.ivSale = ivSale;
        this.rb = rb;
        this.tvAction = tvAction;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhoneCall = tvPhoneCall;
        this.tvPhoneContent = tvPhoneContent;
        this.tvRateContent = tvRateContent;
        this.vDivider = vDivider;
    }
}
