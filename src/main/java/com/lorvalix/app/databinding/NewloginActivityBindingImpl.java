package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Login binding without variables or observable fields. It only resolves views, so executeBindings
 * just clears the flags.
 */
public class NewloginActivityBindingImpl extends NewloginActivityBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and ids map to slots 1 to 18. The array size of 19 passed below must
        // stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363237, 1);
        sViewsWithIds.put(2131363328, 2);
        sViewsWithIds.put(2131363538, 3);
        sViewsWithIds.put(2131363554, 4);
        sViewsWithIds.put(2131363555, 5);
        sViewsWithIds.put(2131363537, 6);
        sViewsWithIds.put(2131363553, 7);
        sViewsWithIds.put(2131363551, 8);
        sViewsWithIds.put(2131363552, 9);
        sViewsWithIds.put(2131363536, 10);
        sViewsWithIds.put(2131363539, 11);
        sViewsWithIds.put(2131363535, 12);
        sViewsWithIds.put(2131363533, 13);
        sViewsWithIds.put(2131363534, 14);
        sViewsWithIds.put(2131363541, 15);
        sViewsWithIds.put(2131363540, 16);
        sViewsWithIds.put(2131363557, 17);
        sViewsWithIds.put(2131363558, 18);
    }

    public NewloginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewloginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not slot numbers. For example,
        // slot 13 goes to loginAgreeBtn and slot 0 to loginRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // loginRoot is the root view (slot 0). Here it is reachable only through the field the
        // parent constructor has just set.
        this.loginRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones initial value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored; every id still reports true.
        return true;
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
