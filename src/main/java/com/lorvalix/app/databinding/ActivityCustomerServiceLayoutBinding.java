/*
 * Holds typed references to the ten views of activity_customer_service_layout: nine TextViews plus
 * a plain View named space. It supplies static bind and inflate entry points. Overloads without a
 * component ask PatchProxy first, via the shared changeQuickRedirect field, and return the patched
 * object when the result is supported. Otherwise they delegate to deprecated overloads using
 * DataBindingUtil's default component. Those overloads give this layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result.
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

public abstract class ActivityCustomerServiceLayoutBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class. Only a result with isSupported set replaces
   * the normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView customerServiceBottomBtn;

  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final TextView customerServicePhoneBtn;

  @NonNull
  public final TextView customerServiceSubtitle1;

  @NonNull
  public final TextView customerServiceSubtitle2;

  @NonNull
  public final TextView customerServiceTime;

  @NonNull
  public final TextView customerServiceTip;

  @NonNull
  public final TextView customerServiceWxCopyBtn;

  @NonNull
  public final TextView customerServiceWxPublicTip;

  @NonNull
  public final View space;

  /**
   * The parameters follow the alphabetical order of the field names, with space last, and a
   * subclass must supply the views in exactly this order. space is typed as View, not TextView, so
   * it can hold any view class.
   */
  public ActivityCustomerServiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerServiceBottomBtn, TextView customerServicePhone,
      TextView customerServicePhoneBtn, TextView customerServiceSubtitle1,
      TextView customerServiceSubtitle2, TextView customerServiceTime, TextView customerServiceTip,
      TextView customerServiceWxCopyBtn, TextView customerServiceWxPublicTip, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServiceBottomBtn = customerServiceBottomBtn;
    this.customerServicePhone = customerServicePhone;
    this.customerServicePhoneBtn = customerServicePhoneBtn;
    this.customerServiceSubtitle1 = customerServiceSubtitle1;
    this.customerServiceSubtitle2 = customerServiceSubtitle2;
    this.customerServiceTime = customerServiceTime;
    this.customerServiceTip = customerServiceTip;
    this.customerServiceWxCopyBtn = customerServiceWxCopyBtn;
    this.customerServiceWxPublicTip = customerServiceWxPublicTip;
    this.space = space;
  }

  /**
   * A supported patch result is returned directly. Otherwise the view is bound with the default
   * component.
   */
  public static ActivityCustomerServiceLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1173,
        new Class[]{View.class}, ActivityCustomerServiceLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityCustomerServiceLayoutBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean goes to the proxy as a Byte (1 for true, 0 for false), while the signature array
    // still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 1171,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityCustomerServiceLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityCustomerServiceLayoutBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding comes from ViewDataBinding.bind for
   * R.layout.activity_customer_service_layout and is cast to this type.
   */
  @Deprecated
  public static ActivityCustomerServiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceLayoutBinding)bind(component, view, R.layout.activity_customer_service_layout);
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomerServiceLayoutBinding)inflateInternal(inflater, R.layout.activity_customer_service_layout, root, attachToRoot, component);
  }

  /**
   * Runs the same patch check as the other public overloads, then uses the default component.
   */
  @NonNull
  public static ActivityCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1172,
        new Class[]{LayoutInflater.class}, ActivityCustomerServiceLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityCustomerServiceLayoutBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCustomerServiceLayoutBinding)inflateInternal(inflater, R.layout.activity_customer_service_layout, null, false, component);
  }
}
