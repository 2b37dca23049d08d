/*
 * Concrete binding for the store list layout with no variables or observed fields; it only finds
 * the root and three views by id and keeps one dirty flag. The constructor maps the views and
 * hands three of them to the base class. It then calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings only clears that flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FragmentStoreListBindingImpl extends FragmentStoreListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so hasPendingBindings reports true before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public static ChangeQuickRedirect changeQuickRedirect;

  public FragmentStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and the three id-mapped views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so running the bindings only resets the flag.
      this.mDirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  public void invalidateAll() {
    if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1696, new Class[0], Void.TYPE).isSupported) {
      synchronized(this) {
        this.mDirtyFlags = 1L;
      }

      this.requestRebind();
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as set, though nothing is stored.
    return true;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  static {
    sIncludes = null;
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // These slot numbers decide the casts in the constructor: 1 and 2 become the TextViews and 3
    // the RecyclerView.
    viewsWithIds.put(R.id.fragment_store_list_binding_impl_id_0ba3, 1);
    viewsWithIds.put(R.id.fragment_store_list_binding_impl_id_0ba5, 2);
    viewsWithIds.put(R.id.fragment_store_list_binding_impl_id_08b9, 3);
  }

  private FragmentStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing is observed. Arguments follow the base constructor
    // order, so slot 3 is passed first.
    super(bindingComponent, root, 0, (RecyclerView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
