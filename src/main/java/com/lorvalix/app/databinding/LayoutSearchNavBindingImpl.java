/*
 * Concrete binding for the search navigation layout. Its constructor collects the layout's views
 * into an array with mapBindings, passes them to LayoutSearchNavBinding, and then marks the
 * binding dirty. The layout has no variables or observable fields, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only sets and clears mDirtyFlags and never touches
 * a view.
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

public class LayoutSearchNavBindingImpl extends LayoutSearchNavBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
    // found by its tag and not by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tag, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.v_close, 3);
    sViewsWithIds.put(R.id.cll_tag, 4);
  }

  /**
   * Starts at -1 so the binding counts as pending from the start; invalidateAll narrows it to 1
   * and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutSearchNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 5 covers slot 0 for the root plus the four ids mapped above, in slots 1 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSearchNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass parameter order, not index order: for example, bindings[4]
    // becomes cllTag and bindings[1] becomes ivTag.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lorvalix.app.widget.CarLabelLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the tag that mapBindings used to locate the root, so the root keeps no binding tag
    // afterwards.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2229, new Class[0], Void.TYPE);
    if(proxyResult.isSupported) {
        return;
    }
    // Uses this instance's lock because hasPendingBindings and executeBindings read and write the
    // same flag.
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
      // Accepts any id and reports it as handled, storing nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flag only makes hasPendingBindings return
        // false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
