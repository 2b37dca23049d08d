/*
 * Declares the binding for the car card layout: eight final view references, including the root
 * ConstraintLayout, plus the bindable OrderDetailViewModel in mVm that the layout's expressions
 * read. Instances come from the inflate overloads, which inflate R.layout.layout_car_card, or from
 * bind, which attaches to an existing view. The short overloads add DataBindingUtil's default
 * component and run a PatchProxy check first, returning the proxy's result when it is supported.
 * setVm is abstract so the implementation can mark its dirty flags and request a rebind whenever
 * the model changes.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

import app.order.OrderDetailViewModel;

public abstract class LayoutCarCardBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView carBackCarTime;

  @NonNull
  public final RecyclerView carCardRecycler;

  @NonNull
  public final RoundedImageView carImage;

  @NonNull
  public final ConstraintLayout carLabelLayout;

  @NonNull
  public final TextView carSignTime;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final View commonLine;

  /**
   * Set through setVm, which also schedules a rebind; assigning this public field directly skips
   * that step. It may be null before a model is supplied.
   */
  @Bindable
  public OrderDetailViewModel mVm;

  @NonNull
  public final View vDivider;

  /**
   * Parameters are ordered alphabetically by field name, not by the binding slots the
   * implementation reads them from, so each argument has to be matched by name.
   */
  public LayoutCarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBackCarTime, RecyclerView carCardRecycler, RoundedImageView carImage,
      ConstraintLayout carLabelLayout, TextView carSignTime, TextView carTitle, View commonLine,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBackCarTime = carBackCarTime;
    this.carCardRecycler = carCardRecycler;
    this.carImage = carImage;
    this.carLabelLayout = carLabelLayout;
    this.carSignTime = carSignTime;
    this.carTitle = carTitle;
    this.commonLine = commonLine;
    this.vDivider = vDivider;
  }

  public static LayoutCarCardBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1909, new Class[]{View.class}, LayoutCarCardBinding.class);
    if (proxy.isSupported) {
      return (LayoutCarCardBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarCardBinding)ViewDataBinding.bind(component, view, R.layout.layout_car_card);
  }

  @NonNull
  public static LayoutCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1908, new Class[]{LayoutInflater.class}, LayoutCarCardBinding.class);
    if (proxy.isSupported) {
      return (LayoutCarCardBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot reaches the proxy boxed as a Byte of 1 or 0.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1907, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarCardBinding.class);
    if (proxy.isSupported) {
      return (LayoutCarCardBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_card, null, false, component);
  }

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the model in mVm and trigger a rebind, as LayoutCarCardBindingImpl.setVm
   * does.
   */
  public abstract void setVm(@Nullable OrderDetailViewModel vm);
}
