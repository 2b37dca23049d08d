/*
 * Gives typed access to eleven views of the activity_video_image resource. These are a
 * FrameLayout, an ImageView, a LinearLayout, five TextViews, a ConstraintLayout, and two widgets
 * from the app's own packages: a CommonTabLayout and a ViewPagerFixed. Like the other bindings,
 * each non-deprecated static factory first offers its arguments to PatchProxy.proxy and returns
 * that result when isSupported is true. Otherwise it forwards with DataBindingUtil's default
 * component to a deprecated overload. That overload passes R.layout.activity_video_image to
 * ViewDataBinding's bind or inflateInternal and casts the result. The library's generated subclass
 * supplies the views, one per final field, through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ViewPagerFixed;
import com.lorvalix.base_cyderix.widget.smart_tab.CommonTabLayout;

public abstract class ActivityVideoImageBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class, including the static factories.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llImageDesc;

  /**
   * The five TextView fields share one type, so a caller must pick the right field by name; the
   * compiler will not catch a mix-up.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvImagePos;

  @NonNull
  public final TextView tvImagePrice;

  @NonNull
  public final TextView tvReport;

  /**
   * Typed as ConstraintLayout, so children laid out with constraint attributes can be reached
   * through it.
   */
  @NonNull
  public final ConstraintLayout videoImageRoot;

  /**
   * This is the app's own CommonTabLayout class, not a platform or AndroidX tab widget.
   */
  @NonNull
  public final CommonTabLayout videoImgTabLayout;

  /**
   * Typed as the app's ViewPagerFixed class rather than the library ViewPager, so that class's own
   * API is available here.
   */
  @NonNull
  public final ViewPagerFixed vpImagesPager;

  /**
   * The eleven view parameters are in alphabetical field order, and the subclass must pass its
   * array slots in exactly that order. Every field is final, so each view reference is fixed once
   * the constructor returns.
   */
  public ActivityVideoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, ImageView imgClose, LinearLayout llImageDesc,
      TextView tvDescription, TextView tvImageName, TextView tvImagePos, TextView tvImagePrice,
      TextView tvReport, ConstraintLayout videoImageRoot, CommonTabLayout videoImgTabLayout,
      ViewPagerFixed vpImagesPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imgClose = imgClose;
    this.llImageDesc = llImageDesc;
    this.tvDescription = tvDescription;
    this.tvImageName = tvImageName;
    this.tvImagePos = tvImagePos;
    this.tvImagePrice = tvImagePrice;
    this.tvReport = tvReport;
    this.videoImageRoot = videoImageRoot;
    this.videoImgTabLayout = videoImgTabLayout;
    this.vpImagesPager = vpImagesPager;
  }

  /**
   * The view has to be the root of an activity_video_image inflation, because that layout id is
   * what ViewDataBinding.bind receives.
   */
  public static ActivityVideoImageBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1213, new Class[]{View.class}, ActivityVideoImageBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityVideoImageBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as a Byte of 1 or 0, while the type array lists Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1211, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityVideoImageBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityVideoImageBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When the proxy reports isSupported, the default-component inflation below is skipped.
   */
  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1212, new Class[]{LayoutInflater.class}, ActivityVideoImageBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityVideoImageBinding) patchProxyResult.result;
    }
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding; a null component is forwarded
    // unchanged.
    return (ActivityVideoImageBinding)bind(component, view, R.layout.activity_video_image);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflateInternal, so with attachToRoot true the
    // view is added to root there.
    return (ActivityVideoImageBinding)inflateInternal(inflater, R.layout.activity_video_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ActivityVideoImageBinding)inflateInternal(inflater, R.layout.activity_video_image, null, false, component);
  }
}
