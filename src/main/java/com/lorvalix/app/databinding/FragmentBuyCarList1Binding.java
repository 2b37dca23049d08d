/*
 * Holds final references to each identified view of the fragment_buy_car_list_1 layout and a
 * bindable BuyCarViewModel slot, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. The non-deprecated inflate and bind overloads first ask
 * PatchProxy whether a replacement body applies and return its result if so. Otherwise they fall
 * through to the deprecated overloads with DataBindingUtil's default component, which pass the
 * layout id to inflateInternal or bind. A concrete subclass implements setViewModel and hands the
 * located views to the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.BuyCarViewModel;
import com.lorvalix.app.widget.nest.NestedScrollLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentBuyCarList1Binding extends ViewDataBinding {
  
  /**
   * The hook that the PatchProxy.proxy calls in the three non-deprecated factories consult; being
   * static, one value covers every call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final BannerViewPager buyCarAdBanner;

  @NonNull
  public final TextView buyCarBrandTv;

  @NonNull
  public final ImageView buyCarChangeMode;

  @NonNull
  public final View buyCarChangeModeView;

  @NonNull
  public final TextView buyCarCityTxt;

  @NonNull
  public final FrameLayout buyCarDescView;

  @NonNull
  public final ImageView buyCarFootprint;

  @NonNull
  public final RecyclerView buyCarLabelRecycler;

  @NonNull
  public final NestedScrollLayout buyCarNest;

  @NonNull
  public final TextView buyCarPriceTv;

  @NonNull
  public final RecyclerView buyCarRecycler;

  @NonNull
  public final TextView buyCarScreenTv;

  @NonNull
  public final ImageView buyCarSearchClear;

  @NonNull
  public final LinearLayout buyCarSearchResultTip;

  @NonNull
  public final TextView buyCarSearchResultTv;

  @NonNull
  public final TextView buyCarSearchTxt;

  @NonNull
  public final SmartRefreshLayout buyCarSmartRefresh;

  @NonNull
  public final TextView buyCarSortTv;

  @NonNull
  public final ImageView buyCarTop;

  @NonNull
  public final ConstraintLayout buyCarTopView;

  @NonNull
  public final TextView buyCarYearTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View titleSpace;

  /**
   * Read by getViewModel, which returns null until this public field is assigned, for example by
   * an implementation of setViewModel.
   */
  @Bindable
  public BuyCarViewModel mViewModel;

  /**
   * Stores each view exactly as passed, with no null checks. Eight parameters are TextView and
   * several are ImageView, so swapping two arguments of the same type still compiles but wires the
   * wrong view; callers must keep this exact order.
   */
  public FragmentBuyCarList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager buyCarAdBanner, TextView buyCarBrandTv, ImageView buyCarChangeMode,
      View buyCarChangeModeView, TextView buyCarCityTxt, FrameLayout buyCarDescView,
      ImageView buyCarFootprint, RecyclerView buyCarLabelRecycler, NestedScrollLayout buyCarNest,
      TextView buyCarPriceTv, RecyclerView buyCarRecycler, TextView buyCarScreenTv,
      ImageView buyCarSearchClear, LinearLayout buyCarSearchResultTip,
      TextView buyCarSearchResultTv, TextView buyCarSearchTxt, SmartRefreshLayout buyCarSmartRefresh,
      TextView buyCarSortTv, ImageView buyCarTop, ConstraintLayout buyCarTopView,
      TextView buyCarYearTv, LinearLayout root, View titleSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCarAdBanner = buyCarAdBanner;
    this.buyCarBrandTv = buyCarBrandTv;
    this.buyCarChangeMode = buyCarChangeMode;
    this.buyCarChangeModeView = buyCarChangeModeView;
    this.buyCarCityTxt = buyCarCityTxt;
    this.buyCarDescView = buyCarDescView;
    this.buyCarFootprint = buyCarFootprint;
    this.buyCarLabelRecycler = buyCarLabelRecycler;
    this.buyCarNest = buyCarNest;
    this.buyCarPriceTv = buyCarPriceTv;
    this.buyCarRecycler = buyCarRecycler;
    this.buyCarScreenTv = buyCarScreenTv;
    this.buyCarSearchClear = buyCarSearchClear;
    this.buyCarSearchResultTip = buyCarSearchResultTip;
    this.buyCarSearchResultTv = buyCarSearchResultTv;
    this.buyCarSearchTxt = buyCarSearchTxt;
    this.buyCarSmartRefresh = buyCarSmartRefresh;
    this.buyCarSortTv = buyCarSortTv;
    this.buyCarTop = buyCarTop;
    this.buyCarTopView = buyCarTopView;
    this.buyCarYearTv = buyCarYearTv;
    this.root = root;
    this.titleSpace = titleSpace;
  }

  /**
   * Left abstract so the implementation decides whether assigning the model also marks bindings
   * dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable BuyCarViewModel viewModel);

  @Nullable
  public BuyCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyCarList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while the class array
    // still declares boolean.class; the last argument names the expected return type.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1463, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentBuyCarList1Binding.class);
    // When the hook reports the call as handled, its result is cast and returned and the layout is
    // not inflated by this method.
    if (patchProxyResult.isSupported) {
             	return (FragmentBuyCarList1Binding)patchProxyResult.result;
             }
    // Regular path. With attachToRoot true and a non-null root, LayoutInflater adds the inflated
    // view to root; with a null root, no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyCarList1Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1464, new Class[]{LayoutInflater.class}, FragmentBuyCarList1Binding.class);
    if (patchProxyResult.isSupported) {
             	return (FragmentBuyCarList1Binding)patchProxyResult.result;
             }
    // Goes through the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyCarList1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind locates views under the given view for this layout id; the
    // cast holds only if the view was inflated from fragment_buy_car_list_1.
    return (FragmentBuyCarList1Binding)bind(component, view, R.layout.fragment_buy_car_list_1);
  }

  public static FragmentBuyCarList1Binding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1465, new Class[]{View.class}, FragmentBuyCarList1Binding.class);
    if (patchProxyResult.isSupported) {
             	return (FragmentBuyCarList1Binding)patchProxyResult.result;
             }
    // Same hook check as the inflate factories, then binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCarList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_buy_car_list_1 and returns the binding created for it,
    // which is why the cast to this type is expected to hold.
    return (FragmentBuyCarList1Binding)inflateInternal(inflater, R.layout.fragment_buy_car_list_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCarList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBuyCarList1Binding)inflateInternal(inflater, R.layout.fragment_buy_car_list_1, null, false, component);
  }
}
