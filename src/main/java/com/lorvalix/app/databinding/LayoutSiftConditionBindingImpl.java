/*
 * Binds layout_sift_condition. At construction, mapBindings fills a five-slot array with the root
 * ConstraintLayout and four views with ids. The slots are handed to the parent in its own
 * parameter order, the root is tagged with this binding, and invalidateAll marks it dirty. No
 * variables or observed fields exist, so executeBindings only resets the dirty flag, and
 * hasPendingBindings is true until that reset.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.buy.CarListLabelLinearLayout;

public class LayoutSiftConditionBindingImpl extends LayoutSiftConditionBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so ids start at slot 1 and the array must hold 5 entries.
    sViewsWithIds.put(R.id.sift_condition_scroll_layout, 1);
    sViewsWithIds.put(R.id.v_has_screen, 2);
    sViewsWithIds.put(R.id.sift_condition_subscribe, 3);
    sViewsWithIds.put(R.id.sift_condition_delAll, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutSiftConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSiftConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken out of order to match the parent constructor: delAll from 4, the scroll
    // layout from 1, subscribe from 3 and vHasScreen from 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (HorizontalScrollView) bindings[1]
        , (TextView) bindings[3]
        , (CarListLabelLinearLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Object[] objects = new Object[]{};
    PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 2257, new Class[]{}, Void.TYPE);
    if (result.isSupported) { return; }

    synchronized(this) {
        // A single bit marks a full rebind; executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, whether it is the initial -1 or the 0x1 from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for every id without storing anything, because the layout has no variables.
		return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
