/*
 * Concrete binding for activity_sellcar_question_layout with no variables or observed fields.
 * mapBindings walks the root into a two-slot array: slot 0 is the LinearLayout root and slot 1 is
 * question_recycler. The private constructor then casts those slots into the parent field and
 * mboundView0. mDirtyFlags is the only state; invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it, all under the object's lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivitySellcarQuestionLayoutBindingImpl extends ActivitySellcarQuestionLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.question_recycler, 1);
  }

  public ActivitySellcarQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 2 is the root slot plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, this only resets the flag so no rebind stays pending.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1210, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // A value of 1 marks a full rebind as pending until executeBindings runs.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivitySellcarQuestionLayoutBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);

    // The root must be a LinearLayout, or this cast throws ClassCastException while the binding is
    // built.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();

  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The initial -1 is replaced by 1 from invalidateAll in the constructor, because field
   * initializers run before the constructor body.
   */
  private long mDirtyFlags = -1L;
}
