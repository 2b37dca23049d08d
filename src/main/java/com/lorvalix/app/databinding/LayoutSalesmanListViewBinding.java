/*
 * Abstract binding for the salesman list view layout, exposing a right-arrow image and a
 * RecyclerView as final fields set by the subclass. Every inflate and bind overload resolves
 * R.layout.layout_salesman_list_view through ViewDataBinding. The overloads without a component
 * fill in DataBindingUtil's default component and delegate.
 */
package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

/**
 * Binding for layout layout_salesman_list_view (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutSalesmanListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSalesmanRightArrow;

  /**
   * The binding only exposes the RecyclerView; an adapter and layout manager must be attached
   * elsewhere before it shows rows.
   */
  @NonNull
  public final RecyclerView rvSalesmanListContent;

  /**
   * The subclass passes the views in this order, image then RecyclerView, matching its slots 1 and
   * 2.
   */
  protected LayoutSalesmanListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSalesmanRightArrow, RecyclerView rvSalesmanListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSalesmanRightArrow = ivSalesmanRightArrow;
    this.rvSalesmanListContent = rvSalesmanListContent;
  }

  @NonNull
  public static LayoutSalesmanListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result equals that of the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalesmanListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSalesmanListViewBinding>inflateInternal(inflater, R.layout.layout_salesman_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSalesmanListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSalesmanListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must insert binding.getRoot() into a container.
    return ViewDataBinding.<LayoutSalesmanListViewBinding>inflateInternal(inflater, R.layout.layout_salesman_list_view, null, false, component);
  }

  public static LayoutSalesmanListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSalesmanListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (LayoutSalesmanListViewBinding)bind(component, view, R.layout.layout_salesman_list_view);
  }
}
