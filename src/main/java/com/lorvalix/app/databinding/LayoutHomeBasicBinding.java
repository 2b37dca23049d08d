/*
 * Gives typed access to the named child views of the layout_home_basic layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each public
 * factory first offers the call to the Robust PatchProxy. Only when no patch handles it does the
 * factory fall through to the matching overload with the default binding component, which calls
 * ViewDataBinding and casts the result. The constructor only stores the views it is given, so a
 * subclass must find them in the view tree before calling super.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutHomeBasicBinding extends ViewDataBinding {
  /**
   * Robust reads this static redirect; when it holds no patch for a method, PatchProxy reports the
   * call as unsupported and the factory runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final FrameLayout homeBasicAppointView;

  @NonNull
  public final FrameLayout homeBasicBasicCardLayout;

  @NonNull
  public final FrameLayout homeBasicFootprintView;

  @NonNull
  public final Space homeBasicLimitSaleTopSpace;

  @NonNull
  public final FrameLayout homeBasicLimitSaleView;

  @NonNull
  public final FrameLayout homeBasicOilView;

  @NonNull
  public final FrameLayout homeBasicOrderView;

  @NonNull
  public final FrameLayout homeBasicStoreView;

  @NonNull
  public final FrameLayout homeViewWorkOrder;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final View vTmp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged in the field of the same name.
   */
  public LayoutHomeBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeBasicAppointView, FrameLayout homeBasicBasicCardLayout,
      FrameLayout homeBasicFootprintView, Space homeBasicLimitSaleTopSpace,
      FrameLayout homeBasicLimitSaleView, FrameLayout homeBasicOilView,
      FrameLayout homeBasicOrderView, FrameLayout homeBasicStoreView,
      FrameLayout homeViewWorkOrder, LinearLayout llFoot, View vTmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBasicAppointView = homeBasicAppointView;
    this.homeBasicBasicCardLayout = homeBasicBasicCardLayout;
    this.homeBasicFootprintView = homeBasicFootprintView;
    this.homeBasicLimitSaleTopSpace = homeBasicLimitSaleTopSpace;
    this.homeBasicLimitSaleView = homeBasicLimitSaleView;
    this.homeBasicOilView = homeBasicOilView;
    this.homeBasicOrderView = homeBasicOrderView;
    this.homeBasicStoreView = homeBasicStoreView;
    this.homeViewWorkOrder = homeViewWorkOrder;
    this.llFoot = llFoot;
    this.vTmp = vTmp;
  }

  public static LayoutHomeBasicBinding bind(@NonNull View view) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {view}, null,
        changeQuickRedirect, true, 2061, new Class[] {View.class},
        LayoutHomeBasicBinding.class);
    // When a patch supports this call, its result is the binding itself and the default lookup is
    // skipped entirely.
    if (patchProxyResult.isSupported) {
      return (LayoutHomeBasicBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1: (byte) 0)}, null, changeQuickRedirect, true, 2059, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeBasicBinding.class);
    // The boolean reaches the proxy boxed as a Byte of 1 or 0, while boolean.class in the
    // signature array keeps the parameter type intact.
    if (patchProxyResult.isSupported) {
      return (LayoutHomeBasicBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view by the layout_home_basic id and casts the result, so the view must come
   * from that layout.
   */
  @Deprecated
  public static LayoutHomeBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBasicBinding)bind(component, view, R.layout.layout_home_basic);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHomeBasicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_basic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 2060, new Class[] {LayoutInflater.class}, LayoutHomeBasicBinding.class);
    if (patchProxyResult.isSupported) {
      return (LayoutHomeBasicBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view detached, with no parent to supply
    // layout params.
    return (LayoutHomeBasicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_basic, null, false, component);
  }
}
