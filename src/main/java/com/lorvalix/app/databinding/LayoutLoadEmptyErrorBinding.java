/*
 * Declares the public view fields of the loading, empty and error layout, grouped into a loading
 * set, an empty-title set and an error set with a button, tips and an image, and offers static
 * factories that bind an existing view or inflate the layout. The short factories first hand their
 * arguments to PatchProxy and return its result when it reports support. Otherwise they fill in
 * the default component and fall through to the deprecated overloads, which pass this layout's
 * resource id to the inherited bind or inflateInternal.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutLoadEmptyErrorBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView emptyErrorBtn;

  @NonNull
  public final Group emptyErrorGroup;

  @NonNull
  public final ImageView emptyErrorImg;

  @NonNull
  public final View emptyErrorSpace;

  @NonNull
  public final TextView emptyErrorTip;

  @NonNull
  public final TextView emptyErrorTxt;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView emptyTitleBack;

  @NonNull
  public final Group emptyTitleGroup;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView loadingImg;

  /**
   * Stores each view exactly as passed; the concrete binding supplies them in this parameter
   * order, so reordering parameters here must be matched in its super call.
   */
  public LayoutLoadEmptyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyErrorBtn, Group emptyErrorGroup, ImageView emptyErrorImg, View emptyErrorSpace,
      TextView emptyErrorTip, TextView emptyErrorTxt, TextView emptyTitle,
      ImageView emptyTitleBack, Group emptyTitleGroup, View loadingBg, Group loadingGroup,
      ImageView loadingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrorBtn = emptyErrorBtn;
    this.emptyErrorGroup = emptyErrorGroup;
    this.emptyErrorImg = emptyErrorImg;
    this.emptyErrorSpace = emptyErrorSpace;
    this.emptyErrorTip = emptyErrorTip;
    this.emptyErrorTxt = emptyErrorTxt;
    this.emptyTitle = emptyTitle;
    this.emptyTitleBack = emptyTitleBack;
    this.emptyTitleGroup = emptyTitleGroup;
    this.loadingBg = loadingBg;
    this.loadingGroup = loadingGroup;
    this.loadingImg = loadingImg;
  }

  /**
   * Binds an already inflated view of this layout; a supported proxy result replaces the normal
   * path entirely.
   */
  public static LayoutLoadEmptyErrorBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2128, new Class[]{View.class}, LayoutLoadEmptyErrorBinding.class);
    if (result.isSupported) {
      return (LayoutLoadEmptyErrorBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
    // arguments as an Object array; the Class array still declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2126, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutLoadEmptyErrorBinding.class);
    if (result.isSupported) {
      return (LayoutLoadEmptyErrorBinding) result.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutLoadEmptyErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind takes its arguments in a different order: component first, then the view
    // and this layout's resource id.
    return (LayoutLoadEmptyErrorBinding)bind(bindingComponent, view, R.layout.layout_load_empty_error);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated views
    // are added to root.
    return (LayoutLoadEmptyErrorBinding)inflateInternal(inflater, R.layout.layout_load_empty_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2127, new Class[]{LayoutInflater.class}, LayoutLoadEmptyErrorBinding.class);
    if (result.isSupported) {
      return (LayoutLoadEmptyErrorBinding) result.result;
    } else {
      // Delegates to the two-argument overload below, which inflates with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attach false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (LayoutLoadEmptyErrorBinding)inflateInternal(inflater, R.layout.layout_load_empty_error, null, false, bindingComponent);
  }
}
