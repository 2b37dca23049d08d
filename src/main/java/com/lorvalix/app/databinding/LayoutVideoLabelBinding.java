/*
 * Binds layout_video_label to a typed object whose only exposed view is videoLabelRecycler, a
 * RecyclerView. Callers get an instance through inflate or bind. The overloads without a component
 * first let the Robust PatchProxy return a patched result through changeQuickRedirect. Otherwise
 * they pass DataBindingUtil's default component to the deprecated overloads, which hand the layout
 * id to ViewDataBinding to inflate or bind the view tree.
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

public abstract class LayoutVideoLabelBinding extends ViewDataBinding {
  /**
   * Never assigned in this class; PatchProxy reads it on each proxied call to decide whether a
   * patch replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView videoLabelRecycler;

  public LayoutVideoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videoLabelRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLabelRecycler = videoLabelRecycler;
  }

  @NonNull
  public static LayoutVideoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array still
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2302, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutVideoLabelBinding.class);
    // When a patch handles the call, its result is returned as is and the default-component
    // inflation below is skipped.
    if (result.isSupported) {
      return (LayoutVideoLabelBinding)result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutVideoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2303, new Class[]{LayoutInflater.class}, LayoutVideoLabelBinding.class);
    if (result.isSupported) {
      return (LayoutVideoLabelBinding)result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static LayoutVideoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes straight to ViewDataBinding.inflateInternal with no patch check, so a patch on the
    // three-argument overload does not affect direct callers of this one.
    return ViewDataBinding.<LayoutVideoLabelBinding>inflateInternal(inflater, R.layout.layout_video_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutVideoLabelBinding>inflateInternal(inflater, R.layout.layout_video_label, null, false, component);
  }

  public static LayoutVideoLabelBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2304, new Class[]{View.class}, LayoutVideoLabelBinding.class);
    if (result.isSupported) {
      return (LayoutVideoLabelBinding)result.result;
    } else {
      // Uses the default component; the view is expected to be the root of layout_video_label, the
      // layout id passed on below.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutVideoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (LayoutVideoLabelBinding)bind(component, view, R.layout.layout_video_label);
  }
}
