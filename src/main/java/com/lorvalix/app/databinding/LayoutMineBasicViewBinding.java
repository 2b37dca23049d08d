/*
 * Declares the public view fields of the profile summary layout: an avatar, login and sign texts,
 * a member label, four row containers with matching count texts, and one extra marker view. It
 * also offers static factories that bind an existing view or inflate the layout. The
 * non-deprecated factories first pass their arguments to PatchProxy and return its result when it
 * reports support. Otherwise they use the default component and reach the deprecated overloads,
 * which give this layout's resource id to the inherited bind or inflateInternal.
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

public abstract class LayoutMineBasicViewBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final View llBrowseHistory;

  @NonNull
  public final View llCollect;

  @NonNull
  public final View llContactHistory;

  @NonNull
  public final View llSubcribe;

  @NonNull
  public final TextView meMemberLabel;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final View mySubcribeRed;

  @NonNull
  public final TextView tvBrowseHistoryNum;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvContactHistoryNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubcribeNum;

  /**
   * Each view is stored as passed, in a fixed parameter order that the concrete binding's super
   * call must follow.
   */
  public LayoutMineBasicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llBrowseHistory, View llCollect, View llContactHistory, View llSubcribe,
      TextView meMemberLabel, ImageView mineAvatar, View mySubcribeRed,
      TextView tvBrowseHistoryNum, TextView tvCollectNum, TextView tvContactHistoryNum,
      TextView tvLogin, TextView tvSign, TextView tvSubcribeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBrowseHistory = llBrowseHistory;
    this.llCollect = llCollect;
    this.llContactHistory = llContactHistory;
    this.llSubcribe = llSubcribe;
    this.meMemberLabel = meMemberLabel;
    this.mineAvatar = mineAvatar;
    this.mySubcribeRed = mySubcribeRed;
    this.tvBrowseHistoryNum = tvBrowseHistoryNum;
    this.tvCollectNum = tvCollectNum;
    this.tvContactHistoryNum = tvContactHistoryNum;
    this.tvLogin = tvLogin;
    this.tvSign = tvSign;
    this.tvSubcribeNum = tvSubcribeNum;
  }

  /**
   * Reuses a view already inflated from this layout rather than inflating a new one; a supported
   * proxy result is returned as is.
   */
  public static LayoutMineBasicViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2132, new Class[]{View.class}, LayoutMineBasicViewBinding.class);
    if (result.isSupported) {
      return (LayoutMineBasicViewBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutMineBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag travels to the proxy as a Byte, 1 or 0, inside the Object argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2130, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMineBasicViewBinding.class);
    if (result.isSupported) {
      return (LayoutMineBasicViewBinding) result.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutMineBasicViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind expects component, view and layout id in that order, unlike this method's
    // view-first signature.
    return (LayoutMineBasicViewBinding)bind(bindingComponent, view, R.layout.layout_mine_basic_view);
  }

  @Deprecated
  @NonNull
  public static LayoutMineBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this layout into root, attaching only when attachToRoot is true.
    return (LayoutMineBasicViewBinding)inflateInternal(inflater, R.layout.layout_mine_basic_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMineBasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the proxy's result when supported; otherwise it falls back to the overload that
    // inflates detached, with the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2131, new Class[]{LayoutInflater.class}, LayoutMineBasicViewBinding.class);
    if (result.isSupported) {
      return (LayoutMineBasicViewBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutMineBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the returned root is not placed in any hierarchy.
    return (LayoutMineBasicViewBinding)inflateInternal(inflater, R.layout.layout_mine_basic_view, null, false, bindingComponent);
  }
}
