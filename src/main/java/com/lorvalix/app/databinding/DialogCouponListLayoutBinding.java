/*
 * Exposes the coupon list dialog's views as public final fields: a height-limited recycler, close
 * and title images, a background view, a tip text and the root ConstraintLayout. The static bind
 * and inflate entry points first check the Robust PatchProxy through the shared
 * changeQuickRedirect and return a supported patch result directly. Otherwise they delegate to
 * deprecated overloads that give R.layout.dialog_coupon_list_layout and the chosen component to
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MaxHeightRecyclerView;

public abstract class DialogCouponListLayoutBinding extends ViewDataBinding {
    /**
     * This static slot is shared by bind and both component-free inflate overloads. Null lets each
     * run its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * MaxHeightRecyclerView comes from com.lorvalix.app.widget.recycleview. The layout must use that
   * class, or the cast in the Impl fails.
   */
  @NonNull
  public final MaxHeightRecyclerView couponRecycler;

  @NonNull
  public final ImageView dialogCouponClose;

  /**
   * This field is plain View, so dialog_coupon_list_bg may be any view type in the layout.
   */
  @NonNull
  public final View dialogCouponListBg;

  /**
   * The root of the layout is exposed here, because the root itself carries an id.
   */
  @NonNull
  public final ConstraintLayout dialogCouponListRoot;

  @NonNull
  public final TextView dialogCouponTip;

  /**
   * This image sits at slot 1 in the subclass's id map, so it is the first id'd view after the
   * root.
   */
  @NonNull
  public final ImageView dialogCouponTitleBg;

  /**
   * The subclass must supply the views in this exact parameter order. Swapping two views of the
   * same type would compile but put them in the wrong fields.
   */
  public DialogCouponListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightRecyclerView couponRecycler, ImageView dialogCouponClose,
      View dialogCouponListBg, ConstraintLayout dialogCouponListRoot, TextView dialogCouponTip,
      ImageView dialogCouponTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRecycler = couponRecycler;
    this.dialogCouponClose = dialogCouponClose;
    this.dialogCouponListBg = dialogCouponListBg;
    this.dialogCouponListRoot = dialogCouponListRoot;
    this.dialogCouponTip = dialogCouponTip;
    this.dialogCouponTitleBg = dialogCouponTitleBg;
  }

  public static DialogCouponListLayoutBinding bind(@NonNull View view) {
    // This is a static call, so the target is null. Each Class entry matches the argument at the
    // same position.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1319, new Class[]{View.class}, DialogCouponListLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCouponListLayoutBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The flag is packed into a Byte, 1 when attaching and 0 otherwise, while its type entry says
    // Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1317, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCouponListLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCouponListLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1318, new Class[]{LayoutInflater.class}, DialogCouponListLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCouponListLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponListLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view from dialog_coupon_list_layout, because ViewDataBinding.bind
    // chooses the class by layout id.
    return (DialogCouponListLayoutBinding)bind(_bindingComponent, view, R.layout.dialog_coupon_list_layout);
  }

  @Deprecated
  @NonNull
  public static DialogCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, root must be non-null to attach to, following LayoutInflater's
    // usual rule.
    return (DialogCouponListLayoutBinding)inflateInternal(inflater, R.layout.dialog_coupon_list_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the root keeps no parent until the caller adds it.
    return (DialogCouponListLayoutBinding)inflateInternal(inflater, R.layout.dialog_coupon_list_layout, null, false, _bindingComponent);
  }
}
