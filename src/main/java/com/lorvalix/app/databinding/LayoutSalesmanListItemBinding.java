/*
 * Abstract binding for the salesman list item layout. Five image views and six text views arrive
 * through the constructor and stay fixed in public final fields. Every inflate and bind overload
 * points at R.layout.layout_salesman_list_item. The overloads without a component add
 * DataBindingUtil's default and delegate to the deprecated forms, which call ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

/**
 * Binding for layout layout_salesman_list_item (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutSalesmanListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSalesmanHeadPic;

  @NonNull
  public final ImageView ivSalesmanService;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSalesmanDesc;

  @NonNull
  public final TextView tvSalesmanLabel;

  @NonNull
  public final TextView tvSalesmanName;

  @NonNull
  public final TextView tvSalesmanPosition;

  @NonNull
  public final TextView tvWechat;

  /**
   * Argument order must match the slot order the subclass casts from. Swapping two views of the
   * same type would compile but put the wrong view in a field.
   */
  protected LayoutSalesmanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhone, ImageView ivSalesmanHeadPic, ImageView ivSalesmanService, ImageView ivWechat, ImageView ivZan, TextView tvPhone, TextView tvSalesmanDesc, TextView tvSalesmanLabel, TextView tvSalesmanName, TextView tvSalesmanPosition, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.ivSalesmanHeadPic = ivSalesmanHeadPic;
    this.ivSalesmanService = ivSalesmanService;
    this.ivWechat = ivWechat;
    this.ivZan = ivZan;
    this.tvPhone = tvPhone;
    this.tvSalesmanDesc = tvSalesmanDesc;
    this.tvSalesmanLabel = tvSalesmanLabel;
    this.tvSalesmanName = tvSalesmanName;
    this.tvSalesmanPosition = tvSalesmanPosition;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static LayoutSalesmanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same binding as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalesmanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only if attachToRoot is true, and returns the
    // binding for this layout.
    return ViewDataBinding.<LayoutSalesmanListItemBinding>inflateInternal(inflater, R.layout.layout_salesman_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSalesmanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalesmanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root to a list or
    // container.
    return ViewDataBinding.<LayoutSalesmanListItemBinding>inflateInternal(inflater, R.layout.layout_salesman_list_item, null, false, component);
  }

  public static LayoutSalesmanListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSalesmanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from this layout resource.
    return (LayoutSalesmanListItemBinding)bind(component, view, R.layout.layout_salesman_list_item);
  }
}
