/*
 * Exposes typed fields for the six views of dialog_pay_layout, and static methods that inflate the
 * layout or bind a view already inflated from it. Each non-deprecated method first runs
 * PatchProxy.proxy and returns the proxy's result when it is marked supported. Otherwise it calls
 * an overload taking an explicit binding component, using DataBindingUtil's default one. That
 * overload passes the layout id to ViewDataBinding's bind or inflateInternal. The fields are final
 * and filled once by a subclass's constructor call.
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

public abstract class DialogPayLayoutBinding extends ViewDataBinding {
  /**
   * Shared static value handed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView dialogPayBtn;

  @NonNull
  public final ImageView dialogPayClose;

  @NonNull
  public final TextView dialogPayContent;

  @NonNull
  public final TextView dialogPayMoney;

  @NonNull
  public final TextView dialogPayNum;

  @NonNull
  public final TextView dialogPayTitle;

  /**
   * Five of the six views are TextViews, passed in alphabetical field order, so a subclass that
   * swaps two of them compiles but binds the wrong view to a field.
   */
  public DialogPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPayBtn, ImageView dialogPayClose, TextView dialogPayContent,
      TextView dialogPayMoney, TextView dialogPayNum, TextView dialogPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPayBtn = dialogPayBtn;
    this.dialogPayClose = dialogPayClose;
    this.dialogPayContent = dialogPayContent;
    this.dialogPayMoney = dialogPayMoney;
    this.dialogPayNum = dialogPayNum;
    this.dialogPayTitle = dialogPayTitle;
  }

  public static DialogPayLayoutBinding bind(@NonNull View view) {
    // Arguments and their classes go in parallel arrays; when isSupported is set, the proxy's
    // result is returned as the binding.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1355, new Class[]{View.class}, DialogPayLayoutBinding.class);
    if(result.isSupported) {
      return (DialogPayLayoutBinding) result.result;
    }else {
      // Binds with the default component when the proxy declines.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean flag is boxed as a Byte, (byte) 1 for true, to fit the Object array, while its
    // Class entry remains boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1353, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogPayLayoutBinding.class);
    if(result.isSupported) {
      return (DialogPayLayoutBinding) result.result;
    }else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static DialogPayLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds the view against dialog_pay_layout; the cast relies on that layout's binding being of
    // this type.
    return (DialogPayLayoutBinding)bind(bindingComponent, view, R.layout.dialog_pay_layout);
  }

  @Deprecated
  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates dialog_pay_layout into root, attaching only when attachToRoot is true, and returns
    // the binding of the new tree.
    return (DialogPayLayoutBinding)inflateInternal(inflater, R.layout.dialog_pay_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Proxy check with the inflater as the only argument.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1354, new Class[]{LayoutInflater.class}, DialogPayLayoutBinding.class);
    if(result.isSupported) {
      return (DialogPayLayoutBinding) result.result;
    }else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must attach getRoot() itself.
    return (DialogPayLayoutBinding)inflateInternal(inflater, R.layout.dialog_pay_layout, null, false, bindingComponent);
  }
}
