/*
 * Concrete binding for activity_city_select_new that finds its seven views in one pass and keeps a
 * dirty-flag word to drive rebinding. The constructor maps view ids to array slots and feeds those
 * slots to the parent's fields. It then tags the root and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings later clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityCitySelectNewBindingImpl extends ActivityCitySelectNewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 reserved for the layout root.
   * For example, R.id.city_notice is put at 3, so bindings[3] becomes cityNotice.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.city_select_title, 1);
    sViewsWithIds.put(R.id.city_select_close, 2);
    sViewsWithIds.put(R.id.city_notice, 3);
    sViewsWithIds.put(R.id.search_txt, 4);
    sViewsWithIds.put(R.id.city_select_recycler, 5);
    sViewsWithIds.put(R.id.city_select_side_bar, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. It is read and written only inside synchronized(this), so
   * hasPendingBindings sees the value last stored by invalidateAll or executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ActivityCitySelectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCitySelectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.lorvalix.app.ui.buy.filter.SideIndexBar) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it, before setRootTag records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported patch result skips both the flag reset and the rebind request.
    if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1166, new Class[0], void.class).isSupported){
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value, including the initial -1, counts as pending.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass makes no view updates and only zeroes the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
