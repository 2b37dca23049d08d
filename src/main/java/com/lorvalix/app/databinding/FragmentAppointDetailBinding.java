/*
 * Declares the view references and the view model slot for the appointment detail layout, plus the
 * static ways to obtain a binding for it. Each bind or inflate overload without a component first
 * offers the call to PatchProxy. It then supplies DataBindingUtil's default component and falls
 * through to the deprecated overload, which asks ViewDataBinding to bind or inflate
 * R.layout.fragment_appoint_detail and casts the result. The subclass supplies setViewModel and
 * all update logic.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailViewModel;

public abstract class FragmentAppointDetailBinding extends ViewDataBinding {
  /**
   * The AppointInfoLayout included layout field<br />
   */
  @NonNull
  public final AppointItemLayoutBinding appointInfoLayout;
  
  @NonNull
  public final View emptyView;
  
  /**
   * The IncludeToolbar included layout field<br />
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;
  
  @NonNull
  public final RecyclerView rvContent;
  
  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  public AppointDetailViewModel mViewModel;
  
  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observed
   * child fields, passed unchanged to ViewDataBinding.
   */
  public FragmentAppointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppointItemLayoutBinding appointInfoLayout
        , View emptyView
        , LayoutToolbarBinding includeToolbar
        , RecyclerView rvContent
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointInfoLayout = appointInfoLayout;
    this.emptyView = emptyView;
    this.includeToolbar = includeToolbar;
    this.rvContent = rvContent;
  }

  @Nullable
  public AppointDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AppointDetailViewModel viewModel);
  public static FragmentAppointDetailBinding bind(@NonNull View root) {
    // Method number 1417 identifies this overload to the patch hook; a supported result is
    // returned instead of binding.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 1417, new Class[]{View.class}, FragmentAppointDetailBinding.class);
    if (result.isSupported) {
        return (FragmentAppointDetailBinding) result.result;
    }
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use bind(View view)
   */
  @Deprecated
  public static FragmentAppointDetailBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    return (FragmentAppointDetailBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_appoint_detail);
  }

  @NonNull
  public static FragmentAppointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, to fit the patch argument
    // array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1415, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentAppointDetailBinding.class);
    if (result.isSupported) {
        return (FragmentAppointDetailBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
   */
  @Deprecated
  @NonNull
  public static FragmentAppointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout against root and attaches it only when attachToRoot is true; the
    // component is passed on as given, null included.
    return (FragmentAppointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appoint_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1416, new Class[]{LayoutInflater.class}, FragmentAppointDetailBinding.class);
    if (result.isSupported) {
        return (FragmentAppointDetailBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use inflate(LayoutInflater inflater)
   */
  @Deprecated
  @NonNull
  public static FragmentAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentAppointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appoint_detail, null, false, bindingComponent);
  }

  /**
   * Static hook read by the proxied static methods above; as a static reference field it is null
   * until something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
