/*
 * Exposes the single tip text view of R.layout.layout_bottom_tip and provides static factories
 * that inflate the layout or bind an already inflated view. The convenience overloads take
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. The three non-deprecated methods
 * first pass their arguments to PatchProxy; a result marked isSupported is returned directly, and
 * otherwise the normal path runs.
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

public abstract class LayoutBottomTipBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; no initializer is shown, so it holds null
   * until assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView tipContent;

  public LayoutBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipContent = tipContent;
  }

  @NonNull
  public static LayoutBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy gets the arguments and their types as arrays; when isSupported is false, the
    // layout is inflated with no parent through the overload below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1820, new Class[]{LayoutInflater.class}, LayoutBottomTipBinding.class);
    if (result.isSupported) {
      return (LayoutBottomTipBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is carried as a Byte, 1 for true and 0 for false, since the arguments are
    // passed as Objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 1819, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBottomTipBinding.class);
    if (result.isSupported) {
      return (LayoutBottomTipBinding) result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so LayoutInflater's usual handling of
    // a parent applies.
    return inflateInternal(inflater, R.layout.layout_bottom_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_bottom_tip, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from layout_bottom_tip instead of inflating a new one;
   * unless PatchProxy supplies a result, the default component is used.
   */
  public static LayoutBottomTipBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1821, new Class[]{View.class}, LayoutBottomTipBinding.class);
    if (result.isSupported) {
      return (LayoutBottomTipBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomTipBinding)bind(component, view, R.layout.layout_bottom_tip);
  }
}
