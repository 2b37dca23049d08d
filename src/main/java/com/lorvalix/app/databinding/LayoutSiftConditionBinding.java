/*
 * Exposes the four views of the layout_sift_condition layout, a horizontal scroll area, a
 * CarListLabelLinearLayout and two TextViews, as final fields. Its static factories inflate that
 * layout or bind an existing view to it. Every public factory first gives a Robust patch reached
 * through changeQuickRedirect the chance to return the result. Without one, the factory forwards
 * to the overload that takes DataBindingUtil's default component, and that overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_sift_condition.
 * Subclasses locate the views and pass them to the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.buy.CarListLabelLinearLayout;

public abstract class LayoutSiftConditionBinding extends ViewDataBinding {

  /**
   * Shared by all instances; the proxy calls below fall through to the normal code whenever it
   * holds no patch.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView siftConditionDelAll;

  @NonNull
  public final HorizontalScrollView siftConditionScrollLayout;

  @NonNull
  public final TextView siftConditionSubscribe;

  @NonNull
  public final CarListLabelLinearLayout vHasScreen;

  public LayoutSiftConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView siftConditionDelAll, HorizontalScrollView siftConditionScrollLayout,
      TextView siftConditionSubscribe, CarListLabelLinearLayout vHasScreen) {
    // The parent constructor must run before the final view fields can be assigned; the two
    // TextView parameters have the same type, so swapping them would still compile but wire the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.siftConditionDelAll = siftConditionDelAll;
    this.siftConditionScrollLayout = siftConditionScrollLayout;
    this.siftConditionSubscribe = siftConditionSubscribe;
    this.vHasScreen = vHasScreen;
  }

  public static LayoutSiftConditionBinding bind(@NonNull View view) {
    Object[] objects = new Object[]{view};
    // A patch that supports this method returns its own binding here, and the default-component
    // overload is never reached.
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2256, new Class[]{View.class}, LayoutSiftConditionBinding.class);
    if (result.isSupported) { return (LayoutSiftConditionBinding) result.result; }

    // Binding by view keeps whatever the view already has attached and inflates nothing new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSiftConditionBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objects = new Object[]{inflater};
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2255, new Class[]{LayoutInflater.class}, LayoutSiftConditionBinding.class);
    if (result.isSupported) { return (LayoutSiftConditionBinding) result.result; }

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSiftConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no LayoutParams from a container, so the caller must add it to
    // one before its layout_ attributes take effect.
    return ViewDataBinding.<LayoutSiftConditionBinding>inflateInternal(inflater, R.layout.layout_sift_condition, null, false, component);
  }

  @NonNull
  public static LayoutSiftConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, for example true becomes 1, even though the declared
    // parameter type given to the proxy is Boolean.TYPE.
    Object[] objects = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 2254, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSiftConditionBinding.class);
    if (result.isSupported) { return (LayoutSiftConditionBinding) result.result; }

    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSiftConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If parent is non-null and attachToParent is false, the parent is still used to build the
    // root's LayoutParams, but the root is not added to it.
    return ViewDataBinding.<LayoutSiftConditionBinding>inflateInternal(inflater, R.layout.layout_sift_condition, parent, attachToParent, component);
  }

  @Deprecated
  public static LayoutSiftConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for layout_sift_condition is this class or a
    // subclass of it.
    return (LayoutSiftConditionBinding)bind(component, view, R.layout.layout_sift_condition);
  }
}
