/*
 * Gives typed access to the 29 id-bearing views of layout R.layout.layout_car_detail_report_new,
 * plus static factories that inflate that layout or bind an existing view tree to it. Each public
 * non-deprecated factory first offers the call to PatchProxy through changeQuickRedirect. Only
 * when no patch claims the call does it fall through to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding and
 * fill the view fields through the constructor. The fields are final, so each keeps pointing at
 * the same view for the binding's whole life.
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

/**
 * Abstract because it only holds view references; a subclass supplies the rebinding logic that
 * ViewDataBinding requires.
 */
public abstract class LayoutCarDetailReportNewBinding extends ViewDataBinding {
  /**
   * Shared by the three patched factories; each passes it to PatchProxy.proxy together with its
   * own arguments and parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView carDetailReportBg;

  @NonNull
  public final TextView carDetailReportContactBtn;

  @NonNull
  public final View carDetailReportContactView;

  @NonNull
  public final ImageView carDetailReportHzImg;

  @NonNull
  public final View carDetailReportInnerBg;

  @NonNull
  public final View carDetailReportInnerSpace;

  @NonNull
  public final ImageView carDetailReportRightBg;

  @NonNull
  public final TextView carDetailReportSubTitle;

  @NonNull
  public final TextView carDetailReportTitle;

  @NonNull
  public final View checkCodeSpace;

  @NonNull
  public final ImageView checkReportAccidentBg;

  /**
   * A ConstraintLayout Group applies one visibility change to every view it references, so the
   * accident section can be shown or hidden in a single call.
   */
  @NonNull
  public final Group checkReportAccidentGroup;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the holder of the
   * binding has to do that.
   */
  @NonNull
  public final RecyclerView checkReportAccidentRecycler;

  @NonNull
  public final TextView checkReportAccidentTitle;

  @NonNull
  public final TextView checkReportCarExteriorLabel;

  @NonNull
  public final TextView checkReportCarExteriorScore;

  @NonNull
  public final TextView checkReportCarInfoLabel;

  @NonNull
  public final TextView checkReportCarInfoScore;

  @NonNull
  public final TextView checkReportCarInnerLabel;

  @NonNull
  public final TextView checkReportCarInnerScore;

  @NonNull
  public final TextView checkReportCheckNum;

  @NonNull
  public final ImageView checkReportCheckNumTip;

  @NonNull
  public final TextView checkReportCompleteNum;

  @NonNull
  public final TextView checkReportNewDegreeLabel;

  @NonNull
  public final TextView checkReportNewDegreeTxt;

  @NonNull
  public final TextView checkReportNewDegreeTxtLabel;

  @NonNull
  public final View checkReportVLine1;

  @NonNull
  public final View checkReportVLine2;

  @NonNull
  public final View checkReportWatchBtn;

