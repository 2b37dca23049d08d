/*
 * Binds the order refund detail layout: an included toolbar and car card, each exposed as its own
 * nested binding, phone, status and time text views, two spacer views, and an
 * OrderRefundDetailViewModel variable. Factory overloads without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated versions. Those versions pass
 * R.layout.fragment_order_refund_detail to ViewDataBinding. The non-deprecated ones first try
 * PatchProxy and return its result when it reports isSupported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentOrderRefundDetailBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class. When the proxy does not report isSupported,
   * each method continues with its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LayoutCarCardBinding layoutCarCard;

  @NonNull
  public final TextView orderRefundDetailPhone;

  @NonNull
  public final View orderRefundDetailSpace;

  @NonNull
  public final View orderRefundDetailSpace2;

  @NonNull
  public final TextView orderRefundDetailStatus;

  @NonNull
  public final TextView orderRefundDetailTime;

  /**
   * Remains null until a value is set. getViewModel returns it as is.
   */
  @Bindable
  public OrderRefundDetailViewModel mViewModel;

  /**
   * The caller must supply the nested bindings and views in exactly this order. Several parameters
   * share a type, so a swap would still type-check.
   */
  public FragmentOrderRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, LayoutCarCardBinding layoutCarCard,
      TextView orderRefundDetailPhone, View orderRefundDetailSpace,
      View orderRefundDetailSpace2, TextView orderRefundDetailStatus,
      TextView orderRefundDetailTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.layoutCarCard = layoutCarCard;
    this.orderRefundDetailPhone = orderRefundDetailPhone;
    this.orderRefundDetailSpace = orderRefundDetailSpace;
    this.orderRefundDetailSpace2 = orderRefundDetailSpace2;
    this.orderRefundDetailStatus = orderRefundDetailStatus;
    this.orderRefundDetailTime = orderRefundDetailTime;
  }

  /**
   * Left to a subclass. getViewModel only reflects what that implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderRefundDetailViewModel viewModel);

  @Nullable
  public OrderRefundDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_order_refund_detail through inflateInternal, attaching it to root
   * only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_order_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1608, new Class[]{LayoutInflater.class}, FragmentOrderRefundDetailBinding.class);
    if (result.isSupported) {
      return (FragmentOrderRefundDetailBinding) result.result;
    }
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is sent to the proxy as Byte 1 for true or 0 for false, matched by
    // boolean.class in the type array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1607, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderRefundDetailBinding.class);
    if (result.isSupported) {
      return (FragmentOrderRefundDetailBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.fragment_order_refund_detail, then
    // casts the binding that the static ViewDataBinding.bind returns.
    return (FragmentOrderRefundDetailBinding) bind(component, view, R.layout.fragment_order_refund_detail);
  }

  public static FragmentOrderRefundDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1609, new Class[]{View.class}, FragmentOrderRefundDetailBinding.class);
    if (result.isSupported) {
      return (FragmentOrderRefundDetailBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
