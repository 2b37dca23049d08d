/*
 * Gives typed access to the ten views of the dialog_video_expert layout: background views, title
 * and label images, a rounded image inside an image container, a close icon, title and description
 * text and a watch-now button. Callers inflate the layout or wrap a view already built from it,
 * and every public entry point first offers the call to PatchProxy, returning the proxy's result
 * when it reports the call as supported. Otherwise control passes to inflateInternal or
 * ViewDataBinding.bind with the default binding component, and the concrete subclass fills these
 * final fields from the mapped views.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public abstract class DialogVideoExpertBinding extends ViewDataBinding {
  /**
   * Static redirect handed to each PatchProxy.proxy call in this class; a supported result
   * replaces the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView btnWatchNow;

  @NonNull
  public final View cvImg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RoundedImageView, so the mapped view with id ivImg has to be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * The subclass passes the ten views in this parameter order with 0 observed fields, as the
   * layout binds no variables.
   */
  public DialogVideoExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWatchNow, View cvImg, ImageView ivClose, RoundedImageView ivImg,
      ImageView ivLabel, ImageView ivTitle, ImageView ivTopBackground, TextView tvDesc,
      TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchNow = btnWatchNow;
    this.cvImg = cvImg;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivLabel = ivLabel;
    this.ivTitle = ivTitle;
    this.ivTopBackground = ivTopBackground;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static DialogVideoExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // The Object and Class arrays mirror the single-argument signature; a supported result is
    // returned without inflating.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1390, new Class[]{LayoutInflater.class}, DialogVideoExpertBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoExpertBinding)proxyResult.result;
    }
    // Continues through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, and Boolean.TYPE records
    // its declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1389, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoExpertBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoExpertBinding)proxyResult.result;
    }
    // root may be null; the view is only attached when root is given and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overloads skip the PatchProxy check and inflate this layout's resource id
    // directly.
    return ViewDataBinding.<DialogVideoExpertBinding>inflateInternal(inflater, R.layout.dialog_video_expert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoExpertBinding>inflateInternal(inflater, R.layout.dialog_video_expert, null, false, component);
  }

  public static DialogVideoExpertBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1391, new Class[]{View.class}, DialogVideoExpertBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoExpertBinding)proxyResult.result;
    }
    // The view is expected to be the root of an already inflated dialog_video_expert layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class tied to this layout id.
    return (DialogVideoExpertBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_expert);
  }
}
