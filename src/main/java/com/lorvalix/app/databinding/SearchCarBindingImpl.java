/*
 * Concrete binding for the search layout. The constructor locates all sixteen views plus the
 * LinearLayout root in one mapBindings pass, casts each slot to the type the parent constructor
 * expects, tags the root and marks the binding dirty. With no variables or observed fields, its
 * only state is the dirty flag. invalidateAll sets that flag and executeBindings clears it, both
 * under the instance lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class SearchCarBindingImpl extends SearchCarBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns each id a slot from 1 to 16. Slot 0 belongs to the root, which is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_bg, 1);
    sViewsWithIds.put(R.id.actv_search, 2);
    sViewsWithIds.put(R.id.search_voice_group, 3);
    sViewsWithIds.put(R.id.search_voice_bg, 4);
    sViewsWithIds.put(R.id.iv_voice, 5);
    sViewsWithIds.put(R.id.search_clear_group, 6);
    sViewsWithIds.put(R.id.search_clear_bg, 7);
    sViewsWithIds.put(R.id.clear_key, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
    sViewsWithIds.put(R.id.sl_search, 10);
    sViewsWithIds.put(R.id.fl_history, 11);
    sViewsWithIds.put(R.id.ll_search_hot, 12);
    sViewsWithIds.put(R.id.search_recommend_recycler, 13);
    sViewsWithIds.put(R.id.search_interest_recycler, 14);
    sViewsWithIds.put(R.id.iv_ad, 15);
    sViewsWithIds.put(R.id.lv_search_result, 16);
  }
  /**
   * Starts at -1 so everything counts as dirty until invalidateAll in the constructor sets it to
   * 1.
   */
  private long mDirtyFlags = -1L;
  /**
   * The root is a LinearLayout here, so slot 0 is cast to that type.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public SearchCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at index 0 plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SearchCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent parameter order, not the slot order. For example, actvSearch is
    // slot 2, clearKey is slot 8 and tvCancel is slot 9, so any change to the id table must be
    // mirrored in these indices.
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[2]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[15]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[12]
        , (ListView) bindings[16]
        , (View) bindings[1]
        , (View) bindings[7]
        , (Group) bindings[6]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[13]
        , (View) bindings[4]
        , (Group) bindings[3]
        , (ScrollView) bindings[10]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then registers this binding as the tag of root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Index 2386. A supported patch result returns before the flag is set or a rebind is
    // requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2386, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Set under the lock so it cannot interleave with the read in hasPendingBindings or the
        // clear in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value, including the initial -1, is reported as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set and the value is discarded.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
