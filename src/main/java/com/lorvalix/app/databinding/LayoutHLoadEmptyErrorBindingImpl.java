/*
 * Connects the loading and empty/error layout's views to the fields declared by its parent
 * binding. The constructor has mapBindings fill a nine-slot array, with the root in slot 0 and
 * eight id-tagged views in slots 1 to 8, and passes the slots to the parent in its field order.
 * The root is kept in a private field. invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings only clears it because no variables are bound.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutHLoadEmptyErrorBindingImpl extends LayoutHLoadEmptyErrorBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The root ConstraintLayout has no public field in the parent, so it is held here.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot example: R.id.empty_error_btn maps to 8, so bindings[8] becomes emptyErrorBtn, the first
   * view argument to the parent constructor.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading_bg, 1);
    sViewsWithIds.put(R.id.loading_img, 2);
    sViewsWithIds.put(R.id.loading_group, 3);
    sViewsWithIds.put(R.id.empty_error_group, 4);
    sViewsWithIds.put(R.id.empty_error_img, 5);
    sViewsWithIds.put(R.id.empty_error_tip, 6);
    sViewsWithIds.put(R.id.empty_error_txt, 7);
    sViewsWithIds.put(R.id.empty_error_btn, 8);
  }

  /**
   * Nonzero from the start, so a pending rebind is reported until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutHLoadEmptyErrorBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutHLoadEmptyErrorBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: button 8, error group 4,
    // image 5, tip 6, text 7, loading background 1, loading group 3, loading image 2.
    super(bindingComponent,
        root, 0, (TextView) bindings[8],
        (Group) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (View) bindings[1],
        (Group) bindings[3],
        (ImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // If patched code handles the call, it returns early without touching the flag or requesting a
    // rebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2050, new Class[0],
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing to zero is all a rebind does here; hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
