/*
 * Declares the typed views of the sell and door layout: two ConstraintLayouts and a top line view.
 * It also holds the static helpers that create a binding for that layout.
 * LayoutCarSellCarDoorBindingImpl passes the layout's root itself as clDoor. Each public helper
 * checks PatchProxy first and returns its result when supported. Otherwise it delegates to a
 * deprecated overload carrying DataBindingUtil's default component, which calls
 * ViewDataBinding.bind or inflateInternal with R.layout.layout_car_sell_car_door.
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

public abstract class LayoutCarSellCarDoorBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout clDoor;
  @NonNull
  public final ConstraintLayout clSell;
  @NonNull
  public final View lineTop;

  /**
   * Keeps the views a subclass supplies in final fields; o and i go to ViewDataBinding as
   * received.
   */
  public LayoutCarSellCarDoorBinding(Object o, View view, int i, ConstraintLayout clDoor,
      ConstraintLayout clSell, View lineTop) {
    super(o, view, i);
    this.clDoor = clDoor;
    this.clSell = clSell;
    this.lineTop = lineTop;
  }

  public static LayoutCarSellCarDoorBinding bind(@NonNull View view) {
    // The proxy is asked first; only an unsupported result reaches the default-component bind.
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{view}, null, changeQuickRedirect, true, 1969,
            new Class[]{View.class}, LayoutCarSellCarDoorBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSellCarDoorBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarSellCarDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attach) {
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{inflater, parent, new Byte(attach ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 1967,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            LayoutCarSellCarDoorBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSellCarDoorBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarSellCarDoorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, using this layout's id so the matching binding type
    // comes back.
    return (LayoutCarSellCarDoorBinding) bind(bindingComponent, view,
        R.layout.layout_car_sell_car_door);
  }

  @Deprecated
  @NonNull
  public static LayoutCarSellCarDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
    // attach decides whether the inflated root is added to parent or only sized against it.
    return (LayoutCarSellCarDoorBinding) inflateInternal(inflater, R.layout.layout_car_sell_car_door,
        parent, attach, bindingComponent);
  }

  @NonNull
  public static LayoutCarSellCarDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // As with the other helpers, a supported proxy result is returned instead of inflating.
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1968,
            new Class[]{LayoutInflater.class}, LayoutCarSellCarDoorBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSellCarDoorBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSellCarDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attach false, so the returned root is detached until the caller
    // adds it.
    return (LayoutCarSellCarDoorBinding) inflateInternal(inflater, R.layout.layout_car_sell_car_door,
        null, false, bindingComponent);
  }
}
