/*
 * Concrete binding for the appraiser float layout. The constructor collects ten views with
 * mapBindings, passes them to the superclass, clears the lookup tags and schedules a first binding
 * pass. The layout has no variables or observed fields, so mDirtyFlags is the only state its bind
 * cycle changes.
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

public class LayoutSellCarAppraiserFloatBindingImpl extends LayoutSellCarAppraiserFloatBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; slot 0 (root) and slot 1 (llAppraiserHints)
    // are absent because those views are found through their tags.
    sViewsWithIds.put(R.id.hint_item_first, 2);
    sViewsWithIds.put(R.id.hint_item_second, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.v_person, 5);
    sViewsWithIds.put(R.id.v_person_second, 6);
    sViewsWithIds.put(R.id.iv_person, 7);
    sViewsWithIds.put(R.id.iv_wechat, 8);
    sViewsWithIds.put(R.id.v_click_cover, 9);
  }

  /**
   * -1 means pending before construction finishes; the constructor's invalidateAll sets it to 1
   * and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutSellCarAppraiserFloatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root, the one tagged child, and the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutSellCarAppraiserFloatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are ordered to match the superclass constructor: bindings[1] goes to
    // llAppraiserHints and bindings[0] goes to sellCarAppraiserFloatRoot.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    // Both views found by tag have that tag removed once they are bound.
    this.llAppraiserHints.setTag(null);
    this.sellCarAppraiserFloatRoot.setTag(null);
    setRootTag(root);
    // Called last so that the first rebind is requested only after every field has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2233, new Class[0], Void.TYPE);
    if(proxyResult.isSupported) {
        return;
    }
    // The lock keeps this write consistent with the reads in hasPendingBindings and the reset in
    // executeBindings.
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
      // There are no variables, so any id is reported as accepted and nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the pending state is cleared; no view property is set here.
        mDirtyFlags = 0;
    }
  }
}
