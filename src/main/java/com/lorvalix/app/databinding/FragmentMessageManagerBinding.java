/*
 * Declares the view fields of the fragment_message_manager layout, including the binding of an
 * included toolbar layout, together with the view-model slot and the static factories.
 * setViewModel is left abstract, so the subclass both stores mViewModel and schedules a rebind,
 * and getViewModel just reads that field back. The inflate and bind factories consult PatchProxy
 * first. If it does not supply a result, they delegate to deprecated overloads with
 * DataBindingUtil's default component. Those overloads reach ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_message_manager.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.setting.message.MessageManagerViewModel;

public abstract class FragmentMessageManagerBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final Group groupInfo;

  /**
   * A nested binding rather than a view, so its own invalidation, pending state and lifecycle
   * owner have to be forwarded by the subclass.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final View messageManagerLine;

  @NonNull
  public final TextView messageManagerMessage;

  @NonNull
  public final ImageView messageManagerMessageBtn;

  @NonNull
  public final ImageView messageManagerRecommendBtn;

  @NonNull
  public final TextView messageManagerRecommendSub;

  @NonNull
  public final TextView messageManagerRecommendTitle;

  @NonNull
  public final View messageManagerRecommendView;

  /**
   * Written only by the subclass's setViewModel; reading it directly gives null until a model has
   * been set.
   */
  @Bindable
  public MessageManagerViewModel mViewModel;

  /**
   * Nine views are stored as final fields; the subclass passes them in from fixed slots of its
   * bindings array.
   */
  public FragmentMessageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupInfo, LayoutToolbarBinding includeToolbar, View messageManagerLine,
      TextView messageManagerMessage, ImageView messageManagerMessageBtn,
      ImageView messageManagerRecommendBtn, TextView messageManagerRecommendSub,
      TextView messageManagerRecommendTitle, View messageManagerRecommendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInfo = groupInfo;
    this.includeToolbar = includeToolbar;
    this.messageManagerLine = messageManagerLine;
    this.messageManagerMessage = messageManagerMessage;
    this.messageManagerMessageBtn = messageManagerMessageBtn;
    this.messageManagerRecommendBtn = messageManagerRecommendBtn;
    this.messageManagerRecommendSub = messageManagerRecommendSub;
    this.messageManagerRecommendTitle = messageManagerRecommendTitle;
    this.messageManagerRecommendView = messageManagerRecommendView;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind for the toolbar to
   * pick up the change.
   */
  public abstract void setViewModel(@Nullable MessageManagerViewModel viewModel);

  @Nullable
  public MessageManagerViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null; it does not consult PatchProxy.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1556, new Class[] {LayoutInflater.class}, FragmentMessageManagerBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentMessageManagerBinding) patchProxyResult.result;
    }
    // Resolves to the deprecated overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 1555, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMessageManagerBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentMessageManagerBinding) patchProxyResult.result;
    }
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any inflate overload ends here; root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<FragmentMessageManagerBinding>inflateInternal(inflater, R.layout.fragment_message_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMessageManagerBinding>inflateInternal(inflater, R.layout.fragment_message_manager, null, false, component);
  }

  public static FragmentMessageManagerBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1557, new Class[] {View.class}, FragmentMessageManagerBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentMessageManagerBinding) patchProxyResult.result;
    }
    // When the proxy is unsupported, binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message_manager.
    return (FragmentMessageManagerBinding)bind(component, view, R.layout.fragment_message_manager);
  }
}
