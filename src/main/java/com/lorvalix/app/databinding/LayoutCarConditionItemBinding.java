/*
 * Abstract binding for the layout_car_condition_item layout. It exposes eleven views found by id
 * as final, non-null fields: nine TextViews and two ConstraintLayout Groups. Static factories
 * inflate the layout or bind an existing view. Every factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass that fills these
 * fields. The layout declares no variables, so callers set texts and visibility on the fields
 * directly.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;


/**
 * Binding for layout layout_car_condition_item (what the data-binding compiler writes for it): the views with ids, no
 * variables.
 */
public abstract class LayoutCarConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvConditionScore;

  @NonNull
  public final TextView tvAppearanceScore;

  @NonNull
  public final TextView tvInteriorScore;

  /**
   * This is a ConstraintLayout Group. Setting its visibility sets that of every view it references
   * in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * A second Group, which can show or hide its own set of views independently of group.
   */
  @NonNull
  public final Group groupTeJia;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvContent;

  /**
   * Each view arrives already cast from the bindings array and is assigned once. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected LayoutCarConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAction, TextView tvScore, TextView tvScoreDesc, TextView tvConditionScore, TextView tvAppearanceScore, TextView tvInteriorScore, Group group, Group groupTeJia, TextView tvAll, TextView tvNormal, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvConditionScore = tvConditionScore;
    this.tvAppearanceScore = tvAppearanceScore;
    this.tvInteriorScore = tvInteriorScore;
    this.group = group;
    this.groupTeJia = groupTeJia;
    this.tvAll = tvAll;
    this.tvNormal = tvNormal;
    this.tvContent = tvContent;
  }

  /**
   * Without an explicit component, DataBindingUtil's default component is used. With attachToRoot
   * false, root only supplies layout params.
   */
  @NonNull
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells inflateInternal which binding class to build for this layout.
   */
  @NonNull
  @Deprecated
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConditionItemBinding>inflateInternal(inflater, R.layout.layout_car_condition_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and gets no layout params from a container.
   */
  @NonNull
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConditionItemBinding>inflateInternal(inflater, R.layout.layout_car_condition_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast holds only if the view's layout id
   * matches.
   */
  public static LayoutCarConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarConditionItemBinding)bind(component, view, R.layout.layout_car_condition_item);
  }
}
