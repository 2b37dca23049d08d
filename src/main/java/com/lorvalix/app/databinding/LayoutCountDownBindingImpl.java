/*
 * Concrete binding for layout_count_down that maps the root and the four unit TextViews and keeps
 * one dirty flag. The constructor passes the mapped views to the parent and tags the root. It then
 * calls invalidateAll, which sets the flag and requests a rebind. executeBindings just resets the
 * flag and never writes to the views.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCountDownBindingImpl extends LayoutCountDownBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_hour, 2);
        sViewsWithIds.put(R.id.tv_minute, 3);
        sViewsWithIds.put(R.id.tv_second, 4);
    }

    /**
     * -1 means all bits set, so a pending rebind is reported until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public LayoutCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout plus the four id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, slot 0 goes to the parent as llRoot, and slots 1 to 4 keep
        // their order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        // Uses llRoot because the root is held by the parent; clearing its tag before setRootTag
        // lets the framework find this binding from the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that handles this call leaves the flag and rebind untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2026, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Follows the flag update so the scheduled pass sees work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }





    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass here; hasPendingBindings stays false until
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
