/*
 * Declares the typed handle for the daily recommendation layout: the included toolbar binding, the
 * RecyclerView and the root ConstraintLayout as public final fields, plus the bindable view model.
 * Each non-deprecated inflate or bind overload gives PatchProxy first chance to return an
 * instance. Otherwise it falls through to a deprecated overload with DataBindingUtil's default
 * component, which passes R.layout.fragment_recommend_daily to ViewDataBinding. setViewModel stays
 * abstract so the subclass can flag the change and request a rebind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lorvalix.app.R;
import com.lorvalix.app.ui.home.daily.RecommendDailyViewModel;

public abstract class FragmentRecommendDailyBinding extends ViewDataBinding {

  /**
   * Passed to every PatchProxy.proxy call here; static methods pass null as the instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recommendDailyRecycler;

  @NonNull
  public final ConstraintLayout recommendDailyRoot;

  /**
   * The subclass setter writes this while also flagging a rebind; getViewModel returns it as is
   * and may return null.
   */
  @Bindable
  public RecommendDailyViewModel mViewModel;

  public FragmentRecommendDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar,
      RecyclerView recommendDailyRecycler, ConstraintLayout recommendDailyRoot) {
    // The base constructor runs first; the three final view fields are set exactly once
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recommendDailyRecycler = recommendDailyRecycler;
    this.recommendDailyRoot = recommendDailyRoot;
  }

  public abstract void setViewModel(@Nullable RecommendDailyViewModel viewModel);

  @Nullable
  public RecommendDailyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommendDailyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1638, new Class[]{LayoutInflater.class}, FragmentRecommendDailyBinding.class);
    // A supported PatchProxy result bypasses inflation and is returned after a cast.
    if (proxyResult.isSupported) {
      return (FragmentRecommendDailyBinding) proxyResult.result;
    }
    else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentRecommendDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 inside the Object array, while the Class array names
    // boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 1637, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentRecommendDailyBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentRecommendDailyBinding) proxyResult.result;
    }
    else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendDailyBinding>inflateInternal(inflater, R.layout.fragment_recommend_daily, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached from any parent.
    return ViewDataBinding.<FragmentRecommendDailyBinding>inflateInternal(inflater, R.layout.fragment_recommend_daily, null, false, component);
  }

  public static FragmentRecommendDailyBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1639, new Class[]{View.class}, FragmentRecommendDailyBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentRecommendDailyBinding) proxyResult.result;
    }
    else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentRecommendDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding obtained for the fragment_recommend_daily layout id back to this
    // type.
    return (FragmentRecommendDailyBinding)bind(component, view, R.layout.fragment_recommend_daily);
  }
}
