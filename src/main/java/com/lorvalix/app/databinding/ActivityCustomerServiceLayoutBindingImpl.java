/*
 * Concrete binding for activity_customer_service_layout that resolves its ten views plus the root
 * in one mapping pass and keeps a dirty flag for rebinding. The constructor passes the mapped
 * slots to the parent in the parent's parameter order, which differs from the slot numbering. It
 * then clears the root tag, records the binding on the root and calls invalidateAll to mark the
 * binding dirty and request a rebind. executeBindings clears the flag, and hasPendingBindings
 * reads it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityCustomerServiceLayoutBindingImpl extends ActivityCustomerServiceLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of the puts below, not the constructor's argument order. For
   * example, customer_service_bottom_btn is slot 10, yet bindings[10] is the first view argument,
   * customerServiceBottomBtn.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.customer_service_tip, 1);
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(R.id.customer_service_subtitle1, 3);
    sViewsWithIds.put(R.id.customer_service_phone, 4);
    sViewsWithIds.put(R.id.customer_service_time, 5);
    sViewsWithIds.put(R.id.customer_service_phone_btn, 6);
    sViewsWithIds.put(R.id.customer_service_subtitle2, 7);
    sViewsWithIds.put(R.id.customer_service_wx_public_tip, 8);
    sViewsWithIds.put(R.id.customer_service_wx_copy_btn, 9);
    sViewsWithIds.put(R.id.customer_service_bottom_btn, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ActivityCustomerServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCustomerServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type the layout produces in that slot. For example,
    // bindings[2] is the space view and is cast only to View.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[2]
        );
    // The root ConstraintLayout is kept privately and is not exposed by the parent class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch result returns before the flag is set or a rebind is requested.
    if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1174, new Class[0], void.class).isSupported){
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in invalidateAll and executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass: no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
