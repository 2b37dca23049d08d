/*
 * Concrete binding for fragment_city_select with no variables, no observed fields and no included
 * layouts. The constructor maps sixteen slots, the root plus fifteen id-tagged views, and passes
 * them to FragmentCitySelectBinding. The dirty mask tracks only an invalidate-all bit, and
 * executeBindings does nothing but clear it, since no view is set from data. Only invalidateAll
 * consults PatchProxy.proxy before its body.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FragmentCitySelectBindingImpl extends FragmentCitySelectBinding {

    /**
     * Static redirect holder; invalidateAll is the only method here that passes it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings receives null for included layouts.
        sIncludes = null;
        // Ids map to slots 1 through 15; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.city_select_title, 2);
        sViewsWithIds.put(R.id.city_select_close, 3);
        sViewsWithIds.put(R.id.v_city_select_close, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.tv_search_cancel, 6);
        sViewsWithIds.put(R.id.tv_current_label, 7);
        sViewsWithIds.put(R.id.tv_current_city, 8);
        sViewsWithIds.put(R.id.tv_current_ps, 9);
        sViewsWithIds.put(R.id.city_select_store_bg, 10);
        sViewsWithIds.put(R.id.tv_tao_city, 11);
        sViewsWithIds.put(R.id.city_select_store_btn, 12);
        sViewsWithIds.put(R.id.city_select_recycler, 13);
        sViewsWithIds.put(R.id.city_select_side_bar, 14);
        sViewsWithIds.put(R.id.search_recycler, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the base constructor's order, so slot 3
        // (city_select_close) comes first and slot 1 (iv_top_bg) comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lorvalix.app.ui.buy.filter.SideIndexBar) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvalix.app.widget.ClearEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is only needed while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1491, new Class[]{}, Void.TYPE).isSupported){
            return ;
        }
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; this class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks anything dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
