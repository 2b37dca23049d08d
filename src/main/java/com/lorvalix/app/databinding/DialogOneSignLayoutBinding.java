/*
 * Gives typed access to the eleven views of dialog_one_sign_layout, including its root
 * ConstraintLayout, and static factories that inflate the layout or bind an existing view of it.
 * The three non-deprecated factories first ask PatchProxy.proxy to handle the call and return its
 * result when it is marked supported. Otherwise they delegate to deprecated overloads that take an
 * explicit binding component and pass it to ViewDataBinding with the layout id. Field values are
 * set once, by a subclass through the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class DialogOneSignLayoutBinding extends ViewDataBinding {
  /**
   * One static value for the class, passed to each PatchProxy.proxy call in the factories.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout dialogAppointContentBg;

  @NonNull
  public final View dialogAppointTopBg;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogOneSiginBtn;

  @NonNull
  public final TextView dialogOneSiginPhone;

  @NonNull
  public final TextView dialogOneSiginTip;

  /**
   * Unlike the other views, this is the layout's root, so it equals getRoot() for bindings made by
   * the concrete subclass.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CheckBox loginOneKeyAgreeCheck;

  @NonNull
  public final TextView loginOneKeyAgreeTv;

  @NonNull
  public final TextView loginOneKeyOtherWay;

  /**
   * Parameters come in alphabetical field order; many share the type TextView, so a caller
   * swapping two of them gets no compile error but wires the wrong view to a field.
   */
  public DialogOneSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogAppointContentBg, View dialogAppointTopBg, ImageView dialogClose,
      TextView dialogOneSiginBtn, TextView dialogOneSiginPhone, TextView dialogOneSiginTip,
      ConstraintLayout dialogRoot, TextView dialogTitle, CheckBox loginOneKeyAgreeCheck,
      TextView loginOneKeyAgreeTv, TextView loginOneKeyOtherWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAppointContentBg = dialogAppointContentBg;
    this.dialogAppointTopBg = dialogAppointTopBg;
    this.dialogClose = dialogClose;
    this.dialogOneSiginBtn = dialogOneSiginBtn;
    this.dialogOneSiginPhone = dialogOneSiginPhone;
    this.dialogOneSiginTip = dialogOneSiginTip;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.loginOneKeyAgreeCheck = loginOneKeyAgreeCheck;
    this.loginOneKeyAgreeTv = loginOneKeyAgreeTv;
    this.loginOneKeyOtherWay = loginOneKeyOtherWay;
  }

  public static DialogOneSignLayoutBinding bind(@NonNull View view) {
    // The single argument and its type travel as parallel arrays; a supported result is cast to
    // this class and returned in place of the default bind.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1351, new Class[]{View.class}, DialogOneSignLayoutBinding.class);
    if(result.isSupported) {
      return (DialogOneSignLayoutBinding) result.result;
    }else {
      // Uses DataBindingUtil's default component when the proxy does not take the call.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static DialogOneSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot cannot sit in an Object array as a primitive, so it is boxed as a Byte of 1 or
    // 0, with boolean.class kept as its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1349, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogOneSignLayoutBinding.class);
    if(result.isSupported) {
      return (DialogOneSignLayoutBinding) result.result;
    }else {
      // Unhandled calls fall through to the four-argument overload with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static DialogOneSignLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the given view as this layout; the cast expects the binding made for
    // dialog_one_sign_layout to be of this type.
    return (DialogOneSignLayoutBinding)bind(bindingComponent, view, R.layout.dialog_one_sign_layout);
  }

  @Deprecated
  @NonNull
  public static DialogOneSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates dialog_one_sign_layout, attaching to root only if attachToRoot is true, and returns
    // the binding for the new views.
    return (DialogOneSignLayoutBinding)inflateInternal(inflater, R.layout.dialog_one_sign_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogOneSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same check as the other factories, with only the inflater in the argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1350, new Class[]{LayoutInflater.class}, DialogOneSignLayoutBinding.class);
    if(result.isSupported) {
      return (DialogOneSignLayoutBinding) result.result;
    }else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static DialogOneSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the new tree stays detached until the caller
    // adds getRoot() to a container.
    return (DialogOneSignLayoutBinding)inflateInternal(inflater, R.layout.dialog_one_sign_layout, null, false, bindingComponent);
  }
}
