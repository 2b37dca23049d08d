/*
 * Concrete binding for layout_home_consulting_item_card. It resolves nineteen child views by id,
 * plus the root, into a bindings array in one traversal and passes them to the abstract binding's
 * constructor in its parameter order. The layout binds no data, so the rebind cycle only marks and
 * clears a dirty flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutHomeConsultingItemCardBindingImpl extends LayoutHomeConsultingItemCardBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to array slots 1 to 19, and slot 0 is left for the ConstraintLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_sale, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_zan_num, 4);
    sViewsWithIds.put(R.id.iv_zan, 5);
    sViewsWithIds.put(R.id.g_tag, 6);
    sViewsWithIds.put(R.id.v_action_ext, 7);
    sViewsWithIds.put(R.id.tv_action, 8);
    sViewsWithIds.put(R.id.dot_red, 9);
    sViewsWithIds.put(R.id.v_divider, 10);
    sViewsWithIds.put(R.id.iv_rate, 11);
    sViewsWithIds.put(R.id.tv_rate_content, 12);
    sViewsWithIds.put(R.id.rb, 13);
    sViewsWithIds.put(R.id.g_rb, 14);
    sViewsWithIds.put(R.id.iv_phone, 15);
    sViewsWithIds.put(R.id.tv_phone_content, 16);
    sViewsWithIds.put(R.id.tv_phone_call, 17);
    sViewsWithIds.put(R.id.iv_right, 18);
    sViewsWithIds.put(R.id.g_phone, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutHomeConsultingItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 20 is the highest slot, 19, plus one for the root; a smaller array would have
    // no room for the last ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private LayoutHomeConsultingItemCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot its id was given above. For example, gPhone takes bindings[19]
    // because g_phone was put at 19, and dotRed takes bindings[9] for dot_red.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (com.lorvalix.app.view.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.lorvalix.app.widget.ratingbar.AndRatingBar) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Mapping has already consumed the root's tag, so it is cleared before setRootTag attaches
    // this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Robust hot-patch redirect
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2066, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // The single bit is enough for hasPendingBindings to report true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The lock keeps this read consistent with writes made by invalidateAll and
        // executeBindings on other threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted and the value is discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only resets the flags to zero, which ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
