/*
 * Concrete binding for the logistics layout that watches no observables and binds no data. It
 * finds four views by resource id, plus the root LinearLayout, and passes them to the parent
 * constructor. Its binding pass only clears the dirty flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutOrderLogisticsBindingImpl extends LayoutOrderLogisticsBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 of a 5-slot array are filled by resource id, and slot 0 is the root. The
     * constructor casts by these numbers (slot 4 becomes ivExpand, slot 2 llExpand), so both must
     * change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.rv_list, 1);
        viewIds.put(R.id.layout_order_logistics_binding_impl_id_0693, 2);
        viewIds.put(R.id.tv_expand, 3);
        viewIds.put(R.id.layout_order_logistics_binding_impl_id_05ed, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public LayoutOrderLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LayoutOrderLogisticsBindingImpl.sIncludes, LayoutOrderLogisticsBindingImpl.sViewsWithIds));
    }

    private LayoutOrderLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are watched, matching an onFieldChange that returns false.
        super(bindingComponent, root, 0, ((ImageView)bindings[4]), ((LinearLayout)bindings[2]), ((RecyclerView)bindings[1]), ((TextView)bindings[3]));
        // -1 marks everything pending until invalidateAll, just below, sets it to 1.
        this.mDirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is updated from data; a pass only clears the flag so hasPendingBindings turns
        // false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, LayoutOrderLogisticsBindingImpl.changeQuickRedirect, false, 2173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // A single bit stands for all pending work; requestRebind schedules the pass that
            // clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
