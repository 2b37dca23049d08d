/*
 * Implements the chat binding with a two-slot view map: the root LinearLayout and the message
 * RecyclerView. Nothing is bound from data, so the dirty flag is the only state. It starts at -1
 * in the constructor, invalidateAll sets it to 1 and requests a rebind, and executeBindings sets
 * it to 0.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ViewLiveChatBindingImpl extends ViewLiveChatBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pending-rebind marker guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only rv_message is registered, at slot 1. Slot 0 holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_message, 1);
    }

    public ViewLiveChatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 covers the root and rv_message.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, because the layout declares none.
        return true;
    }

    private ViewLiveChatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes clRoot and slot 1 becomes rvMessage.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's binding tag once mapping has used it. setRootTag then records this
        // binding on the view.
        this.clRoot.setTag(null);
        setRootTag(view);
        // Must come last so the rebind it requests sees fully assigned fields.
        invalidateAll();
    }
}
