/*
 * Abstract binding for the search car history layout. It exposes a clear-history image and a
 * RecyclerView as final fields assigned once by the subclass constructor. Every inflate and bind
 * overload resolves R.layout.layout_search_car_history through ViewDataBinding. The variants
 * without a component supply DataBindingUtil's default component before delegating.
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
 * Binding for layout layout_search_car_history (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutSearchCarHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearHistory;

  /**
   * The binding holds the RecyclerView only; its adapter and layout manager are set by other code.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * The parameter order, image then RecyclerView, must match the order in which the subclass
   * passes its mapped views.
   */
  protected LayoutSearchCarHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClearHistory, RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearHistory = ivClearHistory;
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static LayoutSearchCarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchCarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the tree to root only when attachToRoot is true, and returns the
    // binding either way.
    return ViewDataBinding.<LayoutSearchCarHistoryBinding>inflateInternal(inflater, R.layout.layout_search_car_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchCarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is left detached, so the caller must add it to a view tree.
    return ViewDataBinding.<LayoutSearchCarHistoryBinding>inflateInternal(inflater, R.layout.layout_search_car_history, null, false, component);
  }

  public static LayoutSearchCarHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchCarHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout resource.
    return (LayoutSearchCarHistoryBinding)bind(component, view, R.layout.layout_search_car_history);
  }
}
