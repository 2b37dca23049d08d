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

/**
 * There are no variables or observed fields. The dirty flag is the only state tracked.
 */
public class LayoutSellCarMarketBindingImpl extends LayoutSellCarMarketBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 12 come from view ids. Slot 0 is the root card, located without an id.
    sViewsWithIds.put(2131362039, 1);
    sViewsWithIds.put(2131363360, 2);
    sViewsWithIds.put(2131364755, 3);
    sViewsWithIds.put(2131364757, 4);
    sViewsWithIds.put(2131364756, 5);
    sViewsWithIds.put(2131364752, 6);
    sViewsWithIds.put(2131364754, 7);
    sViewsWithIds.put(2131364753, 8);
    sViewsWithIds.put(2131364187, 9);
    sViewsWithIds.put(2131363375, 10);
    sViewsWithIds.put(2131364758, 11);
    sViewsWithIds.put(2131363492, 12);
  }

  // root card view of the layout
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutSellCarMarketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 13 holds slots 0 to 12. It must exceed the highest slot, 12, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutSellCarMarketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order here must match the parameter order of the base constructor, not the slot
    // numbers.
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
    // The base class has no field for the root card, so it is kept here.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind by marking the binding dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2237, new Class[0], Void.TYPE);
    if(proxyResult.isSupported) {
        return;
    }
    synchronized(this) {
        // Stays nonzero, so pending work is reported until executeBindings clears it.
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
      // Returns true for any id, although no value is kept.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, matching the local field count of 0 passed to the
    // base class.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
