/*
 * Declares the typed handle for the fragment_city_select layout: fifteen non-null view fields set
 * once by the constructor, plus static factories that either inflate the layout or bind an
 * existing view. The three factories without a component argument first ask PatchProxy.proxy for a
 * replacement result. Otherwise they forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_city_select. The class is abstract, so every instance is a subclass, such
 * as FragmentCitySelectBindingImpl.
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
import com.lorvalix.app.ui.buy.filter.SideIndexBar;
import com.lorvalix.app.widget.ClearEditText;

public abstract class FragmentCitySelectBinding extends ViewDataBinding {

    /**
     * Static and shared; passed to PatchProxy.proxy by the three factories that lack a component
     * argument.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView citySelectClose;

  @NonNull
  public final RecyclerView citySelectRecycler;

  /**
   * Held with its own SideIndexBar type so callers need no cast.
   */
  @NonNull
  public final SideIndexBar citySelectSideBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View citySelectStoreBg;

  @NonNull
  public final ImageView citySelectStoreBtn;

  @NonNull
  public final View citySelectTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvCurrentLabel;

  @NonNull
  public final TextView tvCurrentPs;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvTaoCity;

  @NonNull
  public final View vCitySelectClose;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observed fields
   * the subclass tracks, for example 0 in FragmentCitySelectBindingImpl.
   */
  public FragmentCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView citySelectClose, RecyclerView citySelectRecycler, SideIndexBar citySelectSideBar,
      View citySelectStoreBg, ImageView citySelectStoreBtn, View citySelectTitle, ImageView ivTopBg,
      ClearEditText searchEdit, RecyclerView searchRecycler, TextView tvCurrentCity,
      TextView tvCurrentLabel, TextView tvCurrentPs, TextView tvSearchCancel, TextView tvTaoCity,
      View vCitySelectClose) {
    // Passes the component, root and field count to ViewDataBinding; each final view field below
    // is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.citySelectClose = citySelectClose;
    this.citySelectRecycler = citySelectRecycler;
    this.citySelectSideBar = citySelectSideBar;
    this.citySelectStoreBg = citySelectStoreBg;
    this.citySelectStoreBtn = citySelectStoreBtn;
    this.citySelectTitle = citySelectTitle;
    this.ivTopBg = ivTopBg;
    this.searchEdit = searchEdit;
    this.searchRecycler = searchRecycler;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentLabel = tvCurrentLabel;
    this.tvCurrentPs = tvCurrentPs;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTaoCity = tvTaoCity;
    this.vCitySelectClose = vCitySelectClose;
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, for the argument array; the
    // target is null because the method is static.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1488, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCitySelectBinding.class);
    if(result.isSupported){
        return (FragmentCitySelectBinding) result.result;
    }
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1489, new Class[]{LayoutInflater.class}, FragmentCitySelectBinding.class);
    if(result.isSupported){
        return (FragmentCitySelectBinding) result.result;
    }
    // Goes through the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitySelectBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1490, new Class[]{View.class}, FragmentCitySelectBinding.class);
    if(result.isSupported){
        return (FragmentCitySelectBinding) result.result;
    }
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against fragment_city_select and casts it to this type.
    return (FragmentCitySelectBinding)bind(component, view, R.layout.fragment_city_select);
  }
}
