/*
 * Holds a typed reference to the single RecyclerView of the bottom insure dialog layout and gives
 * static ways to build that holder, either by inflating R.layout.layout_bottom_insure_dialog or by
 * binding a view that is already inflated. Each short overload fills in the default binding
 * component from DataBindingUtil and forwards to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with the layout id. The three non-deprecated entry
 * points first offer the call to PatchProxy and return its result whenever that result reports
 * isSupported, skipping the normal path.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBottomInsureDialogBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; it is a static field with no initializer
   * here, so it stays null until something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView rvList;

  public LayoutBottomInsureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutBottomInsureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments and their parameter types are packed into arrays for PatchProxy; when
    // isSupported is false, the normal inflation below runs instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1812, new Class[]{LayoutInflater.class}, LayoutBottomInsureDialogBinding.class);
    if (result.isSupported) {
      return (LayoutBottomInsureDialogBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBottomInsureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is passed as a Byte, 1 for true and 0 for false, because every argument has to
    // fit in the Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 1811, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBottomInsureDialogBinding.class);
    if (result.isSupported) {
      return (LayoutBottomInsureDialogBinding) result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBottomInsureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so the usual LayoutInflater rules for a
    // parent and for attaching apply.
    return inflateInternal(inflater, R.layout.layout_bottom_insure_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomInsureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_bottom_insure_dialog, null, false, component);
  }

  public static LayoutBottomInsureDialogBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1813, new Class[]{View.class}, LayoutBottomInsureDialogBinding.class);
    if (result.isSupported) {
      return (LayoutBottomInsureDialogBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutBottomInsureDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomInsureDialogBinding)bind(component, view, R.layout.layout_bottom_insure_dialog);
  }
}
