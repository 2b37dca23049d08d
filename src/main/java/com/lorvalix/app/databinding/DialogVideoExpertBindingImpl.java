/*
 * Concrete binding for the video expert dialog: its constructor collects the root and ten views
 * into an array by id and hands the typed ones to the superclass. Since no variables are bound,
 * its only state is a dirty flag that invalidateAll sets before requestRebind, executeBindings
 * clears, and hasPendingBindings tests, always under the binding's own lock.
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
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public class DialogVideoExpertBindingImpl extends DialogVideoExpertBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBg, 1);
    sViewsWithIds.put(R.id.ivTopBackground, 2);
    sViewsWithIds.put(R.id.ivTitle, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.cvImg, 5);
    sViewsWithIds.put(R.id.ivImg, 6);
    sViewsWithIds.put(R.id.ivLabel, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.tvDesc, 9);
    // Slot 0 is the root, so the ten ids take slots 1 to 10; for example R.id.vBg goes to slot 1
    // and R.id.btnWatchNow to slot 10.
    sViewsWithIds.put(R.id.btnWatchNow, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so the binding reads as pending until the first binding pass, even before
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogVideoExpertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 11 is the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogVideoExpertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: the button from slot 10
    // comes first and vBg from slot 1 comes last.
    super(bindingComponent, root, 0, (TextView) bindings[10], (View) bindings[5], (ImageView) bindings[4], (RoundedImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then associates the root view with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1392, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Set under the lock shared with hasPendingBindings and executeBindings, then requestRebind
      // schedules a pass.
      this.mDirtyFlags = 0x1L;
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
    // With no expressions to evaluate, the pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
