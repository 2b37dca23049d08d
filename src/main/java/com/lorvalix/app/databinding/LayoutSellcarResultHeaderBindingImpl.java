/*
 * Concrete binding for layout_sellcar_result_header. The public constructor has mapBindings walk
 * the inflated tree into a 17-slot array, and the private one casts the slots into the base-class
 * fields and keeps slot 0, the root ConstraintLayout, for itself. The layout binds no variables or
 * observables, so executeBindings only clears mDirtyFlags. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads it, and both hold the lock on this while touching
 * it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutSellcarResultHeaderBindingImpl extends LayoutSellcarResultHeaderBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is left for the root, so indexes run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sell_car_back_image, 1);
        sViewsWithIds.put(R.id.sell_car_back_tip1, 2);
        sViewsWithIds.put(R.id.sell_car_back_tip2, 3);
        sViewsWithIds.put(R.id.cl_car_model, 4);
        sViewsWithIds.put(R.id.iv_my_car_label, 5);
        sViewsWithIds.put(R.id.iv_serial_pic, 6);
        sViewsWithIds.put(R.id.tv_serial_name, 7);
        sViewsWithIds.put(R.id.tv_car_city, 8);
        sViewsWithIds.put(R.id.tv_city_label, 9);
        sViewsWithIds.put(R.id.tv_car_time, 10);
        sViewsWithIds.put(R.id.tv_time_label, 11);
        sViewsWithIds.put(R.id.tv_car_mile, 12);
        sViewsWithIds.put(R.id.tv_mile_label, 13);
        sViewsWithIds.put(R.id.group_car_info, 14);
        sViewsWithIds.put(R.id.sell_car_back_ad, 15);
        sViewsWithIds.put(R.id.sell_car_recommend_title, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSellcarResultHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one more than the largest index in sViewsWithIds, since it is the length of
        // the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSellcarResultHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 4 holds
        // R.id.cl_car_model and goes first as clCarModel. localFieldCount is 0 because no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on root so it can later
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit; this call narrows the flags to 0x1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch reporting isSupported replaces the whole body, leaving the flags and the rebind
        // request untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2241, new Class[0], void.class).isSupported) {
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
