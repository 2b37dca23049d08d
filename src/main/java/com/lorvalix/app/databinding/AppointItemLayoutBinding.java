/*
 * Declares typed handles for the thirteen views of the appoint_item_layout layout, plus a bindable
 * slot for an appoint.list AppointItemViewModel. The public inflate and bind methods first ask
 * PatchProxy for a replacement result and return it when isSupported is set. Otherwise they fall
 * back to deprecated overloads that hand R.layout.appoint_item_layout and the default binding
 * component to ViewDataBinding. A subclass supplies setViewModel and keeps the views in step with
 * the model.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appoint.list.AppointItemViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class AppointItemLayoutBinding extends ViewDataBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; a proxy result is used only
   * when it reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final View addressItemInfoBg;

  @NonNull
  public final TextView addressItemStoreAddress;

  @NonNull
  public final TextView addressItemStoreName;

  @NonNull
  public final TextView appointDetailChangeBtn;

  @NonNull
  public final TextView appointDetailTip;

  @NonNull
  public final TextView appointItemCall;

  @NonNull
  public final TextView appointItemDistance;

  /**
   * Typed as ConstraintLayout's ImageFilterView rather than a plain ImageView, so code using this
   * handle gets that class's API.
   */
  @NonNull
  public final ImageFilterView appointItemHead;

  @NonNull
  public final ImageView appointItemLocationImg;

  @NonNull
  public final TextView appointItemSaleLabel;

  @NonNull
  public final TextView appointItemSaleName;

  @NonNull
  public final TextView appointItemStatus;

  @NonNull
  public final TextView appointItemTime;

  /**
   * Typed as appoint.list.AppointItemViewModel, not the app.appoint class with the same simple
   * name used by the detail item binding, so models cannot be swapped between the two bindings.
   */
  @Bindable
  public AppointItemViewModel mViewModel;

  /**
   * The thirteen views arrive in alphabetical parameter order. Most are TextView, so a subclass
   * that passes two of them in the wrong order still compiles but wires the wrong views.
   */
  public AppointItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressItemInfoBg, TextView addressItemStoreAddress, TextView addressItemStoreName,
      TextView appointDetailChangeBtn, TextView appointDetailTip, TextView appointItemCall,
      TextView appointItemDistance, ImageFilterView appointItemHead, ImageView appointItemLocationImg,
      TextView appointItemSaleLabel, TextView appointItemSaleName, TextView appointItemStatus,
      TextView appointItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItemInfoBg = addressItemInfoBg;
    this.addressItemStoreAddress = addressItemStoreAddress;
    this.addressItemStoreName = addressItemStoreName;
    this.appointDetailChangeBtn = appointDetailChangeBtn;
    this.appointDetailTip = appointDetailTip;
    this.appointItemCall = appointItemCall;
    this.appointItemDistance = appointItemDistance;
    this.appointItemHead = appointItemHead;
    this.appointItemLocationImg = appointItemLocationImg;
    this.appointItemSaleLabel = appointItemSaleLabel;
    this.appointItemSaleName = appointItemSaleName;
    this.appointItemStatus = appointItemStatus;
    this.appointItemTime = appointItemTime;
  }

  @NonNull
  public static AppointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte 1 or 0 in the argument array while the type array declares
    // boolean; without a supported proxy result, the four-argument overload is called with the
    // default component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1247,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AppointItemLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (AppointItemLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppointItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same proxy check as above; otherwise inflates without a parent using the default component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1248,
        new Class[]{LayoutInflater.class}, AppointItemLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (AppointItemLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates appoint_item_layout under root, which may be null; attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<AppointItemLayoutBinding>inflateInternal(inflater, R.layout.appoint_item_layout, root, 
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<AppointItemLayoutBinding>inflateInternal(inflater, R.layout.appoint_item_layout, null, 
        false, component);
  }

  /**
   * Proxy check first; otherwise binds the existing view with the default component.
   */
  public static AppointItemLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1249,
        new Class[]{View.class}, AppointItemLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (AppointItemLayoutBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from appoint_item_layout, selecting the binding by layout id
    // and casting the result to this type.
    return (AppointItemLayoutBinding)bind(component, view, R.layout.appoint_item_layout);
  }

  @Nullable
  public AppointItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AppointItemViewModel viewModel);
}
