/*
 * Gives typed access to the brand header layout's RecyclerView, label icon and label text, and
 * creates that holder by inflating R.layout.layout_brand_header or by binding an existing view.
 * The short overloads use DataBindingUtil's default component and forward to deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with the layout id. Before delegating, the
 * non-deprecated inflate and bind methods ask PatchProxy; when it reports isSupported, its result
 * is returned unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBrandHeaderBinding extends ViewDataBinding {
  /**
   * Read by each PatchProxy.proxy call here; as a static field with no initializer shown, it is
   * null until something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView brandHeaderRecycler;
  @NonNull
  public final ImageView ivLabel;
  @NonNull
  public final TextView tvLabel;

  /**
   * Only stores the references; the subclass supplies them from bindings slots 3, 1 and 2, so the
   * parameter order differs from the slot order.
   */
  public LayoutBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandHeaderRecycler, ImageView ivLabel, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandHeaderRecycler = brandHeaderRecycler;
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1824, new Class[]{LayoutInflater.class}, LayoutBrandHeaderBinding.class);
    if (result.isSupported) {
      return (LayoutBrandHeaderBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 so that it can sit in the Object argument array
    // next to inflater and root.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 1823, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBrandHeaderBinding.class);
    if (result.isSupported) {
      return (LayoutBrandHeaderBinding) result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the usual LayoutInflater parent and attach
    // rules hold.
    return inflateInternal(inflater, R.layout.layout_brand_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_brand_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the default component is used unless
   * PatchProxy returns a result first.
   */
  public static LayoutBrandHeaderBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1825, new Class[]{View.class}, LayoutBrandHeaderBinding.class);
    if (result.isSupported) {
      return (LayoutBrandHeaderBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutBrandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBrandHeaderBinding)bind(component, view, R.layout.layout_brand_header);
  }
}
