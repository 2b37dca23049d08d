/*
 * Holds typed references to the ten views of R.layout.layout_sell_car_appraiser_float and offers
 * the static inflate and bind entry points for that layout. The overloads without a component
 * first ask PatchProxy, through changeQuickRedirect, whether a replacement result is available. If
 * it is, that result is returned unchanged; if not, the call delegates with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate or
 * bind through ViewDataBinding using this layout's id. The view fields are filled once, by
 * LayoutSellCarAppraiserFloatBindingImpl, and never change afterwards.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutSellCarAppraiserFloatBinding extends ViewDataBinding {
  /**
   * Shared by all four static PatchProxy calls in this class; each call passes its own Class array
   * so the redirect can tell the overloads apart.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed only as View, so callers get the plain View API unless they cast.
   */
  @NonNull
  public final View hintItemFirst;

  @NonNull
  public final View hintItemSecond;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Filled from slot 1 of the bindings array, which the implementation's id map does not list, so
   * this view is located by its tag and not by its id.
   */
  @NonNull
  public final LinearLayout llAppraiserHints;

  /**
   * The layout's root view, filled from slot 0.
   */
  @NonNull
  public final ConstraintLayout sellCarAppraiserFloatRoot;

  @NonNull
  public final View vClickCover;

  @NonNull
  public final View vPerson;

  @NonNull
  public final View vPersonSecond;

  /**
   * The parameter order here decides how LayoutSellCarAppraiserFloatBindingImpl must pass its
   * array slots; reordering it without changing that call would assign the wrong views to the
   * wrong fields.
   */
  public LayoutSellCarAppraiserFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hintItemFirst, View hintItemSecond, ImageView ivBg,
      ImageView ivPerson, ImageView ivWechat, LinearLayout llAppraiserHints,
      ConstraintLayout sellCarAppraiserFloatRoot, View vClickCover, View vPerson,
      View vPersonSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintItemFirst = hintItemFirst;
    this.hintItemSecond = hintItemSecond;
    this.ivBg = ivBg;
    this.ivPerson = ivPerson;
    this.ivWechat = ivWechat;
    this.llAppraiserHints = llAppraiserHints;
    this.sellCarAppraiserFloatRoot = sellCarAppraiserFloatRoot;
    this.vClickCover = vClickCover;
    this.vPerson = vPerson;
    this.vPersonSecond = vPersonSecond;
  }

  @NonNull
  public static LayoutSellCarAppraiserFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported redirect result bypasses inflation and is returned after a cast to this binding
    // type.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2231, new Class[]{LayoutInflater.class}, LayoutSellCarAppraiserFloatBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSellCarAppraiserFloatBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellCarAppraiserFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is carried as a Byte, 1 or 0, inside the Object array, while boolean.class keeps
    // the declared signature in the Class array.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2230, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSellCarAppraiserFloatBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSellCarAppraiserFloatBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSellCarAppraiserFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters, and it may be null.
    return ViewDataBinding.<LayoutSellCarAppraiserFloatBinding>inflateInternal(inflater, R.layout.layout_sell_car_appraiser_float, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSellCarAppraiserFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, which matches the single-argument inflate
    // once the default component is supplied.
    return ViewDataBinding.<LayoutSellCarAppraiserFloatBinding>inflateInternal(inflater, R.layout.layout_sell_car_appraiser_float, null, false, component);
  }

  public static LayoutSellCarAppraiserFloatBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2232, new Class[]{View.class}, LayoutSellCarAppraiserFloatBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSellCarAppraiserFloatBinding)proxyResult.result;
    }
    // Binds an existing view hierarchy rather than inflating a new one; the redirect is checked
    // first, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellCarAppraiserFloatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding from the layout id, and the result is then cast to this
    // type.
    return (LayoutSellCarAppraiserFloatBinding)ViewDataBinding.bind(component, view, R.layout.layout_sell_car_appraiser_float);
  }
}
