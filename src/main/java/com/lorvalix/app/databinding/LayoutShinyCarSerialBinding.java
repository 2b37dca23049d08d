/*
 * Exposes the three views of the layout_shiny_car_serial layout as final fields and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each public
 * factory first lets a Robust patch, reached through changeQuickRedirect, supply the result.
 * Otherwise it forwards to the matching overload with DataBindingUtil's default component, and
 * that overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor
 * only stores views that a subclass has already located in the layout.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.textview.TagTextView;

public abstract class LayoutShinyCarSerialBinding extends ViewDataBinding {

  /**
   * Static, so one patch slot serves every instance; while it is null each proxy call reports
   * unsupported and the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TagTextView tvZan;

  public LayoutShinyCarSerialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCar, RecyclerView rvTab, TagTextView tvZan) {
    // The views arrive already resolved and are stored exactly once; _localFieldCount goes
    // straight to ViewDataBinding, and the Impl passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCar = rvCar;
    this.rvTab = rvTab;
    this.tvZan = tvZan;
  }

  public static LayoutShinyCarSerialBinding bind(@NonNull View view) {
    Object[] objects = new Object[]{view};
    // If a patch claims this method, its result is cast and returned as is, and the
    // default-component path below never runs.
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2252, new Class[]{View.class}, LayoutShinyCarSerialBinding.class);
    if (result.isSupported) { return (LayoutShinyCarSerialBinding) result.result; }

    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShinyCarSerialBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objects = new Object[]{inflater};
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2251, new Class[]{LayoutInflater.class}, LayoutShinyCarSerialBinding.class);
    if (result.isSupported) { return (LayoutShinyCarSerialBinding) result.result; }

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShinyCarSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root stays unattached, and its
    // layout_ attributes produce no parent LayoutParams until it is added to a container.
    return ViewDataBinding.<LayoutShinyCarSerialBinding>inflateInternal(inflater, R.layout.layout_shiny_car_serial, null, false, component);
  }

  @NonNull
  public static LayoutShinyCarSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels boxed as a Byte, 1 for true and 0 for false, while the class array
    // still declares the parameter as Boolean.TYPE.
    Object[] objects = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2250, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutShinyCarSerialBinding.class);
    if (result.isSupported) { return (LayoutShinyCarSerialBinding) result.result; }

    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShinyCarSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutShinyCarSerialBinding>inflateInternal(inflater, R.layout.layout_shiny_car_serial, parent, attachToParent, component);
  }

  @Deprecated
  public static LayoutShinyCarSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding that ViewDataBinding.bind creates for this layout id
    // is this class or a subclass.
    return (LayoutShinyCarSerialBinding)bind(component, view, R.layout.layout_shiny_car_serial);
  }
}
