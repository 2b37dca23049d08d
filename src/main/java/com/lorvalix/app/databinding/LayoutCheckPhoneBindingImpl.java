/*
 * Concrete binding for the phone-check layout: it maps the inflated view tree into an array, hands
 * three of its views to the parent binding's constructor and keeps the root ConstraintLayout
 * itself. The layout binds no variables, so the dirty flags only track whether a rebind is
 * pending. Construction marks everything dirty, invalidateAll sets a single bit and schedules a
 * rebind, and executeBindings clears the flags without touching any view.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ClearEditText;

public class LayoutCheckPhoneBindingImpl extends LayoutCheckPhoneBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set at creation, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is left for the root, so three ids
        // mean mapBindings is asked for four slots.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_check_phone_binding_impl_id_028b, 1);
        sViewsWithIds.put(R.id.check_code_et, 2);
        sViewsWithIds.put(R.id.check_code_btn, 3);
    }

    public LayoutCheckPhoneBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the flag reset and the rebind are both
        // skipped; the numeric argument is passed through unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            this.mDirtyFlags = (long)1;
        }

        this.requestRebind();
    }

    /**
     * No variables exist, so every id is accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private LayoutCheckPhoneBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in reverse order: slot 3 (check_code_btn) as a TextView, slot 2
        // (check_code_et) as a ClearEditText and slot 1 as a TextView; a layout whose views have
        // other types fails here with a ClassCastException.
        super(component, view, 0, (TextView)bindings[3], (ClearEditText)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag left on the root by inflation, then tags the root view with this binding;
        // invalidateAll comes last, once every field is assigned.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
