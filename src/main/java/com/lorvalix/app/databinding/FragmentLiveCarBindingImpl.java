/*
 * Concrete binding for fragment_live_car with no layout variables or observed fields. Its
 * constructor maps the root LinearLayoutCompat and two id-bearing views out of the inflated tree
 * and passes the id views up. It then marks the binding dirty, and a later executeBindings simply
 * clears that mark, since there is nothing to bind.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FragmentLiveCarBindingImpl extends FragmentLiveCarBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
        // The close icon goes to slot 1 and the list to slot 2; the root, which has no entry here,
        // lands in slot 0.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_live_car, 2);
      }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags;

  public FragmentLiveCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, one slot for the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLiveCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields; the slot order matches the parent's parameter order, close icon
    // and then list.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    // The root is kept privately because the parent class exposes no field for it.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit 0x1 and requests a rebind, so the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1554, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
          // 0x1 is the single dirty bit; any nonzero value counts as pending.
          mDirtyFlags = 0x1L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Reads the flag under the lock shared with invalidateAll and executeBindings.
          if (mDirtyFlags != 0) {
            return true;
          }
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to bind, so every variableId is accepted and the value dropped.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every localFieldId falls to the default and no rebind is triggered.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
