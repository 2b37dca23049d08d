/*
 * Holds typed references to the seven views of the dialog_car_year_mile layout: two LinearLayouts,
 * two RangeChooseView pickers, a ShadowLayout and two MaterialButtons. It also offers static
 * factories that either inflate that layout or bind an existing view. The non-deprecated factories
 * first hand their arguments to PatchProxy.proxy and return its result when isSupported is set.
 * Otherwise they fill in DataBindingUtil's default component and call the deprecated overloads,
 * which pass the layout id to ViewDataBinding.bind or inflateInternal. A subclass finds the views
 * and hands them to the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.RangeChooseView;

/**
 * Abstract, so instances come from a subclass such as DialogCarYearMileBindingImpl, which passes
 * in views it has already found in the layout.
 */
public abstract class DialogCarYearMileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carMileLabel;

  @NonNull
  public final RangeChooseView carMileRange;

  @NonNull
  public final LinearLayout carYearLabel;

  @NonNull
  public final ShadowLayout carYearMileBottomLayout;

  @NonNull
  public final MaterialButton carYearMileConfirm;

  @NonNull
  public final MaterialButton carYearMileReset;

  @NonNull
  public final RangeChooseView carYearRange;

  /**
   * _localFieldCount goes up to ViewDataBinding as the number of observed fields. The views are
   * stored once in final fields and are expected to be non-null.
   */
  public DialogCarYearMileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carMileLabel, RangeChooseView carMileRange, LinearLayout carYearLabel,
      ShadowLayout carYearMileBottomLayout, MaterialButton carYearMileConfirm,
      MaterialButton carYearMileReset, RangeChooseView carYearRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carMileLabel = carMileLabel;
    this.carMileRange = carMileRange;
    this.carYearLabel = carYearLabel;
    this.carYearMileBottomLayout = carYearMileBottomLayout;
    this.carYearMileConfirm = carYearMileConfirm;
    this.carYearMileReset = carYearMileReset;
    this.carYearRange = carYearRange;
  }

  /**
   * Shared by every static method here and handed to each PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public static DialogCarYearMileBinding bind(@NonNull View view) {
    // Arguments go in as an Object array with matching parameter types and a null receiver, since
    // the method is static. 1299 is this method's own number, distinct from the 1297 and 1298 used
    // by the inflate overloads.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1299, new Class[]{View.class}, DialogCarYearMileBinding.class);
    if (result.isSupported) {
      return (DialogCarYearMileBinding) result.result;
    }
    // Reached only when the proxy result is unsupported; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCarYearMileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is boxed as a Byte so the primitive fits in the Object array. For example,
    // inflate(inflater, parent, false) passes Byte 0, and true passes Byte 1.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 1297, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCarYearMileBinding.class);
    if (result.isSupported) {
      return (DialogCarYearMileBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarYearMileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the already-inflated view from the layout id;
    // the cast assumes the result has this type.
    return (DialogCarYearMileBinding)bind(component, view, R.layout.dialog_car_year_mile);
  }

  @Deprecated
  @NonNull
  public static DialogCarYearMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_car_year_mile and attaches it to root only when attachToRoot
    // is true; root may be null.
    return (DialogCarYearMileBinding)inflateInternal(inflater, R.layout.dialog_car_year_mile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarYearMileBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1298, new Class[]{LayoutInflater.class}, DialogCarYearMileBinding.class);
    if (result.isSupported) {
      return (DialogCarYearMileBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarYearMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is not attached and gets no layout params from a
    // parent.
    return (DialogCarYearMileBinding)inflateInternal(inflater, R.layout.dialog_car_year_mile, null, false, component);
  }
}
