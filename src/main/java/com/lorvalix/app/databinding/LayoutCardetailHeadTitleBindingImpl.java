/*
 * Concrete binding for layout_cardetail_head_title. mapBindings collects the root and eleven child
 * views into a 12-slot array. The private constructor passes them to the superclass and uses slot
 * 0 as detailTitleRoot, so no separate root field is kept. State is one dirty-flag long guarded by
 * the binding's monitor: invalidateAll sets it and asks for a rebind, and executeBindings clears
 * it. No view property is ever written.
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

public class LayoutCardetailHeadTitleBindingImpl extends LayoutCardetailHeadTitleBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root. For example, car_detail_title_back_frame
        // maps to 1, so bindings[1] becomes carDetailTitleBackFrame.
        sViewsWithIds.put(R.id.car_detail_title_back_frame, 1);
        sViewsWithIds.put(R.id.car_detail_title_back, 2);
        sViewsWithIds.put(R.id.car_detail_title_slogan, 3);
        sViewsWithIds.put(R.id.car_detail_title_store_num, 4);
        sViewsWithIds.put(R.id.car_detail_title_slogan_counterpart, 5);
        sViewsWithIds.put(R.id.car_detail_title_collect_bt_frame, 6);
        sViewsWithIds.put(R.id.car_detail_title_collect, 7);
        sViewsWithIds.put(R.id.car_detail_title_pk, 8);
        sViewsWithIds.put(R.id.car_detail_title_pk_flag, 9);
        sViewsWithIds.put(R.id.car_detail_title_share, 10);
        sViewsWithIds.put(R.id.car_detail_title_shadow, 11);
    }

    public LayoutCardetailHeadTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root plus eleven ids; the highest is car_detail_title_shadow at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCardetailHeadTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the indexes: bindings[2], the back
        // ImageView, comes before its frame at bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // detailTitleRoot is bindings[0], the root layout, so this clears the root's plain tag
        // before setRootTag attaches the binding.
        this.detailTitleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported patch result means no flag is set and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
