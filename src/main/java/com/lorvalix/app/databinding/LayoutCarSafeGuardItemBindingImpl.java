/*
 * Fills LayoutCarSafeGuardItemBinding's three views from an inflated safe guard item tree and
 * tracks whether a rebind is pending. mapBindings builds a four-slot array from sViewsWithIds. The
 * private constructor passes slots 1 to 3 to the parent and keeps slot 0 as the root. mDirtyFlags
 * starts with all bits set, becomes 1 on invalidateAll and 0 on executeBindings.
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

public class LayoutCarSafeGuardItemBindingImpl extends LayoutCarSafeGuardItemBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  static {
    // iv_bg, rv_safe_list and tv_action take slots 1, 2 and 3, matching the order of the casts
    // passed to the parent constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.rv_safe_list, 2);
    sViewsWithIds.put(R.id.tv_action, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutCarSafeGuardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers the root at slot 0 plus the three mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutCarSafeGuardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then records this binding on the root before the first
    // invalidation.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    // Returns true for any id without storing the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // A supported proxy result skips both resetting the dirty flag and requesting a rebind.
    if (PatchProxy
        .proxy(new Object[0], this, changeQuickRedirect, false, 1966, new Class[0], Void.TYPE)
        .isSupported) {
      return;
    }
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, clearing the flag is the whole rebind; hasPendingBindings then returns
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
