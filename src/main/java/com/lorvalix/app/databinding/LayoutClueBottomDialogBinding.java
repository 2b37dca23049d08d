/*
 * Gives typed access to the layout_clue_bottom_dialog layout through six final view fields that a
 * subclass fills once through the constructor. The static bind and inflate factories first try
 * PatchProxy.proxy and return its result when isSupported is true. Otherwise they add
 * DataBindingUtil's default component and fall through to the deprecated overloads. Those
 * overloads pass R.layout.layout_clue_bottom_dialog to ViewDataBinding's inflateInternal or bind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LayoutClueBottomDialogBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * view of the one layout instance this binding was built for.
   */
  @NonNull
  public final TextView clueTip;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBgTop;

  /**
   * The subclass passes its casts in this exact parameter order; swapping two TextView arguments
   * would still compile but would wire tvTitle and tvSubTitle to each other's views.
   */
  public LayoutClueBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clueTip, ImageView dialogClose, FrameLayout flPhone, TextView tvSubTitle,
      TextView tvTitle, ImageView vBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clueTip = clueTip;
    this.dialogClose = dialogClose;
    this.flPhone = flPhone;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBgTop = vBgTop;
  }

  public static LayoutClueBottomDialogBinding bind(@NonNull View view) {
    // A supported proxy result is returned as is; otherwise the view is bound with the default
    // component.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2005, new Class[]{View.class}, LayoutClueBottomDialogBinding.class);
    if (proxy.isSupported) {
      return (LayoutClueBottomDialogBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClueBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The primitive attachToRoot is boxed as a Byte, 1 or 0, to fit the Object array, and
    // Boolean.TYPE in the Class array keeps the declared signature.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2003, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutClueBottomDialogBinding.class);
    if (proxy.isSupported) {
      return (LayoutClueBottomDialogBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClueBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory in this class produces a binding for
    // layout_clue_bottom_dialog.
    return ViewDataBinding.<LayoutClueBottomDialogBinding>inflateInternal(inflater, R.layout.layout_clue_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClueBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2004, new Class[]{LayoutInflater.class}, LayoutClueBottomDialogBinding.class);
    if (proxy.isSupported) {
      return (LayoutClueBottomDialogBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClueBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated dialog view detached until the
    // caller adds it.
    return ViewDataBinding.<LayoutClueBottomDialogBinding>inflateInternal(inflater, R.layout.layout_clue_bottom_dialog, null, false, component);
  }

  @Deprecated
  public static LayoutClueBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_clue_bottom_dialog.
    return (LayoutClueBottomDialogBinding)bind(component, view, R.layout.layout_clue_bottom_dialog);
  }
}
