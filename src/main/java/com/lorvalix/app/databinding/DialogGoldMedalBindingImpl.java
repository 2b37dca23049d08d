/*
 * Concrete binding for the gold medal dialog. A static id table assigns six views to slots 1 to 6
 * of the seven-slot array from mapBindings, and the root sits in slot 0. The private constructor
 * casts those slots into the parent's fields. With no variables or observed fields, mDirtyFlags
 * only records that a rebind was requested, and executeBindings resets it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogGoldMedalBindingImpl extends DialogGoldMedalBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized blocks on
     * this binding.
     */
    private long mDirtyFlags;

    static {
        // The slot numbers here fix which bindings[] index each constructor cast reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_shine, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.iv_label, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    
    public DialogGoldMedalBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus six mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // If the redirect handles the call, the flag and rebind steps are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private DialogGoldMedalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the id table: ivShine is slot 1 but the fifth view argument, and ivClose is
        // slot 6.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[1], (RecyclerView) bindings[3], (FrameLayout) bindings[4]);
        // All bits set, so the binding reads as dirty until invalidateAll runs.
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.dialogRoot.setTag(null);
        setRootTag(view);
        // Requests the first rebind.
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
