/*
 * Concrete binding for the city header layout: mapBindings fills a three-slot array. The root
 * LinearLayout in slot 0 goes to the parent as cityHeaderRoot instead of into a private field. The
 * layout binds no variables, so mDirtyFlags only marks whether a rebind is pending, and
 * executeBindings clears it without updating views.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCityHeaderViewBindingImpl extends LayoutCityHeaderViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Two ids plus the root slot give the count of 3 passed to mapBindings, so adding or
        // removing an id here means changing that count too.
        viewsWithIds.put(R.id.layout_city_header_view_binding_impl_id_02ba, 1);
        sViewsWithIds.put(R.id.rv_city_list, 2);
    }

    public LayoutCityHeaderViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Returns early when PatchProxy supports the call, leaving the flags unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            this.mDirtyFlags = (long)1;
        }

        this.requestRebind();
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private LayoutCityHeaderViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes cityHeaderTitle and slot 2 becomes rvCityList; the casts throw if the
        // layout holds other view types.
        super(component, view, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (RecyclerView)bindings[2]);
        this.mDirtyFlags = -1L;
        // The root tag is cleared through the parent field, since this class keeps no separate
        // root reference.
        this.cityHeaderRoot.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
