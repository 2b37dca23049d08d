/*
 * Abstract data binding for the store list map layout. It exposes a BannerViewPager, a city-name
 * TextView, a plain bottom layout View, a Baidu MapView and an ImageView button as final fields
 * set once by the constructor. The static entry points either bind an existing view or inflate
 * R.layout.fragment_store_list_map. The non-deprecated ones let PatchProxy answer first and
 * otherwise fall through to deprecated overloads with DataBindingUtil's default component, which
 * call ViewDataBinding directly.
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

import com.baidu.mapapi.map.MapView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhpan.bannerview.BannerViewPager;
import com.lorvalix.app.R;

public abstract class FragmentStoreListMapBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final BannerViewPager storeListBottomBanner;

  @NonNull
  public final TextView storeListBottomCityName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View storeListBottomLayout;

  @NonNull
  public final MapView storeListMap;

  @NonNull
  public final ImageView storeMapListBtn;

  /**
   * The concrete subclass passes the views in this parameter order, which differs from their order
   * in its bindings array.
   */
  public FragmentStoreListMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager storeListBottomBanner, TextView storeListBottomCityName,
      View storeListBottomLayout, MapView storeListMap, ImageView storeMapListBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListBottomBanner = storeListBottomBanner;
    this.storeListBottomCityName = storeListBottomCityName;
    this.storeListBottomLayout = storeListBottomLayout;
    this.storeListMap = storeListMap;
    this.storeMapListBtn = storeMapListBtn;
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStoreListMapBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1699, new Class[]{View.class}, FragmentStoreListMapBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreListMapBinding)proxyResult.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentStoreListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels in the argument array as a Byte of 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 1697, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentStoreListMapBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreListMapBinding)proxyResult.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentStoreListMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding looks up the binding for fragment_store_list_map.
    return (FragmentStoreListMapBinding) ViewDataBinding.<FragmentStoreListMapBinding>bind(component, view, R.layout.fragment_store_list_map);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in one step; with attachToParent false the root comes back unattached.
    return ViewDataBinding.<FragmentStoreListMapBinding>inflateInternal(inflater, R.layout.fragment_store_list_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreListMapBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1698, new Class[]{LayoutInflater.class}, FragmentStoreListMapBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreListMapBinding)proxyResult.result;
    } else {
      // Chains to the two-argument deprecated overload, which fixes parent to null and
      // attachToParent to false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false are fixed here, so the root is never attached to a parent.
    return ViewDataBinding.<FragmentStoreListMapBinding>inflateInternal(inflater, R.layout.fragment_store_list_map, null, false, component);
  }
}
