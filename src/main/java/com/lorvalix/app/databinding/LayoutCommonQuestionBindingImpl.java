/*
 * Holds the common question layout, mapping question_title to slot 1 and question_tags to slot 2.
 * mapBindings fills a three-slot array whose slot 0 is the root ConstraintLayout, and the
 * constructor passes the two slots to the parent's typed fields. Because no variables exist, a
 * binding pass only clears the dirty flag.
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

public class LayoutCommonQuestionBindingImpl extends LayoutCommonQuestionBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // These slots are what the private constructor reads; renumbering them here without changing
      // its casts would bind the wrong view types.
      sViewsWithIds.put(R.id.question_title, 1);
      sViewsWithIds.put(R.id.question_tags, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public LayoutCommonQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers root slot 0 and the two ids above, whose highest slot is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    // The flag goes back to 0 under the lock, so hasPendingBindings reports false afterwards.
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
    // If the proxy supports this call, the dirty flag stays unchanged and no rebind is requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2010, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable is reported as set, though none is stored.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so false is always returned.
    return false;
  }

  private LayoutCommonQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.lorvalix.base.widget.flow.TagFlowLayout) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
    // Slot 0 holds the root; its tag is cleared before setRootTag stores this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty so the first executeBindings clears the flag.
    invalidateAll();
  }

}
