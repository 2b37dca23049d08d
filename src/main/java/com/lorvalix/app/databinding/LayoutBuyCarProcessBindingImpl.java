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

/**
 * This binding has no variables or expressions, so binding never writes into any view.
 */
public class LayoutBuyCarProcessBindingImpl extends LayoutBuyCarProcessBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is the
    // root, so the count of 6 below is the root plus these five views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buy_car_process_space, 1);
    sViewsWithIds.put(R.id.fl_label, 2);
    sViewsWithIds.put(R.id.v_white_bg, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.buy_flow_list, 5);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutBuyCarProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutBuyCarProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot mapped above. For example, slot 1 is the ImageView and slot 5
    // the RecyclerView. A mismatch throws ClassCastException at bind time.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root.
    this.processLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1858, new Class[0], Void.TYPE);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
