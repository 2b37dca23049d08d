/*
 * Concrete binding for the feed list dialog. mapBindings fills a six-slot array whose slots 1 to 5
 * come from the id table, and the private constructor casts those slots into the parent's fields.
 * The root in slot 0 goes into mboundView0. No variables or observed fields exist, so the dirty
 * flag only tracks whether a rebind is pending.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class DialogFeedDesListLayoutBindingImpl extends DialogFeedDesListLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind marker, guarded by synchronized blocks on this binding.
     */
    private long mDirtyFlags;
    
    static {
        // Slot numbers must agree with the bindings[] casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.v_close, 2);
        sViewsWithIds.put(R.id.dialog_recycler, 3);
        sViewsWithIds.put(R.id.fl_phone, 4);
        sViewsWithIds.put(R.id.clue_tip, 5);
    }
    
    public DialogFeedDesListLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the rebind.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true after invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // A redirect that handles the call stops the flag change and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private DialogFeedDesListLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Parameter order differs from slot order: clueTip comes from slot 5 and vClose from slot
        // 2.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[1], (RecyclerView) bindings[3], (FrameLayout) bindings[4], (View) bindings[2]);
        // Every bit is set, so the binding counts as dirty during construction.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Removes the root's layout tag before setRootTag stores this binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, a field change never asks for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
