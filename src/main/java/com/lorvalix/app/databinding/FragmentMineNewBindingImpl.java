/*
 * Concrete binding for fragment_mine_new that finds its views once, in the constructor, and binds
 * no variables. mapBindings fills an eight-slot array using the id map below, the private
 * constructor casts each slot into the parent's fields, and invalidateAll then schedules a first
 * rebind. The dirty-flag field is the only mutable state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.status_bar_layout, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.mine_title, 4);
        sViewsWithIds.put(R.id.mine_setting, 5);
        sViewsWithIds.put(R.id.mine_refresh, 6);
        sViewsWithIds.put(R.id.mine_recycler, 7);
    }

    public FragmentMineNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, becomes homeRoot. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (FrameLayout) bindings[0], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (ImageView) bindings[5], (TextView) bindings[4], (View) bindings[2]);
        // Clearing the tags on slots 0 and 1 once their views are captured stops those tags from
        // being read as binding markers again.
        this.homeRoot.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind that leads to
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1568, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Any nonzero value counts as pending, so the single flag 1 is enough.
                this.mDirtyFlags = 1;
            }
            requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with zero local fields, no observed object exists whose change
        // could call for a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
