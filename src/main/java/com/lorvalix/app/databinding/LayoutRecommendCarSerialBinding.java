/*
 * Abstract binding for the recommended car series layout. It holds final references to a banner
 * pager, a background view, an image and two text views, which a subclass supplies once through
 * the constructor. Every static inflate and bind overload uses
 * R.layout.layout_recommend_car_serial and goes through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the forms that take one.
 */
package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

/**
 * Binding for layout layout_recommend_car_serial (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutRecommendCarSerialBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager recommendSerialNewBanner;

  @NonNull
  public final View recommendSerialSpecialBg;

  @NonNull
  public final ImageView recommendSerialSpecialCarImg;

  @NonNull
  public final TextView recommendSerialSpecialPriceLabel;

  @NonNull
  public final TextView recommendSerialSpecialSerialName;

  /**
   * The references are assigned once here, and callers get the exact view objects the subclass
   * took from the inflated tree. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected LayoutRecommendCarSerialBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager recommendSerialNewBanner, View recommendSerialSpecialBg, ImageView recommendSerialSpecialCarImg, TextView recommendSerialSpecialPriceLabel, TextView recommendSerialSpecialSerialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendSerialNewBanner = recommendSerialNewBanner;
    this.recommendSerialSpecialBg = recommendSerialSpecialBg;
    this.recommendSerialSpecialCarImg = recommendSerialSpecialCarImg;
    this.recommendSerialSpecialPriceLabel = recommendSerialSpecialPriceLabel;
    this.recommendSerialSpecialSerialName = recommendSerialSpecialSerialName;
  }

  @NonNull
  public static LayoutRecommendCarSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendCarSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, adds it to root only when
    // attachToRoot is true, and returns the binding made for that resource.
    return ViewDataBinding.<LayoutRecommendCarSerialBinding>inflateInternal(inflater, R.layout.layout_recommend_car_serial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendCarSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendCarSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LayoutRecommendCarSerialBinding>inflateInternal(inflater, R.layout.layout_recommend_car_serial, null, false, component);
  }

  public static LayoutRecommendCarSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendCarSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout resource.
    return (LayoutRecommendCarSerialBinding)bind(component, view, R.layout.layout_recommend_car_serial);
  }
}
