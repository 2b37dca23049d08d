/*
 * Gives typed access to the seven id-bearing views of R.layout.layout_car_detail_title, including
 * a CustomizedTabLayout, plus static factories that inflate the layout or bind an existing tree.
 * Public factories check PatchProxy first. Otherwise they go to the deprecated overloads with the
 * default component, and those overloads pass the layout id to ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.tablayout.CustomizedTabLayout;

public abstract class LayoutCarDetailTitleBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class along with each method's arguments and
   * parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView carDetailTitleBack;

  @NonNull
  public final ImageView carDetailTitleCollect;

  @NonNull
  public final ImageView carDetailTitlePk;

  @NonNull
  public final ImageView carDetailTitlePkFlag;

  @NonNull
  public final ImageView carDetailTitleShare;

  /**
   * Typed as the app's CustomizedTabLayout, so changing the tab view's class in the layout would
   * fail at the cast in LayoutCarDetailTitleBindingImpl.
   */
  @NonNull
  public final CustomizedTabLayout tabNavigation;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLayout;

  /**
   * Argument order follows the field order rather than the view order in the layout, and
   * LayoutCarDetailTitleBindingImpl passes its slots in exactly this order.
   */
  public LayoutCarDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carDetailTitleBack, ImageView carDetailTitleCollect, ImageView carDetailTitlePk,
      ImageView carDetailTitlePkFlag, ImageView carDetailTitleShare,
      CustomizedTabLayout tabNavigation, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailTitleBack = carDetailTitleBack;
    this.carDetailTitleCollect = carDetailTitleCollect;
    this.carDetailTitlePk = carDetailTitlePk;
    this.carDetailTitlePkFlag = carDetailTitlePkFlag;
    this.carDetailTitleShare = carDetailTitleShare;
    this.tabNavigation = tabNavigation;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static LayoutCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed to the patch boxed as a Byte of 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1943, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCarDetailTitleBinding.class);
    // A patch that claims the call supplies the binding, and inflation is skipped.
    if (result.isSupported) {
      return (LayoutCarDetailTitleBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1944, new Class[]{LayoutInflater.class}, LayoutCarDetailTitleBinding.class);
    if (result.isSupported) {
      return (LayoutCarDetailTitleBinding) result.result;
    }
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not routed through the patch check. Every entry point must share layout id R.layout.layout_car_detail_title.
   */
  @NonNull
  @Deprecated
  public static LayoutCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarDetailTitleBinding>inflateInternal(inflater, R.layout.layout_car_detail_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutCarDetailTitleBinding>inflateInternal(inflater, R.layout.layout_car_detail_title, null, false, component);
  }

  public static LayoutCarDetailTitleBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, unless a patch returns a binding first.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1945, new Class[]{View.class}, LayoutCarDetailTitleBinding.class);
    if (result.isSupported) {
      return (LayoutCarDetailTitleBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first in ViewDataBinding.bind, the reverse of this method's parameter
    // order.
    return (LayoutCarDetailTitleBinding)bind(component, view, R.layout.layout_car_detail_title);
  }
}
