/*
 * Concrete binding for the store list dialog: its constructor gathers the root and five views into
 * an array by id and passes the typed ones to the superclass. No variables are bound, so the only
 * state is a dirty flag raised by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; all three touch it under the binding's own lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class DialogStoreListBindingImpl extends DialogStoreListBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_close, 1);
    sViewsWithIds.put(R.id.dialog_close_btn, 2);
    sViewsWithIds.put(R.id.dialog_title, 3);
    sViewsWithIds.put(R.id.dialog_recycler, 4);
    // Slot 0 belongs to the root, so the five ids fill slots 1 to 5; for example
    // R.id.dialog_bottom_btn lands in slot 5.
    sViewsWithIds.put(R.id.dialog_bottom_btn, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Initial -1 keeps hasPendingBindings true before the constructor's invalidateAll sets the flag
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 6 is the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogStoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's order, not slot order: the bottom button from slot 5 comes
    // first and the title from slot 3 comes last.
    super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (View) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1388, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Set under the lock so it cannot interleave with the clear in executeBindings;
      // requestRebind then schedules that pass.
      this.mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist in this layout, so a binding pass only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
