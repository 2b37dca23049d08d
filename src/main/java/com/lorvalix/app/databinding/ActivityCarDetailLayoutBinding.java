/*
 * Holds typed references to eight views of the activity_car_detail_layout layout, with no bindable
 * variables, and offers static factories to inflate the layout or wrap an existing view. The
 * no-component inflate and bind entries first consult PatchProxy; when no replacement answers,
 * they add the default data binding component and delegate to the component-taking overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivityCarDetailLayoutBinding extends ViewDataBinding {

  /**
   * Redirect given to PatchProxy by the static factories; a supported result short-circuits the
   * factory.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView carDetailAppointmentTip;

  @NonNull
  public final ImageView carDetailPkBtn;

  @NonNull
  public final TextView carDetailPkNum;

  @NonNull
  public final RecyclerView carDetailRecycler;

  @NonNull
  public final ConstraintLayout carDetailRoot;

  @NonNull
  public final FrameLayout carDetailTitleLayout;

  @NonNull
  public final ImageView carDetailTopBtn;

  /**
   * Stores views resolved by the subclass; the count sizes the base class's local-field observer
   * slots.
   */
  public ActivityCarDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, TextView carDetailAppointmentTip,
      ImageView carDetailPkBtn, TextView carDetailPkNum, RecyclerView carDetailRecycler,
      ConstraintLayout carDetailRoot, FrameLayout carDetailTitleLayout,
      ImageView carDetailTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.carDetailAppointmentTip = carDetailAppointmentTip;
    this.carDetailPkBtn = carDetailPkBtn;
    this.carDetailPkNum = carDetailPkNum;
    this.carDetailRecycler = carDetailRecycler;
    this.carDetailRoot = carDetailRoot;
    this.carDetailTitleLayout = carDetailTitleLayout;
    this.carDetailTopBtn = carDetailTopBtn;
  }

  /**
   * Single-argument form: no parent, not attached, default component, ending as
   * inflateInternal(inflater, layout, null, false, default).
   */
  @NonNull
  public static ActivityCarDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1160, new Class[]{LayoutInflater.class}, ActivityCarDetailLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCarDetailLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's parent and attachToRoot and adds only the default component; with root null
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityCarDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = LayoutInflater.class;
    clsArr[1] = ViewGroup.class;
    clsArr[2] = Boolean.TYPE;
    PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 1159, clsArr, ActivityCarDetailLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCarDetailLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form reached by the three-argument inflate; it inflates and binds the
   * layout in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarDetailLayoutBinding)ViewDataBinding.<ActivityCarDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_car_detail_layout, root, attachToRoot, component);
  }

  /**
   * Explicit-component form reached by the one-argument inflate, always with no parent and no
   * attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCarDetailLayoutBinding)ViewDataBinding.<ActivityCarDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_car_detail_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating one, supplying the default component if
   * no patch answers.
   */
  public static ActivityCarDetailLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1161, new Class[]{View.class}, ActivityCarDetailLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCarDetailLayoutBinding) proxyResult.result;
    }
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view against this layout's id using the given component.
   */
  @Deprecated
  public static ActivityCarDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarDetailLayoutBinding)bind(component, view, R.layout.activity_car_detail_layout);
  }
}
