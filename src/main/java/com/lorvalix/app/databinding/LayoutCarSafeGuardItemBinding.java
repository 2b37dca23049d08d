/*
 * Declares the typed view fields for the safe guard item layout: an image, a list and a text view.
 * It also holds the static entry points that create a binding for that layout. Each non-deprecated
 * entry point first asks PatchProxy whether the call is handled elsewhere and returns that result
 * if so. Otherwise it forwards to an overload that takes a binding component, filled with
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.bind or
 * inflateInternal with R.layout.layout_car_safe_guard_item; the views themselves come from a
 * subclass such as LayoutCarSafeGuardItemBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCarSafeGuardItemBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final RecyclerView rvSafeList;
  @NonNull
  public final TextView tvAction;

  /**
   * Stores the three views a subclass hands in; o and i are passed to ViewDataBinding unchanged.
   */
  public LayoutCarSafeGuardItemBinding(Object o, View view, int i, ImageView ivBg,
      RecyclerView rvSafeList, TextView tvAction) {
    super(o, view, i);
    this.ivBg = ivBg;
    this.rvSafeList = rvSafeList;
    this.tvAction = tvAction;
  }

  public static LayoutCarSafeGuardItemBinding bind(@NonNull View view) {
    // A supported proxy result replaces the normal lookup and is returned after a cast.
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{view}, null, changeQuickRedirect, true, 1965,
            new Class[]{View.class}, LayoutCarSafeGuardItemBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSafeGuardItemBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attach) {
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{inflater, parent, new Byte(attach ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 1963,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            LayoutCarSafeGuardItemBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSafeGuardItemBinding) proxyResult.result;
    }
    // Falls through to the four-argument overload, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarSafeGuardItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view, naming this layout's id so the matching binding type is
    // produced.
    return (LayoutCarSafeGuardItemBinding) bind(bindingComponent, view,
        R.layout.layout_car_safe_guard_item);
  }

  @Deprecated
  @NonNull
  public static LayoutCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
    // Inflates this layout's id into parent; attach decides whether the new root is added to
    // parent.
    return (LayoutCarSafeGuardItemBinding) inflateInternal(inflater,
        R.layout.layout_car_safe_guard_item, parent, attach, bindingComponent);
  }

  @NonNull
  public static LayoutCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1964,
            new Class[]{LayoutInflater.class}, LayoutCarSafeGuardItemBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSafeGuardItemBinding) proxyResult.result;
    }
    // Forwards without a parent, so the resulting root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as parent and false as attach, so the new root stays detached and the caller
    // must add it to a view tree.
    return (LayoutCarSafeGuardItemBinding) inflateInternal(inflater,
        R.layout.layout_car_safe_guard_item, null, false, bindingComponent);
  }
}
