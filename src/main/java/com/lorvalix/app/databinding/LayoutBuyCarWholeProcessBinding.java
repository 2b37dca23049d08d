/*
 * Exposes the single title TextView of the layout_buy_car_whole_process layout, with static
 * factories that inflate the layout or bind an existing view. Each public entry point asks
 * PatchProxy first and returns the redirected result when it is supported. Otherwise it goes
 * through the matching component overload with DataBindingUtil's default component, which calls
 * ViewDataBinding.bind or inflateInternal with this layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarWholeProcessBinding extends ViewDataBinding {

    /**
     * Redirect handle read by each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
  public final TextView buyCarProcessTitle;

  /**
   * The root view is not exposed here; only the title TextView is kept as a field.
   */
  public LayoutBuyCarWholeProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyCarProcessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCarProcessTitle = buyCarProcessTitle;
  }

  public static LayoutBuyCarWholeProcessBinding bind(@NonNull View view) {
    // A null receiver and the true flag describe a static call that takes one View and returns
    // this binding type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1865, new Class[]{View.class}, LayoutBuyCarWholeProcessBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarWholeProcessBinding) proxy.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBuyCarWholeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is encoded as Byte 1 or 0 for the proxy, while Boolean.TYPE stays as its
    // declared type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1863, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarWholeProcessBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarWholeProcessBinding) proxy.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  /**
   * Routes through ViewDataBinding.bind with layout_buy_car_whole_process and casts the result.
   */
  @Deprecated
  public static LayoutBuyCarWholeProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyCarWholeProcessBinding)bind(component, view, R.layout.layout_buy_car_whole_process);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCarWholeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded as given to inflateInternal.
    return (LayoutBuyCarWholeProcessBinding)inflateInternal(inflater, R.layout.layout_buy_car_whole_process, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyCarWholeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a supported redirect, this calls the component overload below with the default
    // component.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1864, new Class[]{LayoutInflater.class}, LayoutBuyCarWholeProcessBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarWholeProcessBinding) proxy.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCarWholeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return (LayoutBuyCarWholeProcessBinding)inflateInternal(inflater, R.layout.layout_buy_car_whole_process, null, false, component);
  }
}
