/*
 * Holds typed references to the views of the car-detail basic section layout, one public final
 * field per view, each set once by the constructor. Callers get an instance from an inflate
 * overload, which builds the view tree from R.layout.layout_car_detail_basic, or from bind, which
 * wraps an existing view. Both paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the result is cast to this abstract type, so the object returned is
 * always a concrete subclass such as LayoutCarDetailBasicBindingImpl. The non-deprecated entry
 * points first call PatchProxy.proxy with the shared static changeQuickRedirect. If the result
 * reports isSupported, they return its value; otherwise they fall through to a deprecated overload
 * with DataBindingUtil.getDefaultComponent().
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
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.CarLabelLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract, so instances come only from a subclass, and that subclass must supply every view
 * through the single constructor below.
 */
public abstract class LayoutCarDetailBasicBinding extends ViewDataBinding {
  /**
   * The same static value is handed to every PatchProxy.proxy call in this class, so one
   * assignment reaches inflate and bind alike, across all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, which
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group basicCarBasicLabelLayoutGroup;

  @NonNull
  public final View basicCarEffluentLine;

  @NonNull
  public final ImageView basicCarEffluentTip;

  /**
   * Also a Group, so the same rule holds: its visibility reaches all the views it references.
   */
  @NonNull
  public final Group basicCarLabelGroup;

  @NonNull
  public final TextView basicCarLookPayBtn;

  @NonNull
  public final ImageView basicCarMileTip;

  @NonNull
  public final Group basicCarPromotionGroup;

  @NonNull
  public final BannerViewPager carDetailBasicBanner;

  @NonNull
  public final TextView carDetailBasicBannerImgTxt;

  @NonNull
  public final TextView carDetailBasicBannerVideoTxt;

  /**
   * carDetailBasicBannerVrInsideTxt comes before carDetailBasicBannerVrTxt here, but the Impl
   * stores them in slots 7 and 6. The constructor therefore receives bindings[7] then bindings[6];
   * keep that crossing if either field moves.
   */
  @NonNull
  public final TextView carDetailBasicBannerVrInsideTxt;

  @NonNull
  public final TextView carDetailBasicBannerVrTxt;

  @NonNull
  public final View carDetailBasicCarInfoBg;

  @NonNull
  public final Group carDetailBasicCarInfoGroup;

  @NonNull
  public final Space carDetailBasicCarInfoSpace;

  @NonNull
  public final View carDetailBasicCarInsuranceBg;

  @NonNull
  public final ImageView carDetailBasicCarInsuranceImg;

  @NonNull
  public final TextView carDetailBasicCarInsuranceTxt;

  @NonNull
  public final CarLabelLayout carDetailBasicCarLabelLayout;

  @NonNull
  public final TextView carDetailBasicCarMile;

  @NonNull
  public final TextView carDetailBasicCarMileLabel;

  @NonNull
  public final View carDetailBasicCarMileLine;

  @NonNull
  public final TextView carDetailBasicCarName;

  @NonNull
  public final TextView carDetailBasicCarOldPrice;

  @NonNull
  public final TextView carDetailBasicCarPlateTime;

  @NonNull
  public final TextView carDetailBasicCarPlateTimeLabel;

  @NonNull
  public final View carDetailBasicCarPlateTimeLine;

  @NonNull
  public final TextView carDetailBasicCarPrice;

  @NonNull
  public final TextView carDetailBasicCarPriceTax;

  @NonNull
  public final TextView carDetailBasicCarPriceUnit;

  @NonNull
  public final TextView carDetailBasicCarRankLabel;

  @NonNull
  public final TextView carDetailBasicEffluentStandard;

  @NonNull
  public final TextView carDetailBasicEffluentStandardLabel;

  @NonNull
  public final View carDetailBasicHLine;

  @NonNull
  public final TextView carDetailBasicLabelGoodStatus;

  @NonNull
  public final View carDetailBasicLabelLayout;

  @NonNull
  public final TextView carDetailBasicLabelLineStore;

  @NonNull
  public final View carDetailBasicLabelMore;

  @NonNull
  public final ImageView carDetailBasicLabelMoreImg;

  @NonNull
  public final TextView carDetailBasicLabelOnePrice;

  @NonNull
  public final TextView carDetailBasicLabelReal;

  @NonNull
  public final CarLabelLayout carDetailBasicPromotionLayout;

  @NonNull
  public final View carDetailBasicPromotionMore;

  @NonNull
  public final ImageView carDetailBasicPromotionMoreImg;

  /**
   * The root of the layout; the Impl fills it from slot 0 of the mapped bindings array, which has
   * no entry in its id table.
   */
  @NonNull
  public final ConstraintLayout carDetailBasicRoot;

