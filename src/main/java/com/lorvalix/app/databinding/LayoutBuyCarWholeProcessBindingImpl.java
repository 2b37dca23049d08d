/*
 * Concrete binding for layout_buy_car_whole_process. It maps a two-slot array, with the
 * ConstraintLayout root in slot 0 and the title in slot 1. The root is kept privately, and the
 * class only tracks a dirty flag that invalidateAll sets and executeBindings clears.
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
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class LayoutBuyCarWholeProcessBindingImpl extends LayoutBuyCarWholeProcessBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the title id is mapped, to slot 1; mapBindings is sized 2 to include the root at slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buy_car_process_title, 1);
  }
  /**
   * Holds the root from slot 0, because the base class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The initial -1 leaves every bit set, so hasPendingBindings returns true until executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutBuyCarWholeProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutBuyCarWholeProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Hands the title from slot 1 to the base class with zero local fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout before setRootTag records this binding on it.
    this.mboundView0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported proxy result returns at once, leaving mDirtyFlags and the rebind request
    // untouched.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1866, new Class[0], Void.TYPE);
    if (proxy.isSupported) {
      return;
    } else {
      synchronized(this) {
        mDirtyFlags = 0x1L;
      }
      requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to store, and any id still yields true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the dirty flag is reset; there are no expressions to push to the views.
      mDirtyFlags = 0;
    }
  }
}
