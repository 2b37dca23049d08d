/*
 * Declares the typed view fields of the serial analysis layout and the static helpers that bind or
 * inflate it. The fields are sixteen views: text labels and values, a car image, a background
 * view, a comparison list and a ConstraintLayout Group. Each public helper asks PatchProxy first
 * and returns its result when the call is supported. Otherwise it passes DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal
 * with R.layout.layout_car_serial_analysis, so every path ends in the same layout id. The
 * constructor takes the views from a subclass and fixes them in final fields.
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

public abstract class LayoutCarSerialAnalysisBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView serialAnalysisAverageLabel;
  @NonNull
  public final ImageView serialAnalysisCarImg;
  /**
   * Typed as a plain View, so callers need a cast to reach anything more specific.
   */
  @NonNull
  public final View serialAnalysisCompareBg;
  /**
   * Holds the comparison list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView serialAnalysisCompareRecycler;
  @NonNull
  public final TextView serialAnalysisCount;
  @NonNull
  public final TextView serialAnalysisCountLabel;
  @NonNull
  public final TextView serialAnalysisCurrCarLabel;
  @NonNull
  public final TextView serialAnalysisCurrCarTitle;
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call can
   * show or hide several of these fields together.
   */
  @NonNull
  public final Group serialAnalysisGroup;
  @NonNull
  public final TextView serialAnalysisLabel;
  @NonNull
  public final TextView serialAnalysisName;
  @NonNull
  public final TextView serialAnalysisNewPrice;
  @NonNull
  public final TextView serialAnalysisNewPriceLabel;
  @NonNull
  public final TextView serialAnalysisPrice;
  @NonNull
  public final TextView serialAnalysisPriceLabel;
  @NonNull
  public final TextView serialAnalysisTitle;

  /**
   * Takes the sixteen views after the ViewDataBinding arguments, in alphabetical field order. A
   * subclass must pass them in exactly this order, because most are TextViews and type checking
   * would not catch two of them swapped.
   */
  public LayoutCarSerialAnalysisBinding(Object o, View view, int i,
      TextView serialAnalysisAverageLabel, ImageView serialAnalysisCarImg,
      View serialAnalysisCompareBg, RecyclerView serialAnalysisCompareRecycler,
      TextView serialAnalysisCount, TextView serialAnalysisCountLabel,
      TextView serialAnalysisCurrCarLabel, TextView serialAnalysisCurrCarTitle,
      Group serialAnalysisGroup, TextView serialAnalysisLabel, TextView serialAnalysisName,
      TextView serialAnalysisNewPrice, TextView serialAnalysisNewPriceLabel,
      TextView serialAnalysisPrice, TextView serialAnalysisPriceLabel, TextView serialAnalysisTitle) {
    super(o, view, i);
    this.serialAnalysisAverageLabel = serialAnalysisAverageLabel;
    this.serialAnalysisCarImg = serialAnalysisCarImg;
    this.serialAnalysisCompareBg = serialAnalysisCompareBg;
    this.serialAnalysisCompareRecycler = serialAnalysisCompareRecycler;
    this.serialAnalysisCount = serialAnalysisCount;
    this.serialAnalysisCountLabel = serialAnalysisCountLabel;
    this.serialAnalysisCurrCarLabel = serialAnalysisCurrCarLabel;
    this.serialAnalysisCurrCarTitle = serialAnalysisCurrCarTitle;
    this.serialAnalysisGroup = serialAnalysisGroup;
    this.serialAnalysisLabel = serialAnalysisLabel;
    this.serialAnalysisName = serialAnalysisName;
    this.serialAnalysisNewPrice = serialAnalysisNewPrice;
    this.serialAnalysisNewPriceLabel = serialAnalysisNewPriceLabel;
    this.serialAnalysisPrice = serialAnalysisPrice;
    this.serialAnalysisPriceLabel = serialAnalysisPriceLabel;
    this.serialAnalysisTitle = serialAnalysisTitle;
  }

  public static LayoutCarSerialAnalysisBinding bind(@NonNull View view) {
    // Only an unsupported proxy result falls through to binding with the default component.
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{view}, null, changeQuickRedirect, true, 1973,
            new Class[]{View.class}, LayoutCarSerialAnalysisBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSerialAnalysisBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarSerialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attach) {
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{inflater, parent, new Byte(attach ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 1971,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            LayoutCarSerialAnalysisBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSerialAnalysisBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarSerialAnalysisBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated under this layout's id and casts the result to this
    // type.
    return (LayoutCarSerialAnalysisBinding) bind(bindingComponent, view,
        R.layout.layout_car_serial_analysis);
  }

  @Deprecated
  @NonNull
  public static LayoutCarSerialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
    // Inflates the layout into parent; attach chooses whether the new root is added to parent.
    return (LayoutCarSerialAnalysisBinding) inflateInternal(inflater,
        R.layout.layout_car_serial_analysis, parent, attach, bindingComponent);
  }

  @NonNull
  public static LayoutCarSerialAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned as is; otherwise inflation goes through the default
    // component.
    PatchProxyResult proxyResult = PatchProxy
        .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1972,
            new Class[]{LayoutInflater.class}, LayoutCarSerialAnalysisBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCarSerialAnalysisBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSerialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With parent null and attach false, the new root is returned detached, and the caller decides
    // where it goes.
    return (LayoutCarSerialAnalysisBinding) inflateInternal(inflater,
        R.layout.layout_car_serial_analysis, null, false, bindingComponent);
  }
}
