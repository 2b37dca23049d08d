/*
 * Concrete binding for dialog_layout_car_sort. mapBindings walks the inflated tree into a
 * nine-slot array, with the ConstraintLayout root at slot 0 and the eight id-registered views at
 * slots 1 to 8, and the constructor passes those views to the base class in its own parameter
 * order. No expressions are bound, so mDirtyFlags, read and written under this object's lock, is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogLayoutCarSortBindingImpl extends DialogLayoutCarSortBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Non-zero means a rebind is pending; it is -1 after construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.tv_sort, 1);
        sViewsWithIds.put(R.id.tv_sort_label, 2);
        sViewsWithIds.put(R.id.car_sort_recycler, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.tv_area_label, 5);
        sViewsWithIds.put(R.id.car_area_recycler, 6);
        sViewsWithIds.put(R.id.mb_reset, 7);
        sViewsWithIds.put(R.id.mb_confirm, 8);
    }

    public DialogLayoutCarSortBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 slots: the root plus the eight ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When a patch supports this call, its result stands in for the flag update and the rebind
        // request.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1344, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole job, because no expressions exist to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    private DialogLayoutCarSortBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: slot 6 (car_area_recycler) comes first as
        // carAreaRecycler, slot 8 (mb_confirm) before slot 7 (mb_reset), and slots 1 and 2
        // (tv_sort, tv_sort_label) go last as tvSort and tvSortLabel.
        super(component, root, 0, (RecyclerView) bindings[6], (RecyclerView) bindings[3], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind immediately, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the count passed up is 0), so this never asks for a rebind.
        return false;
    }
}
