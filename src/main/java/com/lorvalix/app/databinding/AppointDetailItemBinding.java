/*
 * Declares the typed view handles and the view-model slot for the appoint_detail_item layout,
 * along with the static ways to build them. The non-deprecated inflate and bind methods first ask
 * PatchProxy for a replacement result. Otherwise they pass the default binding component to the
 * deprecated overloads, which inflate or bind R.layout.appoint_detail_item through
 * ViewDataBinding. A subclass implements setViewModel and does the actual rebinding, while
 * getViewModel returns whatever that subclass last stored in mViewModel.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lorvalix.app.widget.CarLabelLayout;

import app.appoint.AppointItemViewModel;

public abstract class AppointDetailItemBinding extends ViewDataBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; a proxied method returns the
   * proxy's result only when that result reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final CarLabelLayout carLabelContainer;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView carRankLabel;

  @NonNull
  public final TextView carSerialName;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView carYearMile;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  public AppointItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located, so each final field is set once here and
   * never reassigned.
   */
  public AppointDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage, CarLabelLayout carLabelContainer, TextView carName, TextView carPrice,
      TextView carRankLabel, TextView carSerialName, TextView carStatus, TextView carYearMile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.carLabelContainer = carLabelContainer;
    this.carName = carName;
    this.carPrice = carPrice;
    this.carRankLabel = carRankLabel;
    this.carSerialName = carSerialName;
    this.carStatus = carStatus;
    this.carYearMile = carYearMile;
  }

  @NonNull
  public static AppointDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is packed as a Byte 1 or 0 in the argument array, while the type array declares
    // boolean; when isSupported is false, inflation falls through to the four-argument overload
    // with the default component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1239,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AppointDetailItemBinding.class);
    if (proxyResult.isSupported) {
      return (AppointDetailItemBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppointDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1240,
        new Class[]{LayoutInflater.class}, AppointDetailItemBinding.class);
    if (proxyResult.isSupported) {
      return (AppointDetailItemBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates appoint_detail_item with root as parent; root may be null, and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<AppointDetailItemBinding>inflateInternal(inflater, R.layout.appoint_detail_item, root, 
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppointDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<AppointDetailItemBinding>inflateInternal(inflater, R.layout.appoint_detail_item, null, 
        false, component);
  }

  public static AppointDetailItemBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1241,
        new Class[]{View.class}, AppointDetailItemBinding.class);
    if (proxyResult.isSupported) {
      return (AppointDetailItemBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from appoint_detail_item; the layout id selects the binding
    // and the result is cast to this type.
    return (AppointDetailItemBinding)bind(component, view, R.layout.appoint_detail_item);
  }

  @Nullable
  public AppointItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppointItemViewModel viewModel);
}
