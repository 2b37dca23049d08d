/*
 * Fills LayoutCarSellCarDoorBinding from an inflated sell and door tree. It uses a three-slot
 * array in which the root itself becomes clDoor. The same dirty-flag cycle as the other bindings
 * tracks pending rebinds: all bits set at start, 1 after invalidateAll, 0 after executeBindings.
 * There are no variables, so executeBindings does nothing but clear the flag.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCarSellCarDoorBindingImpl extends LayoutCarSellCarDoorBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only line_top and cl_sell get slots, 1 and 2; the root has no entry and lands in slot 0,
    // which becomes clDoor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line_top, 1);
    sViewsWithIds.put(R.id.cl_sell, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutCarSellCarDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 3 is the root plus the two mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutCarSellCarDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
      // The root is exposed as clDoor, so its tag is cleared through that field rather than a
      // separate root field.
      this.clDoor.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // A supported proxy result skips both the flag reset and the rebind request.
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1970, new Class[0], Void.TYPE).isSupported)
          return;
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
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
