/*
 * Concrete binding for the sell-car market layout. The constructor gathers thirteen views with
 * mapBindings: twelve are passed to LayoutSellCarMarketBinding, and the root CardView is kept in
 * mboundView0. The constructor then removes the root's lookup tag and requests a first rebind. The
 * layout has no variables or observed fields, so the dirty-flag cycle only tracks whether a pass
 * is pending.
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

public class LayoutSellCarMarketBindingImpl extends LayoutSellCarMarketBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot from 1 to 12; slot 0 is the root CardView, which mapBindings finds by
    // its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_hot_sell, 1);
    sViewsWithIds.put(R.id.iv_sell_car_heat_title, 2);
    sViewsWithIds.put(R.id.tv_sell_car_heat_user_count, 3);
    sViewsWithIds.put(R.id.tv_sell_car_heat_user_unit, 4);
    sViewsWithIds.put(R.id.tv_sell_car_heat_user_label, 5);
    sViewsWithIds.put(R.id.tv_sell_car_heat_sell_count, 6);
    sViewsWithIds.put(R.id.tv_sell_car_heat_sell_unit, 7);
    sViewsWithIds.put(R.id.tv_sell_car_heat_sell_label, 8);
    sViewsWithIds.put(R.id.sell_car_market_content, 9);
    sViewsWithIds.put(R.id.iv_title, 10);
    sViewsWithIds.put(R.id.tv_sell_car_market_action, 11);
    sViewsWithIds.put(R.id.ll_sell_car_market_list, 12);
  }

  // root card view of the layout
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Set to -1 so the binding is pending during construction; invalidateAll narrows it to 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutSellCarMarketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root in slot 0 plus the twelve ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutSellCarMarketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in superclass parameter order, not index order; for example,
    // bindings[12] becomes llSellCarMarketList and bindings[9] becomes sellCarMarketContent.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    // Assigned after the super call because the superclass has no parameter for the root view.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Removes the tag that was used to locate the root, leaving the CardView without a binding
    // tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so a rebind is only requested once the binding is fully
    // built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2237, new Class[0], Void.TYPE);
    if(proxyResult.isSupported) {
        return;
    }
    synchronized(this) {
        // This write is guarded by the same instance lock as the read in hasPendingBindings and
        // the reset in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any value other than 0, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There are no variables in this layout; every id is acknowledged and nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the pass; no view is updated.
        mDirtyFlags = 0;
    }
  }
}
