/*
 * Concrete binding for the car detail layout: it casts the views found by mapBindings into the
 * parent's fields and keeps only a one-bit dirty flag, since it has no variables or observed
 * fields. Setting variables, field changes and binding execution therefore do nothing beyond
 * clearing that flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityCarDetailLayoutBindingImpl extends ActivityCarDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; eight slots, root at 0 and the listed ids at 1 to 7, which the
    // constructor's casts index.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_detail_recycler, 1);
    sViewsWithIds.put(R.id.car_detail_pk_btn, 2);
    sViewsWithIds.put(R.id.car_detail_pk_num, 3);
    sViewsWithIds.put(R.id.car_detail_top_btn, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.car_detail_title_layout, 6);
    sViewsWithIds.put(R.id.car_detail_appointment_tip, 7);
  }
  /**
   * Starts at -1 so every bit is set until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCarDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCarDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        );
	// initialize components
    this.carDetailRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1162, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Sets the single bit, making hasPendingBindings true until executeBindings runs.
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
        // No variables exist; any id is ignored and true is returned.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
      // Only clears the flag so hasPendingBindings turns false; there are no expressions to apply.
      synchronized (this) {
          mDirtyFlags = 0;
      }
  }
}
