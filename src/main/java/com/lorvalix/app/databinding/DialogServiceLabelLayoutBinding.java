/*
 * Gives typed access to the close icon, title text and recycler view of the
 * dialog_service_label_layout layout, either by inflating that layout or by wrapping a view
 * already built from it. Each public entry point first offers the call to PatchProxy, and only
 * when the proxy does not report it as supported does it fall through to the data binding library
 * with the default binding component. The inflate overloads end in inflateInternal and the bind
 * overloads in ViewDataBinding.bind, after which the concrete subclass fills the final view fields
 * from the mapped views.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogServiceLabelLayoutBinding extends ViewDataBinding {
  /**
   * Static redirect handed to every PatchProxy.proxy call in this class; a supported result from
   * the proxy replaces the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RecyclerView dialogServiceRecycler;

  @NonNull
  public final TextView dialogTitle;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0 because this
   * layout binds no variables.
   */
  public DialogServiceLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogClose, RecyclerView dialogServiceRecycler,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogServiceRecycler = dialogServiceRecycler;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogServiceLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The Object array and the Class array describe the same one-argument signature; a supported
    // result is cast and returned as is, so no inflation happens.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1382, new Class[]{LayoutInflater.class}, DialogServiceLabelLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogServiceLabelLayoutBinding)proxyResult.result;
    }
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogServiceLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 so it fits the Object array, while Boolean.TYPE
    // keeps the declared parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1381, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogServiceLabelLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogServiceLabelLayoutBinding)proxyResult.result;
    }
    // root may be null; the layout is only added to root when root is given and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking an explicit component skip the PatchProxy check and go straight to
    // inflateInternal with this layout's resource id.
    return ViewDataBinding.<DialogServiceLabelLayoutBinding>inflateInternal(inflater, R.layout.dialog_service_label_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogServiceLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceLabelLayoutBinding>inflateInternal(inflater, R.layout.dialog_service_label_layout, null, false, component);
  }

  public static DialogServiceLabelLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1383, new Class[]{View.class}, DialogServiceLabelLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogServiceLabelLayoutBinding)proxyResult.result;
    }
    // The view is expected to be the root of an already inflated dialog_service_label_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceLabelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class that belongs to this layout id.
    return (DialogServiceLabelLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_service_label_layout);
  }
}
