/*
 * Gives typed access to the layout_city_select_online layout through static factories that either
 * inflate the layout or attach to a view that already exists. The non-deprecated bind and inflate
 * overloads first pass their arguments to PatchProxy.proxy and return its result when isSupported
 * is true. Otherwise they fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding's inflateInternal or
 * bind. The class declares no view fields of its own.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCitySelectOnlineBinding extends ViewDataBinding {
  /**
   * Static redirect hook passed to every PatchProxy.proxy call in this class; because it is
   * static, one value covers all the factories at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public LayoutCitySelectOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutCitySelectOnlineBinding bind(@NonNull View view) {
    // When the proxy reports the call as supported, its result is returned and the
    // default-component path below never runs.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2001, new Class[]{View.class}, LayoutCitySelectOnlineBinding.class);
    if (proxy.isSupported) {
      return (LayoutCitySelectOnlineBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCitySelectOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The proxy takes an Object array, so the boolean is boxed as a Byte (1 for true, 0 for
    // false), while the Class array still names Boolean.TYPE to match the primitive parameter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1999, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCitySelectOnlineBinding.class);
    if (proxy.isSupported) {
      return (LayoutCitySelectOnlineBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCitySelectOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater; with attachToRoot false the new view
    // gets layout params from root but is not added to it.
    return ViewDataBinding.<LayoutCitySelectOnlineBinding>inflateInternal(inflater, R.layout.layout_city_select_online, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCitySelectOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2000, new Class[]{LayoutInflater.class}, LayoutCitySelectOnlineBinding.class);
    if (proxy.isSupported) {
      return (LayoutCitySelectOnlineBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCitySelectOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<LayoutCitySelectOnlineBinding>inflateInternal(inflater, R.layout.layout_city_select_online, null, false, component);
  }

  @Deprecated
  public static LayoutCitySelectOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, which holds only if the view was inflated from
    // layout_city_select_online.
    return (LayoutCitySelectOnlineBinding)bind(component, view, R.layout.layout_city_select_online);
  }
}