  @NonNull
  public final TextView carDetailBasicStatus;

  @NonNull
  public final TextView carDetailTestUcarId;

  @NonNull
  public final View carMileIvBg;

  @NonNull
  public final View ivBg;

  /**
   * Views arrive in a fixed positional order that must match the argument list in
   * LayoutCarDetailBasicBindingImpl. Many parameters share a type, such as the TextViews, so
   * swapping two of them compiles fine but silently attaches the wrong view to a field.
   */
  public LayoutCarDetailBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group basicCarBasicLabelLayoutGroup, View basicCarEffluentLine,
      ImageView basicCarEffluentTip, Group basicCarLabelGroup, TextView basicCarLookPayBtn,
      ImageView basicCarMileTip, Group basicCarPromotionGroup, BannerViewPager carDetailBasicBanner,
      TextView carDetailBasicBannerImgTxt, TextView carDetailBasicBannerVideoTxt,
      TextView carDetailBasicBannerVrInsideTxt, TextView carDetailBasicBannerVrTxt,
      View carDetailBasicCarInfoBg, Group carDetailBasicCarInfoGroup,
      Space carDetailBasicCarInfoSpace, View carDetailBasicCarInsuranceBg,
      ImageView carDetailBasicCarInsuranceImg, TextView carDetailBasicCarInsuranceTxt,
      CarLabelLayout carDetailBasicCarLabelLayout, TextView carDetailBasicCarMile,
      TextView carDetailBasicCarMileLabel, View carDetailBasicCarMileLine,
      TextView carDetailBasicCarName, TextView carDetailBasicCarOldPrice,
      TextView carDetailBasicCarPlateTime, TextView carDetailBasicCarPlateTimeLabel,
      View carDetailBasicCarPlateTimeLine, TextView carDetailBasicCarPrice,
      TextView carDetailBasicCarPriceTax, TextView carDetailBasicCarPriceUnit,
      TextView carDetailBasicCarRankLabel, TextView carDetailBasicEffluentStandard,
      TextView carDetailBasicEffluentStandardLabel, View carDetailBasicHLine,
      TextView carDetailBasicLabelGoodStatus, View carDetailBasicLabelLayout,
      TextView carDetailBasicLabelLineStore, View carDetailBasicLabelMore,
      ImageView carDetailBasicLabelMoreImg, TextView carDetailBasicLabelOnePrice,
      TextView carDetailBasicLabelReal, CarLabelLayout carDetailBasicPromotionLayout,
      View carDetailBasicPromotionMore, ImageView carDetailBasicPromotionMoreImg,
      ConstraintLayout carDetailBasicRoot, TextView carDetailBasicStatus,
      TextView carDetailTestUcarId, View carMileIvBg, View ivBg) {
    // ViewDataBinding keeps the component, root and local field count; the Impl passes 0 for the
    // count, in step with its onFieldChange that always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    // There is no null check: @NonNull on the fields is only an annotation, so whatever is passed
    // is stored as-is.
    this.basicCarBasicLabelLayoutGroup = basicCarBasicLabelLayoutGroup;
    this.basicCarEffluentLine = basicCarEffluentLine;
    this.basicCarEffluentTip = basicCarEffluentTip;
    this.basicCarLabelGroup = basicCarLabelGroup;
    this.basicCarLookPayBtn = basicCarLookPayBtn;
    this.basicCarMileTip = basicCarMileTip;
    this.basicCarPromotionGroup = basicCarPromotionGroup;
    this.carDetailBasicBanner = carDetailBasicBanner;
    this.carDetailBasicBannerImgTxt = carDetailBasicBannerImgTxt;
    this.carDetailBasicBannerVideoTxt = carDetailBasicBannerVideoTxt;
    this.carDetailBasicBannerVrInsideTxt = carDetailBasicBannerVrInsideTxt;
    this.carDetailBasicBannerVrTxt = carDetailBasicBannerVrTxt;
    this.carDetailBasicCarInfoBg = carDetailBasicCarInfoBg;
    this.carDetailBasicCarInfoGroup = carDetailBasicCarInfoGroup;
    this.carDetailBasicCarInfoSpace = carDetailBasicCarInfoSpace;
    this.carDetailBasicCarInsuranceBg = carDetailBasicCarInsuranceBg;
    this.carDetailBasicCarInsuranceImg = carDetailBasicCarInsuranceImg;
    this.carDetailBasicCarInsuranceTxt = carDetailBasicCarInsuranceTxt;
    this.carDetailBasicCarLabelLayout = carDetailBasicCarLabelLayout;
    this.carDetailBasicCarMile = carDetailBasicCarMile;
    this.carDetailBasicCarMileLabel = carDetailBasicCarMileLabel;
    this.carDetailBasicCarMileLine = carDetailBasicCarMileLine;
    this.carDetailBasicCarName = carDetailBasicCarName;
    this.carDetailBasicCarOldPrice = carDetailBasicCarOldPrice;
    this.carDetailBasicCarPlateTime = carDetailBasicCarPlateTime;
    this.carDetailBasicCarPlateTimeLabel = carDetailBasicCarPlateTimeLabel;
    this.carDetailBasicCarPlateTimeLine = carDetailBasicCarPlateTimeLine;
    this.carDetailBasicCarPrice = carDetailBasicCarPrice;
    this.carDetailBasicCarPriceTax = carDetailBasicCarPriceTax;
    this.carDetailBasicCarPriceUnit = carDetailBasicCarPriceUnit;
    this.carDetailBasicCarRankLabel = carDetailBasicCarRankLabel;
    this.carDetailBasicEffluentStandard = carDetailBasicEffluentStandard;
    this.carDetailBasicEffluentStandardLabel = carDetailBasicEffluentStandardLabel;
    this.carDetailBasicHLine = carDetailBasicHLine;
    this.carDetailBasicLabelGoodStatus = carDetailBasicLabelGoodStatus;
    this.carDetailBasicLabelLayout = carDetailBasicLabelLayout;
    this.carDetailBasicLabelLineStore = carDetailBasicLabelLineStore;
    this.carDetailBasicLabelMore = carDetailBasicLabelMore;
    this.carDetailBasicLabelMoreImg = carDetailBasicLabelMoreImg;
    this.carDetailBasicLabelOnePrice = carDetailBasicLabelOnePrice;
    this.carDetailBasicLabelReal = carDetailBasicLabelReal;
    this.carDetailBasicPromotionLayout = carDetailBasicPromotionLayout;
    this.carDetailBasicPromotionMore = carDetailBasicPromotionMore;
    this.carDetailBasicPromotionMoreImg = carDetailBasicPromotionMoreImg;
    this.carDetailBasicRoot = carDetailBasicRoot;
    this.carDetailBasicStatus = carDetailBasicStatus;
    this.carDetailTestUcarId = carDetailTestUcarId;
    this.carMileIvBg = carMileIvBg;
    this.ivBg = ivBg;
  }

  /**
   * Inflates with no parent and without attaching, by way of the deprecated two-argument overload,
   * which passes null and false.
   */
  @NonNull
  public static LayoutCarDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument is boxed into an Object array with a parallel Class array, and the last
    // argument names the return type. Each proxied method here uses its own distinct constant.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1928,
        new Class[]{LayoutInflater.class}, LayoutCarDetailBasicBinding.class);
    // When the proxy reports isSupported, its value is cast and returned, and no inflation
    // happens.
    if (result.isSupported) {
      return (LayoutCarDetailBasicBinding) result.result;
    }

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent may be null. In that case nothing is attached, and the root gets no layout params from
   * a parent, as with LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutCarDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while its Class entry stays
    // boolean.class; both must change together if the signature does.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1927,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarDetailBasicBinding.class);
    if (result.isSupported) {
      return (LayoutCarDetailBasicBinding) result.result;
    }

    // The default component from DataBindingUtil is passed through, so any component set there
    // reaches the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload, the one after it and the two-argument bind all pass the same layout id.
   * Changing it in one place only would make inflate and bind disagree about which layout this
   * binding describes.
   */
  @Deprecated
  @NonNull
  public static LayoutCarDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to the inflation. component lets a caller supply a
    // DataBindingComponent other than the default.
    return (LayoutCarDetailBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_detail_basic, parent,
        attachToParent, component);
  }

  /**
   * Same as the four-argument overload with parent null and attachToParent false, so the returned
   * root is always detached.
   */
  @Deprecated
  @NonNull
  public static LayoutCarDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCarDetailBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_detail_basic, null, false,
        component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. view is expected to be the root of
   * this layout, since ViewDataBinding.bind is given this layout id.
   */
  public static LayoutCarDetailBasicBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1929,
        new Class[]{View.class}, LayoutCarDetailBasicBinding.class);
    // Same short-circuit as in inflate: a supported proxy result replaces the binding step.
    if (result.isSupported) {
      return (LayoutCarDetailBasicBinding) result.result;
    }

    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarDetailBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id; the cast assumes that class
    // extends LayoutCarDetailBasicBinding.
    return (LayoutCarDetailBasicBinding) ViewDataBinding.bind(component, view, R.layout.layout_car_detail_basic);
  }
}
