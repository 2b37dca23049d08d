/*
 * Gives typed access to the image, title, count and root views of the layout_buy_car_video_rec
 * layout, with static factories that inflate it or bind an existing view. Each public entry point
 * first asks PatchProxy whether changeQuickRedirect redirects the call and returns that result
 * when it is supported. Otherwise it calls the overload that takes an explicit component, passing
 * DataBindingUtil's default one. That overload calls ViewDataBinding.bind or inflateInternal with
 * this layout's id, and the subclass constructor supplies the four views.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarVideoRecBinding extends ViewDataBinding {

    /**
     * Redirect handle shared by every proxied entry point in this class; it has no effect when the
     * proxy reports the call as unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
  public final ImageView videoRecImg;

  @NonNull
  public final TextView videoRecNum;

  @NonNull
  public final ConstraintLayout videoRecRoot;

  @NonNull
  public final TextView videoRecTitle;

  /**
   * Stores the four views in the order given. The caller must pass each one already cast to the
   * declared type.
   */
  public LayoutBuyCarVideoRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoRecImg, TextView videoRecNum, ConstraintLayout videoRecRoot,
      TextView videoRecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRecImg = videoRecImg;
    this.videoRecNum = videoRecNum;
    this.videoRecRoot = videoRecRoot;
    this.videoRecTitle = videoRecTitle;
  }

  public static LayoutBuyCarVideoRecBinding bind(@NonNull View view) {
    // The static form of the proxy call uses a null receiver; the Class arrays describe a single
    // View parameter and this binding type as the return.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1861, new Class[]{View.class}, LayoutBuyCarVideoRecBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarVideoRecBinding) proxy.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutBuyCarVideoRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as Byte 1 or 0 inside the Object array, while Boolean.TYPE in the Class
    // array records the real parameter type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1859, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarVideoRecBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarVideoRecBinding) proxy.result;
    } else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  /**
   * Binds against layout_buy_car_video_rec through ViewDataBinding.bind, and casts the result to
   * this type.
   */
  @Deprecated
  public static LayoutBuyCarVideoRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyCarVideoRecBinding)bind(component, view, R.layout.layout_buy_car_video_rec);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCarVideoRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent.
    return (LayoutBuyCarVideoRecBinding)inflateInternal(inflater, R.layout.layout_buy_car_video_rec, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyCarVideoRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Unless a redirect supplies the result, this reaches the overload below with the default
    // component.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1860, new Class[]{LayoutInflater.class}, LayoutBuyCarVideoRecBinding.class);
    if (proxy.isSupported) {
      return (LayoutBuyCarVideoRecBinding) proxy.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCarVideoRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no root and attachToRoot false.
    return (LayoutBuyCarVideoRecBinding)inflateInternal(inflater, R.layout.layout_buy_car_video_rec, null, false, component);
  }
}
