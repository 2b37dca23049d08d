/*
 * Concrete binding for the city location layout: mapBindings fills a six-slot array. Five slots go
 * to the parent's view fields, and slot 0, the root ConstraintLayout, is kept locally. No
 * variables are bound, so mDirtyFlags only records a pending rebind: it starts at -1,
 * invalidateAll sets it to 1, and executeBindings resets it to 0 without touching views.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCityLocationViewBindingImpl extends LayoutCityLocationViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // The slot numbers here are the indices the private constructor reads; five ids plus the
        // root account for the count of 6 passed to mapBindings.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_city_location_view_binding_impl_id_02c0, 1);
        sViewsWithIds.put(R.id.city_location_name, 2);
        sViewsWithIds.put(R.id.city_selected_failure, 3);
        sViewsWithIds.put(R.id.city_location_refresh_img, 4);
        sViewsWithIds.put(R.id.city_location_refresh, 5);
    }

    public LayoutCityLocationViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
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
        // When PatchProxy reports support, neither the flag write nor the rebind request happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings, so 1 and the initial -1
            // behave alike.
            this.mDirtyFlags = (long)1;
        }

        this.requestRebind();
    }

    /**
     * Returns true for all ids; nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private LayoutCityLocationViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 2 is the name, 5
        // the refresh text, 4 the refresh image, 1 the title and 3 the failure text. Swapping two
        // TextView slots would still compile but would wire the wrong views.
        super(component, view, 0, (TextView)bindings[2], (TextView)bindings[5], (ImageView)bindings[4], (TextView)bindings[1], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the inflation tag on the root, then tags the root with this binding before the
        // first invalidateAll.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * No observable fields are registered, since the local field count passed to the base is 0, so
     * no change is ever handled.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
