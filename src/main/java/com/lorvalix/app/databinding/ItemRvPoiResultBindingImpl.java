/*
 * Concrete binding for item_rv_poi_result that evaluates no expressions. mapBindings fills a
 * four-slot array, with the root at 0 and the name, address and distance views at 1 to 3. The
 * private constructor passes the text views to the parent and keeps the root in a private field.
 * The pending-rebind flag follows the usual cycle: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ItemRvPoiResultBindingImpl extends ItemRvPoiResultBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * At -1, every bit is set, so the binding counts as pending until its first rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no view takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When a patch handles the call, the flag stays as it was and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Has ViewDataBinding schedule executeBindings for the newly set flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    static {
        // Slots start at 1 because mapBindings puts the tagged root at 0.
        sViewsWithIds.put(R.id.tv_poi_name, 1);
        sViewsWithIds.put(R.id.tv_poi_address, 2);
        sViewsWithIds.put(R.id.tv_poi_distance, 3);
    }

    public ItemRvPoiResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots hold the root plus the three mapped text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemRvPoiResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are reordered to the parent's parameter order. For example, tv_poi_address sits at
        // slot 2 but is passed first, and tv_poi_name from slot 1 is passed last.
        super(dataBindingComponent, view, 0, (TextView) boundViews[2], (TextView) boundViews[3], (TextView) boundViews[1]);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Clears the layout tag on the root so it no longer reads as a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Flags the binding and requests the first rebind after the root is linked by setRootTag.
        invalidateAll();
    }
}
