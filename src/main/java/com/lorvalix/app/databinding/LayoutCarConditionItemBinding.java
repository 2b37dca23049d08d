package com.lorvalix.app.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

/**
 * Binding for layout layout_car_condition_item (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutCarConditionItemBinding extends ViewDataBinding {
  protected LayoutCarConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConditionItemBinding>inflateInternal(inflater, R.layout.layout_car_condition_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConditionItemBinding>inflateInternal(inflater, R.layout.layout_car_condition_item, null, false, component);
  }

  public static LayoutCarConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarConditionItemBinding)bind(component, view, R.layout.layout_car_condition_item);
  }
}
