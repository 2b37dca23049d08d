/*
 * Binds a layout whose root is a TouchLinearLayout holding a title TextView and a MyRecyclerView,
 * and hands those two views to the parent binding type. The constructor maps the view tree once,
 * passes the child views to the superclass, then marks the binding dirty and asks for a rebind.
 * executeBindings only clears the dirty flag, since nothing here pushes values into views, so
 * hasPendingBindings turns false after the first pass.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.TouchLinearLayout;
import com.lorvalix.app.widget.recycleview.MyRecyclerView;

public class LayoutBuyCarDescBindingImpl extends LayoutBuyCarDescBinding {

    /**
     * Patch hook consulted by invalidateAll; when its proxy call reports the result as supported,
     * the normal method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero means a rebind is pending; outside the constructor it is only read and written while
     * holding this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final TouchLinearLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.car_desc_title, 1);
        sViewsWithIds.put(R.id.car_desc_recycler, 2);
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
        // If the hook handles the call, return here with the dirty flag unchanged and no rebind
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1842, new Class[0], Void.TYPE).isSupported) {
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

    public LayoutBuyCarDescBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view once and fills a 3-slot array: root at 0, car_desc_title at
        // 1, car_desc_recycler at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBuyCarDescBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (MyRecyclerView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll then replaces it with 1 unless the hook
        // intercepts.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TouchLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view, so lookups
        // from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
