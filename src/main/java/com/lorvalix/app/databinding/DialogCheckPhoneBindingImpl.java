/*
 * Concrete binding for dialog_check_phone. It assigns the six id'd views to slots 1 to 6, uses
 * mapBindings to fill a seven-slot array, and casts each slot into a base-class field. The root
 * ConstraintLayout is kept privately, its tag is reset, and the root is tagged with this binding.
 * invalidateAll then marks the flags dirty and requests a rebind, and executeBindings only clears
 * them.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogCheckPhoneBindingImpl extends DialogCheckPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers drive the constructor casts. For example, dialog_close goes to slot 1 and becomes
   * dialogClose.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_close, 1);
    sViewsWithIds.put(R.id.dialog_title, 2);
    sViewsWithIds.put(R.id.check_phone_tv, 3);
    sViewsWithIds.put(R.id.check_code_et, 4);
    sViewsWithIds.put(R.id.check_code_btn, 5);
    sViewsWithIds.put(R.id.check_phone_commit, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // all bits set: every binding starts dirty
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogCheckPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: index 0 for the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public static ChangeQuickRedirect changeQuickRedirect;
  private DialogCheckPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's order; checkCodeBtn, first in that order, comes from
    // slot 5.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (com.lorvalix.app.widget.ClearEditText) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // If the proxy result is supported, the method returns before the flags or rebind request
    // change.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1308, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Any nonzero value means pending; 1 replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the lock that guards their writes.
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
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; no view is changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
