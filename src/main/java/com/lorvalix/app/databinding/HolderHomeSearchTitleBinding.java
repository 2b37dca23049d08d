/*
 * Gives typed access to the eleven id-bearing views of the holder_home_search_title layout, whose
 * root is a LinearLayout. bind wraps an existing tree and inflate builds a new one. The overloads
 * without a component first try PatchProxy.proxy through changeQuickRedirect, and if that is not
 * supported they fall back to the default component and the overloads that call into
 * ViewDataBinding. Each view field is final and set once by the constructor.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class HolderHomeSearchTitleBinding extends ViewDataBinding {

  /**
   * Read by PatchProxy.proxy in the three non-deprecated entry points; when isSupported is true,
   * proxyResult.result is returned as is.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView cityTxt;
  @NonNull
  public final ConstraintLayout clSearch;
  @NonNull
  public final FrameLayout flMsgCount;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final ImageView ivMode;
  @NonNull
  public final ImageView ivMsg;
  /**
   * The root view; the subclass passes bindings[0], the same view it passes as _root.
   */
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView searchTxt;
  @NonNull
  public final TextView tvMsgCount;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final View vBgWhite;

  /**
   * The parameter order must match the subclass's casts; four TextViews and three ImageViews share
   * types, so a swap would still compile.
   */
  public HolderHomeSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTxt, ConstraintLayout clSearch, FrameLayout flMsgCount, ImageView ivClear,
      ImageView ivMode, ImageView ivMsg, LinearLayout llRoot, TextView searchTxt,
      TextView tvMsgCount, TextView tvSearch, View vBgWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTxt = cityTxt;
    this.clSearch = clSearch;
    this.flMsgCount = flMsgCount;
    this.ivClear = ivClear;
    this.ivMode = ivMode;
    this.ivMsg = ivMsg;
    this.llRoot = llRoot;
    this.searchTxt = searchTxt;
    this.tvMsgCount = tvMsgCount;
    this.tvSearch = tvSearch;
    this.vBgWhite = vBgWhite;
  }

  public static HolderHomeSearchTitleBinding bind(@NonNull View view) {
    // A null target and true mark the call as static, and the Class arrays let the proxy tell this
    // overload from the others.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1757, new Class[]{View.class}, HolderHomeSearchTitleBinding.class);
    if (proxyResult.isSupported) return (HolderHomeSearchTitleBinding) proxyResult.result;
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderHomeSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of R.layout.holder_home_search_title; the layout id selects
    // which binding the library builds.
    return (HolderHomeSearchTitleBinding)bind(component, view, R.layout.holder_home_search_title);
  }

  @NonNull
  public static HolderHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, inside the Object[] argument array, while
    // boolean.class stays in the type array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1755, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HolderHomeSearchTitleBinding.class);
    if (proxyResult.isSupported) return (HolderHomeSearchTitleBinding) proxyResult.result;
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1756, new Class[]{LayoutInflater.class}, HolderHomeSearchTitleBinding.class);
    if (proxyResult.isSupported) return (HolderHomeSearchTitleBinding) proxyResult.result;
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderHomeSearchTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_home_search_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root and supplies its layout params.
    return (HolderHomeSearchTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_home_search_title, null, false, component);
  }
}
