/*
 * Builds the data-binding object for the banner layout, either by inflating
 * R.layout.layout_car_banner or by binding to a view that is already inflated, and exposes its two
 * banner views as final fields. The short inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call ViewDataBinding directly.
 * Each non-deprecated entry point first asks PatchProxy whether to return a substitute result
 * instead of running its own body.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyFexBanner;

/**
 * 轮播
 */
public abstract class LayoutCarBannerBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class; the static calls pass null as the target
   * because no binding instance exists yet.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final MyFexBanner bvpBanner;

  @NonNull
  public final ConstraintLayout bvpBannerParent;

  public LayoutCarBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyFexBanner bvpBanner, ConstraintLayout bvpBannerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpBanner = bvpBanner;
    this.bvpBannerParent = bvpBannerParent;
  }

  @NonNull
  public static LayoutCarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports isSupported, its result replaces the normal inflation entirely and
    // the default-component path is skipped.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1904, new Class[]{LayoutInflater.class}, LayoutCarBannerBinding.class);
    if (proxy.isSupported) {
      return (LayoutCarBannerBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, alongside its
    // declared type boolean.class.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1903, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarBannerBinding.class);
    if (proxy.isSupported) {
      return (LayoutCarBannerBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_banner, null, false, component);
  }

  public static LayoutCarBannerBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1905, new Class[]{View.class}, LayoutCarBannerBinding.class);
    if (proxy.isSupported) {
      return (LayoutCarBannerBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_car_banner, which is the layout id handed
    // to ViewDataBinding.bind.
    return (LayoutCarBannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_car_banner);
  }
}
