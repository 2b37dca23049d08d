/*
 * Holds typed references to the views of the layout_buy_store_info layout and offers the factories
 * that create them. The constructor fills eleven final view fields once. The static methods either
 * inflate the layout or bind a view that is already inflated. Each factory without a component
 * parameter first offers its call to PatchProxy and returns the patched result if there is one.
 * Otherwise it passes DataBindingUtil.getDefaultComponent() to the deprecated overload with the
 * same shape. That overload hands this layout's id to ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyFexBanner;

public abstract class LayoutBuyStoreInfoBinding extends ViewDataBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class. Nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final MyFexBanner bvpBanner;

  @NonNull
  public final ConstraintLayout bvpBannerParent;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ConstraintLayout homeStoreParent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvChangeStore;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvStoreNum;

  @NonNull
  public final View vTopNav;

  /**
   * Parameters follow the field order, not the slot order of the views in the layout, so a
   * subclass must pass each view in exactly this position. _localFieldCount goes to the base class
   * unchanged.
   */
  public LayoutBuyStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyFexBanner bvpBanner, ConstraintLayout bvpBannerParent, Group groupInfo,
      ConstraintLayout homeStoreParent, ImageView ivLeft, ImageView ivTop, TextView tvChangeStore,
      TextView tvCity, TextView tvDivider, TextView tvStoreNum, View vTopNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpBanner = bvpBanner;
    this.bvpBannerParent = bvpBannerParent;
    this.groupInfo = groupInfo;
    this.homeStoreParent = homeStoreParent;
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.tvChangeStore = tvChangeStore;
    this.tvCity = tvCity;
    this.tvDivider = tvDivider;
    this.tvStoreNum = tvStoreNum;
    this.vTopNav = vTopNav;
  }

  public static LayoutBuyStoreInfoBinding bind(@NonNull View view) {
    // The arguments are packed into an Object array, with their declared types alongside, for
    // PatchProxy. When the result reports isSupported, its result is cast and returned without
    // running the rest of the method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1893, new Class[]{View.class}, LayoutBuyStoreInfoBinding.class);
    if (result.isSupported) {
      return (LayoutBuyStoreInfoBinding) result.result;
    }
    // No patch applied, so binding goes on with the default component. That component may be null
    // if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes only
    // objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1891, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBuyStoreInfoBinding.class);
    if (result.isSupported) {
      return (LayoutBuyStoreInfoBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id. The cast requires the returned binding
    // to be of this type.
    return (LayoutBuyStoreInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_buy_store_info);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With true, the view is added to root.
    return (LayoutBuyStoreInfoBinding)ViewDataBinding.<LayoutBuyStoreInfoBinding>inflateInternal(inflater, R.layout.layout_buy_store_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1892, new Class[]{LayoutInflater.class}, LayoutBuyStoreInfoBinding.class);
    if (result.isSupported) {
      return (LayoutBuyStoreInfoBinding) result.result;
    }
    // Falls through to the overload below, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters until the caller adds
    // it to a container.
    return (LayoutBuyStoreInfoBinding)ViewDataBinding.<LayoutBuyStoreInfoBinding>inflateInternal(inflater, R.layout.layout_buy_store_info, null, false, component);
  }
}
