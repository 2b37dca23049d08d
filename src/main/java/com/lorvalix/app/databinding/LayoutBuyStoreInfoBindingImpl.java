/*
 * Builds the concrete binding for layout_buy_store_info. At construction it walks the inflated
 * tree once, uses sViewsWithIds to put each identified view in a fixed array slot, and passes
 * those slots to the superclass fields. The layout declares no variables, so the dirty-flag cycle
 * only records that a rebind was requested. invalidateAll sets the flag, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutBuyStoreInfoBindingImpl extends LayoutBuyStoreInfoBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
    // take slots 1 to 11. For example, R.id.bvp_banner maps to 11, and bindings[11] becomes
    // bvpBanner.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.home_store_parent, 1);
    sViewsWithIds.put(R.id.v_top_nav, 2);
    sViewsWithIds.put(R.id.iv_top, 3);
    sViewsWithIds.put(R.id.tv_city, 4);
    sViewsWithIds.put(R.id.tv_divider, 5);
    sViewsWithIds.put(R.id.tv_store_num, 6);
    sViewsWithIds.put(R.id.tv_change_store, 7);
    sViewsWithIds.put(R.id.group_info, 8);
    sViewsWithIds.put(R.id.iv_left, 9);
    sViewsWithIds.put(R.id.bvp_banner_parent, 10);
    sViewsWithIds.put(R.id.bvp_banner, 11);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public LayoutBuyStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the root plus the eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutBuyStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorvalix.app.widget.recycleview.MyFexBanner) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Slot 0 is the root view, so the layout's root must be a CardView or this cast throws.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so the binding can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // If a patch handles this call, the flag is not set and no rebind is requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1894, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The lock matches the one in hasPendingBindings and executeBindings, so the flag is read and
    // written consistently across threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, after the flag is visible, so the scheduled pass sees it set.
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
    // The layout declares no variables, so the id and value are ignored and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so a pass only clears the flag. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
