/*
 * Gives typed access to eight views of the activity_sell_back_layout resource: image and text
 * views, a constraint Group, a plain View, a RecyclerView and two text buttons. The static bind
 * and inflate entry points first offer the call to PatchProxy.proxy. When the proxy result is
 * supported, they return it at once; otherwise they forward to a deprecated overload with
 * DataBindingUtil's default component. That overload hands R.layout.activity_sell_back_layout to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. The generated
 * subclass fills the final fields once, through the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivitySellBackLayoutBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call here; it is static because all the proxied factories are
   * static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView baseIvLeft;

  @NonNull
  public final ImageView baseNormalShare;

  @NonNull
  public final TextView baseTvCenter;

  /**
   * A ConstraintLayout Group only sets visibility and elevation on the views it references. Hiding
   * it therefore hides those views, not a container.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final TextView resultBottomBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View resultBottomLayout;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final TextView titleRightBtn;

  /**
   * Parameters are in alphabetical field order, which differs from the slot numbers in the Impl.
   * For example, baseIvLeft arrives from bindings[2], not bindings[1].
   */
  public ActivitySellBackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseIvLeft, ImageView baseNormalShare, TextView baseTvCenter,
      Group bottomGroup, TextView resultBottomBtn, View resultBottomLayout,
      RecyclerView resultRecycler, TextView titleRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvLeft = baseIvLeft;
    this.baseNormalShare = baseNormalShare;
    this.baseTvCenter = baseTvCenter;
    this.bottomGroup = bottomGroup;
    this.resultBottomBtn = resultBottomBtn;
    this.resultBottomLayout = resultBottomLayout;
    this.resultRecycler = resultRecycler;
    this.titleRightBtn = titleRightBtn;
  }

  /**
   * The view must have been inflated from activity_sell_back_layout, because the two-argument
   * overload passes that layout id to ViewDataBinding.bind.
   */
  public static ActivitySellBackLayoutBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1205, new Class[]{View.class}, ActivitySellBackLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivitySellBackLayoutBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is carried as a Byte of 1 or 0, while the class array still declares
    // Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1203, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySellBackLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivitySellBackLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // On a supported proxy result, the default-component path below is never reached.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1204, new Class[]{LayoutInflater.class}, ActivitySellBackLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivitySellBackLayoutBinding) patchProxyResult.result;
    }
    // Leads to inflateInternal with a null parent and attachToRoot false, so the caller attaches
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySellBackLayoutBinding)bind(component, view, R.layout.activity_sell_back_layout);
  }

  @Deprecated
  @NonNull
  public static ActivitySellBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged to inflateInternal.
    return (ActivitySellBackLayoutBinding)inflateInternal(inflater, R.layout.activity_sell_back_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySellBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySellBackLayoutBinding)inflateInternal(inflater, R.layout.activity_sell_back_layout, null, false, component);
  }
}
