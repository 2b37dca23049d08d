/*
 * Concrete binding for the expect-check dialog. A static table maps twelve view ids to slots 1 to
 * 12 of the array that mapBindings fills, and slot 0 holds the root. The private constructor casts
 * those slots into the parent's fields. The class has no variables or observed fields, so
 * mDirtyFlags only records whether a rebind was requested, and executeBindings clears it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogExpectCheckInfoBindingImpl extends DialogExpectCheckInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Each update and read of it is synchronized on this
     * binding.
     */
    private long mDirtyFlags;
    
    static {
        // Each id gets its own slot, and the slot numbers must match the casts in the private
        // constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.clue_title, 2);
        sViewsWithIds.put(R.id.clue_close, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.rg_check_time, 5);
        sViewsWithIds.put(R.id.rb_check_time1, 6);
        sViewsWithIds.put(R.id.rb_check_time2, 7);
        sViewsWithIds.put(R.id.rb_check_time3, 8);
        sViewsWithIds.put(R.id.tv_sub_title2, 9);
        sViewsWithIds.put(R.id.tv_choose_address, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
        sViewsWithIds.put(R.id.v_bottom, 12);
    }
    
    public DialogExpectCheckInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 is the array size: the root in slot 0 plus the twelve ids in sViewsWithIds. Adding an
        // id to the table means raising this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so executing the bindings only marks them done.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // If the redirect handles the call, both the flag update and requestRebind are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private DialogExpectCheckInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the slot table, not the parameter order: ivTop is slot 1 but the fourth
        // view argument, and clueClose is slot 3 but the second.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioGroup) bindings[5], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[9], (MaterialButton) bindings[11], (View) bindings[12]);
        // All bits are set first, so the binding counts as pending even before invalidateAll runs.
        this.mDirtyFlags = -1L;
        this.clExpectCheck.setTag(null);
        // Clears the layout tag on the root, then stores this binding on the root view so it can
        // be looked up from that view later.
        setRootTag(view);
        // Requests the first rebind, which later runs executeBindings.
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
