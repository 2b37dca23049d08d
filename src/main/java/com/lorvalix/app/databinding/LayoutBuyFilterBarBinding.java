/*
 * Exposes a RecyclerView and a TouchLinearLayout from the layout_buy_filter_bar layout, with
 * static factories that inflate the layout or bind an existing view. Each public factory consults
 * PatchProxy first and returns the redirected result when it is supported. Otherwise it calls the
 * overload that takes an explicit component, passing DataBindingUtil's default one. That overload
 * calls ViewDataBinding.bind or inflateInternal with this layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.TouchLinearLayout;

public abstract class LayoutBuyFilterBarBinding extends ViewDataBinding {

    /**
     * Redirect handle consulted by the three proxied factories in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
  public final RecyclerView buyCarLabelRecycler;

  @NonNull
  public final TouchLinearLayout llParent;

  /**
   * Both views are stored as passed, after ViewDataBinding receives the component, the root and
   * the local field count.
   */
  public LayoutBuyFilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView buyCarLabelRecycler, TouchLinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCarLabelRecycler = buyCarLabelRecycler;
    this.llParent = llParent;
  }

  public static LayoutBuyFilterBarBinding bind(@NonNull View view) {
    // The static proxy call takes a null receiver; the View parameter type and the return type are
    // given as Class objects.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1869, new Class[]{View.class}, LayoutBuyFilterBarBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyFilterBarBinding) proxy.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBuyFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The Byte holds attachToRoot as 1 or 0, and Boolean.TYPE keeps the declared parameter type
    // for the lookup.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1867, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyFilterBarBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyFilterBarBinding) proxy.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  /**
   * Calls ViewDataBinding.bind with layout_buy_filter_bar and casts the returned binding.
   */
  @Deprecated
  public static LayoutBuyFilterBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyFilterBarBinding)bind(component, view, R.layout.layout_buy_filter_bar);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return (LayoutBuyFilterBarBinding)inflateInternal(inflater, R.layout.layout_buy_filter_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // If no redirect supplies a result, this calls the overload below with the default component.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1868, new Class[]{LayoutInflater.class}, LayoutBuyFilterBarBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyFilterBarBinding) proxy.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBuyFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the view
    // itself.
    return (LayoutBuyFilterBarBinding)inflateInternal(inflater, R.layout.layout_buy_filter_bar, null, false, component);
  }
}
