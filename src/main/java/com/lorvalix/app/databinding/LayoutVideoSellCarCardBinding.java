/*
 * Binds layout_video_sell_car_card to a typed object exposing five views: the root
 * ConstraintLayout clRoot, the ImageView ivLeft, the TextViews tvContent and tvSell, and the plain
 * View videoCarBg. Instances come from inflate or bind. The overloads without a component give the
 * Robust PatchProxy the first chance to return a patched result. Otherwise they pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The constructor only stores the views it is given, so a subclass must supply
 * them in the declared parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutVideoSellCarCardBinding extends ViewDataBinding {
  /**
   * Read by PatchProxy on each proxied call below and never assigned here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final View videoCarBg;

  /**
   * Views arrive already found and cast by the subclass, and the fields are final, so they cannot
   * be swapped after construction.
   */
  public LayoutVideoSellCarCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivLeft, TextView tvContent,
      TextView tvSell, View videoCarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLeft = ivLeft;
    this.tvContent = tvContent;
    this.tvSell = tvSell;
    this.videoCarBg = videoCarBg;
  }

  @NonNull
  public static LayoutVideoSellCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array still
    // lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2306, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutVideoSellCarCardBinding.class);
    // A patch that handles the call supplies the binding, and normal inflation is skipped.
    if (result.isSupported) {
      return (LayoutVideoSellCarCardBinding)result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutVideoSellCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2307, new Class[]{LayoutInflater.class}, LayoutVideoSellCarCardBinding.class);
    if (result.isSupported) {
      return (LayoutVideoSellCarCardBinding)result.result;
    } else {
      // Falls back to the default component; the result is a detached view tree with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static LayoutVideoSellCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal directly with no patch check, so only the overloads above can be
    // redirected.
    return ViewDataBinding.<LayoutVideoSellCarCardBinding>inflateInternal(inflater, R.layout.layout_video_sell_car_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoSellCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutVideoSellCarCardBinding>inflateInternal(inflater, R.layout.layout_video_sell_car_card, null, false, component);
  }

  public static LayoutVideoSellCarCardBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2308, new Class[]{View.class}, LayoutVideoSellCarCardBinding.class);
    if (result.isSupported) {
      return (LayoutVideoSellCarCardBinding)result.result;
    } else {
      // Binds an existing view, which is expected to be the root of layout_video_sell_car_card.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutVideoSellCarCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (LayoutVideoSellCarCardBinding)bind(component, view, R.layout.layout_video_sell_car_card);
  }
}
