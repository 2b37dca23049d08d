/*
 * Declares the typed holder for the fragment_brand_layout layout: final references to the side
 * index bar, the recycler, the search frame, the included toolbar binding, the bottom bar and the
 * reset and confirm labels, plus the bindable BrandViewModel. Callers get an instance through
 * inflate or bind. Every overload ends in ViewDataBinding.inflateInternal or the base bind with
 * the fragment_brand_layout id, which yields the instance that implements setViewModel. The
 * non-deprecated static entry points first call PatchProxy.proxy with the shared
 * changeQuickRedirect field and return its result whenever that result reports isSupported.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.brand.BrandViewModel;
import com.lorvalix.app.ui.buy.filter.SideIndexBar;

public abstract class FragmentBrandLayoutBinding extends ViewDataBinding {
  /**
   * Every static entry point passes this as the first redirect argument to PatchProxy.proxy, each
   * call pairing it with a different integer.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SideIndexBar barBrandIndex;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Holds the last model given to setViewModel and is what getViewModel returns; it stays null
   * until a caller sets one.
   */
  @Bindable
  public BrandViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable local fields to track, and the subclass passes 1 for the toolbar include.
   */
  public FragmentBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideIndexBar barBrandIndex, RecyclerView brandRecycler, FrameLayout flSearch,
      LayoutToolbarBinding includeToolbar, LinearLayout llBottomLayout, TextView tvConfirm,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBrandIndex = barBrandIndex;
    this.brandRecycler = brandRecycler;
    this.flSearch = flSearch;
    this.includeToolbar = includeToolbar;
    this.llBottomLayout = llBottomLayout;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  /**
   * The concrete binding stores the model and schedules a rebind. Null is accepted, and the
   * toolbar then gets a null model on the next pass.
   */
  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy is asked first. Only when its result is not supported does inflation run with
    // DataBindingUtil's default component, which creates the views with no parent and does not
    // attach them.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 1450, new Class[]{LayoutInflater.class}, FragmentBrandLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentBrandLayoutBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] handed to PatchProxy. On
    // the normal path all three arguments go on, together with the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 1449, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentBrandLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentBrandLayoutBinding) result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. A null root with false
    // returns detached views whose layout params are not taken from a parent.
    return ViewDataBinding.<FragmentBrandLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_brand_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_brand_layout, null, false, component);
  }

  public static FragmentBrandLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_brand_layout instead of inflating a new
    // one. The default component is used unless PatchProxy supplies the result.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        view
    }, null, changeQuickRedirect, true, 1451, new Class[]{View.class}, FragmentBrandLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentBrandLayoutBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentBrandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id and returns a binding for that layout, which is cast
    // here to this class.
    return (FragmentBrandLayoutBinding)bind(component, view, com.lorvalix.app.R.layout.fragment_brand_layout);
  }
}
