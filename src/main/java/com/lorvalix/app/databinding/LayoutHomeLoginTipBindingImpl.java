package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 首页--登录提示
 */
public class LayoutHomeLoginTipBindingImpl extends LayoutHomeLoginTipBinding {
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
        // Five view ids fill slots 1 to 5. Slot 0 holds the FrameLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_login_root, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.iv_bless, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.home_login_btn, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
        // holder for dirty flags
    private long mDirtyFlags = -1L;
        /**
         * Returns true while the binding is marked dirty.
         *
         * @return true if bindings are still pending.
         */
    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, so a fresh binding reports pending work until executeBindings
        // sets it to 0.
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
        // When a patch handles this call, the flag is left unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2074, new Class[0], Void.TYPE).isSupported) {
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
    public LayoutHomeLoginTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five mapped views. Change this count together with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeLoginTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, homeLoginBtn
        // takes slot 5 and homeLoginRoot takes slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The outer FrameLayout is slot 0. homeLoginRoot is a separate ConstraintLayout at slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the scheduled rebind runs only after all fields are assigned.
        invalidateAll();
    }
}
