/*
 * Exposes the three views of the order list layout: a SmartRefreshLayout, the FrameLayout root and
 * a RecyclerView, with no bound variable. Its static inflate and bind entry points lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_order_list. When
 * no component is given, they add DataBindingUtil.getDefaultComponent(). The non-deprecated
 * methods first route through PatchProxy and return the proxy's result whenever it reports
 * isSupported.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call here. When the proxy reports no support, each factory
   * continues with its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SmartRefreshLayout orderListRefresh;

  @NonNull
  public final FrameLayout orderListRoot;

  @NonNull
  public final RecyclerView orderRecycler;

  /**
   * Stores the three views in their final fields. The subclass must pass them in this order:
   * refresh layout, root, then recycler.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout orderListRefresh, FrameLayout orderListRoot, RecyclerView orderRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListRefresh = orderListRefresh;
    this.orderListRoot = orderListRoot;
    this.orderRecycler = orderRecycler;
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  /**
   * Fixes the parent to null and attachToRoot to false. The inflated layout therefore stays
   * detached.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1604, new Class[]{LayoutInflater.class}, FragmentOrderListBinding.class);
    if (result.isSupported) {
      return (FragmentOrderListBinding) result.result;
    }
    // Delegates to the two-argument component overload rather than the four-argument one. Both end
    // in inflateInternal without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte for the proxy: true becomes 1 and false becomes 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1603, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderListBinding.class);
    if (result.isSupported) {
      return (FragmentOrderListBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.fragment_order_list. The view passed
    // in must come from that layout.
    return (FragmentOrderListBinding) ViewDataBinding.<FragmentOrderListBinding>bind(component, view, R.layout.fragment_order_list);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1605, new Class[]{View.class}, FragmentOrderListBinding.class);
    if (result.isSupported) {
      return (FragmentOrderListBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
