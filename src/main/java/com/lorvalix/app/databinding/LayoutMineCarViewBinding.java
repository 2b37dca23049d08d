/*
 * Declares the public view fields of a car card layout: a picture inside a card, name and type
 * texts, status buttons in two styles, right-side action and remove texts, a valuation tag, a
 * no-evaluation tip and a label container. It also provides static factories to bind or inflate
 * that layout. The non-deprecated factories consult PatchProxy first and return its result when it
 * reports support. Otherwise they supply the default component and reach the deprecated overloads,
 * which pass this layout's resource id to the inherited bind or inflateInternal.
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

/**
 * The base class carries only view references and the factories; dirty tracking and rebinding are
 * left to subclasses.
 */
public abstract class LayoutMineCarViewBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView carLabelContainer;

  @NonNull
  public final androidx.cardview.widget.CardView cardMyCarPic;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivMyCarPic;

  @NonNull
  public final TextView rlMyReport;

  @NonNull
  public final TextView tvMyCarName;

  @NonNull
  public final TextView tvMyCarNoEvaluateTip;

  @NonNull
  public final TextView tvMyCarRightAction;

  @NonNull
  public final TextView tvMyCarRightRemove;

  @NonNull
  public final TextView tvMyCarStatusBtn;

  @NonNull
  public final TextView tvMyCarStatusBtnGray;

  @NonNull
  public final TextView tvMyCarType;

  @NonNull
  public final TextView tvMyCarValuationTag;

  /**
   * Stores every view as given; a subclass must pass its views in exactly this order, since
   * several parameters share the TextView type and a swap would still compile.
   */
  public LayoutMineCarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carLabelContainer, androidx.cardview.widget.CardView cardMyCarPic,
      ConstraintLayout clMain, ImageView ivMyCarPic, TextView rlMyReport, TextView tvMyCarName,
      TextView tvMyCarNoEvaluateTip, TextView tvMyCarRightAction, TextView tvMyCarRightRemove,
      TextView tvMyCarStatusBtn, TextView tvMyCarStatusBtnGray, TextView tvMyCarType,
      TextView tvMyCarValuationTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLabelContainer = carLabelContainer;
    this.cardMyCarPic = cardMyCarPic;
    this.clMain = clMain;
    this.ivMyCarPic = ivMyCarPic;
    this.rlMyReport = rlMyReport;
    this.tvMyCarName = tvMyCarName;
    this.tvMyCarNoEvaluateTip = tvMyCarNoEvaluateTip;
    this.tvMyCarRightAction = tvMyCarRightAction;
    this.tvMyCarRightRemove = tvMyCarRightRemove;
    this.tvMyCarStatusBtn = tvMyCarStatusBtn;
    this.tvMyCarStatusBtnGray = tvMyCarStatusBtnGray;
    this.tvMyCarType = tvMyCarType;
    this.tvMyCarValuationTag = tvMyCarValuationTag;
  }

  /**
   * Binds a view that was already inflated from this layout; when the proxy reports support, its
   * result is returned instead.
   */
  public static LayoutMineCarViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2136, new Class[]{View.class}, LayoutMineCarViewBinding.class);
    if (result.isSupported) {
      return (LayoutMineCarViewBinding) result.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static LayoutMineCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is wrapped as a Byte, 1 for true and 0 for false, to fit the proxy's Object
    // argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2134, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMineCarViewBinding.class);
    if (result.isSupported) {
      return (LayoutMineCarViewBinding) result.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static LayoutMineCarViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view-first argument order here is reversed for the inherited bind, which takes the
    // component first and then the layout id.
    return (LayoutMineCarViewBinding)bind(bindingComponent, view, R.layout.layout_mine_car_view);
  }

  @Deprecated
  @NonNull
  public static LayoutMineCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // parent and attach flag pass straight through, so attachToRoot true adds the inflated views
    // under root.
    return (LayoutMineCarViewBinding)inflateInternal(inflater, R.layout.layout_mine_car_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMineCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the proxy first; without a supported result it uses the default component and the
    // overload that inflates detached.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2135, new Class[]{LayoutInflater.class}, LayoutMineCarViewBinding.class);
    if (result.isSupported) {
      return (LayoutMineCarViewBinding) result.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutMineCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, so layout parameters from a parent are not applied and the
    // caller must attach the root itself.
    return (LayoutMineCarViewBinding)inflateInternal(inflater, R.layout.layout_mine_car_view, null, false, bindingComponent);
  }
}
