/*
 * Binds the activity car view layout's root and RecyclerView to the parent's fields. mapBindings
 * fills a two-slot array, with the root in slot 0 and rv_list in slot 1. The constructor hands
 * both slots to the parent, then marks the binding dirty. executeBindings only clears the flag,
 * because no variables are bound.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutHomeActivityCarViewBindingImpl extends LayoutHomeActivityCarViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rv_list is the only id-tagged view, so the array size is two: one slot for the root and one
    // for the list.
    sViewsWithIds.put(R.id.rv_list, 1);
  }

  /**
   * Starts nonzero so a rebind is pending from construction until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutHomeActivityCarViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutHomeActivityCarViewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root mapBindings was given, so clRoot is the same view that getRoot
    // returns.
    super(bindingComponent,
        root, 0, (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[1]
        );
    // Clears the root's tag before setRootTag records this binding on it.
    this.clRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch takes over the whole method, so neither the flag nor requestRebind is
    // reached.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2054, new Class[0],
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
    // Accepts any variableId by returning true without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No views depend on variables, so a rebind only resets the flag, making hasPendingBindings
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
