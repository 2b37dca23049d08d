/*
 * Declares the binding for the fragment_web layout: a root ConstraintLayout, a progress bar, a
 * CommonWebView, two FrameLayouts and an included toolbar binding, plus a bindable
 * CarReportViewModel. The view references are fixed at construction. The view model is read
 * through getViewModel and written through setViewModel, which a subclass must implement so that a
 * new value reaches the views. The static bind and inflate entries first ask PatchProxy whether
 * changeQuickRedirect handles the call and return its result if so; otherwise they fall through to
 * the deprecated overloads, which use DataBindingUtil's default component and
 * R.layout.fragment_web.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.report.CarReportViewModel;
import com.lorvalix.app.webview.CommonWebView;

public abstract class FragmentWebBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final FrameLayout bottomLayout;
  
  @NonNull
  public final ConstraintLayout commonWebRoot;
  
  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;
  
  @NonNull
  public final FrameLayout webPayContent;
  
  @NonNull
  public final CommonWebView webSale;
  
  @NonNull
  public final ProgressBar wvProgress;
  
  /**
   * The implementation's executeBindings reads this field directly; assigning it here without
   * setViewModel marks nothing dirty, so the views are not refreshed.
   */
  @Bindable
  public CarReportViewModel mViewModel;
  
  /**
   * The views arrive already resolved by the subclass, in parameter order; _localFieldCount counts
   * observed children and is 1 in the implementation, for the toolbar.
   */
  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, ConstraintLayout commonWebRoot, LayoutToolbarBinding includeToolbar,
      FrameLayout webPayContent, CommonWebView webSale, ProgressBar wvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.commonWebRoot = commonWebRoot;
    this.includeToolbar = includeToolbar;
    this.webPayContent = webPayContent;
    this.webSale = webSale;
    this.wvProgress = wvProgress;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind; null is allowed and
   * hands the toolbar a null view model on the next pass.
   */
  public abstract void setViewModel(@Nullable CarReportViewModel viewModel);

  public static FragmentWebBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1743, new Class[]{View.class}, FragmentWebBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentWebBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is sent to the proxy as a Byte, 1 or 0, and matched with Boolean.TYPE in
        // the signature array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1741, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentWebBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentWebBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1742, new Class[]{LayoutInflater.class}, FragmentWebBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentWebBinding) patchProxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }

  
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebBinding)inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, without parent-derived
    // LayoutParams.
    return (FragmentWebBinding)inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  
  /**
   * Returns null before setViewModel is first called, or after it is passed null.
   */
  @Nullable
  public CarReportViewModel getViewModel() {
    return mViewModel;
  }
}
