/*
 * Concrete binding for dialog_buy_car_label_filter. It collects the views into a five-slot array,
 * hands them to the parent class and tracks a dirty flag. The root ConstraintLayout sits in slot 0
 * and is kept as the public buyCarLabelFilterParent field, so no separate root field exists. With
 * no variables or observed fields, a rebind only clears the flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class DialogBuyCarLabelFilterBindingImpl extends DialogBuyCarLabelFilterBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are assigned here, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_car_label_filter_recycler, 1);
        sViewsWithIds.put(R.id.buy_car_label_filter_bottom_layout, 2);
        sViewsWithIds.put(R.id.buy_car_label_filter_reset, 3);
        sViewsWithIds.put(R.id.buy_car_label_filter_confirm, 4);
    }

    public DialogBuyCarLabelFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: one root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBuyCarLabelFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: bottom layout 2, confirm 4, parent 0, recycler 1,
        // reset 3. Each cast must match the slot its id was given above.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (MaterialButton) bindings[3]
            );
        // Clears the tag on the root, which is the parent field; setRootTag then attaches this
        // binding to root.
        this.buyCarLabelFilterParent.setTag(null);
        setRootTag(root);
        // Requests the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a patch claims invalidateAll, neither the flag write nor requestRebind happens here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1283, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers hold, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to a view, so executing bindings just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first, so the binding counts as pending before invalidateAll narrows the flag to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
