/*
 * Exposes every view with an id in the layout_small_car_card_new car card layout as a final,
 * non-null field, among them the image, price, label, remind, collect and similar-car views.
 * Static factories inflate that layout or bind an existing view to it. Each public factory first
 * asks PatchProxy whether a Robust patch attached to changeQuickRedirect handles the call, and
 * returns the patch's result if it does. Otherwise the call goes through the overload that takes
 * DataBindingUtil's default component, down to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor only assigns views that a subclass has already found.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.textview.TagTextView;
import com.lorvalix.app.widget.CarLabelLayout;

public abstract class LayoutSmallCarCardNewBinding extends ViewDataBinding {

  /**
   * One static patch slot for the class; while it is null, PatchProxy reports unsupported and the
   * factories run their normal code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references, so
   * views constrained to it move when any of those views grows or disappears.
   */
  @NonNull
  public final Barrier barrierBuyBottom;

  @NonNull
  public final Barrier barrierBuyBottom1;

  @NonNull
  public final TextView buyCarItemAppointBtn;

  @NonNull
  public final TextView buyCarItemChat;

  @NonNull
  public final ImageView buyCarItemCollect;

  /**
   * Declared as plain View, so using it as anything more specific requires a cast by the caller.
   */
  @NonNull
  public final View buyCarItemCollectView;

  @NonNull
  public final ImageView buyCarItemPk;

  @NonNull
  public final View buyCarItemPkBtn;

  @NonNull
  public final ImageView buyCarPkFlag;

  @NonNull
  public final ImageView carActionLiveTip;

  @NonNull
  public final CardView carCardContent;

  @NonNull
  public final ImageView carCardImg;

  @NonNull
  public final TextView carFirstPay;

  @NonNull
  public final ImageView carItemSelectImg;

  @NonNull
  public final CarLabelLayout carLabelContainer;

  @NonNull
  public final TextView carLocationCity;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView carPriceRightSide;

  @NonNull
  public final TextView carPriceUnit;

  @NonNull
  public final CarLabelLayout carRankLabelContainer;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final FrameLayout carStatusParent;

  @NonNull
  public final ImageView carVideoPlay;

  @NonNull
  public final ImageView carVrFlag;

  @NonNull
  public final TextView carYearMile;

  @NonNull
  public final TextView collectItemBuyBtn;

  @NonNull
  public final TextView collectItemSimilarBtn;

  /**
   * Holds its own adapter and layout manager, set by whoever uses this binding; the binding
   * assigns neither.
   */
  @NonNull
  public final RecyclerView collectItemSimilarCars;

  @NonNull
  public final LinearLayout collectItemSimilarCarsParent;

  @NonNull
  public final ImageView collectItemSimilarIcon;

  @NonNull
  public final LinearLayout collectItemSimilarParent;

  @NonNull
  public final FrameLayout flCarCondition;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final FrameLayout flItemTag;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * gRemindCar overrides the visibility set on those views directly.
   */
  @NonNull
  public final Group gRemindCar;

  @NonNull
  public final ImageView ivCarActivityLabel;

  @NonNull
  public final ImageView ivCarRemindBg;

  @NonNull
  public final ImageView ivCarRemindIcon;

  /**
   * A TagTextView from the app's own view package, not a stock TextView.
   */
  @NonNull
  public final TagTextView tvCarName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvRemindName;

  @NonNull
  public final TextView tvViewTime;

  @NonNull
  public final View vDivider;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly that order; many share a type, so swapping, for example, carPrice and
   * carPriceUnit compiles but shows each text in the other's place.
   */
  public LayoutSmallCarCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBuyBottom, Barrier barrierBuyBottom1, TextView buyCarItemAppointBtn,
      TextView buyCarItemChat, ImageView buyCarItemCollect, View buyCarItemCollectView,
      ImageView buyCarItemPk, View buyCarItemPkBtn, ImageView buyCarPkFlag,
      ImageView carActionLiveTip, CardView carCardContent, ImageView carCardImg,
      TextView carFirstPay, ImageView carItemSelectImg, CarLabelLayout carLabelContainer,
      TextView carLocationCity, TextView carPrice, TextView carPriceRightSide,
      TextView carPriceUnit, CarLabelLayout carRankLabelContainer, TextView carStatus,
      FrameLayout carStatusParent, ImageView carVideoPlay, ImageView carVrFlag,
      TextView carYearMile, TextView collectItemBuyBtn, TextView collectItemSimilarBtn,
      RecyclerView collectItemSimilarCars, LinearLayout collectItemSimilarCarsParent,
      ImageView collectItemSimilarIcon, LinearLayout collectItemSimilarParent,
      FrameLayout flCarCondition, FrameLayout flImg, FrameLayout flItemTag, Group gRemindCar,
      ImageView ivCarActivityLabel, ImageView ivCarRemindBg, ImageView ivCarRemindIcon,
      TagTextView tvCarName, TextView tvOnlineStatus, TextView tvRemindName, TextView tvViewTime,
      View vDivider) {
    // The parent constructor must run before any final field is assigned; _localFieldCount tells
    // ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and written only here, so the views a binding holds cannot be swapped
    // later.
    this.barrierBuyBottom = barrierBuyBottom;
    this.barrierBuyBottom1 = barrierBuyBottom1;
    this.buyCarItemAppointBtn = buyCarItemAppointBtn;
    this.buyCarItemChat = buyCarItemChat;
    this.buyCarItemCollect = buyCarItemCollect;
    this.buyCarItemCollectView = buyCarItemCollectView;
    this.buyCarItemPk = buyCarItemPk;
    this.buyCarItemPkBtn = buyCarItemPkBtn;
    this.buyCarPkFlag = buyCarPkFlag;
    this.carActionLiveTip = carActionLiveTip;
    this.carCardContent = carCardContent;
    this.carCardImg = carCardImg;
    this.carFirstPay = carFirstPay;
    this.carItemSelectImg = carItemSelectImg;
    this.carLabelContainer = carLabelContainer;
    this.carLocationCity = carLocationCity;
    this.carPrice = carPrice;
    this.carPriceRightSide = carPriceRightSide;
    this.carPriceUnit = carPriceUnit;
    this.carRankLabelContainer = carRankLabelContainer;
    this.carStatus = carStatus;
    this.carStatusParent = carStatusParent;
    this.carVideoPlay = carVideoPlay;
    this.carVrFlag = carVrFlag;
    this.carYearMile = carYearMile;
    this.collectItemBuyBtn = collectItemBuyBtn;
    this.collectItemSimilarBtn = collectItemSimilarBtn;
    this.collectItemSimilarCars = collectItemSimilarCars;
    this.collectItemSimilarCarsParent = collectItemSimilarCarsParent;
    this.collectItemSimilarIcon = collectItemSimilarIcon;
    this.collectItemSimilarParent = collectItemSimilarParent;
    this.flCarCondition = flCarCondition;
    this.flImg = flImg;
    this.flItemTag = flItemTag;
    this.gRemindCar = gRemindCar;
    this.ivCarActivityLabel = ivCarActivityLabel;
    this.ivCarRemindBg = ivCarRemindBg;
    this.ivCarRemindIcon = ivCarRemindIcon;
    this.tvCarName = tvCarName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvRemindName = tvRemindName;
    this.tvViewTime = tvViewTime;
    this.vDivider = vDivider;
  }

  public static LayoutSmallCarCardNewBinding bind(@NonNull View view) {
    Object[] objects = new Object[]{view};
    // If a patch claims this method, its result is cast and returned immediately.
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2260, new Class[]{View.class}, LayoutSmallCarCardNewBinding.class);
    if (result.isSupported) { return (LayoutSmallCarCardNewBinding) result.result; }

    // Binding an existing view reuses views that are already on screen instead of inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmallCarCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objects = new Object[]{inflater};
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2259, new Class[]{LayoutInflater.class}, LayoutSmallCarCardNewBinding.class);
    // The patch result must already be a LayoutSmallCarCardNewBinding, or this cast throws
    // ClassCastException.
    if (result.isSupported) { return (LayoutSmallCarCardNewBinding) result.result; }

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSmallCarCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated with no parent and is not attached, so its layout_ attributes are
    // ignored until it is added to a container.
    return ViewDataBinding.<LayoutSmallCarCardNewBinding>inflateInternal(inflater, R.layout.layout_small_car_card_new, null, false, component);
  }

  @NonNull
  public static LayoutSmallCarCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, while the class array passed
    // next declares it as Boolean.TYPE.
    Object[] objects = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2258, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSmallCarCardNewBinding.class);
    if (result.isSupported) { return (LayoutSmallCarCardNewBinding) result.result; }

    // Without a patch, all three arguments pass through unchanged, with the default component
    // added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSmallCarCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the LayoutParams type for the root, and attachToParent decides
    // whether the root is also added to it.
    return ViewDataBinding.<LayoutSmallCarCardNewBinding>inflateInternal(inflater, R.layout.layout_small_car_card_new, parent, attachToParent, component);
  }

  @Deprecated
  public static LayoutSmallCarCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for layout_small_car_card_new is this class or a
    // subclass of it.
    return (LayoutSmallCarCardNewBinding)bind(component, view, R.layout.layout_small_car_card_new);
  }
}
