/*
 * Holds typed references to the label image, title and view-order texts of R.layout.home_oil_info
 * and supplies static factories that bind an existing view or inflate that layout. The
 * one-argument bind and the no-component inflate overloads first offer the call to PatchProxy
 * through changeQuickRedirect and return its result when it reports the call as supported.
 * Otherwise they pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type.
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

public abstract class HomeOilInfoBinding extends ViewDataBinding {
  /**
   * Static Change QuickRedirect
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null views set once by the subclass constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * _localFieldCount is forwarded unchanged; HomeOilInfoBindingImpl passes 0.
   */
  public HomeOilInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabel, TextView tvTitle, TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.tvTitle = tvTitle;
    this.tvViewOrder = tvViewOrder;
  }

  public static HomeOilInfoBinding bind(@NonNull View view) {
    // The view and its class fill parallel arrays so the patch hook can match this signature; the
    // last Class argument names the return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1769,
        new Class[]{View.class}, HomeOilInfoBinding.class);
    // A patch that claims the call supplies the binding, and the default path below is skipped.
    if (result.isSupported) {
        return (HomeOilInfoBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOilInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on the
    // view being the root of home_oil_info.
    return (HomeOilInfoBinding)bind(bindingComponent, view, R.layout.home_oil_info);
  }

  @NonNull
  public static HomeOilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1768,
        new Class[]{LayoutInflater.class}, HomeOilInfoBinding.class);
    if (result.isSupported) {
        return (HomeOilInfoBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeOilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte to fit the Object array: true becomes (byte)1, false (byte)0,
    // while boolean.class keeps the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},
        null, changeQuickRedirect, true, 1767,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeOilInfoBinding.class);
    if (result.isSupported) {
        return (HomeOilInfoBinding) result.result;
    }
    // Without a patch, falls back to the default component and the deprecated overload that
    // inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeOilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeOilInfoBinding)inflateInternal(inflater, R.layout.home_oil_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeOilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated tree is not attached to any parent.
    return (HomeOilInfoBinding)inflateInternal(inflater, R.layout.home_oil_info, null, false, bindingComponent);
  }
}
