package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * This layout declares no variables, so binding only clears the dirty flag.
 */
public class LayoutBuyPlanCityInfoBindingImpl extends LayoutBuyPlanCityInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll sets it to 1,
     * and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131362188, 1);
        sViewsWithIds.put(2131362187, 2);
        sViewsWithIds.put(2131361901, 3);
        sViewsWithIds.put(2131364798, 4);
        sViewsWithIds.put(2131364899, 5);
        sViewsWithIds.put(2131363368, 6);
        sViewsWithIds.put(2131361905, 7);
        sViewsWithIds.put(2131364560, 8);
        sViewsWithIds.put(2131361904, 9);
        sViewsWithIds.put(2131361900, 10);
    }

    public LayoutBuyPlanCityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutBuyPlanCityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot filled above. For example, addressItemGroup takes
        // bindings[10], the slot for view id 2131361900.
        super(bindingComponent, root, 0, (Group) bindings[10], (View) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root before the binding is stored with
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is reset and a rebind requested only when no patch handles the call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1886, new Class[0], Void.TYPE).isSupported) {
            // Every access to mDirtyFlags synchronizes on this object, including
            // hasPendingBindings and executeBindings.
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports every variable id as handled and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass is given 0 local fields, so there is never an observed field to react to.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
