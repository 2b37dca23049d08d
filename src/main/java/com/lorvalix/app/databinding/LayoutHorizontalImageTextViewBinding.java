/*
 * Gives typed access to the layout_horizontal_image_text_view layout, whose only exposed view is
 * an OverScrollRecyclerView. Instances come from inflating the layout or binding an existing view.
 * The public entries consult PatchProxy.proxy first and use its result when isSupported is true.
 * Otherwise they add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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
import com.lorvalix.app.ui.buy.view.OverScrollRecyclerView;

public abstract class LayoutHorizontalImageTextViewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set once in the constructor from the view the subclass found under the recycler_view id.
   */
  @NonNull
  public final OverScrollRecyclerView recyclerView;

  public LayoutHorizontalImageTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OverScrollRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static LayoutHorizontalImageTextViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2113, new Class[]{View.class}, LayoutHorizontalImageTextViewBinding.class);
    if (result.isSupported) {
      return (LayoutHorizontalImageTextViewBinding) result.result;
    }
    // Without an explicit component, the one currently registered as DataBindingUtil's default is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHorizontalImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, inside the Object array, while boolean.class in the
    // type array records its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 2111, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHorizontalImageTextViewBinding.class);
    if (result.isSupported) {
      return (LayoutHorizontalImageTextViewBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHorizontalImageTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout; the component argument may be null.
    return (LayoutHorizontalImageTextViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_horizontal_image_text_view);
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return (LayoutHorizontalImageTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_horizontal_image_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHorizontalImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2112, new Class[]{LayoutInflater.class}, LayoutHorizontalImageTextViewBinding.class);
    if (result.isSupported) {
      return (LayoutHorizontalImageTextViewBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the caller gets the detached root and must add it to a
    // parent itself.
    return (LayoutHorizontalImageTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_horizontal_image_text_view, null, false, component);
  }
}
