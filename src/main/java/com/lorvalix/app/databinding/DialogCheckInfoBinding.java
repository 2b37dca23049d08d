/*
 * Exposes the eleven views of the dialog_check_info layout as final fields: the root and another
 * ConstraintLayout, two plain Views, an ImageView, a RoundedImageView, a LinearLayout and four
 * TextViews. Static factories inflate or bind that layout. Each non-deprecated factory first tries
 * PatchProxy.proxy and returns the proxied result when isSupported is true. Otherwise it passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls ViewDataBinding.bind
 * or inflateInternal with R.layout.dialog_check_info. A subclass constructor supplies the views.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

/**
 * Abstract; a subclass such as DialogCheckInfoBindingImpl supplies the eleven views through the
 * constructor.
 */
public abstract class DialogCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChecker;

  @NonNull
  public final View cvImg;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBg;

  /**
   * cvImg and vBg are typed only as View, so they expose just the base View API. The argument
   * order must match the subclass's casts one for one.
   */
  public DialogCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChecker, View cvImg, ConstraintLayout dialogRoot, ImageView ivClose,
      RoundedImageView ivImg, LinearLayout labelContainer, TextView tvAdd, TextView tvCheckCount,
      TextView tvContent, TextView tvName, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChecker = clChecker;
    this.cvImg = cvImg;
    this.dialogRoot = dialogRoot;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.labelContainer = labelContainer;
    this.tvAdd = tvAdd;
    this.tvCheckCount = tvCheckCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.vBg = vBg;
  }

  /**
   * Static and public. Every factory below passes it to PatchProxy.proxy along with its own
   * number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public static DialogCheckInfoBinding bind(@NonNull View view) {
    // 1303 identifies this call and differs from the 1301 and 1302 used by the inflate overloads.
    // The receiver is null because the method is static.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1303, new Class[]{View.class}, DialogCheckInfoBinding.class);
    if (result.isSupported) {
      return (DialogCheckInfoBinding) result.result;
    }
    // Fallback path when the proxy does not handle the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte, 1 for true and 0 for false, because the parameter array holds
    // objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 1301, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCheckInfoBinding.class);
    if (result.isSupported) {
      return (DialogCheckInfoBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view using the layout id; the cast assumes
    // the result is this type.
    return (DialogCheckInfoBinding)bind(component, view, R.layout.dialog_check_info);
  }

  @Deprecated
  @NonNull
  public static DialogCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_check_info into root, which may be null, and attaches it only when
    // attachToRoot is true.
    return (DialogCheckInfoBinding)inflateInternal(inflater, R.layout.dialog_check_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has its own number, 1302.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1302, new Class[]{LayoutInflater.class}, DialogCheckInfoBinding.class);
    if (result.isSupported) {
      return (DialogCheckInfoBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no parent layout params.
    return (DialogCheckInfoBinding)inflateInternal(inflater, R.layout.dialog_check_info, null, false, component);
  }
}
