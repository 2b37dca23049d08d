/*
 * Holds typed references to the sixteen views of the search_car layout and provides static
 * factories that inflate that layout or bind an existing view. The views include an input field,
 * voice and clear controls with their backgrounds and groups, a scroll view with history,
 * hot-search, recommendation, interest and ad views, and a result list. Each factory without a
 * component argument first calls PatchProxy with its own index, 2383 to 2385. If the result is
 * unsupported, it delegates to a deprecated overload with DataBindingUtil's default component, and
 * that overload passes R.layout.search_car to ViewDataBinding and casts the result.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class SearchCarBinding extends ViewDataBinding {
  /**
   * Static and shared by every call; passed to PatchProxy with each entry point's index.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final AutoCompleteTextView actvSearch;

  @NonNull
  public final ImageView clearKey;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llSearchHot;

  @NonNull
  public final ListView lvSearchResult;

  /**
   * Declared as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final View searchClearBg;

  /**
   * A Group covers several views in the layout. Calling setVisibility on it changes all of them
   * together rather than just one.
   */
  @NonNull
  public final Group searchClearGroup;

  @NonNull
  public final RecyclerView searchInterestRecycler;

  @NonNull
  public final RecyclerView searchRecommendRecycler;

  @NonNull
  public final View searchVoiceBg;

  @NonNull
  public final Group searchVoiceGroup;

  @NonNull
  public final ScrollView slSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives sixteen views in a fixed order. A subclass must pass them in exactly this parameter
   * order, because each is stored into the field of the same name.
   */
  public SearchCarBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView actvSearch,
      ImageView clearKey, FrameLayout flHistory, ImageView ivAd, ImageView ivVoice,
      LinearLayout llSearchHot, ListView lvSearchResult, View searchBg, View searchClearBg,
      Group searchClearGroup, RecyclerView searchInterestRecycler,
      RecyclerView searchRecommendRecycler, View searchVoiceBg, Group searchVoiceGroup,
      ScrollView slSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSearch = actvSearch;
    this.clearKey = clearKey;
    this.flHistory = flHistory;
    this.ivAd = ivAd;
    this.ivVoice = ivVoice;
    this.llSearchHot = llSearchHot;
    this.lvSearchResult = lvSearchResult;
    this.searchBg = searchBg;
    this.searchClearBg = searchClearBg;
    this.searchClearGroup = searchClearGroup;
    this.searchInterestRecycler = searchInterestRecycler;
    this.searchRecommendRecycler = searchRecommendRecycler;
    this.searchVoiceBg = searchVoiceBg;
    this.searchVoiceGroup = searchVoiceGroup;
    this.slSearch = slSearch;
    this.tvCancel = tvCancel;
  }

  public static SearchCarBinding bind(@NonNull View view) {
    // Index 2385 with one View argument. Both arrays must stay aligned with the signature.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 2385, new Class[] {View.class}, SearchCarBinding.class);
    if (result.isSupported) {
      return (SearchCarBinding) result.result;
    }
    // If unpatched, binds with the default component, the same as calling the two-argument bind
    // directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The boolean travels as a Byte, 1 for true and 0 for false, while the Class array still lists
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2383, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, SearchCarBinding.class);
    if (result.isSupported) {
      return (SearchCarBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.search_car so ViewDataBinding can produce the binding for this layout. The
    // cast assumes the returned binding has this type.
    return (SearchCarBinding)bind(component, view, R.layout.search_car);
  }

  @Deprecated
  @NonNull
  public static SearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With false, the layout is inflated but not
    // added to root.
    return (SearchCarBinding)inflateInternal(inflater, R.layout.search_car, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Index 2384. It falls through to the overload that inflates with no parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 2384, new Class[] {LayoutInflater.class}, SearchCarBinding.class);
    if (result.isSupported) {
      return (SearchCarBinding) result.result;
    }
    // Uses the default component for the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false always leave the inflated layout unattached.
    return (SearchCarBinding)inflateInternal(inflater, R.layout.search_car, null, false, component);
  }
}
