/*
 * Binds the empty-holder layout, whose ConstraintLayout root holds a RelativeLayout, a
 * LinearLayout, an ImageView and a TextView, and hands those four views to the parent binding
 * type. The constructor maps the tree once, marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag, because nothing here pushes values into views.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutBuyCarEmptyHolderBindingImpl extends LayoutBuyCarEmptyHolderBinding {

    /**
     * Patch hook checked by invalidateAll before it touches the dirty flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero means a rebind is pending; guarded by this object's lock in every method except the
     * constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.iv_ps, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1846, new Class[0], Void.TYPE).isSupported) {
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

    public LayoutBuyCarEmptyHolderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Example: rl_content goes to slot 1, ll_top to 2, iv_ps to 3, tv_content to 4, and the
        // ConstraintLayout root to 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBuyCarEmptyHolderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: iv_ps from slot 3
        // first, then 2, 1 and 4.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4]);
        // All bits set until invalidateAll runs just below and replaces them with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
