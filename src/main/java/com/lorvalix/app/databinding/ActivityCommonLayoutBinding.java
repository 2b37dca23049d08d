/*
 * Exposes a FrameLayout content area and its ConstraintLayout root from activity_common_layout as
 * typed fields, and offers static bind and inflate entry points. Public overloads without a
 * component consult PatchProxy through the shared changeQuickRedirect field and return the patched
 * object when the result is supported. Otherwise they fall through to deprecated overloads that
 * take DataBindingUtil's default component. Those overloads pass R.layout.activity_common_layout
 * to ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivityCommonLayoutBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call below. A result is used only when isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout commonContent;

  @NonNull
  public final ConstraintLayout commonRoot;

  /**
   * commonRoot receives the layout's root view, and commonContent receives the frame inside it.
   */
  public ActivityCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonContent, ConstraintLayout commonRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContent = commonContent;
    this.commonRoot = commonRoot;
  }

  /**
   * Uses the default component unless a supported patch result is returned first.
   */
  public static ActivityCommonLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1169,
        new Class[]{View.class}, ActivityCommonLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityCommonLayoutBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as Byte 1 for true and Byte 0 for false before reaching the proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 1167,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCommonLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityCommonLayoutBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonLayoutBinding)bind(component, view, R.layout.activity_common_layout);
  }

  /**
   * Inflates into root and adds the result to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonLayoutBinding)inflateInternal(inflater, R.layout.activity_common_layout, root, attachToRoot, component);
  }

  /**
   * After the patch check, delegates to the component overload with the default component.
   */
  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1168,
        new Class[]{LayoutInflater.class}, ActivityCommonLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityCommonLayoutBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the inflated root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonLayoutBinding)inflateInternal(inflater, R.layout.activity_common_layout, null, false, component);
  }
}
