package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 首页——用车顾问卡片
 */
public class LayoutHomeConsultingServiceCardBindingImpl extends LayoutHomeConsultingServiceCardBinding {
    /**
     * Patch hook for this class. PatchProxy consults it at the top of invalidateAll before the
     * normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // PatchProxy

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id below is mapped to its slot in the bindings array. Slot 0 is kept for the
        // root, so these seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_space, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.v_bottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        // holder for dirty flags
    private long mDirtyFlags = -1L;
        /**
         * Returns true while the binding is marked dirty.
         *
         * @return true if bindings are still pending.
         */
    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L with all bits set, so a new binding reports pending work until
        // executeBindings clears it. The value 1 set by invalidateAll is also non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Performs pending bindings.
     * This layout has no bound expressions, so only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override

    /**
     * Marks the binding as dirty and schedules a rebind.
     */
    public void invalidateAll() {
        // If a loaded patch handles this call, the method returns early: the flag is not set and
        // no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so every thread sees the latest value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * The layout observes no fields, so no change triggers a rebind.
     *
     * @param localFieldId the local id of the observed field
     * @param object       the observed object
     * @param fieldId      the id of the changed property
     *
     * @return always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // onFieldChange not required.
        return false;
    }

    /**
     * The layout declares no variables; every call is accepted.
     *
     * @param variableId    The BR identifier for the variable
     * @param variableValue The new variable value
     *
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // variableSet not required.
        return true;
    }
    /**
     * Creates the binding for an already inflated root view.
     */
    public LayoutHomeConsultingServiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus the seven mapped ids. Keep this count equal to the size of
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHomeConsultingServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Arguments follow the base constructor's order,
        // not slot order, and each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }
}
