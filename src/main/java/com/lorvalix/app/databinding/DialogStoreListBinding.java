/*
 * Gives typed access to the five views of the dialog_store_list layout: a bottom button text, a
 * close icon, a separate close area held as a plain View, a recycler and a title. Callers either
 * inflate the layout or wrap a view already built from it; every public entry point first asks
 * PatchProxy and returns its result when the proxy reports the call as supported. Otherwise the
 * call falls through to the data binding library with the default binding component, and the
 * concrete subclass assigns the final view fields from the mapped views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogStoreListBinding extends ViewDataBinding {
  /**
   * Static redirect passed to each PatchProxy.proxy call below; a supported proxy result stands in
   * for the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView dialogBottomBtn;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final View dialogCloseBtn;

  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The subclass supplies the views in this parameter order and passes 0 observed fields, since
   * the layout binds no variables.
   */
  public DialogStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBottomBtn, ImageView dialogClose, View dialogCloseBtn,
      RecyclerView dialogRecycler, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomBtn = dialogBottomBtn;
    this.dialogClose = dialogClose;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogRecycler = dialogRecycler;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported result is cast and returned directly, so the layout is not inflated in that
    // case.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1386, new Class[]{LayoutInflater.class}, DialogStoreListBinding.class);
    if (proxyResult.isSupported) {
      return (DialogStoreListBinding)proxyResult.result;
    }
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte of 1 or 0 inside the Object array, while Boolean.TYPE records
    // the real parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1385, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogStoreListBinding.class);
    if (proxyResult.isSupported) {
      return (DialogStoreListBinding)proxyResult.result;
    }
    // With a null root nothing is attached; attachToRoot only takes effect when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overloads bypass the PatchProxy check and inflate this layout's resource
    // id directly.
    return ViewDataBinding.<DialogStoreListBinding>inflateInternal(inflater, R.layout.dialog_store_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStoreListBinding>inflateInternal(inflater, R.layout.dialog_store_list, null, false, component);
  }

  public static DialogStoreListBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1387, new Class[]{View.class}, DialogStoreListBinding.class);
    if (proxyResult.isSupported) {
      return (DialogStoreListBinding)proxyResult.result;
    }
    // The view is expected to be the root of an already inflated dialog_store_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (DialogStoreListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_store_list);
  }
}
