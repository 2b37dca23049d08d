/*
 * Implements the binding for dialog_interested_in. One mapBindings pass over the inflated tree
 * fills a six-slot array, with the LinearLayout root in slot 0 and the five id-registered views
 * after it, and the constructor passes those views to the base class. With no expressions or
 * variables to apply, the class tracks only mDirtyFlags under its own lock: invalidateAll raises
 * it and requests a rebind, executeBindings lowers it to 0, and hasPendingBindings tests it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogInterestedInBindingImpl extends DialogInterestedInBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind marker: -1 right after construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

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
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_content, 3);
        sViewsWithIds.put(R.id.dialog_on_line, 4);
        sViewsWithIds.put(R.id.dialog_order, 5);
    }

    public DialogInterestedInBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 slots, one for the root and one for each of the five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private DialogInterestedInBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base expects content, on-line, order, title, close, so the slots go in as 3, 4, 5,
        // 2, 1; for example slot 4, filled from R.id.dialog_on_line, becomes dialogOnLine.
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind before the constructor returns.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // A supporting patch replaces the whole body, skipping both the flag update and
        // requestRebind.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1340, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because the layout has no bound expressions to push into
            // views.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: with a local field count of 0 there is no observed field whose change
        // could matter.
        return false;
    }
}