  /**
   * Receives every view already cast to its type, with arguments in field order. Several
   * parameters share a type, so passing two of them in swapped order would still compile but
   * attach views to the wrong fields.
   */
  public LayoutCarDetailReportNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carDetailReportBg, TextView carDetailReportContactBtn, View carDetailReportContactView,
      ImageView carDetailReportHzImg, View carDetailReportInnerBg, View carDetailReportInnerSpace,
      ImageView carDetailReportRightBg, TextView carDetailReportSubTitle, TextView carDetailReportTitle,
      View checkCodeSpace, ImageView checkReportAccidentBg, Group checkReportAccidentGroup,
      RecyclerView checkReportAccidentRecycler, TextView checkReportAccidentTitle,
      TextView checkReportCarExteriorLabel, TextView checkReportCarExteriorScore,
      TextView checkReportCarInfoLabel, TextView checkReportCarInfoScore, TextView checkReportCarInnerLabel,
      TextView checkReportCarInnerScore, TextView checkReportCheckNum, ImageView checkReportCheckNumTip,
      TextView checkReportCompleteNum, TextView checkReportNewDegreeLabel, TextView checkReportNewDegreeTxt,
      TextView checkReportNewDegreeTxtLabel, View checkReportVLine1, View checkReportVLine2,
      View checkReportWatchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailReportBg = carDetailReportBg;
    this.carDetailReportContactBtn = carDetailReportContactBtn;
    this.carDetailReportContactView = carDetailReportContactView;
    this.carDetailReportHzImg = carDetailReportHzImg;
    this.carDetailReportInnerBg = carDetailReportInnerBg;
    this.carDetailReportInnerSpace = carDetailReportInnerSpace;
    this.carDetailReportRightBg = carDetailReportRightBg;
    this.carDetailReportSubTitle = carDetailReportSubTitle;
    this.carDetailReportTitle = carDetailReportTitle;
    this.checkCodeSpace = checkCodeSpace;
    this.checkReportAccidentBg = checkReportAccidentBg;
    this.checkReportAccidentGroup = checkReportAccidentGroup;
    this.checkReportAccidentRecycler = checkReportAccidentRecycler;
    this.checkReportAccidentTitle = checkReportAccidentTitle;
    this.checkReportCarExteriorLabel = checkReportCarExteriorLabel;
    this.checkReportCarExteriorScore = checkReportCarExteriorScore;
    this.checkReportCarInfoLabel = checkReportCarInfoLabel;
    this.checkReportCarInfoScore = checkReportCarInfoScore;
    this.checkReportCarInnerLabel = checkReportCarInnerLabel;
    this.checkReportCarInnerScore = checkReportCarInnerScore;
    this.checkReportCheckNum = checkReportCheckNum;
    this.checkReportCheckNumTip = checkReportCheckNumTip;
    this.checkReportCompleteNum = checkReportCompleteNum;
    this.checkReportNewDegreeLabel = checkReportNewDegreeLabel;
    this.checkReportNewDegreeTxt = checkReportNewDegreeTxt;
    this.checkReportNewDegreeTxtLabel = checkReportNewDegreeTxtLabel;
    this.checkReportVLine1 = checkReportVLine1;
    this.checkReportVLine2 = checkReportVLine2;
    this.checkReportWatchBtn = checkReportWatchBtn;
  }

  @NonNull
  public static LayoutCarDetailReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The Object array and Class array describe this call to the patch; attachToRoot travels boxed
    // as a Byte of 1 or 0, while its type is listed as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1939, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCarDetailReportNewBinding.class);
    // isSupported means a patch handled the call, so its result is returned as is and the default
    // inflation never runs.
    if (result.isSupported) {
      return (LayoutCarDetailReportNewBinding) result.result;
    }
    // With no patch, the call goes to the four-argument overload with the default component, so
    // the inflation itself lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarDetailReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1940, new Class[]{LayoutInflater.class}, LayoutCarDetailReportNewBinding.class);
    if (result.isSupported) {
      return (LayoutCarDetailReportNewBinding) result.result;
    }
    // Ends at the two-argument overload, which inflates with a null parent and attachToRoot false;
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarDetailReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for the new tree; with
    // attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<LayoutCarDetailReportNewBinding>inflateInternal(inflater, R.layout.layout_car_detail_report_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCarDetailReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, layout params declared on the layout's root view are ignored until the
    // caller places it in a parent.
    return ViewDataBinding.<LayoutCarDetailReportNewBinding>inflateInternal(inflater, R.layout.layout_car_detail_report_new, null, false, component);
  }

  public static LayoutCarDetailReportNewBinding bind(@NonNull View view) {
    // Works on a view already inflated from layout_car_detail_report_new; the patch check runs
    // first, as in inflate.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1941, new Class[]{View.class}, LayoutCarDetailReportNewBinding.class);
    if (result.isSupported) {
      return (LayoutCarDetailReportNewBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarDetailReportNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameters; its result is cast to this class.
    return (LayoutCarDetailReportNewBinding)bind(component, view, R.layout.layout_car_detail_report_new);
  }
}
