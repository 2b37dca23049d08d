/*
 * Binds layout_wait_pay_info to a typed object exposing eight views: the ImageViews ivArrowUp and
 * ivClock, the TextViews tvAction, tvPrice, tvPriceUnit, tvTip and tvTitle, and the plain View
 * vBg. Instances come from inflate or bind. The overloads without a component first give the
 * Robust PatchProxy a chance to return a patched result. Otherwise they pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding. The
 * root view has no field here.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutWaitPayInfoBinding extends ViewDataBinding {
  /**
   * Read by PatchProxy on each proxied call below and never assigned here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Takes the eight views in alphabetical field order; a subclass must match this order or the
   * fields get the wrong views.
   */
  public LayoutWaitPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowUp, ImageView ivClock, TextView tvAction, TextView tvPrice,
      TextView tvPriceUnit, TextView tvTip, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowUp = ivArrowUp;
    this.ivClock = ivClock;
    this.tvAction = tvAction;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static LayoutWaitPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type array keeps
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2314, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutWaitPayInfoBinding.class);
    // When a patch handles the call, its binding is returned and normal inflation does not run.
    if (result.isSupported) {
      return (LayoutWaitPayInfoBinding)result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutWaitPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2315, new Class[]{LayoutInflater.class}, LayoutWaitPayInfoBinding.class);
    if (result.isSupported) {
      return (LayoutWaitPayInfoBinding)result.result;
    } else {
      // Falls back to the default component, giving a view tree with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static LayoutWaitPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal directly with no patch check, so only the overloads without a
    // component can be redirected.
    return ViewDataBinding.<LayoutWaitPayInfoBinding>inflateInternal(inflater, R.layout.layout_wait_pay_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWaitPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root must be attached by the
    // caller.
    return ViewDataBinding.<LayoutWaitPayInfoBinding>inflateInternal(inflater, R.layout.layout_wait_pay_info, null, false, component);
  }

  public static LayoutWaitPayInfoBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2316, new Class[]{View.class}, LayoutWaitPayInfoBinding.class);
    if (result.isSupported) {
      return (LayoutWaitPayInfoBinding)result.result;
    } else {
      // Binds an existing view, which is expected to be the root of layout_wait_pay_info.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutWaitPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (LayoutWaitPayInfoBinding)bind(component, view, R.layout.layout_wait_pay_info);
  }
}
