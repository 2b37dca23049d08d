/*
 * Exposes the eight views of dialog_common_new_layout as public final fields. These are title,
 * content, tip, cancel and confirm text, two images, and a plain close view. The static bind and
 * inflate entry points turn a view or an inflater into this typed binding. Entry points without a
 * component argument consult the Robust PatchProxy through the static changeQuickRedirect and
 * return a patch result when one is supported. Otherwise they fall through to deprecated overloads
 * that pass the layout id and DataBindingUtil's default component to ViewDataBinding.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogCommonNewLayoutBinding extends ViewDataBinding {
    /**
     * All proxied static methods in this class share this one slot. Null means none of them is
     * diverted.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This field is typed as plain View, so the layout may use any view class for dialog_close_view
   * without breaking the cast.
   */
  @NonNull
  public final View dialogCloseView;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The parameters are in alphabetical field order. The subclass must pass views in exactly this
   * order, or views land in the wrong fields.
   */
  public DialogCommonNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancel, ImageView dialogClose, View dialogCloseView,
      TextView dialogConfirm, TextView dialogContent, ImageView dialogImg, TextView dialogTip,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogCloseView = dialogCloseView;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
  }

  public static DialogCommonNewLayoutBinding bind(@NonNull View view) {
    // This is a static call, so the target is null. The Class array pairs position by position
    // with the argument array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1315, new Class[]{View.class}, DialogCommonNewLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCommonNewLayoutBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte holding 1 or 0, while its declared type is Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1313, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCommonNewLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCommonNewLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1314, new Class[]{LayoutInflater.class}, DialogCommonNewLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCommonNewLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonNewLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast succeeds only for a view inflated from dialog_common_new_layout, because
    // ViewDataBinding.bind selects the class by that layout id.
    return (DialogCommonNewLayoutBinding)bind(_bindingComponent, view, R.layout.dialog_common_new_layout);
  }

  @Deprecated
  @NonNull
  public static DialogCommonNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogCommonNewLayoutBinding)inflateInternal(inflater, R.layout.dialog_common_new_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCommonNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return (DialogCommonNewLayoutBinding)inflateInternal(inflater, R.layout.dialog_common_new_layout, null, false, _bindingComponent);
  }
}
