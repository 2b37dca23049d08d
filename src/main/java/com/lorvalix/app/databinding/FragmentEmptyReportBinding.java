package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.report.EmptyReportViewModel;

/**
 * Typed view holder for the empty-report fragment layout. The view fields are assigned once in the
 * constructor, and the view model is pushed in through setViewModel.
 */
public abstract class FragmentEmptyReportBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView emptyErrorBtn;

  @NonNull
  public final ImageView emptyErrorImg;

  @NonNull
  public final TextView emptyErrorTip;

  @NonNull
  public final TextView emptyErrorTxt;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Set by the concrete binding's setViewModel. getViewModel only reads it back, so it may return
   * null before the first assignment.
   */
  @Bindable
  public EmptyReportViewModel mViewModel;

  /**
   * Arguments are positional. The concrete binding casts each mapped slot to the type at its
   * position here, so reordering them breaks the mapping.
   */
  public FragmentEmptyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyErrorBtn, ImageView emptyErrorImg, TextView emptyErrorTip, TextView emptyErrorTxt,
      LayoutToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrorBtn = emptyErrorBtn;
    this.emptyErrorImg = emptyErrorImg;
    this.emptyErrorTip = emptyErrorTip;
    this.emptyErrorTxt = emptyErrorTxt;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Implementations must also mark the view model dirty and request a rebind; storing the field
   * alone would leave the views stale.
   */
  public abstract void setViewModel(@Nullable EmptyReportViewModel viewModel);

  @Nullable
  public EmptyReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If a patch is installed and reports the call as supported, its result replaces the whole
    // method body. Otherwise this falls through to the default binding component. The flag is
    // handed to the proxy as byte 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1533, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEmptyReportBinding.class);
    if (result.isSupported) {
      return (FragmentEmptyReportBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same patch check as above; without a patch this inflates with no parent and no attachment.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1534, new Class[]{LayoutInflater.class}, FragmentEmptyReportBinding.class);
    if (result.isSupported) {
      return (FragmentEmptyReportBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated fragment_empty_report layout, because the result is cast to
   * this type.
   */
  public static FragmentEmptyReportBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1535, new Class[]{View.class}, FragmentEmptyReportBinding.class);
    if (result.isSupported) {
      return (FragmentEmptyReportBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root; the binding component is passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The parent of the inflated layout, may be null
   * @param attachToRoot true if the inflated layout should be attached to the root
   * @param component The DataBindingComponent to use for this binding, may be null
   */
  @Deprecated
  @NonNull
  public static FragmentEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyReportBinding>inflateInternal(inflater, R.layout.fragment_empty_report, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent; the binding component is passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use for this binding, may be null
   */
  @Deprecated
  @NonNull
  public static FragmentEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyReportBinding>inflateInternal(inflater, R.layout.fragment_empty_report, null, false, component);
  }

  /**
   * Binds an already inflated view; the binding component is passed as Object.
   *
   * @param view The root view of the inflated layout
   * @param component The DataBindingComponent to use for this binding, may be null
   */
  @Deprecated
  public static FragmentEmptyReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmptyReportBinding)bind(component, view, R.layout.fragment_empty_report);
  }
}
