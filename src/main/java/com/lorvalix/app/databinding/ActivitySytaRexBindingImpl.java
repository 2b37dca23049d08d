/*
 * Concrete binding for activity_one_key_login. A static table gives nine view ids the slots 1 to
 * 9, mapBindings collects the inflated views into a 10-slot array with the root ConstraintLayout
 * in slot 0, and the private constructor casts the slots into the base class fields. With no
 * variables or expressions in the layout, the dirty flag only marks a pending rebind, which
 * executeBindings clears without touching any view.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivitySytaRexBindingImpl extends ActivitySytaRexBinding{

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets one array slot. imv_close_login lands in bindings[1], which becomes
        // imvCloseLogin in the constructor below.
        sViewsWithIds.put(R.id.imv_close_login, 1);
        sViewsWithIds.put(R.id.login_logo, 2);
        sViewsWithIds.put(R.id.login_one_key_phone, 3);
        sViewsWithIds.put(R.id.login_one_key_phone_tip, 4);
        sViewsWithIds.put(R.id.login_one_key_show_tip, 5);
        sViewsWithIds.put(R.id.login_one_key_phone_btn, 6);
        sViewsWithIds.put(R.id.login_one_key_agree_check, 7);
        sViewsWithIds.put(R.id.login_one_key_agree_tv, 8);
        sViewsWithIds.put(R.id.login_one_key_other_way, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySytaRexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at index 0 plus the nine mapped ids; a smaller size would make
        // the read of bindings[9] go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySytaRexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[7],
        // the agree check box, is passed third, and bindings[9] is passed as loginOneKeyOtherWay.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not a field of the base class, so it is kept here from slot 0; the cast
        // requires the layout's root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view so
        // DataBindingUtil can find it from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first rebind, which here only resets the dirty flag.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        // An installed patch can replace invalidateAll, skipping both the flag update and the
        // rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1194, new Class[0], Void.TYPE).isSupported) {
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
            // Any nonzero flag means a rebind is pending; it is read under the same lock as the
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored, while true is still returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the binding does, since no view is driven by an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
