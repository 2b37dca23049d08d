/*
 * Gives typed access to the seven TextViews of the store map item layout, and creates instances by
 * inflating R.layout.layout_store_map_item or by binding a view that is already inflated. Each
 * short inflate and bind entry point first offers the call to PatchProxy. When no replacement
 * handles it, the call falls through to the matching component-taking overload with
 * DataBindingUtil's default component, which then calls ViewDataBinding.inflateInternal or bind.
 * The constructor fills the view fields once, and they are final.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutStoreMapItemBinding extends ViewDataBinding {

  /**
   * Starts null. Each proxied static method hands it to PatchProxy.proxy, and a replacement result
   * is used only when the returned isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect = null;
  @NonNull
  public final android.widget.TextView storeMapItemAddress;

  @NonNull
  public final android.widget.TextView storeMapItemDistance;

  @NonNull
  public final android.widget.TextView storeMapItemName;

  @NonNull
  public final android.widget.TextView storeMapItemNav;

  @NonNull
  public final android.widget.TextView storeMapItemTime;

  @NonNull
  public final android.widget.TextView storeOpenStatus;

  @NonNull
  public final android.widget.TextView tvStoreCurrent;

  /**
   * Subclasses pass views already found in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its slots for observable-field listeners.
   */
  public LayoutStoreMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView storeMapItemAddress
      , TextView storeMapItemDistance
      , TextView storeMapItemName
      , TextView storeMapItemNav
      , TextView storeMapItemTime
      , TextView storeOpenStatus
      , TextView tvStoreCurrent
                                     ) {
    super(_bindingComponent, _root, _localFieldCount );
    this.storeMapItemAddress = storeMapItemAddress;
    this.storeMapItemDistance = storeMapItemDistance;
    this.storeMapItemName = storeMapItemName;
    this.storeMapItemNav = storeMapItemNav;
    this.storeMapItemTime = storeMapItemTime;
    this.storeOpenStatus = storeOpenStatus;
    this.tvStoreCurrent = tvStoreCurrent;
  }

  @NonNull
  public static LayoutStoreMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 or 0, next to Boolean.TYPE in the Class array, so
    // PatchProxy gets every argument as an Object in matching positions.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2274, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutStoreMapItemBinding.class);
    // With no replacement, this delegates to the four-argument overload using the default binding
    // component.
    return proxy.isSupported ? (LayoutStoreMapItemBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStoreMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2275, new Class[]{LayoutInflater.class}, LayoutStoreMapItemBinding.class);
    return proxy.isSupported ? (LayoutStoreMapItemBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStoreMapItemBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2276, new Class[]{View.class}, LayoutStoreMapItemBinding.class);
    return proxy.isSupported ? (LayoutStoreMapItemBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoreMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. If attachToRoot is true, the
    // new hierarchy is added to root; if false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutStoreMapItemBinding>inflateInternal(inflater, R.layout.layout_store_map_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStoreMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a root view that has no parent and no layout parameters taken
    // from a container.
    return ViewDataBinding.<LayoutStoreMapItemBinding>inflateInternal(inflater, R.layout.layout_store_map_item, null, false, component);
  }

  @Deprecated
  public static LayoutStoreMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id. The cast assumes the view's hierarchy came from
    // layout_store_map_item.
    return (LayoutStoreMapItemBinding)bind(component, view, R.layout.layout_store_map_item);
  }
}
