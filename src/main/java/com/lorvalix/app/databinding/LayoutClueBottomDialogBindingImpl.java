/*
 * Holds the clue bottom dialog layout through a static table that maps six view ids to slots 1
 * through 6. mapBindings fills a seven-slot array in which slot 0 is the root ConstraintLayout,
 * and the constructor hands slots 1 to 6 to the parent's typed fields. With no variables and no
 * observed fields, the dirty flag is set only by invalidateAll and cleared only by
 * executeBindings.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutClueBottomDialogBindingImpl extends LayoutClueBottomDialogBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slot numbers index the array that mapBindings builds; the size of 7 passed to it must
      // exceed the highest slot, 6, or the lookups would overrun the array.
      sViewsWithIds.put(R.id.v_bg_top, 1);
      sViewsWithIds.put(R.id.dialog_close, 2);
      sViewsWithIds.put(R.id.tv_title, 3);
      sViewsWithIds.put(R.id.tv_sub_title, 4);
      sViewsWithIds.put(R.id.fl_phone, 5);
      sViewsWithIds.put(R.id.clue_tip, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public LayoutClueBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is root slot 0 plus the six ids registered in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    // Clearing under the lock pairs with the locked read in hasPendingBindings.
    synchronized(this) {
        // reset, set the condition that we meet all the conditions
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    // A supported proxy result replaces the whole method, so the flag and the rebind request are
    // both skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2006, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id returns true and nothing is kept.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable field exists and a change
    // never asks for a rebind.
    return false;
  }

  private LayoutClueBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast reads the slot registered above. For example, clueTip takes slot 6, the view put
      // with R.id.clue_tip.
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[6]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.FrameLayout) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          );
    // Slot 0 is never in the id table; mapBindings always puts the root there.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away so a first executeBindings pass is scheduled.
    invalidateAll();
  }

}
