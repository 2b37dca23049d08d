/*
 * Abstract data binding for the store map layout. It holds an included toolbar binding, a bottom
 * background view, a navigate TextView, a Baidu MapView and a store-name TextView, plus a bindable
 * StoreMapViewModel field. Instances come from the static bind and inflate methods, which let
 * PatchProxy answer first. Otherwise they go to deprecated overloads that call ViewDataBinding
 * with R.layout.fragment_store_map_layout. The view model is read through getViewModel and written
 * through setViewModel, which is left abstract for the concrete subclass.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.map.StoreMapViewModel;

public abstract class FragmentStoreMapLayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * A binding of the included toolbar layout rather than a plain view, so the toolbar's own
   * variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final View storeMapBottomBg;

  @NonNull
  public final TextView storeMapNavigateBtn;

  @NonNull
  public final MapView storeMapView;

  @NonNull
  public final TextView storeName;

  @Bindable
  public StoreMapViewModel mViewModel;

  /**
   * The concrete subclass passes its views in this parameter order, whatever their order in its
   * bindings array.
   */
  public FragmentStoreMapLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, View storeMapBottomBg,
      TextView storeMapNavigateBtn, MapView storeMapView, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.storeMapBottomBg = storeMapBottomBg;
    this.storeMapNavigateBtn = storeMapNavigateBtn;
    this.storeMapView = storeMapView;
    this.storeName = storeName;
  }

  public static FragmentStoreMapLayoutBinding bind(@NonNull View view) {
    // attachToParent is not involved here; the single view is the only argument offered to
    // PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1703, new Class[]{View.class}, FragmentStoreMapLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreMapLayoutBinding)proxyResult.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentStoreMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte of 1 or 0, while its declared class
    // stays Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 1701, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentStoreMapLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreMapLayoutBinding)proxyResult.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentStoreMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind inherited by this class, not the bind overloads above,
    // since its argument list differs from theirs.
    return (FragmentStoreMapLayoutBinding) bind(component, view, R.layout.fragment_store_map_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<FragmentStoreMapLayoutBinding>inflateInternal(inflater, R.layout.fragment_store_map_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1702, new Class[]{LayoutInflater.class}, FragmentStoreMapLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreMapLayoutBinding)proxyResult.result;
    } else {
      // Chains to the two-argument deprecated overload, which fixes parent to null and
      // attachToParent to false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static FragmentStoreMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false are fixed here, so the returned root is never attached to a parent.
    return ViewDataBinding.<FragmentStoreMapLayoutBinding>inflateInternal(inflater, R.layout.fragment_store_map_layout, null, false, component);
  }

  @Nullable
  public StoreMapViewModel getViewModel() {
    // May return null, since mViewModel is nullable and nothing here sets it.
    return this.mViewModel;
  }

  /**
   * Left abstract for the concrete subclass; getViewModel above only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable StoreMapViewModel viewModel);
}
