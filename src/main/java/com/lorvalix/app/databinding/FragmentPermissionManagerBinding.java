/*
 * Declares the typed handle for the permission manager layout: the included toolbar binding and
 * six views as public final fields, plus the bindable view model, all filled once by the subclass
 * constructor. Callers obtain an instance through inflate or bind. Each non-deprecated overload
 * first offers the call to PatchProxy. When no patch claims it, the overload falls through to a
 * deprecated one with DataBindingUtil's default component, which passes
 * R.layout.fragment_permission_manager to ViewDataBinding. setViewModel is left abstract so the
 * subclass can mark itself dirty and request a rebind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.setting.permission.PermissionManagerViewModel;

public abstract class FragmentPermissionManagerBinding extends ViewDataBinding {

  /**
   * Handed to every PatchProxy.proxy call in this class; the static entry points pass null in
   * place of an instance because they have no receiver.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView permissionManagerMessage;

  @NonNull
  public final ImageView permissionManagerMessageBtn;

  @NonNull
  public final ImageView permissionManagerRecommendBtn;

  @NonNull
  public final TextView permissionManagerRecommendSub;

  @NonNull
  public final TextView permissionManagerRecommendTitle;

  @NonNull
  public final View permissionManagerRecommendView;

  /**
   * Read back by getViewModel. The subclass setter assigns it and also marks the binding dirty, so
   * writing the field directly records no change and requests no rebind.
   */
  @Bindable
  public PermissionManagerViewModel mViewModel;

  public FragmentPermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding includeToolbar, TextView permissionManagerMessage,
      ImageView permissionManagerMessageBtn, ImageView permissionManagerRecommendBtn,
      TextView permissionManagerRecommendSub, TextView permissionManagerRecommendTitle,
      View permissionManagerRecommendView) {
    // The base constructor runs first with the component, root and local field count; the final
    // view references are assigned exactly once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.permissionManagerMessage = permissionManagerMessage;
    this.permissionManagerMessageBtn = permissionManagerMessageBtn;
    this.permissionManagerRecommendBtn = permissionManagerRecommendBtn;
    this.permissionManagerRecommendSub = permissionManagerRecommendSub;
    this.permissionManagerRecommendTitle = permissionManagerRecommendTitle;
    this.permissionManagerRecommendView = permissionManagerRecommendView;
  }

  public abstract void setViewModel(@Nullable PermissionManagerViewModel viewModel);

  @Nullable
  public PermissionManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1628, new Class[]{LayoutInflater.class}, FragmentPermissionManagerBinding.class);
    // When PatchProxy reports isSupported, its result is cast and returned in place of the normal
    // path; otherwise inflation continues with the default component.
    if (proxyResult.isSupported) {
      return (FragmentPermissionManagerBinding) proxyResult.result;
    }
    else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 so it fits the Object array, while the Class array
    // still lists boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 1627, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPermissionManagerBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPermissionManagerBinding) proxyResult.result;
    }
    else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionManagerBinding>inflateInternal(inflater, R.layout.fragment_permission_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached to any parent.
    return ViewDataBinding.<FragmentPermissionManagerBinding>inflateInternal(inflater, R.layout.fragment_permission_manager, null, false, component);
  }

  public static FragmentPermissionManagerBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1629, new Class[]{View.class}, FragmentPermissionManagerBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPermissionManagerBinding) proxyResult.result;
    }
    else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static FragmentPermissionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_permission_manager layout id and narrows
    // the returned ViewDataBinding with a cast.
    return (FragmentPermissionManagerBinding)bind(component, view, R.layout.fragment_permission_manager);
  }
}
