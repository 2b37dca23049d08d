/*
 * Binds the policies layout, whose root LinearLayout serves as llMain and holds two column
 * LinearLayouts found by id. The constructor maps the tree once, marks the binding dirty and
 * requests a rebind. executeBindings only clears the flag, because nothing here pushes values into
 * views.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutBuyCarPoliciesBindingImpl extends LayoutBuyCarPoliciesBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero means a rebind is pending; guarded by this object's lock everywhere except the
     * constructor.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.column1, 1);
        sViewsWithIds.put(R.id.column2, 2);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // If the hook claims the call, return without setting the flag or requesting a rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LayoutBuyCarPoliciesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBuyCarPoliciesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root itself, so llMain and the bound root view are the same object; no
        // separate root field is kept.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[0]);
        // All bits set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag through llMain before setRootTag links this binding to the root
        // view.
        this.llMain.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
