/*
 * Exposes typed references to the id-bearing views of the fragmnet_sell_order_detail layout, along
 * with the static entry points that create them. The bind and inflate overloads without a
 * component first call PatchProxy.proxy with changeQuickRedirect. If the result reports
 * isSupported, that result is returned and the method's own body is skipped. Otherwise they pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call the
 * ViewDataBinding helpers with the layout resource. The library then returns a subclass whose
 * constructor fills every final view field, and callers read those fields once bind or inflate
 * returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

/**
 * Abstract, so an instance only comes from a subclass that supplies every view to the constructor;
 * each view field is final and is assigned once there.
 */
public abstract class FragmnetSellOrderDetailBinding extends ViewDataBinding {

  /**
   * Static hook read by PatchProxy.proxy in the three non-deprecated entry points; the deprecated
   * overloads never consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The fields below hold the layout's views, typed by widget class and named after their ids.
   */
  @NonNull
  public final ImageView baseIvLeft;
  @NonNull
  public final TextView baseTvCenter;
  @NonNull
  public final FrameLayout flSign;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final RoundedImageView sellOrderDetailCarImg;
  @NonNull
  public final TextView sellOrderDetailCarTitle;
  @NonNull
  public final TextView sellOrderDetailCity;
  @NonNull
  public final TextView sellOrderDetailCityLabel;
  @NonNull
  public final TextView sellOrderDetailCreatTime;
  @NonNull
  public final TextView sellOrderDetailCreatTimeLabel;
  @NonNull
  public final TextView sellOrderDetailId;
  @NonNull
  public final TextView sellOrderDetailIdLabel;
  @NonNull
  public final TextView sellOrderDetailLicenseDate;
  @NonNull
  public final TextView sellOrderDetailLicenseDateLabel;
  @NonNull
  public final View sellOrderDetailLine;
  @NonNull
  public final TextView sellOrderDetailMile;
  @NonNull
  public final TextView sellOrderDetailMileLabel;
  @NonNull
  public final TextView sellOrderDetailMoney;
  @NonNull
  public final TextView sellOrderDetailMoneyLabel;
  @NonNull
  public final TextView sellOrderDetailPayTime;
  @NonNull
  public final TextView sellOrderDetailPayTimeLabel;
  @NonNull
  public final TextView sellOrderDetailPhoneBtn;
  /**
   * The layout's root view; the shown subclass passes bindings[0], the same view it passes as
   * _root.
   */
  @NonNull
  public final ConstraintLayout sellOrderDetailRoot;
  @NonNull
  public final View sellOrderDetailSpace;
  @NonNull
  public final View sellOrderDetailSpace2;
  @NonNull
  public final TextView sellOrderDetailStatusTv;
  @NonNull
  public final TextView sellOrderDetailStoreAddress;
  @NonNull
  public final View sellOrderDetailStoreBg;
  @NonNull
  public final TextView sellOrderDetailStoreName;
  @NonNull
  public final TextView sellOrderDetailStoreTitle;
  @NonNull
  public final TextView sellOrderDetailTradeSucessTime;
  @NonNull
  public final TextView sellOrderDetailTradeSucessTimeLabel;
  @NonNull
  public final TextView sellOrderDetailWaiterLabel;
  @NonNull
  public final TextView sellOrderDetailWaiterName;
  @NonNull
  public final TextView sellOrderDetailWaiterPhoneBtn;
  @NonNull
  public final View vTop;

