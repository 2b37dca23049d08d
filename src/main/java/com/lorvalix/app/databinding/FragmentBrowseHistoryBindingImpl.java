/*
 * Concrete binding for fragment_browse_history, with no includes and no expressions. mapBindings
 * fills nine slots, the root in 0 and the eight views with ids in 1 to 8, and the constructor
 * hands them to the superclass. The dirty flag only marks that a pass is due: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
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

public class FragmentBrowseHistoryBindingImpl extends FragmentBrowseHistoryBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are mapped for this layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorvalix.app.R.id.history_refresh, 1);
    sViewsWithIds.put(com.lorvalix.app.R.id.history_recycler, 2);
    sViewsWithIds.put(com.lorvalix.app.R.id.history_bottom_view, 3);
    sViewsWithIds.put(com.lorvalix.app.R.id.bottom_clear_btn, 4);
    sViewsWithIds.put(com.lorvalix.app.R.id.bottom_delete_btn, 5);
    sViewsWithIds.put(com.lorvalix.app.R.id.collect_bottom_group, 6);
    sViewsWithIds.put(com.lorvalix.app.R.id.car_detail_pk_btn, 7);
    sViewsWithIds.put(com.lorvalix.app.R.id.car_detail_pk_num, 8);
  }

  /**
   * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBrowseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: index 0 for the root and 1 to 8 for the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentBrowseHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the mapping tag on the root, then setRootTag associates root with this binding.
    this.historyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{

    }, this, changeQuickRedirect, false, 1462, new Class[]{}, void.class).isSupported) {
      return;
    } else {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Unlike invalidateAll, this method does not consult PatchProxy. It returns true only while
    // the flag set by invalidateAll remains.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, a pass only zeroes the flag, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
