/*
 * Holds typed references to the six views of layout_call_phone_view and provides the ways to
 * obtain them. Callers either inflate the layout, with or without a parent, or bind a view that
 * was inflated elsewhere. Each overload without a component asks PatchProxy first and returns any
 * supported patch result unchanged. Otherwise it forwards to the matching deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload passes R.layout.layout_call_phone_view to
 * ViewDataBinding and casts the binding it returns.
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

import com.lihang.ShadowLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCallPhoneViewBinding extends ViewDataBinding {
  /**
   * Static hook given to each PatchProxy.proxy call below. This class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ShadowLayout slView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vSaleBg;

  /**
   * A subclass must supply the views in this parameter order, which differs from their slot order
   * in the layout. _localFieldCount is forwarded to the base class as is.
   */
  public LayoutCallPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivSale, ShadowLayout slView, TextView tvAction,
      TextView tvContent, View vSaleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSale = ivSale;
    this.slView = slView;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.vSaleBg = vSaleBg;
  }

  public static LayoutCallPhoneViewBinding bind(@NonNull View view) {
    // Boxes the view and its declared type for PatchProxy. When the result reports isSupported,
    // that object is returned and the default path is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1897, new Class[]{View.class}, LayoutCallPhoneViewBinding.class);
    if (result.isSupported) {
      return (LayoutCallPhoneViewBinding) result.result;
    }
    // Unpatched path: binds with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCallPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, because the proxy array holds only objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1895, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCallPhoneViewBinding.class);
    if (result.isSupported) {
      return (LayoutCallPhoneViewBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCallPhoneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so the view must come from this layout.
    return (LayoutCallPhoneViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_call_phone_view);
  }

  @Deprecated
  @NonNull
  public static LayoutCallPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view takes layout parameters from root but is not
    // added to it.
    return (LayoutCallPhoneViewBinding)ViewDataBinding.<LayoutCallPhoneViewBinding>inflateInternal(inflater, R.layout.layout_call_phone_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCallPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1896, new Class[]{LayoutInflater.class}, LayoutCallPhoneViewBinding.class);
    if (result.isSupported) {
      return (LayoutCallPhoneViewBinding) result.result;
    }
    // Continues to the overload below, which uses no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCallPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the view to a container itself.
    return (LayoutCallPhoneViewBinding)ViewDataBinding.<LayoutCallPhoneViewBinding>inflateInternal(inflater, R.layout.layout_call_phone_view, null, false, component);
  }
}
