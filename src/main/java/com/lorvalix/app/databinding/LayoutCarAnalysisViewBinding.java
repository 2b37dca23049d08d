/*
 * Holds typed references to the twelve views of layout_car_analysis_view: text and image views, a
 * tip view, and two RecyclerViews. These fields are set once by the constructor and never change.
 * Static methods either inflate the layout or bind an existing view of it. Each overload without a
 * component tries PatchProxy first and returns a supported result directly. Otherwise it supplies
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component. Those
 * overloads pass this layout's id to ViewDataBinding and cast the binding returned.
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

public abstract class LayoutCarAnalysisViewBinding extends ViewDataBinding {
  /**
   * Static hook read by each PatchProxy.proxy call in this class. Nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView carAnalysisCarScore;

  @NonNull
  public final ImageView carAnalysisCarScoreBg;

  @NonNull
  public final TextView carAnalysisCarScoreFlag;

  @NonNull
  public final TextView carAnalysisCarTitle;

  @NonNull
  public final ImageView carAnalysisCarTitleBg;

  @NonNull
  public final TextView carAnalysisCarTitleLabel;

  @NonNull
  public final ImageView carAnalysisCarTitleLabelTip;

  @NonNull
  public final View carAnalysisCarTitleLabelTipBtn;

  @NonNull
  public final RecyclerView carAnalysisCompareRecycler;

  @NonNull
  public final RecyclerView carAnalysisInfoRecycler;

  @NonNull
  public final TextView carAnalysisOnChat;

  @NonNull
  public final TextView carAnalysisReportBtn;

  /**
   * The view parameters come in field order, not layout slot order, so a subclass must line each
   * one up by position. Swapping two views of the same type, such as the two RecyclerViews, would
   * compile but bind the wrong view.
   */
  public LayoutCarAnalysisViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carAnalysisCarScore, ImageView carAnalysisCarScoreBg,
      TextView carAnalysisCarScoreFlag, TextView carAnalysisCarTitle, ImageView carAnalysisCarTitleBg,
      TextView carAnalysisCarTitleLabel, ImageView carAnalysisCarTitleLabelTip,
      View carAnalysisCarTitleLabelTipBtn, RecyclerView carAnalysisCompareRecycler,
      RecyclerView carAnalysisInfoRecycler, TextView carAnalysisOnChat, TextView carAnalysisReportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAnalysisCarScore = carAnalysisCarScore;
    this.carAnalysisCarScoreBg = carAnalysisCarScoreBg;
    this.carAnalysisCarScoreFlag = carAnalysisCarScoreFlag;
    this.carAnalysisCarTitle = carAnalysisCarTitle;
    this.carAnalysisCarTitleBg = carAnalysisCarTitleBg;
    this.carAnalysisCarTitleLabel = carAnalysisCarTitleLabel;
    this.carAnalysisCarTitleLabelTip = carAnalysisCarTitleLabelTip;
    this.carAnalysisCarTitleLabelTipBtn = carAnalysisCarTitleLabelTipBtn;
    this.carAnalysisCompareRecycler = carAnalysisCompareRecycler;
    this.carAnalysisInfoRecycler = carAnalysisInfoRecycler;
    this.carAnalysisOnChat = carAnalysisOnChat;
    this.carAnalysisReportBtn = carAnalysisReportBtn;
  }

  public static LayoutCarAnalysisViewBinding bind(@NonNull View view) {
    // The view and its declared type go to PatchProxy. A supported result is cast and returned as
    // the binding without the default path running.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1901, new Class[]{View.class}, LayoutCarAnalysisViewBinding.class);
    if (result.isSupported) {
      return (LayoutCarAnalysisViewBinding) result.result;
    }
    // Without a patch, binds using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte holding 1 for true or 0 for false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1899, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarAnalysisViewBinding.class);
    if (result.isSupported) {
      return (LayoutCarAnalysisViewBinding) result.result;
    }
    // Unpatched path: passes the caller's root and attach choice on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarAnalysisViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding is given this layout's id. The cast requires the returned binding to belong
    // to this layout.
    return (LayoutCarAnalysisViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_car_analysis_view);
  }

  @Deprecated
  @NonNull
  public static LayoutCarAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return (LayoutCarAnalysisViewBinding)ViewDataBinding.<LayoutCarAnalysisViewBinding>inflateInternal(inflater, R.layout.layout_car_analysis_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1900, new Class[]{LayoutInflater.class}, LayoutCarAnalysisViewBinding.class);
    if (result.isSupported) {
      return (LayoutCarAnalysisViewBinding) result.result;
    }
    // Leads to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the view has no layout parameters until a container
    // receives it.
    return (LayoutCarAnalysisViewBinding)ViewDataBinding.<LayoutCarAnalysisViewBinding>inflateInternal(inflater, R.layout.layout_car_analysis_view, null, false, component);
  }
}
