/*
 * Concrete binding for the city info layout: a static table gives each of ten view ids a slot,
 * mapBindings fills an array from the inflated tree, and the constructor casts those slots into
 * the parent's fields. One long flag records whether a rebind is pending. Because setVariable
 * stores nothing and onFieldChange never asks for a rebind, executeBindings only clears that flag
 * and writes nothing to the views.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutBuyPlanCityInfoBindingImpl extends LayoutBuyPlanCityInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * numbering starts at 1 and the array size is 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The initial -1 is replaced by 1 when the constructor
     * calls invalidateAll, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.buy_plan_city_label, 1);
        sViewsWithIds.put(R.id.buy_plan_city, 2);
        sViewsWithIds.put(R.id.address_item_info_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.iv_store_label, 6);
        sViewsWithIds.put(R.id.address_item_store_name, 7);
        sViewsWithIds.put(R.id.tv_change_store, 8);
        sViewsWithIds.put(R.id.address_item_store_address, 9);
        sViewsWithIds.put(R.id.address_item_group, 10);
    }

    public LayoutBuyPlanCityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.tv_title lands in bindings[4], which the next
        // constructor passes in the tvTitle position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutBuyPlanCityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot filled above. For example, addressItemGroup takes
        // bindings[10], the slot for view id R.id.address_item_group.
        super(bindingComponent, root, 0, (Group) bindings[10], (View) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[5]);
        // Slot 0 is the root ConstraintLayout; it is kept privately because the parent class has
        // no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already placed the root in its slot, so its tag is cleared; setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        // When PatchProxy handles the call, neither the flag update nor the rebind request happens
        // here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1886, new Class[0], Void.TYPE).isSupported) {
            // Locks on this, the same monitor used by hasPendingBindings and executeBindings; a
            // long is not written atomically in Java without this.
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            // Called only after the lock is released, so the rebind it asks for never runs while
            // this monitor is held here.
            requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever triggers a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work; no view is written, so a rebind leaves the views
            // as other code set them.
            this.mDirtyFlags = 0;
        }
    }
}
