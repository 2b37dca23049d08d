/*
 * Gives typed access to the result bottom layout's button TextView and its container View, and
 * creates instances from R.layout.layout_valuate_result_bottom either by inflating or by binding
 * an existing view. Each short entry point first offers the call to PatchProxy with its own method
 * constant and argument types. It then falls back to the matching component-taking overload with
 * DataBindingUtil's default component.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutValuateResultBottomBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;
  @NonNull
  public final android.widget.TextView resultBottomBtn;

  /**
   * Typed only as View, so a caller that needs a ViewGroup or a specific layout class must cast.
   */
  @NonNull
  public final android.view.View resultBottomLayout;

  /**
   * Both views are assigned once here and are final. This constructor does not check them for
   * null.
   */
  public LayoutValuateResultBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , TextView resultBottomBtn
      , View resultBottomLayout
                                            ) {
    super(_bindingComponent, _root, _localFieldCount );
    this.resultBottomBtn = resultBottomBtn;
    this.resultBottomLayout = resultBottomLayout;
  }

  @NonNull
  public static LayoutValuateResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2286, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutValuateResultBottomBinding.class);
    // Returns the replacement result when isSupported is true; otherwise inflates through the
    // four-argument overload.
    return proxy.isSupported ? (LayoutValuateResultBottomBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutValuateResultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2287, new Class[]{LayoutInflater.class}, LayoutValuateResultBottomBinding.class);
    return proxy.isSupported ? (LayoutValuateResultBottomBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutValuateResultBottomBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2288, new Class[]{View.class}, LayoutValuateResultBottomBinding.class);
    // Delegates to the two-argument bind with the default component.
    return proxy.isSupported ? (LayoutValuateResultBottomBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValuateResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValuateResultBottomBinding>inflateInternal(inflater, R.layout.layout_valuate_result_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutValuateResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached hierarchy, with no parent layout parameters applied.
    return ViewDataBinding.<LayoutValuateResultBottomBinding>inflateInternal(inflater, R.layout.layout_valuate_result_bottom, null, false, component);
  }

  @Deprecated
  public static LayoutValuateResultBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_valuate_result_bottom.
    return (LayoutValuateResultBottomBinding)bind(component, view, R.layout.layout_valuate_result_bottom);
  }
}
