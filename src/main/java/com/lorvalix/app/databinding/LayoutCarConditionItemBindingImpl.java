/*
 * Concrete binding for layout_car_condition_item. A static table maps each view id to a slot in a
 * bindings array. mapBindings walks the root and fills 12 slots, with slot 0 holding the root. The
 * private constructor casts slots 1 to 11 into the base class fields in declaration order. With no
 * variables, the dirty flag only marks a pending first pass, which executeBindings clears without
 * touching any view.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;


public class LayoutCarConditionItemBindingImpl extends LayoutCarConditionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the constructor's casts. For example, tv_action fills bindings[1],
    // which becomes tvAction, and tv_content fills bindings[11], which becomes tvContent.
    sViewsWithIds.put(R.id.tv_action, 1);
    sViewsWithIds.put(R.id.tv_score, 2);
    sViewsWithIds.put(R.id.tv_score_desc, 3);
    sViewsWithIds.put(R.id.tv_condition_score, 4);
    sViewsWithIds.put(R.id.tv_appearance_score, 5);
    sViewsWithIds.put(R.id.tv_interior_score, 6);
    sViewsWithIds.put(R.id.group, 7);
    sViewsWithIds.put(R.id.group_te_jia, 8);
    sViewsWithIds.put(R.id.tv_all, 9);
    sViewsWithIds.put(R.id.tv_normal, 10);
    sViewsWithIds.put(R.id.tv_content, 11);
  }
  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the flag to bit 0.
   */
  private long mDirtyFlags = -1;

  public LayoutCarConditionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots hold the root plus the eleven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutCarConditionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Group) bindings[7]
        , (Group) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets the binding be found from its view later. invalidateAll then schedules
    // the first binding pass.
    setRootTag(root);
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
      // Bindings are pending while any dirty bit is set, which is from construction until the
      // first executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock ends the pending state. There is nothing to write to the
    // views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
