/*
 * Binds layout_shiny_car_serial. The constructor has mapBindings find the root ConstraintLayout
 * and the three views with ids, passes them to the parent in the parent's parameter order, tags
 * the root with this binding and marks it dirty. The layout declares no variables or observed
 * fields, so executeBindings does nothing except clear the dirty flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.textview.TagTextView;

public class LayoutShinyCarSerialBindingImpl extends LayoutShinyCarSerialBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
    // array needs 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_tab, 1);
    sViewsWithIds.put(R.id.tv_zan, 2);
    sViewsWithIds.put(R.id.rv_car, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutShinyCarSerialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutShinyCarSerialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the parent constructor: rvCar comes from slot 3, rvTab from
    // slot 1 and tvZan from slot 2.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[1]
        , (TagTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later lookup on that view returns this
    // instance instead of building a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Object[] objects = new Object[]{};
    PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 2253, new Class[]{}, Void.TYPE);
    if (result.isSupported) { return; }

    synchronized(this) {
        // One bit is enough, because nothing here can become dirty apart from a full invalidation.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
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
		return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing under the same lock that hasPendingBindings reads under makes the reset visible
        // to it on any thread.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
