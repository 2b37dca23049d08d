/*
 * Declares the binding type for the fragment_account_layout screen. It holds the cancel-account,
 * change-password and logout TextViews, three plain Views, a nested binding for the included
 * toolbar and a bindable AccountViewModel. The inflate and bind entry points without a component
 * offer the call to PatchProxy first. If no patch handles it, they delegate to the deprecated
 * overloads that use DataBindingUtil's default component and R.layout.fragment_account_layout.
 * getViewModel reads the mViewModel field, while storing a new model is left to the abstract
 * setViewModel that a subclass must implement.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorvalix.app.ui.mine.setting.account.AccountViewModel;

public abstract class FragmentAccountLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView cancelAccountBtn;

  @NonNull
  public final TextView changePwd;

  /**
   * This field is a binding for the included toolbar layout, not a View. Its views are reached
   * through that binding's own fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * line1, line2 and space are typed only as View, so only View methods can be called on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final View space;

  @Bindable
  public AccountViewModel mViewModel;

  /**
   * Views are assigned by position, and several parameters share a type. Three are TextViews and
   * three are Views, so a subclass that passes them in the wrong order still compiles.
   */
  public FragmentAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelAccountBtn, TextView changePwd,
      LayoutToolbarBinding includeToolbar, View line1, View line2, TextView loginOutBtn,
      View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccountBtn = cancelAccountBtn;
    this.changePwd = changePwd;
    this.includeToolbar = includeToolbar;
    this.line1 = line1;
    this.line2 = line2;
    this.loginOutBtn = loginOutBtn;
    this.space = space;
  }

  @NonNull
  public static FragmentAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels to PatchProxy boxed as a Byte, 1 for true and 0 for false. boolean.class
    // keeps the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1405,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAccountLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentAccountLayoutBinding) result.result;
    }
    // When no patch handles the call, inflation uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1406,
        new Class[]{LayoutInflater.class}, FragmentAccountLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentAccountLayoutBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1407,
        new Class[]{View.class}, FragmentAccountLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentAccountLayoutBinding) result.result;
    }
    // Attaches a binding to a view already inflated from fragment_account_layout instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_account_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentAccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_account_layout, null, false, component);
  }

  @Deprecated
  public static FragmentAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns the general binding type, which is cast here.
    return (FragmentAccountLayoutBinding)bind(component, view, R.layout.fragment_account_layout);
  }

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the field as stored, so the result is null before any setViewModel call.
    return mViewModel;
  }

  /**
   * Each subclass decides how the model is stored and how a rebind is requested.
   */
  public abstract void setViewModel(@Nullable AccountViewModel vm);
}
