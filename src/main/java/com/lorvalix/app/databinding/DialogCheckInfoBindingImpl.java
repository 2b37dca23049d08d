/*
 * Concrete binding for dialog_check_info. It finds ten id'd views plus the root through
 * mapBindings, casts them into the base-class fields, and keeps one dirty-flag word. The
 * constructor tags the root and calls invalidateAll, which marks the flags and requests a rebind.
 * executeBindings then only resets the flags, since nothing is bound and onFieldChange never
 * reports a change.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogCheckInfoBindingImpl extends DialogCheckInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 10, and slot 0 is the root. For example, v_bg maps to slot 1 and ends up
   * as vBg, the last constructor argument.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_bg, 1);
    sViewsWithIds.put(R.id.cl_checker, 2);
    sViewsWithIds.put(R.id.cv_img, 3);
    sViewsWithIds.put(R.id.iv_img, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.label_container, 6);
    sViewsWithIds.put(R.id.tv_check_count, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.tv_add, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
  }
  // all bits set: every binding starts dirty
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogCheckInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at index 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public static ChangeQuickRedirect changeQuickRedirect;
  private DialogCheckInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the root, bindings[0], becomes the public dialogRoot field, so no separate root field
    // is kept. Zero local fields are passed up.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.view.View) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[10]
      , (com.lorvalix.app.view.roundedimageview.RoundedImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[1]
      );
    // Clears the tag mapBindings read from the root before setRootTag stores this binding on it.
    this.dialogRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported proxy result returns early, skipping both the flag reset and requestRebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1304, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Collapses the initial all-ones value to 1; hasPendingBindings only checks for nonzero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The read happens under the same lock that invalidateAll and executeBindings use to write
        // the flags.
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
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
