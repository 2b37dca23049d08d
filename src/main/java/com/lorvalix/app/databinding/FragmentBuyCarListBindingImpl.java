/*
 * Binds the buy-car list layout: a static table gives each identified view a slot, the constructor
 * has mapBindings walk the inflated tree into a 34-entry array, and the typed views are handed to
 * the superclass before everything is marked dirty and a rebind is requested. Dirty state lives in
 * mDirtyFlags under the instance lock. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view. A view model can be stored through
 * setViewModel or through setVariable with id 3, but nothing here reads it. invalidateAll and
 * setVariable first ask the Robust PatchProxy and return early when a patch handles the call.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class FragmentBuyCarListBindingImpl extends FragmentBuyCarListBinding  {
/**
 * Patch redirect consulted by the PatchProxy.proxy calls in this class; when no patch applies,
 * isSupported is false and the normal method body runs.
 */
public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; 33 ids plus the root give the array
        // size of 34 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_gray, 1);
        sViewsWithIds.put(R.id.iv_top_index, 2);
        sViewsWithIds.put(R.id.iv_top_logo, 3);
        sViewsWithIds.put(R.id.ll_refresh_header, 4);
        sViewsWithIds.put(R.id.pull_to_refresh_text, 5);
        sViewsWithIds.put(R.id.pull_to_refresh_image, 6);
        sViewsWithIds.put(R.id.buy_car_smart_refresh, 7);
        sViewsWithIds.put(R.id.fl_logo, 8);
        sViewsWithIds.put(R.id.fl_store_count, 9);
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.title_space, 11);
        sViewsWithIds.put(R.id.buy_car_coord, 12);
        sViewsWithIds.put(R.id.buy_car_appbar, 13);
        sViewsWithIds.put(R.id.fl_store_space, 14);
        sViewsWithIds.put(R.id.fl_search, 15);
        sViewsWithIds.put(R.id.fl_store_info, 16);
        sViewsWithIds.put(R.id.buy_car_sort_tv, 17);
        sViewsWithIds.put(R.id.buy_car_brand_tv, 18);
        sViewsWithIds.put(R.id.buy_car_price_tv, 19);
        sViewsWithIds.put(R.id.buy_car_year_tv, 20);
        sViewsWithIds.put(R.id.buy_car_screen_tv, 21);
        sViewsWithIds.put(R.id.fl_recycler_parent, 22);
        // Example: buy_car_recycler gets slot 23, so mapBindings puts that view in bindings[23].
        // The constructor casts it to MyRecyclerView and passes it as the seventh view argument.
        sViewsWithIds.put(R.id.buy_car_recycler, 23);
        sViewsWithIds.put(R.id.buy_car_list_parent, 24);
        sViewsWithIds.put(R.id.buy_car_search_result_tv, 25);
        sViewsWithIds.put(R.id.fl_footer_print, 26);
        sViewsWithIds.put(R.id.buy_car_footprint, 27);
        sViewsWithIds.put(R.id.iv_low_price_foot, 28);
        sViewsWithIds.put(R.id.buy_car_top, 29);
        sViewsWithIds.put(R.id.iv_buy_im, 30);
        sViewsWithIds.put(R.id.fl_search_mirror_layout, 31);
        sViewsWithIds.put(R.id.fl_logo_mirror, 32);
        sViewsWithIds.put(R.id.fl_search_mirror, 33);
    }

    public FragmentBuyCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 34-entry array from the view tree using sViewsWithIds, and the
        // private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order. Each cast must match
        // the element in the layout, or a ClassCastException is thrown. The 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.lorvalix.app.widget.recycleview.MyRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (com.lorvalix.app.widget.TouchFrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared before setRootTag records this
        // binding on the root view.
        this.homeRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1471, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1472, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so a caller can tell that
        // the variable does not belong to this layout.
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
        // Stores the model only; no dirty bit is set and no rebind is requested, so assigning it
        // does not by itself change any view.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
