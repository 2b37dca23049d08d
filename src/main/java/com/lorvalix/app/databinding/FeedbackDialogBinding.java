/*
 * Declares the binding type for the feedback_dialog layout and exposes twelve of its views as
 * final fields. These are the text input, a ConstraintLayout Group, the close and edit icons, an
 * AndRatingBar, a TagFlowLayout of labels, the hint, OK, subtitle and title texts, a top
 * background image and a plain close View. The inflate and bind entry points without a component
 * first try PatchProxy. If no patch handles the call, they fall back to the deprecated overloads
 * that use DataBindingUtil's default component. Those overloads reach ViewDataBinding with
 * R.layout.feedback_dialog.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ratingbar.AndRatingBar;
import com.lorvalix.base.widget.flow.TagFlowLayout;

public abstract class FeedbackDialogBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final EditText etInput;

  /**
   * A ConstraintLayout Group applies visibility changes to all of the views it references
   * together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as the app's own AndRatingBar, so rating calls go through that widget's API.
   */
  @NonNull
  public final AndRatingBar rb;

  @NonNull
  public final TagFlowLayout tflLabels;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBgTop;

  /**
   * Only a plain View, unlike the ivClose image, so just View methods such as click listeners and
   * visibility apply to it.
   */
  @NonNull
  public final View vClose;

  /**
   * Every argument is assigned by position. Four parameters are TextViews and three are
   * ImageViews, so a subclass that passes two of them in the wrong order still compiles but wires
   * the wrong views.
   */
  public FeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, Group group, ImageView ivClose, ImageView ivEdit, AndRatingBar rb,
      TagFlowLayout tflLabels, TextView tvHint, TextView tvOk, TextView tvSubTitle,
      TextView tvTitle, ImageView vBgTop, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.group = group;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.rb = rb;
    this.tflLabels = tflLabels;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBgTop = vBgTop;
    this.vClose = vClose;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 or 0, so it fits PatchProxy's Object array. boolean.class
    // still records the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1401,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FeedbackDialogBinding.class);
    if (result.isSupported) {
      return (FeedbackDialogBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1402,
        new Class[]{LayoutInflater.class}, FeedbackDialogBinding.class);
    if (result.isSupported) {
      return (FeedbackDialogBinding) result.result;
    }
    // Delegates with no parent view, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackDialogBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1403,
        new Class[]{View.class}, FeedbackDialogBinding.class);
    if (result.isSupported) {
      return (FeedbackDialogBinding) result.result;
    }
    // Binds to a view that already exists, which must come from feedback_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDialogBinding>inflateInternal(inflater, R.layout.feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false leaves the root detached, so the caller must
    // add getRoot() to a hierarchy.
    return ViewDataBinding.<FeedbackDialogBinding>inflateInternal(inflater, R.layout.feedback_dialog, null, false, component);
  }

  @Deprecated
  public static FeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, which is cast here.
    return (FeedbackDialogBinding)bind(component, view, R.layout.feedback_dialog);
  }
}
