/*
 * Exposes the six views of layout_serial_header that carry ids as final fields, and offers static
 * bind and inflate entry points for that layout. The overloads without a component argument try
 * PatchProxy first and return the patched result when it reports isSupported. Otherwise they pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.layout_serial_header to ViewDataBinding.bind or inflateInternal.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.brand.SerialHeaderRecyclerView;

public abstract class LayoutSerialHeaderBinding extends ViewDataBinding {
  /**
   * Static redirect read by the three proxied entry points below; the subclass keeps a separate
   * one.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SerialHeaderRecyclerView rvSerialLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoLimit;

  /**
   * Typed as plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View vTag;

  /**
   * Parameters sort by field name, so a subclass must pass rlTop second even though it fills slot
   * 1 of its bindings array.
   */
  public LayoutSerialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout rlTop, SerialHeaderRecyclerView rvSerialLabel,
      TextView tvName, TextView tvNoLimit, View vTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlTop = rlTop;
    this.rvSerialLabel = rvSerialLabel;
    this.tvName = tvName;
    this.tvNoLimit = tvNoLimit;
    this.vTag = vTag;
  }

  public static LayoutSerialHeaderBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2244, new Class[]{View.class}, LayoutSerialHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSerialHeaderBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSerialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, to fit the Object argument array.
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2242, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSerialHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSerialHeaderBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unproxied, like the other component overloads; the layout id selects how ViewDataBinding binds
   * the view.
   */
  @Deprecated
  public static LayoutSerialHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSerialHeaderBinding)bind(component, view, R.layout.layout_serial_header);
  }

  @Deprecated
  @NonNull
  public static LayoutSerialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSerialHeaderBinding)inflateInternal(inflater, R.layout.layout_serial_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSerialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // When no patch takes over, this inflates with a null parent and attachToRoot false through
    // the overload below.
    PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2243, new Class[]{LayoutInflater.class}, LayoutSerialHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSerialHeaderBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSerialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSerialHeaderBinding)inflateInternal(inflater, R.layout.layout_serial_header, null, false, component);
  }
}
