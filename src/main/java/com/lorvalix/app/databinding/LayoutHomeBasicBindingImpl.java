/*
 * Concrete binding for layout_home_basic that finds the root and the eleven id-bearing child views
 * in one pass over the view tree, then hands the children to the abstract binding's constructor.
 * The layout declares no variables or observable fields, so the rebind cycle only sets and clears
 * a dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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

public class LayoutHomeBasicBindingImpl extends LayoutHomeBasicBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array; slot 0 is kept for the root, so eleven
    // ids need an array of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_basic_basic_card_layout, 1);
    sViewsWithIds.put(R.id.v_tmp, 2);
    sViewsWithIds.put(R.id.ll_foot, 3);
    sViewsWithIds.put(R.id.home_basic_order_view, 4);
    sViewsWithIds.put(R.id.home_basic_appoint_view, 5);
    sViewsWithIds.put(R.id.home_basic_oil_view, 6);
    sViewsWithIds.put(R.id.home_view_work_order, 7);
    sViewsWithIds.put(R.id.home_basic_limit_sale_top_space, 8);
    sViewsWithIds.put(R.id.home_basic_footprint_view, 9);
    sViewsWithIds.put(R.id.home_basic_limit_sale_view, 10);
    sViewsWithIds.put(R.id.home_basic_store_view, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutHomeBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and puts each view in the slot given by sViewsWithIds; the size
    // 12 must cover the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutHomeBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the super constructor's parameter order. For example,
    // homeBasicAppointView comes first and takes bindings[5], because home_basic_appoint_view was
    // put at slot 5.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.legacy.widget.Space) bindings[8]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping has used it; setRootTag then records this binding on
    // root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Robust hot-patch redirect
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2062, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Sets a single bit; any nonzero value counts as pending work.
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
    // No variables exist for this layout, so every id is reported as handled and nothing is
    // stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only clears the flags, which ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
