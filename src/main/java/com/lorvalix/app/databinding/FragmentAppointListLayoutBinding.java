/*
 * Declares the view references and the view model slot for the appointment list layout: a
 * ConstraintLayout root, a SmartRefreshLayout, a RecyclerView and the included toolbar binding.
 * The bind and inflate overloads without a component offer their call to PatchProxy first. They
 * then supply DataBindingUtil's default component and fall through to the deprecated overloads,
 * which bind or inflate R.layout.fragment_appoint_list_layout through ViewDataBinding and cast the
 * result. A subclass implements setViewModel and the update logic.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.appoint.list.AppointListViewModel;

public abstract class FragmentAppointListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appointListRoot;
  
  @NonNull
  public final SmartRefreshLayout appointListSmart;
  
  @NonNull
  public final RecyclerView appointRecycler;
  
  /**
   * The IncludeToolbar included layout field<br />
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;
  
  /**
   * Read back unchanged by getViewModel; it stays null until a view model is set.
   */
  @Bindable
  public AppointListViewModel mViewModel;
  
  /**
   * The four views arrive already resolved; only the component, the root and _localFieldCount go
   * to ViewDataBinding.
   */
  public FragmentAppointListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appointListRoot
        , SmartRefreshLayout appointListSmart
        , RecyclerView appointRecycler
        , LayoutToolbarBinding includeToolbar
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointListRoot = appointListRoot;
    this.appointListSmart = appointListSmart;
    this.appointRecycler = appointRecycler;
    this.includeToolbar = includeToolbar;
  }

  @Nullable
  public AppointListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which decides how a new or null view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable AppointListViewModel viewModel);
  public static FragmentAppointListLayoutBinding bind(@NonNull View root) {
    // Method number 1427 tags this overload for the patch hook; the default-component path runs
    // only when the hook result is not supported.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 1427, new Class[]{View.class}, FragmentAppointListLayoutBinding.class);
    if (result.isSupported) {
        return (FragmentAppointListLayoutBinding) result.result;
    }
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use bind(View view)
   */
  @Deprecated
  public static FragmentAppointListLayoutBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FragmentAppointListLayoutBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_appoint_list_layout);
  }

  @NonNull
  public static FragmentAppointListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, for the patch argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1425, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentAppointListLayoutBinding.class);
    if (result.isSupported) {
        return (FragmentAppointListLayoutBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
   */
  @Deprecated
  @NonNull
  public static FragmentAppointListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the supplied component as given, which may be null.
    return (FragmentAppointListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appoint_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAppointListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1426, new Class[]{LayoutInflater.class}, FragmentAppointListLayoutBinding.class);
    if (result.isSupported) {
        return (FragmentAppointListLayoutBinding) result.result;
    }
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use inflate(LayoutInflater inflater)
   */
  @Deprecated
  @NonNull
  public static FragmentAppointListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root view is returned detached, so the caller must add it to a
    // hierarchy.
    return (FragmentAppointListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appoint_list_layout, null, false, bindingComponent);
  }

  /**
   * Static hook consulted by the proxied static methods; it is null until something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
