package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * Concrete binding for activity_sell_back_layout with no variables or observed fields. mapBindings
 * fills a nine-slot array: slot 0 is the root, and slots 1 to 8 come from sViewsWithIds. The
 * private constructor casts those slots into the eight parent fields, then keeps the root
 * ConstraintLayout in mboundView0. The only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's lock.
 */
public class ActivitySellBackLayoutBindingImpl extends ActivitySellBackLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.base_tv_center, 1);
    sViewsWithIds.put(R.id.base_iv_left, 2);
    sViewsWithIds.put(R.id.title_right_btn, 3);
    sViewsWithIds.put(R.id.base_normal_share, 4);
    sViewsWithIds.put(R.id.result_recycler, 5);
    sViewsWithIds.put(R.id.bottom_group, 6);
    sViewsWithIds.put(R.id.result_bottom_layout, 7);
    sViewsWithIds.put(R.id.result_bottom_btn, 8);
  }

  public ActivitySellBackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots are the root plus the eight mapped ids; adding an id without raising this count
    // would leave no slot for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1206, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivitySellBackLayoutBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so the slot indices jump around:
    // 2, 4, 1, 6, 8, 7, 5, 3.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.Group) bindings[6], (android.widget.TextView) bindings[8], (android.view.View) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[3]);
    // The root has no public field in the parent, so it is held here to clear its tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and requests a rebind, so the first pass runs executeBindings.
    invalidateAll();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Begins at -1 and is overwritten to 1 by the constructor's invalidateAll, since field
   * initializers run before the constructor body.
   */
  private long mDirtyFlags = -1L;
}
