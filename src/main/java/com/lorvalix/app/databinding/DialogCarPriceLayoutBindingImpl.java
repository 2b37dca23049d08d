/*
 * Fills the car-price binding's fields from an inflated view tree. Eight ids map to slots 1 to 8,
 * mapBindings collects them plus the root in slot 0, and the constructor casts them into the
 * superclass's order. A dirty mask shared by invalidateAll, hasPendingBindings and executeBindings
 * starts with all bits set. It becomes 1 in the constructor's invalidateAll and drops to 0 when
 * executeBindings runs, which applies nothing else.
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

public class DialogCarPriceLayoutBindingImpl extends DialogCarPriceLayoutBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root; for example R.id.car_price_confirm maps to 8, and
        // bindings[8] becomes carPriceConfirm.
        sViewsWithIds.put(R.id.car_price_scroll, 1);
        sViewsWithIds.put(R.id.car_price_recycler, 2);
        sViewsWithIds.put(R.id.car_price_range, 3);
        sViewsWithIds.put(R.id.car_first_pay_recycler, 4);
        sViewsWithIds.put(R.id.car_month_pay_recycler, 5);
        sViewsWithIds.put(R.id.car_price_bottom_layout, 6);
        sViewsWithIds.put(R.id.car_price_reset, 7);
        sViewsWithIds.put(R.id.car_price_confirm, 8);
    }

    public DialogCarPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots hold the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCarPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: 4 and 5 come first for
        // the two pay recyclers, and 0 comes last for clPriceParent.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.lorvalix.app.view.RangeChooseView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag; setRootTag then links this binding to root, and
        // invalidateAll schedules the first pass once all fields are set.
        this.clPriceParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy handles the call, the mask is left as it was and no rebind is requested.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1296, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the mask.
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
        // The id and value are ignored; true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only the mask is cleared, so hasPendingBindings turns false; this class holds no
        // variables to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
