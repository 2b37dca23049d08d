/*
 * Holds typed references to the nine views of the dialog_login_ext_tip_layout layout, and static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated entry point first offers the call to PatchProxy.proxy. If the proxy reports it
 * supported, its result is returned. Otherwise the call goes to a deprecated overload with
 * DataBindingUtil's default component, which calls ViewDataBinding's bind or inflateInternal with
 * this layout's id. A subclass supplies the views through the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class DialogLoginExtTipLayoutBinding extends ViewDataBinding {
  /**
   * Static, so one value is shared by every entry point of this class; it is handed to each
   * PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final View dialogCloseView;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ConstraintLayout dialogImgLayout;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The view parameters follow the alphabetical order of the fields, not their order in the
   * layout. A subclass must match each slot to its field, because swapping two views of the same
   * type, such as two TextViews, still compiles and binds the wrong view.
   */
  public DialogLoginExtTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancel,
      ImageView dialogClose, View dialogCloseView, TextView dialogConfirm, TextView dialogContent,
      ImageView dialogImg, ConstraintLayout dialogImgLayout, TextView dialogTip, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogCloseView = dialogCloseView;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogImgLayout = dialogImgLayout;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
  }

  public static DialogLoginExtTipLayoutBinding bind(@NonNull View view) {
    // The view goes in an Object array with its Class in a parallel array; when the returned
    // result has isSupported set, its result value is cast and returned and the normal binding
    // path is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1347, new Class[]{View.class}, DialogLoginExtTipLayoutBinding.class);
    if(result.isSupported) {
      return (DialogLoginExtTipLayoutBinding) result.result;
    }else {
      // Normal path: bind using DataBindingUtil's default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static DialogLoginExtTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attachToRoot flag is boxed as a Byte for the argument array, true as (byte) 1 and false
    // as (byte) 0, while its Class entry stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1345, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogLoginExtTipLayoutBinding.class);
    if(result.isSupported) {
      return (DialogLoginExtTipLayoutBinding) result.result;
    }else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static DialogLoginExtTipLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind ties the view to this layout id; the cast relies on the binding for
    // that layout being this class or a subclass.
    return (DialogLoginExtTipLayoutBinding)bind(bindingComponent, view, R.layout.dialog_login_ext_tip_layout);
  }

  @Deprecated
  @NonNull
  public static DialogLoginExtTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return (DialogLoginExtTipLayoutBinding)inflateInternal(inflater, R.layout.dialog_login_ext_tip_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLoginExtTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same proxy check as the three-argument inflate, with only the inflater in the argument
    // array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1346, new Class[]{LayoutInflater.class}, DialogLoginExtTipLayoutBinding.class);
    if(result.isSupported) {
      return (DialogLoginExtTipLayoutBinding) result.result;
    }else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static DialogLoginExtTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the tree comes back detached and the caller must add
    // getRoot() to a container itself.
    return (DialogLoginExtTipLayoutBinding)inflateInternal(inflater, R.layout.dialog_login_ext_tip_layout, null, false, bindingComponent);
  }
}
