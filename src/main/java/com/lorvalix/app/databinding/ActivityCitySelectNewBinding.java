/*
 * Exposes the views of the activity_city_select_new layout as typed final fields and provides
 * static bind and inflate entry points that return a binding for that layout. Each public entry
 * point without a component argument first asks PatchProxy, through the shared changeQuickRedirect
 * field, whether a replacement is registered. If the result is supported, that object is cast and
 * returned. Otherwise the call falls through to the matching deprecated overload, passing
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding's
 * bind or inflateInternal, which return a binding for that layout.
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

public abstract class ActivityCitySelectNewBinding extends ViewDataBinding {
  /**
   * Every PatchProxy.proxy call in this class passes this field. The proxy's result is used only
   * when isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView cityNotice;

  @NonNull
  public final ImageView citySelectClose;

  @NonNull
  public final RecyclerView citySelectRecycler;

  @NonNull
  public final SideIndexBar citySelectSideBar;

  @NonNull
  public final TextView citySelectTitle;

  @NonNull
  public final TextView searchTxt;

  /**
   * Stores the views supplied by the subclass constructor in the order of the parameters.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public ActivityCitySelectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityNotice, ImageView citySelectClose, RecyclerView citySelectRecycler,
      SideIndexBar citySelectSideBar, TextView citySelectTitle, TextView searchTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNotice = cityNotice;
    this.citySelectClose = citySelectClose;
    this.citySelectRecycler = citySelectRecycler;
    this.citySelectSideBar = citySelectSideBar;
    this.citySelectTitle = citySelectTitle;
    this.searchTxt = searchTxt;
  }

  /**
   * Binds a view tree that is already inflated, using the default component. A supported patch
   * result short-circuits the call and is returned without touching the view.
   */
  public static ActivityCitySelectNewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1165,
        new Class[]{View.class}, ActivityCitySelectNewBinding.class);
    if (result.isSupported) {
      return (ActivityCitySelectNewBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitySelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels boxed as a Byte, so attachToRoot=true becomes Byte 1 and false becomes
    // Byte 0, while the Class array still declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 1163,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCitySelectNewBinding.class);
    if (result.isSupported) {
      return (ActivityCitySelectNewBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static ActivityCitySelectNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCitySelectNewBinding)bind(component, view, R.layout.activity_city_select_new);
  }

  /**
   * Inflates activity_city_select_new into root and attaches it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityCitySelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCitySelectNewBinding)inflateInternal(inflater, R.layout.activity_city_select_new, root, attachToRoot, component);
  }

  /**
   * Mirrors the three-argument inflate: the patch check comes first, then it delegates to the
   * component overload.
   */
  @NonNull
  public static ActivityCitySelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1164,
        new Class[]{LayoutInflater.class}, ActivityCitySelectNewBinding.class);
    if (result.isSupported) {
      return (ActivityCitySelectNewBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached to any
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCitySelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCitySelectNewBinding)inflateInternal(inflater, R.layout.activity_city_select_new, null, false, component);
  }
}
