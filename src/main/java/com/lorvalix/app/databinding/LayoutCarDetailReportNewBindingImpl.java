/*
 * Concrete binding for layout_car_detail_report_new that locates the 29 id-bearing views and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the root and
 * fill a 30-slot array using sViewsWithIds, with slot 0 being the ConstraintLayout root. The
 * private constructor then casts each slot into the parent's fields. The layout binds no variables
 * and observes no fields, so mDirtyFlags is the only state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the object's
 * lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCarDetailReportNewBindingImpl extends LayoutCarDetailReportNewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null because the layout includes no other binding layouts that mapBindings would have to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their binding indexes
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_detail_report_right_bg, 1);
    sViewsWithIds.put(R.id.car_detail_report_contact_btn, 2);
    sViewsWithIds.put(R.id.car_detail_report_contact_view, 3);
    sViewsWithIds.put(R.id.car_detail_report_bg, 4);
    sViewsWithIds.put(R.id.car_detail_report_title, 5);
    sViewsWithIds.put(R.id.car_detail_report_sub_title, 6);
    sViewsWithIds.put(R.id.car_detail_report_hz_img, 7);
    sViewsWithIds.put(R.id.check_report_car_info_label, 8);
    sViewsWithIds.put(R.id.check_report_car_info_score, 9);
    sViewsWithIds.put(R.id.check_report_v_line1, 10);
    sViewsWithIds.put(R.id.check_report_car_exterior_label, 11);
    sViewsWithIds.put(R.id.check_report_car_exterior_score, 12);
    sViewsWithIds.put(R.id.check_report_v_line2, 13);
    sViewsWithIds.put(R.id.check_report_car_inner_label, 14);
    sViewsWithIds.put(R.id.check_report_car_inner_score, 15);
    sViewsWithIds.put(R.id.check_report_new_degree_txt, 16);
    sViewsWithIds.put(R.id.check_report_new_degree_txt_label, 17);
    sViewsWithIds.put(R.id.check_report_new_degree_label, 18);
    sViewsWithIds.put(R.id.car_detail_report_inner_bg, 19);
    sViewsWithIds.put(R.id.check_report_accident_title, 20);
    sViewsWithIds.put(R.id.check_report_accident_bg, 21);
    sViewsWithIds.put(R.id.check_report_accident_group, 22);
    sViewsWithIds.put(R.id.check_report_check_num, 23);
    sViewsWithIds.put(R.id.check_report_check_num_tip, 24);
    sViewsWithIds.put(R.id.check_report_complete_num, 25);
    sViewsWithIds.put(R.id.check_report_accident_recycler, 26);
    sViewsWithIds.put(R.id.check_report_watch_btn, 27);
    sViewsWithIds.put(R.id.check_code_space, 28);
    sViewsWithIds.put(R.id.car_detail_report_inner_space, 29);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so hasPendingBindings is true from construction; 0 means executeBindings has run
   * with no later invalidation.
   */
  private long mDirtyFlags = -1L;

  public LayoutCarDetailReportNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is slot 0 plus the 29 indexes in sViewsWithIds, whose highest is 29. For example, the
    // view with id R.id.check_report_watch_btn lands in slot 27 and becomes checkReportWatchBtn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private LayoutCarDetailReportNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in field order, not index order. For example, carDetailReportBg comes from
    // slot 4, the slot of id R.id.car_detail_report_bg.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[29]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[28]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[27]
        );
    // Slot 0 is the layout root, kept here because the parent has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on the same view can return
    // it.
    setRootTag(root);
    // Marks the binding dirty right after construction so the first executeBindings pass has work
    // pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When a patch handles invalidateAll, the flag is left unchanged and no rebind is requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1942, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Written under the same lock that hasPendingBindings and executeBindings use, so those
    // readers see a consistent value.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings rather than running it at
    // this point.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
