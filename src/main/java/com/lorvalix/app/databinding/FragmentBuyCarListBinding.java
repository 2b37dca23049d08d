/*
 * Declares the binding type for the fragment_buy_car_list layout. It keeps final references to the
 * layout's identified views, including an AppBarLayout, a CoordinatorLayout, a SmartRefreshLayout,
 * a LottieAnimationView and many FrameLayout containers, plus a bindable BuyCarViewModel. Static
 * factories inflate the layout or bind an existing view. The non-deprecated ones first let the
 * PatchProxy hook return a replacement result, then fall back to the deprecated overloads with
 * DataBindingUtil's default component, which pass R.layout.fragment_buy_car_list to
 * inflateInternal or bind. A concrete subclass must implement setViewModel and supply the located
 * views to the constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.BuyCarViewModel;
import com.lorvalix.app.widget.TouchFrameLayout;
import com.lorvalix.app.widget.recycleview.MyRecyclerView;

/**
 * Home 购车界面
 */
public abstract class FragmentBuyCarListBinding extends ViewDataBinding {
  
  /**
   * Consulted by the PatchProxy.proxy calls in the three non-deprecated static factories below;
   * static, so it applies to every call at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final AppBarLayout buyCarAppbar;

  @NonNull
  public final TextView buyCarBrandTv;

  @NonNull
  public final CoordinatorLayout buyCarCoord;

  @NonNull
  public final ImageView buyCarFootprint;

  @NonNull
  public final ConstraintLayout buyCarListParent;

  @NonNull
  public final TextView buyCarPriceTv;

  /**
   * Typed as MyRecyclerView here, whereas the list binding for fragment_buy_car_list_1 exposes a
   * plain RecyclerView, so code shared between the two screens cannot assume one field type.
   */
  @NonNull
  public final MyRecyclerView buyCarRecycler;

  @NonNull
  public final TextView buyCarScreenTv;

  /**
   * A MaterialButton in this layout but a TextView under the same name in
   * FragmentBuyCarList1Binding; calls written against one type do not carry over to the other.
   */
  @NonNull
  public final MaterialButton buyCarSearchResultTv;

  @NonNull
  public final SmartRefreshLayout buyCarSmartRefresh;

  @NonNull
  public final TextView buyCarSortTv;

  /**
   * 购车界面的回到顶部按钮
   */
  @NonNull
  public final ImageView buyCarTop;

  @NonNull
  public final TextView buyCarYearTv;

  /**
   * Foot Print Layout
   */
  @NonNull
  public final FrameLayout flFooterPrint;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final FrameLayout flLogoMirror;

  /**
   * Typed as TouchFrameLayout, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final TouchFrameLayout flRecyclerParent;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout flSearchMirror;

  @NonNull
  public final ConstraintLayout flSearchMirrorLayout;

  @NonNull
  public final FrameLayout flStoreCount;

  @NonNull
  public final FrameLayout flStoreInfo;

  @NonNull
  public final FrameLayout flStoreSpace;

  @NonNull
  public final FrameLayout homeRoot;

  @NonNull
  public final ImageView ivBuyIm;

  @NonNull
  public final ImageView ivLowPriceFoot;

  @NonNull
  public final ImageView ivTopIndex;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout llRefreshHeader;

  @NonNull
  public final LottieAnimationView pullToRefreshImage;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View titleSpace;

  @NonNull
  public final View vBgGray;

  /**
   * Read by getViewModel, which returns null until this public field is assigned, for example
   * through an implementation of setViewModel.
   */
  @Bindable
  public BuyCarViewModel mViewModel;

