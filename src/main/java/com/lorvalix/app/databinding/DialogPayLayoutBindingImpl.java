/*
 * Concrete binding for dialog_pay_layout. Its constructor has mapBindings collect the root and six
 * views with ids, passes the six views to the parent in the parent's parameter order, keeps the
 * root in a private field, and marks the binding dirty. executeBindings sets no values on the
 * views. The synchronized flag methods therefore only record whether a rebind is pending.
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

public class DialogPayLayoutBindingImpl extends DialogPayLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each view id's slot in the bindings array, 1 to 6; slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * All bits set until the constructor's invalidateAll makes it 1; 0 means nothing pending.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_pay_close, 1);
    sViewsWithIds.put(R.id.dialog_pay_title, 2);
    sViewsWithIds.put(R.id.dialog_pay_content, 3);
    sViewsWithIds.put(R.id.dialog_pay_num, 4);
    sViewsWithIds.put(R.id.dialog_pay_money, 5);
    sViewsWithIds.put(R.id.dialog_pay_btn, 6);
  }

  public DialogPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 covers the six mapped slots and the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects its views in alphabetical order; for example R.id.dialog_pay_btn maps to
    // 6, so bindings[6] is passed first, as dialogPayBtn.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root in the layout before setRootTag stores this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the proxy takes the call, the flag is left as it was.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1356, new Class[0], Void.TYPE).isSupported) {
       return ; }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks the instance, as the writers do, so the latest flag value is seen.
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
    // The parent was given no local fields to observe, so a change is never reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Back to 0, so hasPendingBindings answers false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
