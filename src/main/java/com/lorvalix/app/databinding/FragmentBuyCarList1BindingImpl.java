/*
 * Concrete binding for fragment_buy_car_list_1. It finds the layout's 23 views through a static
 * table from view id to array slot, casts each slot into the parent constructor, and afterwards
 * tracks only a dirty flag, because no view expression reads the model. mDirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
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

public class FragmentBuyCarList1BindingImpl extends FragmentBuyCarList1Binding  {
  
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Null, so mapBindings resolves no included layouts while filling the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices start at 1 because slot 0 holds the root view, which mapBindings finds by its tag
    // rather than by an id. Each index must match the cast at the same position in the private
    // constructor: buy_car_ad_banner maps to 9, and bindings[9] is cast to BannerViewPager.
    sViewsWithIds.put(R.id.title_space, 1);
    sViewsWithIds.put(R.id.buy_car_nest, 2);
    sViewsWithIds.put(R.id.buy_car_top_view, 3);
    sViewsWithIds.put(R.id.buy_car_city_txt, 4);
    sViewsWithIds.put(R.id.buy_car_search_txt, 5);
    sViewsWithIds.put(R.id.buy_car_change_mode, 6);
    sViewsWithIds.put(R.id.buy_car_change_mode_view, 7);
    sViewsWithIds.put(R.id.buy_car_search_clear, 8);
    sViewsWithIds.put(R.id.buy_car_ad_banner, 9);
    sViewsWithIds.put(R.id.buy_car_sort_tv, 10);
    sViewsWithIds.put(R.id.buy_car_brand_tv, 11);
    sViewsWithIds.put(R.id.buy_car_price_tv, 12);
    sViewsWithIds.put(R.id.buy_car_year_tv, 13);
    sViewsWithIds.put(R.id.buy_car_screen_tv, 14);
    sViewsWithIds.put(R.id.buy_car_label_recycler, 15);
    sViewsWithIds.put(R.id.buy_car_search_result_tip, 16);
    sViewsWithIds.put(R.id.buy_car_search_result_tv, 17);
    sViewsWithIds.put(R.id.buy_car_smart_refresh, 18);
    sViewsWithIds.put(R.id.buy_car_recycler, 19);
    sViewsWithIds.put(R.id.buy_car_footprint, 20);
    sViewsWithIds.put(R.id.buy_car_top, 21);
    sViewsWithIds.put(R.id.buy_car_desc_view, 22);
  }
  /**
   * -1L has every bit set, so a fresh instance already reports pending bindings before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentBuyCarList1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 23 slots, the root plus the
    // 22 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentBuyCarList1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so no observable fields are watched, which matches
    // onFieldChange returning false. bindings[0] becomes the root LinearLayout and bindings[1]
    // becomes titleSpace.
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.lorvalix.app.widget.nest.NestedScrollLayout) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    // Clears the tag mapBindings used to find the root, then setRootTag ties the root view to this
    // binding; invalidateAll schedules the first pass.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1466, new Class[0], Void.TYPE).isSupported) {
             	return ;
             }
    synchronized(this) {
        // Plain assignment rather than OR, so earlier bits are replaced by the single 0x2 bit. It
        // is still non-zero, so hasPendingBindings returns true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this like the writers of mDirtyFlags, so the value read is the one last written by
    // invalidateAll or executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 1467, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
             	return (Boolean)patchProxyResult.result;
             }
    // Example: setVariable(3, model) forwards to setViewModel and returns true; any other id
    // changes nothing and returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((com.lorvalix.app.ui.buy.BuyCarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorvalix.app.ui.buy.BuyCarViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no field is registered, and returning false means no rebind is
    // triggered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only marks everything clean,
      // which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
