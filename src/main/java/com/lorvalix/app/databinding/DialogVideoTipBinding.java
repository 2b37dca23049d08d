/*
 * Declares the binding type for the dialog_video_tip layout and exposes its button and tip
 * TextViews as final fields that the constructor sets once. The three-argument inflate,
 * one-argument inflate and one-argument bind each offer the call to PatchProxy first. When no
 * patch handles the call, each one delegates to the deprecated overload that takes
 * DataBindingUtil's default component. Those overloads pass R.layout.dialog_video_tip to
 * ViewDataBinding.inflateInternal or bind, and that call creates or finds the concrete binding.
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

public abstract class DialogVideoTipBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView dialogVideoBtn;

  @NonNull
  public final TextView dialogVideoTip;

  /**
   * Views are assigned by position, so a subclass that swaps its two TextView arguments still
   * compiles but binds the wrong views.
   */
  public DialogVideoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogVideoBtn, TextView dialogVideoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogVideoBtn = dialogVideoBtn;
    this.dialogVideoTip = dialogVideoTip;
  }

  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // PatchProxy takes its arguments as an Object array, so the boolean is boxed as a Byte: 1 for
    // true, 0 for false. The Class array still declares boolean.class as the parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1397,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogVideoTipBinding.class);
    if (result.isSupported) {
      return (DialogVideoTipBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1398,
        new Class[]{LayoutInflater.class}, DialogVideoTipBinding.class);
    if (result.isSupported) {
      return (DialogVideoTipBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoTipBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1399,
        new Class[]{View.class}, DialogVideoTipBinding.class);
    if (result.isSupported) {
      return (DialogVideoTipBinding) result.result;
    }
    // Attaches a binding to a view that was already inflated from this layout, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for dialog_video_tip
    // only.
    return ViewDataBinding.<DialogVideoTipBinding>inflateInternal(inflater, R.layout.dialog_video_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached, and the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogVideoTipBinding>inflateInternal(inflater, R.layout.dialog_video_tip, null, false, component);
  }

  @Deprecated
  public static DialogVideoTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns the general binding type, which is cast here to this layout's
    // type.
    return (DialogVideoTipBinding)bind(component, view, R.layout.dialog_video_tip);
  }
}
