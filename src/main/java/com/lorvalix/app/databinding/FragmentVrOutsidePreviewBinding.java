/*
 * Provides the view binding for the fragment_vr_outside_preview layout and keeps a reference to
 * its TouchScrollViewPager. Each public bind and inflate entry first lets PatchProxy handle the
 * call through changeQuickRedirect and returns that result when it is supported. Otherwise it
 * delegates to the deprecated overload with DataBindingUtil's default component, which binds or
 * inflates R.layout.fragment_vr_outside_preview through ViewDataBinding.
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
import com.lorvalix.app.widget.vr.TouchScrollViewPager;

public abstract class FragmentVrOutsidePreviewBinding extends ViewDataBinding {
  /**
   * Static patch hook shared by every patchable method of this class; when no patch handles a
   * call, the ordinary body below the check runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TouchScrollViewPager vpVrOutsidePhotoDisplay;

  /**
   * The subclass passes the pager it resolved while mapping the layout, along with its
   * observed-field count, which the implementation sets to 0.
   */
  public FragmentVrOutsidePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchScrollViewPager vpVrOutsidePhotoDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpVrOutsidePhotoDisplay = vpVrOutsidePhotoDisplay;
  }

  public static FragmentVrOutsidePreviewBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1739, new Class[]{View.class}, FragmentVrOutsidePreviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentVrOutsidePreviewBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
  @NonNull
  public static FragmentVrOutsidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, with
        // Boolean.TYPE in the parameter-type array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1737, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentVrOutsidePreviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentVrOutsidePreviewBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
  @NonNull
  public static FragmentVrOutsidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1738, new Class[]{LayoutInflater.class}, FragmentVrOutsidePreviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentVrOutsidePreviewBinding) patchProxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
  @Deprecated
  public static FragmentVrOutsidePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy by layout id; view must come from
    // fragment_vr_outside_preview for the cast to succeed.
    return (FragmentVrOutsidePreviewBinding)bind(component, view, R.layout.fragment_vr_outside_preview);
  }

  
  @Deprecated
  @NonNull
  public static FragmentVrOutsidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVrOutsidePreviewBinding)inflateInternal(inflater, R.layout.fragment_vr_outside_preview, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static FragmentVrOutsidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given LayoutParams built from a
    // parent's attributes.
    return (FragmentVrOutsidePreviewBinding)inflateInternal(inflater, R.layout.fragment_vr_outside_preview, null, false, component);
  }
}
