/*
 * Declares the typed holder for fragment_browse_history. It keeps final references to the refresh
 * container and its recycler, a bottom panel with clear and delete labels and a group, an image
 * with a count label, and the root ConstraintLayout. It has no bindable variables, so callers use
 * it only to reach views. All inflate and bind overloads resolve through
 * ViewDataBinding.inflateInternal or the base bind with the fragment_browse_history id. The
 * non-deprecated overloads first ask PatchProxy.proxy and return its result when it reports
 * support.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBrowseHistoryBinding extends ViewDataBinding {
  /**
   * Every non-deprecated static entry point passes this as the redirect argument to
   * PatchProxy.proxy, each call pairing it with a different integer.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView bottomClearBtn;

  @NonNull
  public final TextView bottomDeleteBtn;

  @NonNull
  public final ImageView carDetailPkBtn;

  @NonNull
  public final TextView carDetailPkNum;

  @NonNull
  public final Group collectBottomGroup;

  @NonNull
  public final View historyBottomView;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SmartRefreshLayout historyRefresh;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its mapping.
   */
  @NonNull
  public final ConstraintLayout historyRoot;

  /**
   * Stores views the subclass has already found. The subclass passes a local field count of 0
   * because nothing here is observed.
   */
  public FragmentBrowseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomClearBtn, TextView bottomDeleteBtn,
      ImageView carDetailPkBtn, TextView carDetailPkNum, Group collectBottomGroup,
      View historyBottomView, RecyclerView historyRecycler, SmartRefreshLayout historyRefresh,
      ConstraintLayout historyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomClearBtn = bottomClearBtn;
    this.bottomDeleteBtn = bottomDeleteBtn;
    this.carDetailPkBtn = carDetailPkBtn;
    this.carDetailPkNum = carDetailPkNum;
    this.collectBottomGroup = collectBottomGroup;
    this.historyBottomView = historyBottomView;
    this.historyRecycler = historyRecycler;
    this.historyRefresh = historyRefresh;
    this.historyRoot = historyRoot;
  }

  @NonNull
  public static FragmentBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the deprecated overload with DataBindingUtil's default component, which
    // produces detached views with no parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 1460, new Class[]{LayoutInflater.class}, FragmentBrowseHistoryBinding.class);
    if (result.isSupported) {
      return (FragmentBrowseHistoryBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot reaches PatchProxy boxed as a Byte of 1 or 0. Without a supported result, the
    // three arguments and the default component go to the four-argument overload.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 1459, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentBrowseHistoryBinding.class);
    if (result.isSupported) {
      return (FragmentBrowseHistoryBinding) result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root and their layout params come
    // from it.
    return ViewDataBinding.<FragmentBrowseHistoryBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_browse_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseHistoryBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_browse_history, null, false, component);
  }

  public static FragmentBrowseHistoryBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_browse_history instead of creating new views.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        view
    }, null, changeQuickRedirect, true, 1461, new Class[]{View.class}, FragmentBrowseHistoryBinding.class);
    if (result.isSupported) {
      return (FragmentBrowseHistoryBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentBrowseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id so it builds the binding for that layout; the result is
    // cast to this type.
    return (FragmentBrowseHistoryBinding)bind(component, view, com.lorvalix.app.R.layout.fragment_browse_history);
  }
}
