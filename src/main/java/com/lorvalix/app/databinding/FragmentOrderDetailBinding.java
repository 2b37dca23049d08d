/*
 * Holds direct references to the views of the order detail screen, including three nested bindings
 * for included layouts, together with the MyOrderDetailViewModel variable bound to that screen.
 * Callers obtain an instance through the static inflate or bind methods. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and pass through to the
 * deprecated versions that take a component. Those versions hand R.layout.fragment_order_detail to
 * ViewDataBinding. Each non-deprecated entry point first offers its call to PatchProxy and returns
 * the proxy's result when that result reports isSupported.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailViewModel;
import com.lorvalix.base.widget.flow.TagFlowLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Shared by every instance and passed to each PatchProxy.proxy call in this class. The factory
   * methods run their own bodies whenever the proxy result does not report isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView cbBox;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flLogistics;

  @NonNull
  public final FrameLayout flOil;

  @NonNull
  public final FrameLayout flPayHistory;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final FrameLayout flWaitPay;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   * gInsure behaves the same way.
   */
  @NonNull
  public final Group gConfirm;

  @NonNull
  public final Group gInsure;

  /**
   * The fields includeToolbar, orderDetailAddress and orderDetailCardLayout are bindings rather
   * than views. Each exposes the views of its included layout through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView orderCall;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final LayoutBuyOrderDetailAddressBinding orderDetailAddress;

  @NonNull
  public final TextView orderDetailApplyReturn;

  @NonNull
  public final TextView orderDetailBottomLabel;

  @NonNull
  public final ShadowLayout orderDetailBottomLayout;

  @NonNull
  public final TextView orderDetailBottomMoney;

  @NonNull
  public final LayoutOrderCarCardBinding orderDetailCardLayout;

  @NonNull
  public final View orderDetailGiftSpace;

  @NonNull
  public final View orderDetailOilSpace;

  @NonNull
  public final TextView orderDetailPayBtn;

  @NonNull
  public final RecyclerView orderDetailPriceRecycler;

  @NonNull
  public final TagFlowLayout orderDetailReturnTags;

  @NonNull
  public final ConstraintLayout orderDetailRoot;

  @NonNull
  public final TextView orderDetailServiceLabel;

  @NonNull
  public final RecyclerView orderDetailServiceRecycler;

  @NonNull
  public final View orderDetailSpace3;

  @NonNull
  public final View orderDetailSpace5;

  @NonNull
  public final View orderDetailSpace6;

  @NonNull
  public final View orderDetailSpace7;

  @NonNull
  public final TextView orderDetailStatus;

  @NonNull
  public final ImageView orderDetailTagsMore;

  @NonNull
  public final RecyclerView orderDetailTimeRecycler;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvConfirmAction;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvInsureLimit;

  @NonNull
  public final TextView tvInsureName;

  @NonNull
  public final TextView tvInsureStatus;

  @NonNull
  public final TextView tvStoreNameContent;

  @NonNull
  public final TextView tvStoreNameLabel;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final View vBgConfirm;

  @NonNull
  public final View vBox;

  @Bindable
  public MyOrderDetailViewModel mViewModel;

  /**
   * Stores each view passed in by the caller in the final field of the same name. The first three
   * arguments go straight to ViewDataBinding. Many parameters share the type View or TextView, so
   * a call that swaps two of them still type-checks but wires the wrong views.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbBox, FrameLayout flGift, FrameLayout flLogistics, FrameLayout flOil,
      FrameLayout flPayHistory, FrameLayout flSign, FrameLayout flWaitPay, Group gConfirm,
      Group gInsure, LayoutToolbarBinding includeToolbar, ImageView ivConfirm, TextView orderCall,
      TextView orderCancel, LayoutBuyOrderDetailAddressBinding orderDetailAddress,
      TextView orderDetailApplyReturn, TextView orderDetailBottomLabel,
      ShadowLayout orderDetailBottomLayout, TextView orderDetailBottomMoney,
      LayoutOrderCarCardBinding orderDetailCardLayout, View orderDetailGiftSpace,
      View orderDetailOilSpace, TextView orderDetailPayBtn,
      RecyclerView orderDetailPriceRecycler, TagFlowLayout orderDetailReturnTags,
      ConstraintLayout orderDetailRoot, TextView orderDetailServiceLabel,
      RecyclerView orderDetailServiceRecycler, View orderDetailSpace3, View orderDetailSpace5,
      View orderDetailSpace6, View orderDetailSpace7, TextView orderDetailStatus,
      ImageView orderDetailTagsMore, RecyclerView orderDetailTimeRecycler, TextView tvAgree,
      TextView tvConfirmAction, TextView tvConfirmTitle, TextView tvInsureLimit,
      TextView tvInsureName, TextView tvInsureStatus, TextView tvStoreNameContent,
      TextView tvStoreNameLabel, TextView tvYuan, View vBgConfirm, View vBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBox = cbBox;
    this.flGift = flGift;
    this.flLogistics = flLogistics;
    this.flOil = flOil;
    this.flPayHistory = flPayHistory;
    this.flSign = flSign;
    this.flWaitPay = flWaitPay;
    this.gConfirm = gConfirm;
    this.gInsure = gInsure;
    this.includeToolbar = includeToolbar;
    this.ivConfirm = ivConfirm;
    this.orderCall = orderCall;
    this.orderCancel = orderCancel;
    this.orderDetailAddress = orderDetailAddress;
    this.orderDetailApplyReturn = orderDetailApplyReturn;
    this.orderDetailBottomLabel = orderDetailBottomLabel;
    this.orderDetailBottomLayout = orderDetailBottomLayout;
    this.orderDetailBottomMoney = orderDetailBottomMoney;
    this.orderDetailCardLayout = orderDetailCardLayout;
    this.orderDetailGiftSpace = orderDetailGiftSpace;
    this.orderDetailOilSpace = orderDetailOilSpace;
    this.orderDetailPayBtn = orderDetailPayBtn;
    this.orderDetailPriceRecycler = orderDetailPriceRecycler;
    this.orderDetailReturnTags = orderDetailReturnTags;
    this.orderDetailRoot = orderDetailRoot;
    this.orderDetailServiceLabel = orderDetailServiceLabel;
    this.orderDetailServiceRecycler = orderDetailServiceRecycler;
    this.orderDetailSpace3 = orderDetailSpace3;
    this.orderDetailSpace5 = orderDetailSpace5;
    this.orderDetailSpace6 = orderDetailSpace6;
    this.orderDetailSpace7 = orderDetailSpace7;
    this.orderDetailStatus = orderDetailStatus;
    this.orderDetailTagsMore = orderDetailTagsMore;
    this.orderDetailTimeRecycler = orderDetailTimeRecycler;
    this.tvAgree = tvAgree;
    this.tvConfirmAction = tvConfirmAction;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvInsureLimit = tvInsureLimit;
    this.tvInsureName = tvInsureName;
    this.tvInsureStatus = tvInsureStatus;
    this.tvStoreNameContent = tvStoreNameContent;
    this.tvStoreNameLabel = tvStoreNameLabel;
    this.tvYuan = tvYuan;
    this.vBgConfirm = vBgConfirm;
    this.vBox = vBox;
  }

  /**
   * Left to a subclass. getViewModel only reads mViewModel, so what it returns depends on this
   * setter storing the value there.
   */
  public abstract void setViewModel(@Nullable MyOrderDetailViewModel viewModel);

  @Nullable
  public MyOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Performs the actual inflation. inflateInternal inflates R.layout.fragment_order_detail into
   * root, attaching it only when attachToRoot is true, and returns the binding typed by the
   * explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater is the only argument offered to the proxy. A supported result replaces the
    // whole method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1594, new Class[]{LayoutInflater.class}, FragmentOrderDetailBinding.class);
    if (result.isSupported) {
      return (FragmentOrderDetailBinding) result.result;
    }
    // Inflates with no parent and no attachment. The resulting root view is not added to any
    // parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels boxed as a Byte, with boolean.class in the type array. For example,
    // attachToRoot=true sends Byte 1 and false sends Byte 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1593, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderDetailBinding.class);
    if (result.isSupported) {
      return (FragmentOrderDetailBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from R.layout.fragment_order_detail. The cast relies on
   * the static ViewDataBinding.bind returning a binding for that layout.
   */
  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderDetailBinding) bind(component, view, R.layout.fragment_order_detail);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1595, new Class[]{View.class}, FragmentOrderDetailBinding.class);
    if (result.isSupported) {
      return (FragmentOrderDetailBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
