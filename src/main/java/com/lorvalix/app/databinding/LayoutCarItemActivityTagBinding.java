/*
 * Gives typed access to the six id-bearing views of R.layout.layout_car_item_activity_tag (a
 * CardView, a LinearLayout, three ImageViews and a TextView), plus static factories that inflate
 * or bind that layout. The public factories try PatchProxy first. Otherwise they fall back to the
 * deprecated overloads using the default component, and those overloads pass the layout id to
 * ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCarItemActivityTagBinding extends ViewDataBinding {
  /**
   * Shared by the three patched factories below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CardView mcvRoot;

  @NonNull
  public final TextView tvTag;

  /**
   * The three ImageView parameters share a type, so swapping any two of them in a call would
   * compile but put the wrong image view behind each field.
   */
  public LayoutCarItemActivityTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, ImageView ivLeft, ImageView ivRight,
      LinearLayout llRoot, CardView mcvRoot, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.mcvRoot = mcvRoot;
    this.tvTag = tvTag;
  }

  @NonNull
  public static LayoutCarItemActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot reaches the patch as a Byte of 1 or 0, with Boolean.TYPE in the type list.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1947, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCarItemActivityTagBinding.class);
    // A supported patch result replaces inflation entirely.
    if (result.isSupported) {
      return (LayoutCarItemActivityTagBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarItemActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1948, new Class[]{LayoutInflater.class}, LayoutCarItemActivityTagBinding.class);
    if (result.isSupported) {
      return (LayoutCarItemActivityTagBinding) result.result;
    }
    // No parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarItemActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These overloads bypass the patch check, and all entry points must name the same layout id
    // R.layout.layout_car_item_activity_tag.
    return ViewDataBinding.<LayoutCarItemActivityTagBinding>inflateInternal(inflater, R.layout.layout_car_item_activity_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCarItemActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout params declared on the layout's root are ignored
    // until the caller adds it to a parent.
    return ViewDataBinding.<LayoutCarItemActivityTagBinding>inflateInternal(inflater, R.layout.layout_car_item_activity_tag, null, false, component);
  }

  public static LayoutCarItemActivityTagBinding bind(@NonNull View view) {
    // The patch check runs before binding the already-inflated tree.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1949, new Class[]{View.class}, LayoutCarItemActivityTagBinding.class);
    if (result.isSupported) {
      return (LayoutCarItemActivityTagBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarItemActivityTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is the first argument of ViewDataBinding.bind, and the result is cast to this
    // class.
    return (LayoutCarItemActivityTagBinding)bind(component, view, R.layout.layout_car_item_activity_tag);
  }
}
