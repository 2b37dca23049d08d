/*
 * Exposes the label dialog layout's two text views, content and confirm, as public final fields,
 * and supplies static entry points that turn an existing view or a LayoutInflater into a typed
 * binding. Each entry point without a component argument first asks the Robust PatchProxy, through
 * the shared static changeQuickRedirect, whether a replacement is installed, and returns that
 * result if one is. Otherwise it forwards to a deprecated overload with DataBindingUtil's default
 * component. That overload hands R.layout.dialog_common_label_layout to ViewDataBinding's bind or
 * inflateInternal.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogCommonLabelLayoutBinding extends ViewDataBinding {
    /**
     * While this is null, every proxied method runs its own body. Once it is set, PatchProxy may
     * divert bind and both component-free inflate overloads, since all three read this single
     * static slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  /**
   * The subclass has already found and cast the views, so this constructor only stores them. The
   * observed-field count goes unchanged to ViewDataBinding.
   */
  public DialogCommonLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogConfirm, TextView dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
  }

  public static DialogCommonLabelLayoutBinding bind(@NonNull View view) {
    // This is a static call, so the target is null and the static flag is true. The Class array
    // lists the parameter types in the same order as the argument array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1311, new Class[]{View.class}, DialogCommonLabelLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCommonLabelLayoutBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels boxed as a Byte, 1 for true and 0 for false, while the type list records
    // Boolean.TYPE for it.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1309, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCommonLabelLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCommonLabelLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1310, new Class[]{LayoutInflater.class}, DialogCommonLabelLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogCommonLabelLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonLabelLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only if the view was inflated from this layout, because ViewDataBinding.bind
    // picks the binding class from the layout id.
    return (DialogCommonLabelLayoutBinding)bind(_bindingComponent, view, R.layout.dialog_common_label_layout);
  }

  @Deprecated
  @NonNull
  public static DialogCommonLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogCommonLabelLayoutBinding)inflateInternal(inflater, R.layout.dialog_common_label_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCommonLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and no attach, the returned root has no parent until the caller adds it
    // somewhere.
    return (DialogCommonLabelLayoutBinding)inflateInternal(inflater, R.layout.dialog_common_label_layout, null, false, _bindingComponent);
  }
}
