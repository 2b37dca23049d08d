/*
 * Declares the home screen layout's binding: 25 final view references, each handed in once by the
 * constructor, plus static factories that either inflate fragment_home_layout or bind a view that
 * already holds it. The three short factories first ask PatchProxy.proxy whether a replacement
 * result is supported and return it if so. Otherwise they supply
 * DataBindingUtil.getDefaultComponent() and fall through to the matching overload that takes a
 * component, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_layout. No variable field or setter is declared, so callers work with the
 * views only through these references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final AppBarLayout abBar;

  @NonNull
  public final FrameLayout flHeadContent;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final FrameLayout flLogoMirror;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout flSearchMirror;

  /**
   * This is the only ConstraintLayout among the fields. The concrete constructor casts its slot to
   * this type, so the view declared under that id must match it, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public final ConstraintLayout flSearchMirrorLayout;

  @NonNull
  public final FrameLayout flSearchNav;

  @NonNull
  public final FrameLayout flStoreCount;

  @NonNull
  public final FrameLayout flStoreSpace;

  /**
   * Root view of the layout: the concrete binding passes bindings[0] here, clears its tag, and
   * stores the binding on it.
   */
  @NonNull
  public final FrameLayout homeRoot;

  @NonNull
  public final SmartRefreshLayout homeSmartRefresh;

  @NonNull
  public final ImageView homeTop;

  @NonNull
  public final ViewPager2 homeViewpager;

  @NonNull
  public final TabLayout homeVpTab;

  @NonNull
  public final FrameLayout homeVpTabCup;

  @NonNull
  public final ImageView ivHomeIm;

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
  public final View titleSpace;

  @NonNull
  public final View vWhiteBg;

  @NonNull
  public final View viewTopIndex;

  /**
   * Every view arrives already resolved by the caller. _localFieldCount is the number of observed
   * fields, and the concrete binding passes 0.
   */
  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abBar, FrameLayout flHeadContent, FrameLayout flLogo, FrameLayout flLogoMirror,
      FrameLayout flSearch, FrameLayout flSearchMirror, ConstraintLayout flSearchMirrorLayout,
      FrameLayout flSearchNav, FrameLayout flStoreCount, FrameLayout flStoreSpace,
      FrameLayout homeRoot, SmartRefreshLayout homeSmartRefresh, ImageView homeTop,
      ViewPager2 homeViewpager, TabLayout homeVpTab, FrameLayout homeVpTabCup, ImageView ivHomeIm,
      ImageView ivTopIndex, ImageView ivTopLogo, LinearLayout llRefreshHeader,
      LottieAnimationView pullToRefreshImage, TextView pullToRefreshText, View titleSpace,
      View vWhiteBg, View viewTopIndex) {
    // The base is set up with the component and root first, then each reference is stored exactly
    // once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.abBar = abBar;
    this.flHeadContent = flHeadContent;
    this.flLogo = flLogo;
    this.flLogoMirror = flLogoMirror;
    this.flSearch = flSearch;
    this.flSearchMirror = flSearchMirror;
    this.flSearchMirrorLayout = flSearchMirrorLayout;
    this.flSearchNav = flSearchNav;
    this.flStoreCount = flStoreCount;
    this.flStoreSpace = flStoreSpace;
    this.homeRoot = homeRoot;
    this.homeSmartRefresh = homeSmartRefresh;
    this.homeTop = homeTop;
    this.homeViewpager = homeViewpager;
    this.homeVpTab = homeVpTab;
    this.homeVpTabCup = homeVpTabCup;
    this.ivHomeIm = ivHomeIm;
    this.ivTopIndex = ivTopIndex;
    this.ivTopLogo = ivTopLogo;
    this.llRefreshHeader = llRefreshHeader;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshText = pullToRefreshText;
    this.titleSpace = titleSpace;
    this.vWhiteBg = vWhiteBg;
    this.viewTopIndex = viewTopIndex;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 or 0, inside the argument array, while the type list names
    // Boolean.TYPE. When isSupported is false, the proxy result is ignored and the normal path
    // below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1543, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomeLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentHomeLayoutBinding) result.result;
    }
    // Passes the default DataBindingComponent to the overload that takes a component, and that
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1544, new Class[]{LayoutInflater.class}, FragmentHomeLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentHomeLayoutBinding) result.result;
    }
    // Takes the path with no parent, so inflation uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1545, new Class[]{View.class}, FragmentHomeLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentHomeLayoutBinding) result.result;
    }
    // Binds an already inflated view, so no inflation happens on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root; the binding component is passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The parent of the inflated layout, may be null
   * @param attachToRoot true if the inflated layout should be attached to the root
   * @param component The DataBindingComponent to use for this binding, may be null
   */
  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_layout into root and returns the binding
    // created for that layout id.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent; the binding component is passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use for this binding, may be null
   */
  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the inflated
    // view is not added to any parent.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  /**
   * Binds an already inflated view; the binding component is passed as Object.
   *
   * @param view The root view of the inflated layout
   * @param component The DataBindingComponent to use for this binding, may be null
   */
  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind yields a binding for the given layout id, which is cast to this type
    // here. The view must therefore come from fragment_home_layout.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
