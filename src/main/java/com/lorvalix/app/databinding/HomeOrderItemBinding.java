/*
 * Holds typed references to the label and right-hand images and the title and view-order texts of
 * R.layout.home_order_item and supplies static factories that bind an existing view or inflate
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

public abstract class HomeOrderItemBinding extends ViewDataBinding {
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
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * Parameters come in the order ivLabel, ivRight, tvTitle, tvViewOrder, which differs from their
   * slot order in HomeOrderItemBindingImpl; _localFieldCount is passed through unchanged.
   */
  public HomeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabel, ImageView ivRight, TextView tvTitle, TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvViewOrder = tvViewOrder;
  }

  public static HomeOrderItemBinding bind(@NonNull View view) {
    // The view and its class fill parallel arrays so the patch hook can match this signature; the
    // last Class argument names the return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1773,
        new Class[]{View.class}, HomeOrderItemBinding.class);
    // A patch that claims the call supplies the binding, and the default path below is skipped.
    if (result.isSupported) {
        return (HomeOrderItemBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on the
    // view being the root of home_order_item.
    return (HomeOrderItemBinding)bind(bindingComponent, view, R.layout.home_order_item);
  }

  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1772,
        new Class[]{LayoutInflater.class}, HomeOrderItemBinding.class);
    if (result.isSupported) {
        return (HomeOrderItemBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte to fit the Object array: true becomes (byte)1, false (byte)0,
    // while boolean.class keeps the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},
        null, changeQuickRedirect, true, 1771,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeOrderItemBinding.class);
    if (result.isSupported) {
        return (HomeOrderItemBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeOrderItemBinding)inflateInternal(inflater, R.layout.home_order_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated tree is not attached to any parent.
    return (HomeOrderItemBinding)inflateInternal(inflater, R.layout.home_order_item, null, false, bindingComponent);
  }
}
