/*
 * Exposes the sixteen views of layout_sellcar_result_header that carry ids as final fields, and
 * offers static bind and inflate entry points that return a binding for that layout. The entry
 * points without a component argument first hand their arguments to PatchProxy and return the
 * patch's result when it reports isSupported. Otherwise they add DataBindingUtil's default
 * component and call the deprecated overloads, which pass R.layout.layout_sellcar_result_header to
 * ViewDataBinding.bind or inflateInternal. A subclass supplies the views through the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutSellcarResultHeaderBinding extends ViewDataBinding {
  /**
   * Redirect that every PatchProxy.proxy call in this class reads; being static, one value governs
   * all three proxied entry points, while the subclass declares its own field of the same name.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clCarModel;

  /**
   * A ConstraintLayout Group applies a visibility set on it to each view it references, so the
   * views it lists can be shown or hidden together.
   */
  @NonNull
  public final Group groupCarInfo;

  @NonNull
  public final ImageView ivMyCarLabel;

  @NonNull
  public final ImageView ivSerialPic;

  @NonNull
  public final ImageView sellCarBackAd;

  @NonNull
  public final ImageView sellCarBackImage;

  @NonNull
  public final TextView sellCarBackTip1;

  @NonNull
  public final TextView sellCarBackTip2;

  @NonNull
  public final TextView sellCarRecommendTitle;

  @NonNull
  public final TextView tvCarCity;

  @NonNull
  public final TextView tvCarMile;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvMileLabel;

  @NonNull
  public final TextView tvSerialName;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Fields are assigned in parameter order, which sorts by field name rather than by position in
   * the layout; a subclass must pass each view in this order, for example clCarModel first
   * although it sits in slot 4 of its bindings array.
   */
  public LayoutSellcarResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarModel, Group groupCarInfo, ImageView ivMyCarLabel, ImageView ivSerialPic,
      ImageView sellCarBackAd, ImageView sellCarBackImage, TextView sellCarBackTip1,
      TextView sellCarBackTip2, TextView sellCarRecommendTitle, TextView tvCarCity, TextView tvCarMile,
      TextView tvCarTime, TextView tvCityLabel, TextView tvMileLabel, TextView tvSerialName,
      TextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarModel = clCarModel;
    this.groupCarInfo = groupCarInfo;
    this.ivMyCarLabel = ivMyCarLabel;
    this.ivSerialPic = ivSerialPic;
    this.sellCarBackAd = sellCarBackAd;
    this.sellCarBackImage = sellCarBackImage;
    this.sellCarBackTip1 = sellCarBackTip1;
    this.sellCarBackTip2 = sellCarBackTip2;
    this.sellCarRecommendTitle = sellCarRecommendTitle;
    this.tvCarCity = tvCarCity;
    this.tvCarMile = tvCarMile;
    this.tvCarTime = tvCarTime;
    this.tvCityLabel = tvCityLabel;
    this.tvMileLabel = tvMileLabel;
    this.tvSerialName = tvSerialName;
    this.tvTimeLabel = tvTimeLabel;
  }

  public static LayoutSellcarResultHeaderBinding bind(@NonNull View view) {
    // Offers the view to PatchProxy; when the result reports isSupported it is cast to this type
    // and returned in place of the normal bind.
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2240, new Class[]{View.class}, LayoutSellcarResultHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSellcarResultHeaderBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellcarResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean rides in the Object array as a boxed Byte, 1 for true and 0 for false, while the
    // Class array still names boolean.class as its declared type.
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2238, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSellcarResultHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSellcarResultHeaderBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries no PatchProxy check, so a patch can intercept only the overloads without a component
   * argument; the layout id is passed so ViewDataBinding binds the view as this layout.
   */
  @Deprecated
  public static LayoutSellcarResultHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSellcarResultHeaderBinding)bind(component, view, R.layout.layout_sellcar_result_header);
  }

  @Deprecated
  @NonNull
  public static LayoutSellcarResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding for the inflated view.
    return (LayoutSellcarResultHeaderBinding)inflateInternal(inflater, R.layout.layout_sellcar_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellcarResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2239, new Class[]{LayoutInflater.class}, LayoutSellcarResultHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSellcarResultHeaderBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSellcarResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root's layout_
    // attributes, so those attributes are lost unless the caller supplies parameters itself.
    return (LayoutSellcarResultHeaderBinding)inflateInternal(inflater, R.layout.layout_sellcar_result_header, null, false, component);
  }
}