  /**
   * Assigns 34 views in the given order without null checks. Nine parameters are FrameLayout and
   * several are TextView or ImageView, so a swapped argument compiles silently and points a field
   * at the wrong view.
   */
  public FragmentBuyCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout buyCarAppbar, TextView buyCarBrandTv, CoordinatorLayout buyCarCoord,
      ImageView buyCarFootprint, ConstraintLayout buyCarListParent, TextView buyCarPriceTv,
      MyRecyclerView buyCarRecycler, TextView buyCarScreenTv, MaterialButton buyCarSearchResultTv,
      SmartRefreshLayout buyCarSmartRefresh, TextView buyCarSortTv, ImageView buyCarTop,
      TextView buyCarYearTv, FrameLayout flFooterPrint, FrameLayout flLogo,
      FrameLayout flLogoMirror, TouchFrameLayout flRecyclerParent, FrameLayout flSearch,
      FrameLayout flSearchMirror, ConstraintLayout flSearchMirrorLayout, FrameLayout flStoreCount,
      FrameLayout flStoreInfo, FrameLayout flStoreSpace, FrameLayout homeRoot, ImageView ivBuyIm,
      ImageView ivLowPriceFoot, ImageView ivTopIndex, ImageView ivTopLogo,
      LinearLayout llRefreshHeader, LottieAnimationView pullToRefreshImage,
      TextView pullToRefreshText, LinearLayout root, View titleSpace, View vBgGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCarAppbar = buyCarAppbar;
    this.buyCarBrandTv = buyCarBrandTv;
    this.buyCarCoord = buyCarCoord;
    this.buyCarFootprint = buyCarFootprint;
    this.buyCarListParent = buyCarListParent;
    this.buyCarPriceTv = buyCarPriceTv;
    this.buyCarRecycler = buyCarRecycler;
    this.buyCarScreenTv = buyCarScreenTv;
    this.buyCarSearchResultTv = buyCarSearchResultTv;
    this.buyCarSmartRefresh = buyCarSmartRefresh;
    this.buyCarSortTv = buyCarSortTv;
    this.buyCarTop = buyCarTop;
    this.buyCarYearTv = buyCarYearTv;
    this.flFooterPrint = flFooterPrint;
    this.flLogo = flLogo;
    this.flLogoMirror = flLogoMirror;
    this.flRecyclerParent = flRecyclerParent;
    this.flSearch = flSearch;
    this.flSearchMirror = flSearchMirror;
    this.flSearchMirrorLayout = flSearchMirrorLayout;
    this.flStoreCount = flStoreCount;
    this.flStoreInfo = flStoreInfo;
    this.flStoreSpace = flStoreSpace;
    this.homeRoot = homeRoot;
    this.ivBuyIm = ivBuyIm;
    this.ivLowPriceFoot = ivLowPriceFoot;
    this.ivTopIndex = ivTopIndex;
    this.ivTopLogo = ivTopLogo;
    this.llRefreshHeader = llRefreshHeader;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshText = pullToRefreshText;
    this.root = root;
    this.titleSpace = titleSpace;
    this.vBgGray = vBgGray;
  }

  /**
   * Abstract, so the implementation decides what assigning the model triggers beyond storing it.
   */
  public abstract void setViewModel(@Nullable BuyCarViewModel viewModel);

  @Nullable
  public BuyCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 in the argument array while the class array
    // declares boolean.class; a handled result returns before any inflation.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1468, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentBuyCarListBinding.class);
    if (patchProxyResult.isSupported) {
             	return (FragmentBuyCarListBinding)patchProxyResult.result;
             }
    // Regular path through the four-argument overload. When root is non-null and attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1469, new Class[]{LayoutInflater.class}, FragmentBuyCarListBinding.class);
    if (patchProxyResult.isSupported) {
             	return (FragmentBuyCarListBinding)patchProxyResult.result;
             }
    // The two-argument deprecated overload inflates with no parent and attachToRoot false, so the
    // returned root view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyCarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from fragment_buy_car_list; ViewDataBinding's bind
    // uses the layout id to create the matching binding.
    return (FragmentBuyCarListBinding)bind(component, view, R.layout.fragment_buy_car_list);
  }

  public static FragmentBuyCarListBinding bind(@NonNull View view) {
    // Same hook pattern as the inflate factories; if it is not handled, binding proceeds with the
    // default component.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1470, new Class[]{View.class}, FragmentBuyCarListBinding.class);
    if (patchProxyResult.isSupported) {
             	return (FragmentBuyCarListBinding)patchProxyResult.result;
             }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_buy_car_list under root as requested and returns its
    // binding, cast here to this abstract type.
    return (FragmentBuyCarListBinding)inflateInternal(inflater, R.layout.fragment_buy_car_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so no parent
    // layout params are applied to the root view.
    return (FragmentBuyCarListBinding)inflateInternal(inflater, R.layout.fragment_buy_car_list, null, false, component);
  }
}
