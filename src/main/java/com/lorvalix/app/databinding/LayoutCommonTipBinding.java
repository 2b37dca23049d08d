/*
 * Gives typed access to the layout_common_tip layout through three final fields: a TextView hint
 * and two ImageViews for the up and down triangles. The non-deprecated factories first try
 * PatchProxy.proxy and use its result when isSupported. Otherwise they fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_common_tip.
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

public abstract class LayoutCommonTipBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * These fields are final and set only by the constructor from the subclass's slot casts.
   */
  @NonNull
  public final TextView hintInfo;

  @NonNull
  public final ImageView ivDownTriangle;

  @NonNull
  public final ImageView ivUpTriangle;

  /**
   * The argument order hintInfo, ivDownTriangle, ivUpTriangle must match the subclass's casts of
   * slots 2, 3 and 1; swapping the two ImageViews would compile but bind the wrong triangle.
   */
  public LayoutCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintInfo, ImageView ivDownTriangle, ImageView ivUpTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintInfo = hintInfo;
    this.ivDownTriangle = ivDownTriangle;
    this.ivUpTriangle = ivUpTriangle;
  }

  public static LayoutCommonTipBinding bind(@NonNull View view) {
    // The proxy answer wins when supported; otherwise the view is bound with the default
    // component.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2013, new Class[]{View.class}, LayoutCommonTipBinding.class);
    if (proxy.isSupported) {
      return (LayoutCommonTipBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, inside the Object array, and Boolean.TYPE keeps the
    // Class array matching the parameter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2011, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCommonTipBinding.class);
    if (proxy.isSupported) {
      return (LayoutCommonTipBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument overload, both fixed to layout_common_tip.
    return ViewDataBinding.<LayoutCommonTipBinding>inflateInternal(inflater, R.layout.layout_common_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2012, new Class[]{LayoutInflater.class}, LayoutCommonTipBinding.class);
    if (proxy.isSupported) {
      return (LayoutCommonTipBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<LayoutCommonTipBinding>inflateInternal(inflater, R.layout.layout_common_tip, null, false, component);
  }

  @Deprecated
  public static LayoutCommonTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_common_tip.
    return (LayoutCommonTipBinding)bind(component, view, R.layout.layout_common_tip);
  }
}
