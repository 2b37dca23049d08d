/*
 * Exposes the twelve named views of R.layout.layout_sell_car_market as public final fields and
 * provides static factories that either inflate the layout or wrap an existing view. Each factory
 * without a component first calls PatchProxy.proxy using changeQuickRedirect. When the returned
 * result says isSupported, that result is returned; otherwise the call is forwarded to a
 * deprecated overload with DataBindingUtil's default component. That overload hands the layout id
 * to ViewDataBinding. The layout's root view has no field here; LayoutSellCarMarketBindingImpl
 * keeps it privately, and ViewDataBinding.getRoot() returns it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutSellCarMarketBinding extends ViewDataBinding {
  /**
   * Read by each static factory's PatchProxy.proxy call; while the redirect returns a result
   * without isSupported, the normal path runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView bgHotSell;

  @NonNull
  public final ImageView ivSellCarHeatTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as a RecyclerView, so it shows no items until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView llSellCarMarketList;

  /**
   * A ConstraintLayout inside the layout, taken from slot 9; it is not the root view.
   */
  @NonNull
  public final ConstraintLayout sellCarMarketContent;

  /**
   * The sell and user count, unit and label views come from six separate array slots; for example,
   * tvSellCarHeatSellCount is bindings[6] and tvSellCarHeatUserCount is bindings[3].
   */
  @NonNull
  public final TextView tvSellCarHeatSellCount;

  @NonNull
  public final TextView tvSellCarHeatSellLabel;

  @NonNull
  public final TextView tvSellCarHeatSellUnit;

  @NonNull
  public final TextView tvSellCarHeatUserCount;

  @NonNull
  public final TextView tvSellCarHeatUserLabel;

  @NonNull
  public final TextView tvSellCarHeatUserUnit;

  @NonNull
  public final TextView tvSellCarMarketAction;

  /**
   * The order of the view parameters is fixed by the constructor call in
   * LayoutSellCarMarketBindingImpl, which passes the array slots in this exact order.
   */
  public LayoutSellCarMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHotSell, ImageView ivSellCarHeatTitle, ImageView ivTitle,
      RecyclerView llSellCarMarketList, ConstraintLayout sellCarMarketContent,
      TextView tvSellCarHeatSellCount, TextView tvSellCarHeatSellLabel,
      TextView tvSellCarHeatSellUnit, TextView tvSellCarHeatUserCount,
      TextView tvSellCarHeatUserLabel, TextView tvSellCarHeatUserUnit,
      TextView tvSellCarMarketAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHotSell = bgHotSell;
    this.ivSellCarHeatTitle = ivSellCarHeatTitle;
    this.ivTitle = ivTitle;
    this.llSellCarMarketList = llSellCarMarketList;
    this.sellCarMarketContent = sellCarMarketContent;
    this.tvSellCarHeatSellCount = tvSellCarHeatSellCount;
    this.tvSellCarHeatSellLabel = tvSellCarHeatSellLabel;
    this.tvSellCarHeatSellUnit = tvSellCarHeatSellUnit;
    this.tvSellCarHeatUserCount = tvSellCarHeatUserCount;
    this.tvSellCarHeatUserLabel = tvSellCarHeatUserLabel;
    this.tvSellCarHeatUserUnit = tvSellCarHeatUserUnit;
    this.tvSellCarMarketAction = tvSellCarMarketAction;
  }

  @NonNull
  public static LayoutSellCarMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // When the result is supported, its result is cast and returned without inflating anything.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2235, new Class[]{LayoutInflater.class}, LayoutSellCarMarketBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSellCarMarketBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellCarMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The Byte argument carries attachToRoot as 1 or 0, because a primitive cannot go in the
    // Object array.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2234, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSellCarMarketBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSellCarMarketBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSellCarMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the resource to inflate; root and attachToRoot pass through to the
    // inflation step unchanged.
    return ViewDataBinding.<LayoutSellCarMarketBinding>inflateInternal(inflater, R.layout.layout_sell_car_market, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSellCarMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<LayoutSellCarMarketBinding>inflateInternal(inflater, R.layout.layout_sell_car_market, null, false, component);
  }

  public static LayoutSellCarMarketBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated; a supported redirect result replaces the
    // whole bind.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2236, new Class[]{View.class}, LayoutSellCarMarketBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSellCarMarketBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellCarMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding that matches this layout id, and the result is cast to
    // this type.
    return (LayoutSellCarMarketBinding)ViewDataBinding.bind(component, view, R.layout.layout_sell_car_market);
  }
}
