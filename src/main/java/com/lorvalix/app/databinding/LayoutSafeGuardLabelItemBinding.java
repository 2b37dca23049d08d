/*
 * Abstract binding for the safe guard label item layout. The layout has no views with ids, so the
 * binding carries only its root view. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.layout_safe_guard_label_item, and the short overloads supply DataBindingUtil's default
 * component first.
 */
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
 * Binding for layout layout_safe_guard_label_item (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutSafeGuardLabelItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign; callers reach the content only through getRoot().
   */
  protected LayoutSafeGuardLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSafeGuardLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSafeGuardLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent and attaches the tree to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSafeGuardLabelItemBinding>inflateInternal(inflater, R.layout.layout_safe_guard_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSafeGuardLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSafeGuardLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null parent, the root's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<LayoutSafeGuardLabelItemBinding>inflateInternal(inflater, R.layout.layout_safe_guard_label_item, null, false, component);
  }

  public static LayoutSafeGuardLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSafeGuardLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from this layout. The cast fails for a
    // view from any other layout.
    return (LayoutSafeGuardLabelItemBinding)bind(component, view, R.layout.layout_safe_guard_label_item);
  }
}
