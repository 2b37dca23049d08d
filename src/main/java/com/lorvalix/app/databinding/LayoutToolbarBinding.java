/*
 * Exposes the toolbar layout's five views and its ToolbarViewModel variable, and creates instances
 * by inflating R.layout.layout_toolbar or by binding an existing view. Each short entry point
 * first lets PatchProxy supply a result; otherwise it delegates to the overload that takes the
 * default component. The concrete subclass implements the model setter, which records the change
 * and schedules a rebind. The getter here just reads the shared field.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRightIcon;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvRightText;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Marked Bindable so notifyPropertyChanged can announce changes to it. The subclass setter
   * writes it, and executeBindings reads it.
   */
  @Bindable
  public ToolbarViewModel mToolbarViewModel;

  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivRightIcon
      , Toolbar toolbar
      , TextView tvRightText
      , TextView tvTitle
                                ) {
    super(_bindingComponent, _root, _localFieldCount );
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this: it stores the model in mToolbarViewModel, marks the
   * views dirty and requests a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The argument array and the Class array must stay aligned position by position, with the
    // boolean passed as a Byte alongside Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2278, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutToolbarBinding.class);
    return proxy.isSupported ? (LayoutToolbarBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2279, new Class[]{LayoutInflater.class}, LayoutToolbarBinding.class);
    return proxy.isSupported ? (LayoutToolbarBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2280, new Class[]{View.class}, LayoutToolbarBinding.class);
    return proxy.isSupported ? (LayoutToolbarBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the toolbar hierarchy to root, and
    // false only borrows root's layout parameters.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
