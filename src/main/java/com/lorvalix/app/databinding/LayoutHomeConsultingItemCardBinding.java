/*
 * Exposes the views of the layout_home_consulting_item_card layout as typed final fields. These
 * include three ConstraintLayout Groups that switch the visibility of several referenced views at
 * once, plus the card's text, image and rating views. Static bind and inflate factories produce
 * the binding. The overloads without a component first ask the Robust PatchProxy and return a
 * patched result when one is supported. Otherwise they pass the default component to the
 * deprecated overloads, which call ViewDataBinding with this layout's id and cast what comes back.
 * The constructor stores the resolved views and does no lookup itself.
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

public abstract class LayoutHomeConsultingItemCardBinding extends ViewDataBinding {
  /**
   * Static per class and consulted by every factory's proxy call; while it has no patch for a
   * method, that method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final View dotRed;

  /**
   * A Group changes visibility for every view it references, so hiding gPhone hides that whole set
   * rather than a single view.
   */
  @NonNull
  public final Group gPhone;

  @NonNull
  public final Group gRb;

  @NonNull
  public final Group gTag;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundedImageView ivSale;

  @NonNull
  public final ImageView ivZan;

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
  public final TextView tvZanNum;

  @NonNull
  public final View vActionExt;

  @NonNull
  public final View vDivider;

  /**
   * Receives the nineteen views already resolved by the subclass and assigns each to the field of
   * the same name, in parameter order.
   */
  public LayoutHomeConsultingItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dotRed, Group gPhone, Group gRb, Group gTag, ImageView ivPhone,
      ImageView ivRate, ImageView ivRight, RoundedImageView ivSale, ImageView ivZan,
      AndRatingBar rb, TextView tvAction, TextView tvAddress, TextView tvName, TextView tvPhoneCall,
      TextView tvPhoneContent, TextView tvRateContent, TextView tvZanNum, View vActionExt,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotRed = dotRed;
    this.gPhone = gPhone;
    this.gRb = gRb;
    this.gTag = gTag;
    this.ivPhone = ivPhone;
    this.ivRate = ivRate;
    this.ivRight = ivRight;
    this.ivSale = ivSale;
    this.ivZan = ivZan;
    this.rb = rb;
    this.tvAction = tvAction;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneCall = tvPhoneCall;
    this.tvPhoneContent = tvPhoneContent;
    this.tvRateContent = tvRateContent;
    this.tvZanNum = tvZanNum;
    this.vActionExt = vActionExt;
    this.vDivider = vDivider;
  }

  public static LayoutHomeConsultingItemCardBinding bind(@NonNull View view) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {view}, null,
        changeQuickRedirect, true, 2065, new Class[] {View.class},
        LayoutHomeConsultingItemCardBinding.class);
    // A supported patch replaces the whole bind and its result is returned as the binding.
    if (patchProxyResult.isSupported) {
      return (LayoutHomeConsultingItemCardBinding) patchProxyResult.result;
    }
    // Falls back to the explicit-component overload with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeConsultingItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1: (byte) 0)}, null, changeQuickRedirect, true, 2063, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeConsultingItemCardBinding.class);
    // Reached only when no patch handled the call; root may be null, and attachToRoot decides
    // whether the new view is added to it.
    if (patchProxyResult.isSupported) {
      return (LayoutHomeConsultingItemCardBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeConsultingItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding goes through ViewDataBinding with this layout's id; the cast assumes the view was
    // inflated from layout_home_consulting_item_card.
    return (LayoutHomeConsultingItemCardBinding)bind(component, view, R.layout.layout_home_consulting_item_card);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeConsultingItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in a single step, so the caller
    // never sees the views without a binding.
    return (LayoutHomeConsultingItemCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_consulting_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeConsultingItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 2064, new Class[] {LayoutInflater.class}, LayoutHomeConsultingItemCardBinding.class);
    if (patchProxyResult.isSupported) {
      return (LayoutHomeConsultingItemCardBinding) patchProxyResult.result;
    }
    // Defaults to no parent and no attachment by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeConsultingItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the card's root view unattached and without
    // parent layout params.
    return (LayoutHomeConsultingItemCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_consulting_item_card, null, false, component);
  }
}
