/*
 * Gives typed references to the views of the fragment_home_vp_content layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * public entry point first asks PatchProxy whether to supply the result itself. If it does not,
 * the call falls through to an overload that adds DataBindingUtil's default component. Those
 * overloads end in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.fragment_home_vp_content. The concrete subclass locates the views and passes them in
 * through the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyFixRecyclerView;

public abstract class FragmentHomeVpContentBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; when such a call reports isSupported, its
   * result is returned instead of the method's own body running.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout fragmentHomeVpContent;

  @NonNull
  public final ImageView fragmentHomeVpLoading;

  @NonNull
  public final MyFixRecyclerView fragmentHomeVpRecyle;

  /**
   * Receives the three views already located by the subclass; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  public FragmentHomeVpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentHomeVpContent, ImageView fragmentHomeVpLoading,
      MyFixRecyclerView fragmentHomeVpRecyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeVpContent = fragmentHomeVpContent;
    this.fragmentHomeVpLoading = fragmentHomeVpLoading;
    this.fragmentHomeVpRecyle = fragmentHomeVpRecyle;
  }

  @NonNull
  public static FragmentHomeVpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // If PatchProxy does not take over, this resolves to the deprecated two-argument overload,
    // which inflates with a null parent and no attach.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1548, new Class[] {LayoutInflater.class}, FragmentHomeVpContentBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentHomeVpContentBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels boxed as a Byte of 1 or 0 in the argument array, while the Class array
    // still declares boolean.class for that slot.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 1547, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHomeVpContentBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentHomeVpContentBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; root and attachToRoot pass straight through, so a null root
    // with false yields a detached view tree.
    return ViewDataBinding.<FragmentHomeVpContentBinding>inflateInternal(inflater, R.layout.fragment_home_vp_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentHomeVpContentBinding>inflateInternal(inflater, R.layout.fragment_home_vp_content, null, false, component);
  }

  public static FragmentHomeVpContentBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1549, new Class[] {View.class}, FragmentHomeVpContentBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentHomeVpContentBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVpContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from fragment_home_vp_content, because the generic bind result
    // is cast straight to this type.
    return (FragmentHomeVpContentBinding)bind(component, view, R.layout.fragment_home_vp_content);
  }
}
