/*
 * Connects the appointment-success header layout to its binding. A static table gives each view id
 * a slot, ViewDataBinding.mapBindings fills a 15-entry array from the root view, and the private
 * constructor casts those slots into the base-class fields. The layout binds no variables or
 * observed fields, so dirtyFlags records only whether a rebind was requested: invalidateAll sets
 * it, requestRebind schedules the work, and executeBindings clears it.
 */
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
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class LayoutAppointSuccessHeaderBindingImpl extends LayoutAppointSuccessHeaderBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll; each read and write holds this object's monitor.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;


    static {
        // A slot reaches a field only through the casts in the private constructor; for example,
        // slot 1 becomes appointSuccessImage and slot 9 becomes appointAddressTitle, while slot 0
        // is left for the root.
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00a5, 1);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00af, 2);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00b0, 3);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_0bd1, 4);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00a9, 5);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00ae, 6);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00ad, 7);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00aa, 8);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_008d, 9);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00a6, 10);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00a7, 11);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00ac, 12);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00a4, 13);
        viewsWithIds.put(R.id.layout_appoint_success_header_binding_impl_id_00ab, 14);
    }

    public LayoutAppointSuccessHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: fourteen id slots plus slot 0, so a new id entry needs this count
        // raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private LayoutAppointSuccessHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[13], (ImageView) bindings[1], (View) bindings[10], (ImageView) bindings[11], (View) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[7], (Group) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has already located the views through it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a complete binding.
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int position, @Nullable Object object) {
        // Accepts any variable id and object without storing it, because this binding declares no
        // variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any id, consistent with the local field count of 0 passed to the
        // base constructor.
        return false;
    }

    public void invalidateAll() {
        // When PatchProxy handles the call, neither the flag change nor the rebind request
        // happens.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1802, new Class[0], Void.TYPE);
        if (!patchProxyResult.isSupported) {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }

            // Called after the lock is released; the flag is already 1, so hasPendingBindings
            // stays true until executeBindings resets it to 0.
            this.requestRebind();
        }
    }
}
