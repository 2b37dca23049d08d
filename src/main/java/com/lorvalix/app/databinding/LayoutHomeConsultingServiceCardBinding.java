/*
 * Holds typed references to the seven named views of the layout_home_consulting_service_card
 * layout: two images, two text views, a FrameLayout and two plain Views. Static factories inflate
 * the layout or wrap an existing view from it. Each public factory lets the Robust PatchProxy
 * answer first and returns its result when the proxy reports the call as supported. Otherwise the
 * call flows to a deprecated overload with the default component, which uses ViewDataBinding with
 * this layout's id and casts the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutHomeConsultingServiceCardBinding extends ViewDataBinding {
  /**
   * Robust consults this shared static field for every factory's redirect; no patch for a method
   * means that method's normal path runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final FrameLayout vBottom;

  @NonNull
  public final View vSpace;

  /**
   * The subclass resolves the views from the inflated tree and passes them here; the constructor
   * stores each one in its final field without checking it.
   */
  public LayoutHomeConsultingServiceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRightArrow, TextView tvTime,
      TextView tvTitle, View vBg, FrameLayout vBottom, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRightArrow = ivRightArrow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vSpace = vSpace;
  }

  public static LayoutHomeConsultingServiceCardBinding bind(@NonNull View view) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {view}, null,
        changeQuickRedirect, true, 2069, new Class[] {View.class},
        LayoutHomeConsultingServiceCardBinding.class);
    // A patch that supports this bind returns the binding directly, and the default lookup is
    // skipped.
    if (patchProxyResult.isSupported) {
      return (LayoutHomeConsultingServiceCardBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeConsultingServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1: (byte) 0)}, null, changeQuickRedirect, true, 2067, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeConsultingServiceCardBinding.class);
    // Only a supported patch short-circuits inflation; otherwise root and attachToRoot are
    // forwarded unchanged with the default component.
    if (patchProxyResult.isSupported) {
      return (LayoutHomeConsultingServiceCardBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast only holds for a view built from
   * layout_home_consulting_service_card.
   */
  @Deprecated
  public static LayoutHomeConsultingServiceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeConsultingServiceCardBinding)bind(component, view, R.layout.layout_home_consulting_service_card);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeConsultingServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout and creates its binding, so the returned fields
    // are filled as soon as the call returns.
    return (LayoutHomeConsultingServiceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_consulting_service_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeConsultingServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Robust hot-patch redirect
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 2068, new Class[] {LayoutInflater.class}, LayoutHomeConsultingServiceCardBinding.class);
    if (patchProxyResult.isSupported) {
      return (LayoutHomeConsultingServiceCardBinding) patchProxyResult.result;
    }
    // Goes to the two-argument overload, which fixes the parent as null and attachment as false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeConsultingServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and must be added to a container by the
    // caller.
    return (LayoutHomeConsultingServiceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_consulting_service_card, null, false, component);
  }
}
