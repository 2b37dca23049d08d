/*
 * Concrete binding for item_horizontal_image_text with no variables or expressions to evaluate.
 * mapBindings fills a three-slot array with the root at 0 and the two ID'd views at the slots set
 * in sViewsWithIds, and the private constructor passes them to the parent. A pending-rebind flag
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under
 * the instance lock.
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

public class ItemHorizontalImageTextBindingImpl extends ItemHorizontalImageTextBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of -1 sets every bit, so hasPendingBindings is true from creation until the first
     * rebind.
     */
    private long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view depends on any value here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // A supported patch takes over the call, leaving the flag unchanged and no rebind
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1782, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding after the flag is set.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    static {
        // iv_image takes slot 1 and tv_text slot 2, because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public ItemHorizontalImageTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots cover the root plus the two mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change notice, because no observable fields are registered.
        return false;
    }

    private ItemHorizontalImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot order 0, 1, 2 matches the parent's clRoot, ivImage, tvText parameters.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[0], (ImageView) boundViews[1], (TextView) boundViews[2]);
        // Removes the layout's tag from the root so it is not treated as a binding marker again.
        this.clRoot.setTag(null);
        setRootTag(view);
        // Requests the initial rebind after setRootTag has linked this binding to its root.
        invalidateAll();
    }
}
