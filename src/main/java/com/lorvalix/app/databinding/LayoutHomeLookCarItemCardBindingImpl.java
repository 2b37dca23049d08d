package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 首页看车组件
 */
public class LayoutHomeLookCarItemCardBindingImpl extends LayoutHomeLookCarItemCardBinding {
    /**
     * Patch hook consulted at the top of invalidateAll.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // PatchProxy

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen view ids fill slots 1 to 14. Slot 0 is the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sale, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.iv_rate, 6);
        sViewsWithIds.put(R.id.tv_rate_content, 7);
        sViewsWithIds.put(R.id.rb, 8);
        sViewsWithIds.put(R.id.g_rb, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.tv_phone_content, 11);
        sViewsWithIds.put(R.id.tv_phone_call, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.g_phone, 14);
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
        // The flag starts at -1L, so a new binding reports pending work until executeBindings
        // resets it to 0.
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
        // When a patch handles this call, the flag stays unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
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
    public LayoutHomeLookCarItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the fourteen mapped ids plus the root. Change both together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutHomeLookCarItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. For example, gPhone comes from slot 14, ivSale from
        // slot 1 and vDivider from slot 5. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.lorvalix.app.view.roundedimageview.RoundedImageView) bindings[1]
            , (com.lorvalix.app.widget.ratingbar.AndRatingBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }
}
