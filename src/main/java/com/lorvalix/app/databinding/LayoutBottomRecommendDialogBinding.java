/*
 * Gives typed access to four views of the bottom recommend dialog layout: a close icon, a title
 * text, a close view and a RecyclerView. It offers static factories that inflate
 * R.layout.layout_bottom_recommend_dialog or bind an existing view. The short overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id. Before doing so, the
 * non-deprecated inflate and bind methods pass their arguments to PatchProxy, and they return its
 * result unchanged whenever it reports isSupported.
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

public abstract class LayoutBottomRecommendDialogBinding extends ViewDataBinding {
  /**
   * Read by each PatchProxy.proxy call here; as a static field with no initializer it is null
   * until assigned elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vClose;
  @NonNull
  public final RecyclerView videoCarRecycler;

  /**
   * Only stores the view references; the subclass picks them from the bindings array by slot, not
   * in parameter order, so ivClose comes from slot 2 and tvTitle from slot 1.
   */
  public LayoutBottomRecommendDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvTitle, View vClose,
      RecyclerView videoCarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.videoCarRecycler = videoCarRecycler;
  }

  @NonNull
  public static LayoutBottomRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1816, new Class[]{LayoutInflater.class}, LayoutBottomRecommendDialogBinding.class);
    if (result.isSupported) {
      return (LayoutBottomRecommendDialogBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBottomRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 so that it can travel in the Object argument array
    // alongside inflater and root.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 1815, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBottomRecommendDialogBinding.class);
    if (result.isSupported) {
      return (LayoutBottomRecommendDialogBinding) result.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBottomRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_bottom_recommend_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root view is returned without being
    // attached to any parent.
    return inflateInternal(inflater, R.layout.layout_bottom_recommend_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component unless PatchProxy supplies a result.
   */
  public static LayoutBottomRecommendDialogBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1817, new Class[]{View.class}, LayoutBottomRecommendDialogBinding.class);
    if (result.isSupported) {
      return (LayoutBottomRecommendDialogBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutBottomRecommendDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomRecommendDialogBinding)bind(component, view, R.layout.layout_bottom_recommend_dialog);
  }
}
