/*
 * Builds the hot header binding: it finds the label and the recycler by ID, hands them to the
 * abstract base, and tracks whether a rebind is pending. The layout declares no variables and no
 * observed fields, so mDirtyFlags is the only state. invalidateAll sets that flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class LayoutBrandHotHeaderBindingImpl extends LayoutBrandHotHeaderBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each ID maps to a slot in the array mapBindings returns. Slot 0 is the root, so tv_label
        // lands in bindings[1] and the recycler in bindings[2].
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.brand_header_recycler, 2);
    }

    public LayoutBrandHotHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root plus the two views with IDs.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1830, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value and reports it as set.
        return true;
    }

    private LayoutBrandHotHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The count of observed fields is 0. The recycler is read from slot 2 before the label
        // from slot 1, to match the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit dirty until invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared, and then this binding is recorded on the root view so
        // it can later be found from that view.
        setRootTag(view);
        invalidateAll();
    }
}
