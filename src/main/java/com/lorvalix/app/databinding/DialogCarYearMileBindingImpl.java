/*
 * Concrete binding for dialog_car_year_mile. It maps each view id to a numbered slot, casts those
 * slots into the base-class fields, and tracks rebind state in a single dirty-flag word.
 * Construction runs mapBindings, keeps the root ConstraintLayout, tags the root with this binding
 * and calls invalidateAll. A later pending-bindings pass runs executeBindings, which only clears
 * the flags, because no variables or observed fields are bound.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogCarYearMileBindingImpl extends DialogCarYearMileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root, and ids get slots 1 to 7. For example, car_mile_label maps to
   * slot 3, which the constructor passes on as carMileLabel.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.car_year_label, 1);
    sViewsWithIds.put(R.id.car_year_range, 2);
    sViewsWithIds.put(R.id.car_mile_label, 3);
    sViewsWithIds.put(R.id.car_mile_range, 4);
    sViewsWithIds.put(R.id.car_year_mile_bottom_layout, 5);
    sViewsWithIds.put(R.id.car_year_mile_reset, 6);
    sViewsWithIds.put(R.id.car_year_mile_confirm, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // all bits set: every binding starts dirty
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogCarYearMileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: slot 0 plus slots 1 to 7. sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public static ChangeQuickRedirect changeQuickRedirect;
  private DialogCarYearMileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order, so carMileLabel takes
    // bindings[3] while carYearLabel takes bindings[1].
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (com.lorvalix.app.view.RangeChooseView) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (com.lihang.ShadowLayout) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.lorvalix.app.view.RangeChooseView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
    // later lookups find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // If the proxy result is supported, the method returns here and leaves the flags untouched.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1300, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Swaps the all-ones start value for the single bit 1; any nonzero value counts as
        // pending.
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
    // Every variableId is accepted and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is written; clearing the flags makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
