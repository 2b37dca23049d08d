/*
 * Abstract data binding for the store list layout, holding its RecyclerView and two TextViews as
 * final fields set once by the constructor. Callers get an instance through the static bind and
 * inflate methods. The non-deprecated overloads first let PatchProxy answer and otherwise pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with R.layout.fragment_store_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView rvStoreListContent;

  @NonNull
  public final TextView tvStoreListCity;

  @NonNull
  public final TextView tvStoreListMapMode;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  public FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStoreListContent, TextView tvStoreListCity, TextView tvStoreListMapMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStoreListContent = rvStoreListContent;
    this.tvStoreListCity = tvStoreListCity;
    this.tvStoreListMapMode = tvStoreListMapMode;
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStoreListBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1695, new Class[]{View.class}, FragmentStoreListBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreListBinding)proxyResult.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array boxed as a Byte of 1 or 0, while its declared
    // class stays Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 1693, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentStoreListBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreListBinding)proxyResult.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to fragment_store_list.
    return (FragmentStoreListBinding) ViewDataBinding.<FragmentStoreListBinding>bind(component, view, R.layout.fragment_store_list);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1694, new Class[]{LayoutInflater.class}, FragmentStoreListBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentStoreListBinding)proxyResult.result;
    } else {
      // Chains to the two-argument deprecated overload below, which fixes parent to null and
      // attachToParent to false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false are fixed here, so the returned root is never attached to a parent.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }
}
