/*
 * Concrete binding for the store map item layout. Its public constructor maps the inflated
 * hierarchy into an eight-slot array and passes the seven TextViews on in the parent constructor's
 * order. The layout has no variables or observed fields, so the dirty flag only records that a
 * pass is pending: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutStoreMapItemBindingImpl extends LayoutStoreMapItemBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout, so
   * the ids take slots 1 to 7, which fits the array size of 8 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.store_map_item_name, 1);
    sViewsWithIds.put(R.id.store_open_status, 2);
    sViewsWithIds.put(R.id.store_map_item_time, 3);
    sViewsWithIds.put(R.id.store_map_item_address, 4);
    sViewsWithIds.put(R.id.store_map_item_distance, 5);
    sViewsWithIds.put(R.id.store_map_item_nav, 6);
    sViewsWithIds.put(R.id.tv_store_current, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutStoreMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutStoreMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent constructor. For example, store_map_item_address was
    // put at 4, so bindings[4] becomes storeMapItemAddress. The local field count is 0 because
    // nothing is observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set. This call narrows it to 0x1 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2277, new Class[0], Void.TYPE).isSupported) {
      return;
    }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a pass only clears the pending flag that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
