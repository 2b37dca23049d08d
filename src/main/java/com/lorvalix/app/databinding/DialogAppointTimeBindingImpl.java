/*
 * Concrete binding for dialog_appoint_time. The constructor maps the inflated view tree into a
 * five-slot array, passes slots 1 to 4 to the parent's view fields and keeps slot 0, the root
 * ConstraintLayout, privately. The layout has no variables, so the dirty-flag cycle only marks and
 * clears state and never touches a view. In that cycle, invalidateAll sets a bit, requestRebind
 * schedules work and executeBindings clears the bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogAppointTimeBindingImpl extends DialogAppointTimeBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a fixed slot in the bindings array, leaving slot 0 for the root.
        // These indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_appoint_cancel, 1);
        sViewsWithIds.put(R.id.dialog_appoint_confirm, 2);
        sViewsWithIds.put(R.id.dialog_appoint_left_recycler, 3);
        sViewsWithIds.put(R.id.dialog_appoint_right_recycler, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogAppointTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAppointTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root so it can be looked up from the view later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that claims this method replaces it entirely, skipping both the flag write and
        // requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1279, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Written under the instance lock, the same lock that hasPendingBindings and
                // executeBindings use.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
