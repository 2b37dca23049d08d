/*
 * Exposes the root ConstraintLayout of activity_gt_push as clRoot and offers static bind and
 * inflate entry points for that layout. Public overloads without a component check PatchProxy
 * through the shared changeQuickRedirect field and return the patched object when the result is
 * supported. Otherwise they call deprecated overloads with DataBindingUtil's default component.
 * Those overloads pass R.layout.activity_gt_push to ViewDataBinding's bind or inflateInternal and
 * cast the result.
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

public abstract class ActivityGtPushBinding extends ViewDataBinding {
  /**
   * Every PatchProxy.proxy call here passes this field. The returned result is used only when
   * isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The only exposed view is the ConstraintLayout passed in as clRoot.
   */
  public ActivityGtPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  /**
   * Binds an existing view tree with the default component unless the patch proxy supplies a
   * result.
   */
  public static ActivityGtPushBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1177,
        new Class[]{View.class}, ActivityGtPushBinding.class);
    if (result.isSupported) {
      return (ActivityGtPushBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGtPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as Byte 1 or 0 to fit the Object array passed to the proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 1175,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGtPushBinding.class);
    if (result.isSupported) {
      return (ActivityGtPushBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityGtPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGtPushBinding)bind(component, view, R.layout.activity_gt_push);
  }

  /**
   * The inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityGtPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGtPushBinding)inflateInternal(inflater, R.layout.activity_gt_push, root, attachToRoot, component);
  }

  /**
   * Patch check first, then delegation to the component overload with the default component.
   */
  @NonNull
  public static ActivityGtPushBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1176,
        new Class[]{LayoutInflater.class}, ActivityGtPushBinding.class);
    if (result.isSupported) {
      return (ActivityGtPushBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a root view that is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityGtPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGtPushBinding)inflateInternal(inflater, R.layout.activity_gt_push, null, false, component);
  }
}
