/*
 * Binds the salesman list view layout. Two ids map to slots 1 and 2, mapBindings gathers them and
 * the root into a three-slot array, and the private constructor casts them into the parent's image
 * and RecyclerView fields. The binding has no variables, so its dirty bit is set once by
 * invalidateAll and cleared by the next executeBindings.
 */
package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

public class LayoutSalesmanListViewBindingImpl extends LayoutSalesmanListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must be the image and slot 2 the RecyclerView, matching the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.iv_salesman_right_arrow, 1);
    sViewsWithIds.put(R.id.rv_salesman_list_content, 2);
  }
  private long mDirtyFlags = -1;

  public LayoutSalesmanListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSalesmanListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until that pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // false signals that no variable id is accepted by this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
