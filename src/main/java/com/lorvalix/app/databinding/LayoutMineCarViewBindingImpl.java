/*
 * Binds the fourteen view slots of this layout to the fields of LayoutMineCarViewBinding and
 * tracks whether a rebind is pending. mapBindings uses the static id table to decide which array
 * slot each view lands in. The private constructor casts those slots into the superclass fields in
 * the superclass's own parameter order, then marks the binding dirty. invalidateAll sets a dirty
 * flag, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 * executeBindings writes nothing to the views.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutMineCarViewBindingImpl extends LayoutMineCarViewBinding {

    /**
     * Static redirect passed to the PatchProxy.proxy call below; when the returned result reports
     * isSupported, the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the array that mapBindings returns. Slot 0
        // belongs to the root FrameLayout, so the ids use 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.rl_my_report, 2);
        sViewsWithIds.put(R.id.tv_my_car_right_action, 3);
        sViewsWithIds.put(R.id.tv_my_car_right_remove, 4);
        sViewsWithIds.put(R.id.tv_my_car_no_evaluate_tip, 5);
        sViewsWithIds.put(R.id.card_my_car_pic, 6);
        sViewsWithIds.put(R.id.iv_my_car_pic, 7);
        sViewsWithIds.put(R.id.tv_my_car_name, 8);
        sViewsWithIds.put(R.id.car_label_container, 9);
        sViewsWithIds.put(R.id.tv_my_car_type, 10);
        sViewsWithIds.put(R.id.tv_my_car_valuation_tag, 11);
        sViewsWithIds.put(R.id.tv_my_car_status_btn, 12);
        sViewsWithIds.put(R.id.tv_my_car_status_btn_gray, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutMineCarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 ids in the table, so the highest
        // slot, 13, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMineCarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 9
        // (car_label_container) goes first and slot 1 (cl_main) goes third. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping has read the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the proxy reports that it handled the call, both the flag update and the rebind
        // request are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Sets bit 0 only; hasPendingBindings checks for any nonzero value, so one bit is
                // enough.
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
        // Accepts any id and value without storing the value, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses. With no expressions to
        // evaluate, the views keep whatever they already show.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
