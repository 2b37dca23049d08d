/*
 * Gives typed access to the layout_list_car_activity_view layout's background ImageView and its
 * MyRecyclerView list. Callers obtain it by inflating the layout or by binding an inflated view.
 * Each public entry asks PatchProxy.proxy first and returns its result when isSupported is true.
 * Otherwise the short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyRecyclerView;

public abstract class LayoutListCarActivityViewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MyRecyclerView rvList;

  /**
   * The subclass passes the views it located; both are stored in final fields and never replaced.
   */
  public LayoutListCarActivityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, MyRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rvList = rvList;
  }

  public static LayoutListCarActivityViewBinding bind(@NonNull View view) {
    // A null target is passed because the method is static; a supported result replaces the whole
    // body.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2124, new Class[]{View.class}, LayoutListCarActivityViewBinding.class);
    if (result.isSupported) {
      return (LayoutListCarActivityViewBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListCarActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, inside the Object array, while boolean.class records
    // its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 2122, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutListCarActivityViewBinding.class);
    if (result.isSupported) {
      return (LayoutListCarActivityViewBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListCarActivityViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null; the cast relies on the view belonging to this layout.
    return (LayoutListCarActivityViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_list_car_activity_view);
  }

  @Deprecated
  @NonNull
  public static LayoutListCarActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return (LayoutListCarActivityViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_car_activity_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListCarActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2123, new Class[]{LayoutInflater.class}, LayoutListCarActivityViewBinding.class);
    if (result.isSupported) {
      return (LayoutListCarActivityViewBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListCarActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the caller receives the detached root and must add it to
    // a parent itself.
    return (LayoutListCarActivityViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_car_activity_view, null, false, component);
  }
}
