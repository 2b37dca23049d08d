/*
 * Exposes four views of layout_serial_popup as final fields, the ShadowLayout root among them, and
 * offers static bind and inflate entry points for that layout. Overloads without a component
 * argument try PatchProxy first and return its result when it reports isSupported. Otherwise they
 * add DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.layout_serial_popup to ViewDataBinding.bind or inflateInternal.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutSerialPopupBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView serialRecycler;

  /**
   * Filled from slot 0 of the bindings array, the slot mapBindings reserves for the root, so this
   * field is the layout's root view.
   */
  @NonNull
  public final ShadowLayout slRoot;

  /**
   * Arguments arrive in field-name order: flHeader, llRoot, serialRecycler, then slRoot; the
   * subclass must keep that order when casting its slots.
   */
  public LayoutSerialPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeader, LinearLayout llRoot, RecyclerView serialRecycler,
      ShadowLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.llRoot = llRoot;
    this.serialRecycler = serialRecycler;
    this.slRoot = slRoot;
  }

  public static LayoutSerialPopupBinding bind(@NonNull View view) {
    // A patch reporting isSupported supplies the binding; otherwise the default component is used.
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2248, new Class[]{View.class}, LayoutSerialPopupBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSerialPopupBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSerialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the argument array as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2246, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSerialPopupBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSerialPopupBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No proxy check on the component overloads, so patches reach only the short forms.
   */
  @Deprecated
  public static LayoutSerialPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSerialPopupBinding)bind(component, view, R.layout.layout_serial_popup);
  }

  @Deprecated
  @NonNull
  public static LayoutSerialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSerialPopupBinding)inflateInternal(inflater, R.layout.layout_serial_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSerialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2247, new Class[]{LayoutInflater.class}, LayoutSerialPopupBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSerialPopupBinding) proxyResult.result;
    }
    // When no patch takes over, this inflates with a null parent and without attaching, so the
    // root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSerialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSerialPopupBinding)inflateInternal(inflater, R.layout.layout_serial_popup, null, false, component);
  }
}
