/*
 * Concrete binding for layout_car_detail_title: mapBindings fills an 8-slot array, with the root
 * at 0 and the seven ids at 1 to 7. The private constructor passes these slots to the parent in
 * field order, so carDetailTitleBack, for example, comes from slot 2. The layout has no variables,
 * so invalidateAll, executeBindings and hasPendingBindings only set, clear and read mDirtyFlags
 * under the object's lock.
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

public class LayoutCarDetailTitleBindingImpl extends LayoutCarDetailTitleBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their binding indexes
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.car_detail_title_back, 2);
    sViewsWithIds.put(R.id.car_detail_title_share, 3);
    sViewsWithIds.put(R.id.car_detail_title_pk, 4);
    sViewsWithIds.put(R.id.car_detail_title_pk_flag, 5);
    sViewsWithIds.put(R.id.car_detail_title_collect, 6);
    sViewsWithIds.put(R.id.tab_navigation, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutCarDetailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is one more than the highest index, 7, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutCarDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field order differs from slot order: carDetailTitleCollect is slot 6
    // (R.id.car_detail_title_collect) but is the second view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.lorvalix.app.widget.tablayout.CustomizedTabLayout) bindings[7]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind call on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // If a patch handles the call, the flag stays as it was and no rebind is scheduled.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1946, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables; any id is accepted and the value ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so only the pending flag is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