  /**
   * The argument order must match the order the subclass casts its bindings array, since most
   * parameters share the TextView type and a swapped pair would compile yet wire the wrong view.
   */
  public FragmnetSellOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvLeft, TextView baseTvCenter, FrameLayout flSign, ImageView ivShare,
      RoundedImageView sellOrderDetailCarImg, TextView sellOrderDetailCarTitle,
      TextView sellOrderDetailCity, TextView sellOrderDetailCityLabel,
      TextView sellOrderDetailCreatTime, TextView sellOrderDetailCreatTimeLabel,
      TextView sellOrderDetailId, TextView sellOrderDetailIdLabel,
      TextView sellOrderDetailLicenseDate, TextView sellOrderDetailLicenseDateLabel,
      View sellOrderDetailLine, TextView sellOrderDetailMile, TextView sellOrderDetailMileLabel,
      TextView sellOrderDetailMoney, TextView sellOrderDetailMoneyLabel,
      TextView sellOrderDetailPayTime, TextView sellOrderDetailPayTimeLabel,
      TextView sellOrderDetailPhoneBtn, ConstraintLayout sellOrderDetailRoot, View sellOrderDetailSpace,
      View sellOrderDetailSpace2, TextView sellOrderDetailStatusTv,
      TextView sellOrderDetailStoreAddress, View sellOrderDetailStoreBg,
      TextView sellOrderDetailStoreName, TextView sellOrderDetailStoreTitle,
      TextView sellOrderDetailTradeSucessTime, TextView sellOrderDetailTradeSucessTimeLabel,
      TextView sellOrderDetailWaiterLabel, TextView sellOrderDetailWaiterName,
      TextView sellOrderDetailWaiterPhoneBtn, View vTop) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvLeft = baseIvLeft;
    this.baseTvCenter = baseTvCenter;
    this.flSign = flSign;
    this.ivShare = ivShare;
    this.sellOrderDetailCarImg = sellOrderDetailCarImg;
    this.sellOrderDetailCarTitle = sellOrderDetailCarTitle;
    this.sellOrderDetailCity = sellOrderDetailCity;
    this.sellOrderDetailCityLabel = sellOrderDetailCityLabel;
    this.sellOrderDetailCreatTime = sellOrderDetailCreatTime;
    this.sellOrderDetailCreatTimeLabel = sellOrderDetailCreatTimeLabel;
    this.sellOrderDetailId = sellOrderDetailId;
    this.sellOrderDetailIdLabel = sellOrderDetailIdLabel;
    this.sellOrderDetailLicenseDate = sellOrderDetailLicenseDate;
    this.sellOrderDetailLicenseDateLabel = sellOrderDetailLicenseDateLabel;
    this.sellOrderDetailLine = sellOrderDetailLine;
    this.sellOrderDetailMile = sellOrderDetailMile;
    this.sellOrderDetailMileLabel = sellOrderDetailMileLabel;
    this.sellOrderDetailMoney = sellOrderDetailMoney;
    this.sellOrderDetailMoneyLabel = sellOrderDetailMoneyLabel;
    this.sellOrderDetailPayTime = sellOrderDetailPayTime;
    this.sellOrderDetailPayTimeLabel = sellOrderDetailPayTimeLabel;
    this.sellOrderDetailPhoneBtn = sellOrderDetailPhoneBtn;
    this.sellOrderDetailRoot = sellOrderDetailRoot;
    this.sellOrderDetailSpace = sellOrderDetailSpace;
    this.sellOrderDetailSpace2 = sellOrderDetailSpace2;
    this.sellOrderDetailStatusTv = sellOrderDetailStatusTv;
    this.sellOrderDetailStoreAddress = sellOrderDetailStoreAddress;
    this.sellOrderDetailStoreBg = sellOrderDetailStoreBg;
    this.sellOrderDetailStoreName = sellOrderDetailStoreName;
    this.sellOrderDetailStoreTitle = sellOrderDetailStoreTitle;
    this.sellOrderDetailTradeSucessTime = sellOrderDetailTradeSucessTime;
    this.sellOrderDetailTradeSucessTimeLabel = sellOrderDetailTradeSucessTimeLabel;
    this.sellOrderDetailWaiterLabel = sellOrderDetailWaiterLabel;
    this.sellOrderDetailWaiterName = sellOrderDetailWaiterName;
    this.sellOrderDetailWaiterPhoneBtn = sellOrderDetailWaiterPhoneBtn;
    this.vTop = vTop;
  }

  /**
   * Wraps an already inflated tree, which is expected to be the root of
   * R.layout.fragmnet_sell_order_detail.
   */
  public static FragmnetSellOrderDetailBinding bind(@NonNull View view) {
    // Passes the argument array, a null target and true, matching that this method is static (the
    // instance method in the subclass passes this and false), plus parameter and return types so
    // the proxy can tell this overload from the others.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1753, new Class[]{View.class}, FragmnetSellOrderDetailBinding.class);
    if (proxyResult.isSupported) return (FragmnetSellOrderDetailBinding) proxyResult.result;
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmnetSellOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmnetSellOrderDetailBinding)bind(component, view, R.layout.fragmnet_sell_order_detail);
  }

  @NonNull
  public static FragmnetSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is packed into a Byte, 1 for true and 0 for false, to fit the Object[] argument
    // array, while the Class array still declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1751, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmnetSellOrderDetailBinding.class);
    if (proxyResult.isSupported) return (FragmnetSellOrderDetailBinding) proxyResult.result;
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmnetSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1752, new Class[]{LayoutInflater.class}, FragmnetSellOrderDetailBinding.class);
    if (proxyResult.isSupported) return (FragmnetSellOrderDetailBinding) proxyResult.result;
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmnetSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout params, following LayoutInflater rules.
    return (FragmnetSellOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_sell_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmnetSellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent, so the caller must attach the view and give it params.
    return (FragmnetSellOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_sell_order_detail, null, false, component);
  }
}
