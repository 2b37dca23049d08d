/*
 * Binds the footer layout's root and two child views to typed fields, and tracks whether a rebind
 * is pending. The public constructor has mapBindings fill a three-slot array, then passes the
 * slots to the parent's fields. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag, because this layout binds no variables.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutFooterViewBindingImpl extends LayoutFooterViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each child view id to its slot in the array that mapBindings fills: footer_tv goes to
   * slot 1 and footer_arrow to slot 2, while slot 0 holds the root.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.footer_tv, 1);
    sViewsWithIds.put(R.id.footer_arrow, 2);
  }

  /**
   * Starts nonzero so hasPendingBindings reports true until the first executeBindings;
   * invalidateAll resets it to 1, which is still pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutFooterViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutFooterViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match sViewsWithIds: slot 0 is the ConstraintLayout root, slot 2 the arrow image
    // and slot 1 the text view, so a mismatch fails with ClassCastException.
    super(bindingComponent,
        root, 0, (ConstraintLayout) bindings[0],
        (ImageView) bindings[2],
        (TextView) bindings[1]
        );
    this.footRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the Robust PatchProxy reports the call as supported, the patched code replaces this
    // body and the flag is not reset here.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2046, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
