/*
 * Abstract binding for the daily recommend footer layout. It exposes only the text button, as a
 * final field set by the subclass constructor. Every inflate and bind overload targets
 * R.layout.layout_recommend_daily_foot. The forms without a component supply DataBindingUtil's
 * default and call the deprecated component-taking forms, which do the work through
 * ViewDataBinding.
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
 * Binding for layout layout_recommend_daily_foot (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutRecommendDailyFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyFootBtn;

  protected LayoutRecommendDailyFootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dailyFootBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyFootBtn = dailyFootBtn;
  }

  @NonNull
  public static LayoutRecommendDailyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendDailyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and the tree is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutRecommendDailyFootBinding>inflateInternal(inflater, R.layout.layout_recommend_daily_foot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendDailyFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendDailyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must place binding.getRoot() in a container itself.
    return ViewDataBinding.<LayoutRecommendDailyFootBinding>inflateInternal(inflater, R.layout.layout_recommend_daily_foot, null, false, component);
  }

  public static LayoutRecommendDailyFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendDailyFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout; a view from another layout gives a
    // different binding class.
    return (LayoutRecommendDailyFootBinding)bind(component, view, R.layout.layout_recommend_daily_foot);
  }
}
