/*
 * Gives typed access to the single text view of the dialog_video_list_foot layout, either by
 * inflating that layout or by wrapping a view already built from it. Each public entry point first
 * hands the call to PatchProxy and returns the proxy's result when it reports the call as
 * supported; otherwise it uses the data binding library with the default binding component.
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

public abstract class DialogVideoListFootBinding extends ViewDataBinding {
  /**
   * Static redirect read by every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView dialogVideoListFootBtn;

  /**
   * Keeps the one text view the subclass maps from the layout.
   */
  public DialogVideoListFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogVideoListFootBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogVideoListFootBtn = dialogVideoListFootBtn;
  }

  @NonNull
  public static DialogVideoListFootBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported result is cast and returned directly, so no inflation happens then.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1394, new Class[]{LayoutInflater.class}, DialogVideoListFootBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoListFootBinding)proxyResult.result;
    }
    // Continues through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the Object array, while Boolean.TYPE keeps the
    // parameter's declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1393, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoListFootBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoListFootBinding)proxyResult.result;
    }
    // With a null root the view is not attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overloads skip the PatchProxy check and inflate this layout's resource id
    // directly.
    return ViewDataBinding.<DialogVideoListFootBinding>inflateInternal(inflater, R.layout.dialog_video_list_foot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoListFootBinding>inflateInternal(inflater, R.layout.dialog_video_list_foot, null, false, component);
  }

  public static DialogVideoListFootBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1395, new Class[]{View.class}, DialogVideoListFootBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoListFootBinding)proxyResult.result;
    }
    // The view is expected to be the root of an already inflated dialog_video_list_foot layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoListFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for this layout id.
    return (DialogVideoListFootBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_list_foot);
  }
}
