/*
 * Concrete binding for the phone clue form: it collects the root and six id-bearing views into a
 * seven-slot array and passes them to the abstract binding in constructor order. No variables or
 * observed fields exist, so a rebind only clears the dirty flag that invalidateAll sets.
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

public class LayoutPhoneClueViewBindingImpl extends LayoutPhoneClueViewBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root view, so the six ids take slots 1 to 6 and mapBindings is asked for 7
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.code_group, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.tvCodeBtn, 4);
        sViewsWithIds.put(R.id.tvSubmitBtn, 5);
        sViewsWithIds.put(R.id.clueTip, 6);
    }

    public LayoutPhoneClueViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPhoneClueViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order; for example, etPhone sits in slot 1 but
        // is the fifth view argument. Changing a slot in the map without updating the matching
        // cast would put a view into the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[3]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Uses the field just set by the super constructor to clear the inflation tag on the root;
        // setRootTag then records this binding on that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that reports support replaces the method, so no flag is set and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0],
            this, changeQuickRedirect, false,
            2193,
            new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Set under the instance lock shared with hasPendingBindings and executeBindings.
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
        // The layout has no variables, so any id is accepted, the value is ignored and true is
        // returned.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
