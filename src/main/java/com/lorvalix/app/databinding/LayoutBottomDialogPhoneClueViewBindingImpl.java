/*
 * Connects layout_bottom_dialog_phone_clue_view to its binding. Eight view ids get slots 1 to 8,
 * mapBindings fills a nine-entry array with the root in slot 0, and the private constructor casts
 * each slot into the matching base field. The layout binds no variables, so dirtyFlags only marks
 * a requested rebind, which executeBindings clears.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.lorvalix.app.widget.ClearEditText;

public class LayoutBottomDialogPhoneClueViewBindingImpl extends LayoutBottomDialogPhoneClueViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding is pending from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Traced through the constructor, slot 1 becomes phoneGroup, slot 2 cluePhoneEdit, slot 3
        // phoneLine, slot 4 codeGroup, slot 5 clueCodeEdit, slot 6 clueCodeBtn and slot 7
        // codeLine.
        viewsWithIds.put(R.id.phone_group, 1);
        viewsWithIds.put(R.id.clue_phone_edit, 2);
        viewsWithIds.put(R.id.phone_line, 3);
        viewsWithIds.put(R.id.code_group, 4);
        viewsWithIds.put(R.id.clue_code_edit, 5);
        viewsWithIds.put(R.id.clue_code_btn, 6);
        viewsWithIds.put(R.id.code_line, 7);
        // Slot 8 feeds confirmButton.
        viewsWithIds.put(R.id.confirm_button, 8);
    }

    public LayoutBottomDialogPhoneClueViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight id slots plus the root slot 0; a new id entry must raise it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private LayoutBottomDialogPhoneClueViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[6], (ClearEditText) bindings[5], (ClearEditText) bindings[2], (Group) bindings[4], (View) bindings[7], (TextView) bindings[8], (Group) bindings[1], (View) bindings[3]);
        // The root is the base field clRoot, so its plain tag is cleared there once mapping is
        // done.
        this.clRoot.setTag(null);
        this.setRootTag(root);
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
        // Accepts any variable without storing it.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    public void invalidateAll() {
        // A supported PatchProxy result skips both the flag update and requestRebind.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1810, new Class[0], Void.TYPE);
        if (!patchProxyResult.isSupported) {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }

            // Runs after the lock is released; the flag of 1 keeps hasPendingBindings true until
            // executeBindings sets it to 0.
            this.requestRebind();
        }
    }
}
