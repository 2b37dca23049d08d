/*
 * Concrete binding for the serial analysis layout. The public constructor has mapBindings walk the
 * inflated tree into a 17-slot array. The private constructor then passes those views to the
 * superclass and tags the root. No variables or observed fields exist, so the only state is
 * mDirtyFlags: invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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

public class LayoutCarSerialAnalysisBindingImpl extends LayoutCarSerialAnalysisBinding {
    /**
     * Patch hook passed to PatchProxy by invalidateAll; if the call is reported as supported, the
     * normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.serial_analysis_title, 1);
        sViewsWithIds.put(R.id.serial_analysis_car_img, 2);
        sViewsWithIds.put(R.id.serial_analysis_name, 3);
        sViewsWithIds.put(R.id.serial_analysis_label, 4);
        sViewsWithIds.put(R.id.serial_analysis_group, 5);
        sViewsWithIds.put(R.id.serial_analysis_count, 6);
        sViewsWithIds.put(R.id.serial_analysis_count_label, 7);
        sViewsWithIds.put(R.id.serial_analysis_price_label, 8);
        sViewsWithIds.put(R.id.serial_analysis_price, 9);
        sViewsWithIds.put(R.id.serial_analysis_new_price_label, 10);
        sViewsWithIds.put(R.id.serial_analysis_new_price, 11);
        sViewsWithIds.put(R.id.serial_analysis_compare_bg, 12);
        sViewsWithIds.put(R.id.serial_analysis_average_label, 13);
        sViewsWithIds.put(R.id.serial_analysis_curr_car_title, 14);
        sViewsWithIds.put(R.id.serial_analysis_curr_car_label, 15);
        sViewsWithIds.put(R.id.serial_analysis_compare_recycler, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCarSerialAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is slot 0 plus the sixteen id slots; a smaller value would leave no room
        // for index 16, the compare RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutCarSerialAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not by index. For
        // example, serial_analysis_count was registered at 6, so bindings[6] is the fifth view
        // argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then attaches this binding to root
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported patch result leaves mDirtyFlags untouched and requests no rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the single bit this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the bit set above keeps hasPendingBindings true until that
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the binding, as invalidateAll and executeBindings do, so this read never
        // overlaps a write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view is written here. From now on
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
