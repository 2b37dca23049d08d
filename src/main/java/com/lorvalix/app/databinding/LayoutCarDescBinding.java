/*
 * Abstract binding for layout_car_desc. It exposes two TextViews, a consult button and a
 * description content view, both non-null, along with inflate and bind factories. Each factory
 * hands the layout id to ViewDataBinding.inflateInternal or bind, which yields the concrete
 * binding that fills both fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so callers set text and
 * listeners on the fields directly.
 */
package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

/**
 * Binding for layout layout_car_desc (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutCarDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView carDescConsultBtn;

  @NonNull
  public final TextView carDescContent;

  /**
   * Both views are assigned once here and stay fixed for the binding's lifetime.
   */
  protected LayoutCarDescBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView carDescConsultBtn, TextView carDescContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDescConsultBtn = carDescConsultBtn;
    this.carDescContent = carDescContent;
  }

  /**
   * With attachToRoot false the root is returned unattached, and root only provides layout params.
   */
  @NonNull
  public static LayoutCarDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarDescBinding>inflateInternal(inflater, R.layout.layout_car_desc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned view has no container.
   */
  @NonNull
  @Deprecated
  public static LayoutCarDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarDescBinding>inflateInternal(inflater, R.layout.layout_car_desc, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_car_desc. The deprecated overload's cast holds only
   * for that layout.
   */
  public static LayoutCarDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarDescBinding)bind(component, view, R.layout.layout_car_desc);
  }
}
