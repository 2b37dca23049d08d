/*
 * Concrete binding for layout_buy_car_video_rec. It finds the views once at construction and
 * afterwards only tracks whether a rebind is pending, since it has no variables or observed
 * fields. mapBindings fills a four-slot array, with the ConstraintLayout root in slot 0 and the
 * views from sViewsWithIds in slots 1 to 3. invalidateAll sets the dirty flag and executeBindings
 * clears it.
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

public class LayoutBuyCarVideoRecBindingImpl extends LayoutBuyCarVideoRecBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps child ids to binding slots. For example, R.id.video_rec_num goes to slot 3 and is later
   * cast to TextView. The count of 4 passed to mapBindings covers these three slots plus the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_rec_img, 1);
    sViewsWithIds.put(R.id.video_rec_title, 2);
    sViewsWithIds.put(R.id.video_rec_num, 3);
  }

  /**
   * Starts at -1, with every bit set, so a pending binding is reported before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutBuyCarVideoRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutBuyCarVideoRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: the count TextView comes from slot 3 and
    // the title from slot 2, matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root view's tag; setRootTag then records this binding on the root.
    this.videoRecRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind as soon as it is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the proxy handles this call, the dirty flag stays as it was and no rebind is requested.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1862, new Class[0], Void.TYPE);
    if (proxy.isSupported) {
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work, because no view values are bound from expressions.
      mDirtyFlags = 0;
    }
  }
}
