/*
 * Holds the close icon and list views of the fragment_live_car layout and offers static inflate
 * and bind factories for it. Each non-deprecated factory first consults PatchProxy and returns its
 * result when supported. Otherwise it delegates to a deprecated overload with DataBindingUtil's
 * default component. Those overloads reach ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.fragment_live_car.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentLiveCarBinding extends ViewDataBinding {
  /**
   * Consulted by the PatchProxy.proxy calls in the static factories; a supported result
   * short-circuits the normal inflate or bind path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLiveCar;

  /**
   * Only the two id-bearing views are stored here; the subclass keeps the root layout itself.
   */
  public FragmentLiveCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvLiveCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvLiveCar = rvLiveCar;
  }

  @NonNull
  public static FragmentLiveCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The fallback chooses the deprecated two-argument overload, so no parent is used and nothing
    // is attached.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1552, new Class[] {LayoutInflater.class}, FragmentLiveCarBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentLiveCarBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is packed as a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 1551, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLiveCarBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentLiveCarBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // returned tree stays detached.
    return ViewDataBinding.<FragmentLiveCarBinding>inflateInternal(inflater, R.layout.fragment_live_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false to the four-argument overload.
    return ViewDataBinding.<FragmentLiveCarBinding>inflateInternal(inflater, R.layout.fragment_live_car, null, false, component);
  }

  public static FragmentLiveCarBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1553, new Class[] {View.class}, FragmentLiveCarBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentLiveCarBinding) patchProxyResult.result;
    }
    // Falls back to the two-argument bind with the default component when the proxy does not
    // handle the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_live_car.
    return (FragmentLiveCarBinding)bind(component, view, R.layout.fragment_live_car);
  }
}
