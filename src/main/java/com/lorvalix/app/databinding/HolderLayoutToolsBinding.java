/*
 * Holds typed references to the recycler list and title text of R.layout.holder_layout_tools and
 * supplies static factories that either bind an existing view or inflate that layout. The
 * one-argument bind and the no-component inflate overloads first offer the call to PatchProxy
 * through changeQuickRedirect and return its result when it reports the call as supported.
 * Otherwise they pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast the binding
 * they get back to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class HolderLayoutToolsBinding extends ViewDataBinding {
  /**
   * Static Change QuickRedirect
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null list view taken from the layout by the subclass; final, so a binding keeps the views
   * it was built with.
   */
  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; HolderLayoutToolsBindingImpl
   * passes 0 here.
   */
  public HolderLayoutToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBody = rvBody;
    this.tvTitle = tvTitle;
  }

  public static HolderLayoutToolsBinding bind(@NonNull View view) {
    // The view and its class go into parallel arrays so the patch hook can match this signature,
    // and the last Class argument names the return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1761,
        new Class[]{View.class}, HolderLayoutToolsBinding.class);
    // isSupported is true only when a patch claims this call; its result is then cast and
    // returned, and the default path below is skipped.
    if (result.isSupported) {
        return (HolderLayoutToolsBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderLayoutToolsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on the
    // view being the root of holder_layout_tools.
    return (HolderLayoutToolsBinding)bind(bindingComponent, view, R.layout.holder_layout_tools);
  }

  @NonNull
  public static HolderLayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1760,
        new Class[]{LayoutInflater.class}, HolderLayoutToolsBinding.class);
    if (result.isSupported) {
        return (HolderLayoutToolsBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderLayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The boolean is boxed as a Byte so it fits the Object array: true becomes (byte)1 and false
    // (byte)0, while boolean.class keeps the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},
        null, changeQuickRedirect, true, 1759,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HolderLayoutToolsBinding.class);
    if (result.isSupported) {
        return (HolderLayoutToolsBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderLayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HolderLayoutToolsBinding)inflateInternal(inflater, R.layout.holder_layout_tools, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HolderLayoutToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated tree is not attached to any parent.
    return (HolderLayoutToolsBinding)inflateInternal(inflater, R.layout.holder_layout_tools, null, false, bindingComponent);
  }
}
