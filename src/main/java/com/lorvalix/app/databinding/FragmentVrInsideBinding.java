/*
 * Provides the view binding for the fragment_vr_inside layout, whose only named view is a WebView
 * held in vrWeb. Each public bind and inflate entry first offers the call to PatchProxy through
 * changeQuickRedirect and returns that result when the call is reported as handled. Otherwise it
 * falls through to the deprecated overload, passing DataBindingUtil's default component, which
 * binds or inflates R.layout.fragment_vr_inside through ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentVrInsideBinding extends ViewDataBinding {
  /**
   * Static patch hook read by every patchable static method here; when no patch handles a call,
   * the ordinary body after the isSupported check runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final WebView vrWeb;

  /**
   * Receives the view the subclass already found while mapping the layout; _localFieldCount is the
   * number of observed fields the base class tracks, and the implementation passes 0.
   */
  public FragmentVrInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView vrWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vrWeb = vrWeb;
  }

  public static FragmentVrInsideBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1735, new Class[]{View.class}, FragmentVrInsideBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentVrInsideBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
  @NonNull
  public static FragmentVrInsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array, while the parameter-type array names Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1733, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentVrInsideBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentVrInsideBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
  @NonNull
  public static FragmentVrInsideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1734, new Class[]{LayoutInflater.class}, FragmentVrInsideBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentVrInsideBinding) patchProxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
  @Deprecated
  public static FragmentVrInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy by layout id; the cast succeeds only when view was inflated from
    // fragment_vr_inside.
    return (FragmentVrInsideBinding)bind(component, view, R.layout.fragment_vr_inside);
  }

  
  @Deprecated
  @NonNull
  public static FragmentVrInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVrInsideBinding)inflateInternal(inflater, R.layout.fragment_vr_inside, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static FragmentVrInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and
    // LayoutInflater builds no parent LayoutParams for it.
    return (FragmentVrInsideBinding)inflateInternal(inflater, R.layout.fragment_vr_inside, null, false, component);
  }
}
