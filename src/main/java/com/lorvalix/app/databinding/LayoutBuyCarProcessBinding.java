/*
 * Gives typed access to the views of the layout_buy_car_process layout, plus static factories that
 * inflate that layout or bind an existing view to it. Each public entry point first asks
 * PatchProxy whether the call is redirected through changeQuickRedirect and returns that result if
 * so. Otherwise it calls the overload that takes an explicit component, passing DataBindingUtil's
 * default one. That overload calls ViewDataBinding.bind or inflateInternal with the layout id, and
 * a subclass fills the six view fields through the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarProcessBinding extends ViewDataBinding {

    /**
     * Handle read by every PatchProxy.proxy call in this class; when the returned result is not
     * supported, the method takes its normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
  public final ImageView buyCarProcessSpace;

  @NonNull
  public final RecyclerView buyFlowList;

  @NonNull
  public final FrameLayout flLabel;

  @NonNull
  public final CardView processLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vWhiteBg;

  /**
   * The six views arrive already cast and are stored after the superclass is set up;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public LayoutBuyCarProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyCarProcessSpace, RecyclerView buyFlowList, FrameLayout flLabel,
      CardView processLayout, TextView tvTitle, View vWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCarProcessSpace = buyCarProcessSpace;
    this.buyFlowList = buyFlowList;
    this.flLabel = flLabel;
    this.processLayout = processLayout;
    this.tvTitle = tvTitle;
    this.vWhiteBg = vWhiteBg;
  }

  public static LayoutBuyCarProcessBinding bind(@NonNull View view) {
    // A null receiver and the true flag mark a static call. The Class arrays give the parameter
    // types and the return type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1857, new Class[]{View.class}, LayoutBuyCarProcessBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarProcessBinding) proxy.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBuyCarProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, in the argument array while its declared type stays
    // Boolean.TYPE. A supported result skips the default inflation.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1855, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarProcessBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarProcessBinding) proxy.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  /**
   * ViewDataBinding.bind is handed this layout id, so the view is bound as layout_buy_car_process;
   * the component may be null.
   */
  @Deprecated
  public static LayoutBuyCarProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyCarProcessBinding)bind(component, view, R.layout.layout_buy_car_process);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCarProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged, so when attachToRoot is true the inflated view
    // is added to root.
    return (LayoutBuyCarProcessBinding)inflateInternal(inflater, R.layout.layout_buy_car_process, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyCarProcessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1856, new Class[]{LayoutInflater.class}, LayoutBuyCarProcessBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarProcessBinding) proxy.result;
    } else {
      // Falls through to the component overload below, which inflates with no parent and does not
      // attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCarProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBuyCarProcessBinding)inflateInternal(inflater, R.layout.layout_buy_car_process, null, false, component);
  }
}
