/*
 * Concrete binding for the item layout. The public constructor walks the inflated tree once
 * through mapBindings, casts the array slots to the view types the parent constructor expects,
 * tags the root and marks the binding dirty. The layout declares no variables or observed fields.
 * As a result, the only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears to 0, both under the instance lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class RecBrandCarSerialItemBindingImpl extends RecBrandCarSerialItemBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
    // is why the indices start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sdv_brand_serial_img, 1);
    sViewsWithIds.put(R.id.serial_normal_group, 2);
    sViewsWithIds.put(R.id.car_all_img, 3);
    sViewsWithIds.put(R.id.car_all_tv, 4);
    sViewsWithIds.put(R.id.serial_all_group, 5);
    sViewsWithIds.put(R.id.tv_brand_serial_name, 6);
    sViewsWithIds.put(R.id.tv_brand_serial_price, 7);
  }
  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public RecBrandCarSerialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at index 0 plus the seven mapped ids at indices 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecBrandCarSerialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not the slot numbers. For example, carAllImg
    // comes from slot 3 and sdvBrandSerialImg from slot 1, so changing the id table means updating
    // these indices too.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (Group) bindings[5]
        , (Group) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag, then registers this binding as the tag of root so the view can
    // be matched back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Index 2378. When PatchProxy reports the call supported, the dirty flag is left as it was and
    // no rebind is requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2378, new Class[0], void.class).isSupported) {
      return;
    }
    // Written under the instance lock because hasPendingBindings and executeBindings read and
    // clear the flag under the same lock.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification ever causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set without storing the value, since the layout declares no
    // variables.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind. Executing only clears the flag, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
