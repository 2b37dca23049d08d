/*
 * Finds the seventeen id-tagged views of the pay-info layout plus its ConstraintLayout root and
 * hands the seventeen to LayoutCarPayInfoBinding. No variables are bound, so mDirtyFlags is the
 * only mutable state. The constructor calls invalidateAll to set it, requestRebind schedules
 * executeBindings, and that call simply clears it, after which hasPendingBindings returns false.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LayoutCarPayInfoBindingImpl extends LayoutCarPayInfoBinding  {
    /**
     * Null unless a hot patch is installed; here only invalidateAll consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the array returned by mapBindings; numbering starts at 1
        // because index 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_plan_label, 1);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_plan, 2);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_plan_arrow, 3);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_first_pay, 4);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_plan_financial, 5);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_plan_layout, 6);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_delivery_layout, 7);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_delivery_label, 8);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_delivery_txt, 9);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_delivery_arrow, 10);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_delivery_fee, 11);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_delivery_line, 12);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_service_group, 13);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_service_label, 14);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_service_labels, 15);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_service_more_layout, 16);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_info_service_arrow, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCarPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the 17 ids above plus the root at 0. Adding an id to the map
        // means raising this count, or the new index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutCarPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not index order; for example,
        // payInfoDeliveryArrow is the first argument but comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.lorvalix.base.widget.flow.TagFlowLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The root has no entry in the id map, so it is kept here from slot 0 instead of being
        // passed to super.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings read, and setRootTag then
        // links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag this layout uses, then
                // requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when they write
        // the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
