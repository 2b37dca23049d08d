/*
 * Holds the common tip layout, whose id table places iv_up_triangle, hint_info and
 * iv_down_triangle in slots 1, 2 and 3. mapBindings returns a four-slot array with the root
 * LinearLayout in slot 0, and the constructor passes slots 2, 3 and 1 to the parent's fields in
 * its parameter order. With no variables, the dirty flag is only set by invalidateAll and cleared
 * by executeBindings.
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

public class LayoutCommonTipBindingImpl extends LayoutCommonTipBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The up triangle gets slot 1 and the down triangle slot 3, so the constructor's casts must
      // follow these numbers and not the field order.
      sViewsWithIds.put(R.id.iv_up_triangle, 1);
      sViewsWithIds.put(R.id.hint_info, 2);
      sViewsWithIds.put(R.id.iv_down_triangle, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public LayoutCommonTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is root slot 0 plus the three registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    // Clears the flag under the same lock that hasPendingBindings reads it with.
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
    // Passes this and false to the proxy; a supported result leaves the flag unchanged and skips
    // requestRebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2014, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id with true and stores nothing.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so false is returned for every change.
    return false;
  }

  private LayoutCommonTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          );
    // Slot 0 is the root LinearLayout, filled by mapBindings without an entry in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty from the start so the first binding pass runs.
    invalidateAll();
  }

}
