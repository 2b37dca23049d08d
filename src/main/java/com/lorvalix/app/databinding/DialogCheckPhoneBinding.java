/*
 * Binds the six id'd views of the dialog_check_phone layout: four TextViews, a ClearEditText and
 * an ImageView. It provides static factories to inflate or bind it. Every public non-deprecated
 * factory passes its arguments and a distinct number to PatchProxy.proxy first and returns that
 * result when isSupported. Otherwise it calls a deprecated overload with the default component,
 * which hands R.layout.dialog_check_phone to ViewDataBinding. The views arrive through the
 * constructor from a subclass.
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
import com.lorvalix.app.widget.ClearEditText;

/**
 * Abstract; a subclass such as DialogCheckPhoneBindingImpl finds the views and passes them in.
 */
public abstract class DialogCheckPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkCodeBtn;

  @NonNull
  public final ClearEditText checkCodeEt;

  @NonNull
  public final TextView checkPhoneCommit;

  @NonNull
  public final TextView checkPhoneTv;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The six views are stored in final fields in the order given, after the superclass records the
   * component, root and field count.
   */
  public DialogCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkCodeBtn, ClearEditText checkCodeEt, TextView checkPhoneCommit,
      TextView checkPhoneTv, ImageView dialogClose, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCodeBtn = checkCodeBtn;
    this.checkCodeEt = checkCodeEt;
    this.checkPhoneCommit = checkPhoneCommit;
    this.checkPhoneTv = checkPhoneTv;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
  }

  /**
   * Handed to each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public static DialogCheckPhoneBinding bind(@NonNull View view) {
    // 1307 is this method's number; the inflate overloads use 1305 and 1306.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1307, new Class[]{View.class}, DialogCheckPhoneBinding.class);
    if (result.isSupported) {
      return (DialogCheckPhoneBinding) result.result;
    }
    // Runs only when the proxy does not take the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is wrapped as a Byte so it can sit in the Object array; false becomes 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 1305, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCheckPhoneBinding.class);
    if (result.isSupported) {
      return (DialogCheckPhoneBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already-inflated view through the layout id; the cast expects
    // this type.
    return (DialogCheckPhoneBinding)bind(component, view, R.layout.dialog_check_phone);
  }

  @Deprecated
  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_check_phone into root, which may be null, attaching it only if attachToRoot
    // is true.
    return (DialogCheckPhoneBinding)inflateInternal(inflater, R.layout.dialog_check_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses number 1306 and passes only the inflater.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1306, new Class[]{LayoutInflater.class}, DialogCheckPhoneBinding.class);
    if (result.isSupported) {
      return (DialogCheckPhoneBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return (DialogCheckPhoneBinding)inflateInternal(inflater, R.layout.dialog_check_phone, null, false, component);
  }
}
