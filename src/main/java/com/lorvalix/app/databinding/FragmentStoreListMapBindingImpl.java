/*
 * Concrete binding for the store list map layout with no variables or observed fields. The static
 * block maps five view ids to binding slots 1 to 5. The constructor casts each slot to its view
 * type, hands the views to the base class, then calls invalidateAll to set the single dirty flag
 * and request a rebind. executeBindings answers that request by clearing the flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhpan.bannerview.BannerViewPager;
import com.lorvalix.app.R;

public class FragmentStoreListMapBindingImpl extends FragmentStoreListMapBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks pending work from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public static ChangeQuickRedirect changeQuickRedirect;

  public FragmentStoreListMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: root at 0 plus the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  public void invalidateAll() {
    if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1700, new Class[0], Void.TYPE).isSupported) {
      synchronized(this) {
        this.mDirtyFlags = 1L;
      }

      this.requestRebind();
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set, though nothing is stored.
    return true;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change triggers a rebind.
    return false;
  }
  static {
    sIncludes = null;
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Slot numbers must match the casts in the constructor; for example, slot 1 is cast to MapView
    // and slot 4 to BannerViewPager.
    viewsWithIds.put(R.id.store_list_map, 1);
    viewsWithIds.put(R.id.store_list_bottom_layout, 2);
    viewsWithIds.put(R.id.store_list_bottom_cityName, 3);
    viewsWithIds.put(R.id.store_list_bottom_banner, 4);
    viewsWithIds.put(R.id.store_map_list_btn, 5);
  }

  private FragmentStoreListMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor order (banner, city name, bottom layout, map, button),
    // so the slots are passed as 4, 3, 2, 1, 5.
    super(bindingComponent, root, 0, (BannerViewPager)bindings[4], (TextView)bindings[3], (View)bindings[2], (MapView)bindings[1], (ImageView)bindings[5]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
