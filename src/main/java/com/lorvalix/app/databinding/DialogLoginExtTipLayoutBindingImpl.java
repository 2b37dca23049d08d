/*
 * Concrete binding for dialog_login_ext_tip_layout: its constructor has
 * ViewDataBinding.mapBindings collect the root and nine views with ids into an array, passes them
 * to the parent's fields in the parent's parameter order, then marks the binding dirty.
 * executeBindings sets no view values, so the dirty flag only records whether a rebind is pending.
 * Every read and write of that flag is synchronized on the instance.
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

public class DialogLoginExtTipLayoutBindingImpl extends DialogLoginExtTipLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
   * mapped slots run 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 1; zero means
   * no rebind is pending.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_close, 1);
    sViewsWithIds.put(R.id.dialog_close_view, 2);
    sViewsWithIds.put(R.id.dialog_img_layout, 3);
    sViewsWithIds.put(R.id.dialog_img, 4);
    sViewsWithIds.put(R.id.dialog_title, 5);
    sViewsWithIds.put(R.id.dialog_content, 6);
    sViewsWithIds.put(R.id.dialog_cancel, 7);
    sViewsWithIds.put(R.id.dialog_confirm, 8);
    sViewsWithIds.put(R.id.dialog_tip, 9);
  }

  public DialogLoginExtTipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is the nine mapped slots plus slot 0 for the root; a slot of 10 or more in
    // sViewsWithIds would fall outside this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogLoginExtTipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the parameter it fills; for example R.id.dialog_cancel maps
    // to 7, so bindings[7] goes first, as dialogCancel.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root in the layout, then setRootTag stores this binding on
    // the root view so it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the proxy takes the call, the flag is left unchanged and no rebind is requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1348, new Class[0], Void.TYPE).isSupported) {
       return ; }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock used by invalidateAll and executeBindings, so it sees their latest
    // write.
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
    // The parent was given a local field count of 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
