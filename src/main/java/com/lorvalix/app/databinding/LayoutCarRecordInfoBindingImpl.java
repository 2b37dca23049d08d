/*
 * Binds the car record info layout to typed view references; the layout has no data variables. The
 * public constructor asks mapBindings to fill a 13-slot array from the inflated tree.
 * sViewsWithIds places each view that has an id at a fixed index, and the private constructor
 * hands those slots to the parent class. Rebinding state lives in mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCarRecordInfoBindingImpl extends LayoutCarRecordInfoBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, car_record_consult_btn
        // goes to slot 4, which the private constructor passes as the first TextView. Slot 0 is
        // left for the root layout, so the numbers run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_record_title, 1);
        sViewsWithIds.put(R.id.car_record_num, 2);
        sViewsWithIds.put(R.id.car_record_label, 3);
        sViewsWithIds.put(R.id.car_record_consult_btn, 4);
        sViewsWithIds.put(R.id.car_record_recycler, 5);
        sViewsWithIds.put(R.id.car_record_param_recycler, 6);
        sViewsWithIds.put(R.id.car_record_param_label, 7);
        sViewsWithIds.put(R.id.car_record_param_barrier, 8);
        sViewsWithIds.put(R.id.rv_vehicle_function, 9);
        sViewsWithIds.put(R.id.rv_vehicle_function_layout, 10);
        sViewsWithIds.put(R.id.screen_bottom_layout, 11);
        sViewsWithIds.put(R.id.screen_bottom_reset, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCarRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must cover the root at slot 0 plus the highest index in sViewsWithIds, which
        // is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCarRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the parent constructor's parameters, not in numeric order (4,
        // 3, 2, 8 and so on). Changing a slot in sViewsWithIds means changing the matching cast
        // here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the flag reset and rebind request are
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1962, new Class[0], Void.TYPE).isSupported)
            return;
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // the three never see a half-updated flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables or expressions to apply, so binding only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
