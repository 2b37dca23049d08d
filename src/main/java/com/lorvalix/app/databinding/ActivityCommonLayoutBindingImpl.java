/*
 * Concrete binding for activity_common_layout that locates its two views and tracks whether a
 * binding pass is pending. The constructor fills the parent's fields from the mapped slots, clears
 * the root's tag, stores the binding on the root and calls invalidateAll. invalidateAll sets the
 * dirty flag and requests a rebind. executeBindings clears the flag, which hasPendingBindings then
 * reports as zero.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityCommonLayoutBindingImpl extends ActivityCommonLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only common_content needs an entry (slot 1), because the root always lands in slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.common_content, 1);
  }

  private long mDirtyFlags = -1L;
  public ActivityCommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and common_content at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Here the root is the public commonRoot field itself, so its tag is cleared through that
    // field.
    this.commonRoot.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the patch proxy reports support, the dirty flag is left as it was and no rebind is
    // requested.
    if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1170, new Class[0], void.class).isSupported){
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
    // Always returns false, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags under the instance lock, ending the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
