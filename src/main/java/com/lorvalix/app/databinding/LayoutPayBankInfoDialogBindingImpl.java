/*
 * Concrete binding for layout_pay_bank_info_dialog. Its public constructor walks the root tree
 * once into an eleven-slot array, and the private constructor casts each slot into the view fields
 * of the parent class. Afterwards, the only state is mDirtyFlags. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. No variables or observable fields are involved, so a rebind changes no view.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutPayBankInfoDialogBindingImpl extends LayoutPayBankInfoDialogBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 10, and the constructor reads views back by these
        // same numbers. Slot 0 is left for the root view.
        sViewsWithIds.put(R.id.v_bg_top, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_cost, 4);
        sViewsWithIds.put(R.id.tv_cost_price, 5);
        sViewsWithIds.put(R.id.tv_cost_unit, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.g_bottom, 8);
        sViewsWithIds.put(R.id.v_bg_bottom, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
    }
    /**
     * Every bit set from the start, so a pending rebind is reported before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public LayoutPayBankInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten ids registered above. Raising an index past 10
        // without raising this size would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPayBankInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the indices registered above. For example, dialogClose comes from slot 2,
        // vBgTop from slot 1 and tvAction from slot 10, while clRoot takes slot 0 because it is
        // the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        // Drops the tag that marked the root for mapping, so setRootTag can store this binding on
        // it instead.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Writing under the lock keeps this flag consistent with hasPendingBindings and
            // executeBindings on other threads.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, and the value is dropped, because this binding stores no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here. hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
