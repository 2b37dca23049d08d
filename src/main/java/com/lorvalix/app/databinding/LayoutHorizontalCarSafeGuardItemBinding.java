/*
 * Gives typed access to the views of the layout_horizontal_car_safe_guard_item layout: a root
 * ConstraintLayout, a background image, a RecyclerView and a text view. Callers get an instance by
 * inflating the layout or by binding an already inflated view. Each public entry first asks
 * PatchProxy.proxy, and when the result reports isSupported, that result is returned instead.
 * Otherwise the short overloads fill in DataBindingUtil's default component and fall through to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * hands the located views in through the constructor.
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

public abstract class LayoutHorizontalCarSafeGuardItemBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvSafeList;

  @NonNull
  public final TextView tvText;

  /**
   * The views arrive already located and are stored in final fields, so they stay fixed for the
   * life of the binding.
   */
  public LayoutHorizontalCarSafeGuardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivBg, RecyclerView rvSafeList,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.rvSafeList = rvSafeList;
    this.tvText = tvText;
  }

  public static LayoutHorizontalCarSafeGuardItemBinding bind(@NonNull View view) {
    // The Object array carries the arguments and the Class array their declared types; when
    // isSupported is false the normal path below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2109, new Class[]{View.class}, LayoutHorizontalCarSafeGuardItemBinding.class);
    if (result.isSupported) {
      return (LayoutHorizontalCarSafeGuardItemBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHorizontalCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array holds
    // objects while the type array still declares boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 2107, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHorizontalCarSafeGuardItemBinding.class);
    if (result.isSupported) {
      return (LayoutHorizontalCarSafeGuardItemBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHorizontalCarSafeGuardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout.
    return (LayoutHorizontalCarSafeGuardItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_horizontal_car_safe_guard_item);
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHorizontalCarSafeGuardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_horizontal_car_safe_guard_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHorizontalCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2108, new Class[]{LayoutInflater.class}, LayoutHorizontalCarSafeGuardItemBinding.class);
    if (result.isSupported) {
      return (LayoutHorizontalCarSafeGuardItemBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalCarSafeGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a parent itself.
    return (LayoutHorizontalCarSafeGuardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_horizontal_car_safe_guard_item, null, false, component);
  }
}
