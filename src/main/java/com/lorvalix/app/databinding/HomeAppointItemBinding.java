/*
 * Holds typed references to the label image, time, title, subtitle and view-order texts of
 * R.layout.home_appoint_item and supplies static factories that bind an existing view or inflate
 * that layout. The one-argument bind and the no-component inflate overloads first offer the call
 * to PatchProxy through changeQuickRedirect and return its result when it reports the call as
 * supported. Otherwise they pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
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

public abstract class HomeAppointItemBinding extends ViewDataBinding {
  /**
   * Static Change QuickRedirect
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null views set once by the subclass constructor; being final, they always refer to the
   * tree this binding was built over.
   */
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * The view parameters arrive in this order (ivLabel, tvTime, tvTitle, tvTitleSub, tvViewOrder),
   * which differs from their slot order in HomeAppointItemBindingImpl; _localFieldCount is passed
   * through unchanged.
   */
  public HomeAppointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabel, TextView tvTime, TextView tvTitle, TextView tvTitleSub,
      TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvViewOrder = tvViewOrder;
  }

  public static HomeAppointItemBinding bind(@NonNull View view) {
    // The view and its class fill parallel arrays so the patch hook can match this signature; the
    // last Class argument names the return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1765,
        new Class[]{View.class}, HomeAppointItemBinding.class);
    // A patch that claims the call supplies the binding, and the default path below is skipped.
    if (result.isSupported) {
        return (HomeAppointItemBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppointItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on the
    // view being the root of home_appoint_item.
    return (HomeAppointItemBinding)bind(bindingComponent, view, R.layout.home_appoint_item);
  }

  @NonNull
  public static HomeAppointItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1764,
        new Class[]{LayoutInflater.class}, HomeAppointItemBinding.class);
    if (result.isSupported) {
        return (HomeAppointItemBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAppointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte to fit the Object array: true becomes (byte)1, false (byte)0,
    // while boolean.class keeps the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},
        null, changeQuickRedirect, true, 1763,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAppointItemBinding.class);
    if (result.isSupported) {
        return (HomeAppointItemBinding) result.result;
    }
    // Without a patch, falls back to the default component and the deprecated overload that
    // inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeAppointItemBinding)inflateInternal(inflater, R.layout.home_appoint_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeAppointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated tree is not attached to any parent.
    return (HomeAppointItemBinding)inflateInternal(inflater, R.layout.home_appoint_item, null, false, bindingComponent);
  }
}
