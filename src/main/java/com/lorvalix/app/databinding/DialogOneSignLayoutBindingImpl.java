/*
 * Concrete binding for dialog_one_sign_layout. The constructor lets mapBindings gather the root
 * and ten views with ids into an array, and hands each slot to the parent constructor in its
 * parameter order. The root goes to the parent's dialogRoot field rather than to a private one.
 * The binding is then marked dirty, and the synchronized dirty-flag methods track whether a rebind
 * is pending. executeBindings writes no view values, so a rebind only clears that flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

public class DialogOneSignLayoutBindingImpl extends DialogOneSignLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Links each view id to a bindings slot from 1 to 10; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * All bits set at creation; the constructor's invalidateAll lowers it to 1, and executeBindings
   * to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_appoint_top_bg, 1);
    sViewsWithIds.put(R.id.dialog_appoint_content_bg, 2);
    sViewsWithIds.put(R.id.dialog_close, 3);
    sViewsWithIds.put(R.id.dialog_title, 4);
    sViewsWithIds.put(R.id.dialog_one_sigin_phone, 5);
    sViewsWithIds.put(R.id.dialog_one_sigin_tip, 6);
    sViewsWithIds.put(R.id.dialog_one_sigin_btn, 7);
    sViewsWithIds.put(R.id.login_one_key_agree_check, 8);
    sViewsWithIds.put(R.id.login_one_key_agree_tv, 9);
    sViewsWithIds.put(R.id.login_one_key_other_way, 10);
  }

  public DialogOneSignLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: ten for mapped ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogOneSignLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parent in its parameter order, not slot order; for example
    // R.id.login_one_key_other_way maps to 10, so bindings[10] is the last argument, and
    // bindings[0], the root, fills dialogRoot.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (View) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (CheckBox) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    // The root is the parent's dialogRoot field, so its tag is cleared through that field before
    // setRootTag stores this binding on the root.
    this.dialogRoot.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported proxy result returns early, skipping both the flag change and the rebind
    // request.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1352, new Class[0], Void.TYPE).isSupported) {
       return ; }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Shares the instance lock with invalidateAll and executeBindings so the flag is read
    // consistently.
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
    // With a local field count of 0 passed to the parent, nothing observed can change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the pending state; the next invalidateAll sets it again.
        mDirtyFlags = 0;
    }
  }
}
