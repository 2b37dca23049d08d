/*
 * Concrete binding for layout_custom_share_dialog. It maps the inflated tree into an 11-slot view
 * array, hands slots 1 to 10 to the parent constructor as typed fields, and keeps slot 0, the root
 * ConstraintLayout, for itself. One dirty flag, guarded by the instance lock, tracks pending work:
 * construction and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variable or observed field reaches any view, so a rebind only
 * resets the flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LayoutCustomShareDialogBindingImpl extends LayoutCustomShareDialogBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; executeBindings is the only place that sets it
     * back to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_title_close_area, 2);
        sViewsWithIds.put(R.id.tv_title_close, 3);
        sViewsWithIds.put(R.id.ll_sub_main, 4);
        sViewsWithIds.put(R.id.ll_sub, 5);
        sViewsWithIds.put(R.id.tv_title_sub, 6);
        sViewsWithIds.put(R.id.tv_title_sub_ps, 7);
        sViewsWithIds.put(R.id.tv_title_sub2, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.rv_share, 10);
    }

    public LayoutCustomShareDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // For example, the view with id rv_share lands in bindings[10] and becomes the rvShare
        // field.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private LayoutCustomShareDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order and argument order differ: bindings[5] becomes llSub and bindings[4] becomes
        // llSubMain. Any change to sViewsWithIds must be mirrored here.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[10], (TextView) bindings[9], (TextView) bindings[1], (ImageView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        // Starts fully dirty, so the binding reports pending work even if the invalidateAll body
        // below is redirected.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first executeBindings, which resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported patch replaces the whole body, leaving both the flag and the rebind request
        // untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Written under the lock so that hasPendingBindings, called from another thread, sees
            // the change.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything or scheduling a rebind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to views; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }
}
