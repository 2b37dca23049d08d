/*
 * Holds typed references to the seven views of the rec_brand_car_serial_item layout and provides
 * static factories that either inflate that layout or bind a view that is already inflated. Each
 * public factory that takes no component first offers the call to PatchProxy with its own method
 * index. If the result is not supported, it falls through to an overload that takes a binding
 * component, passing DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the returned object to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class RecBrandCarSerialItemBinding extends ViewDataBinding {
  /**
   * Static, so one value serves every call. Each static entry point below passes it to PatchProxy
   * together with that entry point's method index.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView carAllImg;

  @NonNull
  public final TextView carAllTv;

  @NonNull
  public final ImageView sdvBrandSerialImg;

  @NonNull
  public final Group serialAllGroup;

  @NonNull
  public final Group serialNormalGroup;

  @NonNull
  public final TextView tvBrandSerialName;

  @NonNull
  public final TextView tvBrandSerialPrice;

  /**
   * Receives views that a subclass has already located and stores them in the order given. Callers
   * must therefore pass them in exactly this parameter order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public RecBrandCarSerialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carAllImg, TextView carAllTv, ImageView sdvBrandSerialImg, Group serialAllGroup,
      Group serialNormalGroup, TextView tvBrandSerialName, TextView tvBrandSerialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAllImg = carAllImg;
    this.carAllTv = carAllTv;
    this.sdvBrandSerialImg = sdvBrandSerialImg;
    this.serialAllGroup = serialAllGroup;
    this.serialNormalGroup = serialNormalGroup;
    this.tvBrandSerialName = tvBrandSerialName;
    this.tvBrandSerialPrice = tvBrandSerialPrice;
  }

  public static RecBrandCarSerialItemBinding bind(@NonNull View view) {
    // Method index 2377 identifies this entry point. The Object array and the Class array must
    // stay aligned with the signature, here one View.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 2377, new Class[] {View.class}, RecBrandCarSerialItemBinding.class);
    if (result.isSupported) {
      return (RecBrandCarSerialItemBinding) result.result;
    }
    // Falls back with the default component, so the result matches calling bind(view,
    // DataBindingUtil.getDefaultComponent()) directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecBrandCarSerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array. The
    // Class array still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2375, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, RecBrandCarSerialItemBinding.class);
    if (result.isSupported) {
      return (RecBrandCarSerialItemBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecBrandCarSerialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view belongs to. The cast assumes the
    // returned binding is of this type.
    return (RecBrandCarSerialItemBinding)bind(component, view, R.layout.rec_brand_car_serial_item);
  }

  @Deprecated
  @NonNull
  public static RecBrandCarSerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true the inflated layout is
    // added to root; with false, root only supplies layout parameters.
    return (RecBrandCarSerialItemBinding)inflateInternal(inflater, R.layout.rec_brand_car_serial_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecBrandCarSerialItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 2376, new Class[] {LayoutInflater.class}, RecBrandCarSerialItemBinding.class);
    if (result.isSupported) {
      return (RecBrandCarSerialItemBinding) result.result;
    }
    // Takes the overload below, which always inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecBrandCarSerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated layout unattached. Its root's layout
    // parameters from any future parent are not applied here.
    return (RecBrandCarSerialItemBinding)inflateInternal(inflater, R.layout.rec_brand_car_serial_item, null, false, component);
  }
}
