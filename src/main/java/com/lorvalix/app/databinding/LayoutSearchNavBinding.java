/*
 * Gives typed access to the views of R.layout.layout_search_nav and provides the static ways to
 * create that binding. Each inflate or bind overload that takes no component first offers the call
 * to PatchProxy through changeQuickRedirect. If the returned result reports isSupported, that
 * result is returned as is. Otherwise the call falls through to the overload that takes
 * DataBindingUtil's default component, and that overload hands the layout id to ViewDataBinding.
 * The view references themselves are supplied by the LayoutSearchNavBindingImpl constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.CarLabelLayout;

public abstract class LayoutSearchNavBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy.proxy call here; these calls pass null as the target and
   * true as the static flag because the methods are static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CarLabelLayout cllTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; LayoutSearchNavBindingImpl passes
   * 0 because this layout observes no fields.
   */
  public LayoutSearchNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CarLabelLayout cllTag, ImageView ivTag, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cllTag = cllTag;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @NonNull
  public static LayoutSearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported result skips inflation entirely and is cast to this type, so whatever the
    // redirect returns must be a LayoutSearchNavBinding.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2227, new Class[]{LayoutInflater.class}, LayoutSearchNavBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSearchNavBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, because the argument array
    // holds only objects, while the Class array still lists boolean.class.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2226, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSearchNavBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSearchNavBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<LayoutSearchNavBinding>inflateInternal(inflater, R.layout.layout_search_nav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSearchNavBinding>inflateInternal(inflater, R.layout.layout_search_nav, null, false, component);
  }

  public static LayoutSearchNavBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2228, new Class[]{View.class}, LayoutSearchNavBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutSearchNavBinding)proxyResult.result;
    }
    // Wraps a view that is already inflated instead of creating one, using the same
    // default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (LayoutSearchNavBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_nav);
  }
}
