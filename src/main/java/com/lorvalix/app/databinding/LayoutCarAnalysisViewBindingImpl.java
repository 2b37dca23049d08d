/*
 * Builds the concrete binding for layout_car_analysis_view. The constructor walks the inflated
 * tree once, fills thirteen slots, and passes twelve of them to the superclass fields. It keeps
 * slot 0, the root ConstraintLayout, in a private field. No variables are declared, so the only
 * binding state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCarAnalysisViewBindingImpl extends LayoutCarAnalysisViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so ids take slots 1 to 12. For example,
    // R.id.car_analysis_compare_recycler maps to 11, and bindings[11] becomes
    // carAnalysisCompareRecycler, while slot 10 becomes carAnalysisInfoRecycler.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.car_analysis_car_title_bg, 1);
    sViewsWithIds.put(R.id.car_analysis_car_score_bg, 2);
    sViewsWithIds.put(R.id.car_analysis_car_title, 3);
    sViewsWithIds.put(R.id.car_analysis_car_title_label, 4);
    sViewsWithIds.put(R.id.car_analysis_car_title_label_tip, 5);
    sViewsWithIds.put(R.id.car_analysis_car_title_label_tip_btn, 6);
    sViewsWithIds.put(R.id.car_analysis_car_score, 7);
    sViewsWithIds.put(R.id.car_analysis_car_score_flag, 8);
    sViewsWithIds.put(R.id.car_analysis_report_btn, 9);
    sViewsWithIds.put(R.id.car_analysis_info_recycler, 10);
    sViewsWithIds.put(R.id.car_analysis_compare_recycler, 11);
    sViewsWithIds.put(R.id.car_analysis_on_chat, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutCarAnalysisViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutCarAnalysisViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    // The layout's root must be a ConstraintLayout, or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be looked
    // up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch skips both setting the flag and scheduling the rebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1902, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The flag is written under the same lock that hasPendingBindings and executeBindings use.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // The layout has no variables, so the id and value are ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view depends on data, so a pass only clears the flag. hasPendingBindings then returns
        // false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
