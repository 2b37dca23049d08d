/*
 * Exposes the views of address_item_layout as typed fields together with the AddressViewModel they
 * display. It also offers static factories that inflate the layout or bind an existing view. The
 * public factories try PatchProxy first and otherwise fall back to the deprecated overloads with
 * DataBindingUtil's default component, which pass the layout id to ViewDataBinding. Setting the
 * view model is abstract: AddressItemLayoutBindingImpl stores it in mViewModel and schedules a
 * rebind, and getViewModel reads that field back.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import address.AddressViewModel;

public abstract class AddressItemLayoutBinding extends ViewDataBinding {
  /**
   * Static patch hook consulted by each PatchProxy call below; a method with no patch runs its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The model last passed to setViewModel; the subclass reads it at the start of every binding
   * pass.
   */
  @Bindable
  public AddressViewModel mViewModel;

  /**
   * Plain View that receives the view model's click command in the subclass.
   */
  @NonNull
  public final android.view.View addressItemInfoBg;

  @NonNull
  public final android.widget.TextView addressItemLeft;

  @NonNull
  public final android.widget.TextView addressItemRight;

  @NonNull
  public final android.widget.TextView addressItemStoreAddress;

  @NonNull
  public final android.widget.TextView addressItemStoreName;

  @NonNull
  public final android.widget.TextView addressItemTitle;

  /**
   * Bound by id only; no values are pushed into it.
   */
  @NonNull
  public final android.widget.ImageView appointItemLocationImg;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 for the view model's item-data field.
   */
  public AddressItemLayoutBinding(@NonNull Object _bindingComponent, @NonNull android.view.View
      _root, int _localFieldCount, @NonNull android.view.View addressItemInfoBg, @NonNull
      android.widget.TextView addressItemLeft, @NonNull android.widget.TextView addressItemRight,
      @NonNull android.widget.TextView addressItemStoreAddress, @NonNull android.widget.TextView
      addressItemStoreName, @NonNull android.widget.TextView addressItemTitle, @NonNull
      android.widget.ImageView appointItemLocationImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItemInfoBg = addressItemInfoBg;
    this.addressItemLeft = addressItemLeft;
    this.addressItemRight = addressItemRight;
    this.addressItemStoreAddress = addressItemStoreAddress;
    this.addressItemStoreName = addressItemStoreName;
    this.addressItemTitle = addressItemTitle;
    this.appointItemLocationImg = appointItemLocationImg;
  }

  /**
   * Binds an already inflated address_item_layout view, using the default component unless a patch
   * supplies the result.
   */
  public static AddressItemLayoutBinding bind(@NonNull android.view.View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1233, new Class[]{View.class}, AddressItemLayoutBinding.class);
    if (proxyResult.isSupported) { return (com.lorvalix.app.databinding.AddressItemLayoutBinding) proxyResult.result;}
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels to PatchProxy as a Byte of 1 or 0, because the argument array holds
    // only objects.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1231, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AddressItemLayoutBinding.class);
    if (proxyResult.isSupported) { return (com.lorvalix.app.databinding.AddressItemLayoutBinding) proxyResult.result;}
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Passes this layout's id to the base class and casts what comes back.
    return (AddressItemLayoutBinding)bind(component, view, R.layout.address_item_layout);
  }

  @Deprecated
  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // inflated view.
    return (AddressItemLayoutBinding)inflateInternal(inflater, R.layout.address_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, using the default component unless patched.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1232, new Class[]{LayoutInflater.class}, AddressItemLayoutBinding.class);
    if (proxyResult.isSupported) { return (com.lorvalix.app.databinding.AddressItemLayoutBinding) proxyResult.result;}
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return (AddressItemLayoutBinding)inflateInternal(inflater, R.layout.address_item_layout, null, false, component);
  }

  /**
   * The subclass stores the model, sets dirty bit 0x2 and requests a rebind; with null, every
   * bound text becomes null and both visibility flags become false.
   */
  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }
}
