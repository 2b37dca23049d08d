/*
 * Binds layout_video_view to a typed object exposing one view, videoView, which is of the app's
 * VideoView type. The inflate and bind overloads without a component first let the Robust
 * PatchProxy supply a patched result through changeQuickRedirect. Otherwise they pass
 * DataBindingUtil's default component to the deprecated overloads, which call into ViewDataBinding
 * with the layout id. The layout root is not exposed here.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.scan_image.view.VideoView;

public abstract class LayoutVideoViewBinding extends ViewDataBinding {
  /**
   * Read by PatchProxy on each proxied call below and never assigned here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final VideoView videoView;

  public LayoutVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    // The local field count is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 in the argument array, while boolean.class stays in
    // the type array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2310, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutVideoViewBinding.class);
    // A patched result wins, and the default-component path is skipped.
    if (result.isSupported) {
      return (LayoutVideoViewBinding)result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2311, new Class[]{LayoutInflater.class}, LayoutVideoViewBinding.class);
    if (result.isSupported) {
      return (LayoutVideoViewBinding)result.result;
    } else {
      // Without a component, inflation falls back to DataBindingUtil's default and produces a
      // detached view tree.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No patch check here; this overload goes straight to inflateInternal.
    return ViewDataBinding.<LayoutVideoViewBinding>inflateInternal(inflater, R.layout.layout_video_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutVideoViewBinding>inflateInternal(inflater, R.layout.layout_video_view, null, false, component);
  }

  public static LayoutVideoViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2312, new Class[]{View.class}, LayoutVideoViewBinding.class);
    if (result.isSupported) {
      return (LayoutVideoViewBinding)result.result;
    } else {
      // Binds an already inflated view, which is expected to be the root of layout_video_view.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (LayoutVideoViewBinding)bind(component, view, R.layout.layout_video_view);
  }
}
