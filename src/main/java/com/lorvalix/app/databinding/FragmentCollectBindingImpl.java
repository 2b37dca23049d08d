/*
 * Binds the collect screen's layout. A static table gives each view that has an id a slot, and the
 * base binding's mapBindings fills a 16-entry array from the inflated tree. The private
 * constructor then hands those entries to the superclass fields and marks the binding dirty. No
 * variables or observable fields are bound: executeBindings only clears the dirty flag,
 * setVariable returns true for any id, and onFieldChange never reports a change. The dirty-state
 * methods read and write mDirtyFlags under the object lock.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout, so the fifteen ids here take slots 1 to 15 and the
        // array given to mapBindings needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 1);
        sViewsWithIds.put(R.id.collect_title, 2);
        sViewsWithIds.put(R.id.collect_select_all_img, 3);
        sViewsWithIds.put(R.id.collect_select_all_txt, 4);
        sViewsWithIds.put(R.id.collect_select_all_view, 5);
        sViewsWithIds.put(R.id.collect_select_all_group, 6);
        sViewsWithIds.put(R.id.collet_right_btn, 7);
        sViewsWithIds.put(R.id.collect_refresh, 8);
        sViewsWithIds.put(R.id.collect_recycler, 9);
        sViewsWithIds.put(R.id.collect_bottom_view, 10);
        sViewsWithIds.put(R.id.collect_bottom_clear_btn, 11);
        sViewsWithIds.put(R.id.collect_bottom_delete_btn, 12);
        sViewsWithIds.put(R.id.collect_bottom_group, 13);
        sViewsWithIds.put(R.id.collect_pk_btn, 14);
        sViewsWithIds.put(R.id.collect_pk_num, 15);
    }

    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot; for example slot 8 is the refresh layout
     * and slot 0 the root, so changing the table above without changing these casts throws
     * ClassCastException.
     */
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        this.collectRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the patched code has handled it and the
        // rest of the body is skipped; the same check opens most methods below.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1495, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
