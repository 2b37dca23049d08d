/*
 * Builds the concrete binding for dialog_immigration_layout_new. Its constructor walks the
 * inflated tree once with mapBindings, using a static table from view id to array slot, and hands
 * the found views to the base class. The layout binds no expressions, so the only state is
 * mDirtyFlags, guarded by this object's monitor: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogImmigrationLayoutNewBindingImpl extends DialogImmigrationLayoutNewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Non-zero while a rebind is pending; the constructor starts it at -1 and invalidateAll sets
     * it to 1.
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
        sViewsWithIds.put(R.id.dialog_cancel, 4);
        sViewsWithIds.put(R.id.dialog_confirm, 5);
    }

    public DialogImmigrationLayoutNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 is the array size: the root in slot 0 plus the five ids registered in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private DialogImmigrationLayoutNewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: slot 4, filled from
        // R.id.dialog_cancel, becomes dialogCancel, slot 5 becomes dialogConfirm, and slot 1
        // (img_close) goes last as imgClose.
        super(component, root, 0, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it; setRootTag then stores this
        // binding on the root so a later lookup from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is set and a rebind requested only when no patch handles the call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1336, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only clears the pending state;
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }
}
