/*
 * Concrete binding for the greet-car choice layout: mapBindings fills a four-slot array. Slots 1
 * to 3 go to the parent's fields, and slot 0, the root ConstraintLayout, is kept here. With no
 * bound variables, the dirty flags only record whether a rebind is pending, and executeBindings
 * clears them without updating any view.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutChooseGreetCarBindingImpl extends LayoutChooseGreetCarBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A value of -1 sets every bit, so a new instance reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // The slot numbers stored here must match the indices read in the private constructor.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.question_title, 1);
        sViewsWithIds.put(R.id.go_rank_layout, 2);
        sViewsWithIds.put(R.id.car_rv, 3);
    }

    public LayoutChooseGreetCarBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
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
        // A supported PatchProxy result bypasses both the flag write and requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Sets only bit 0, unlike the -1 used at construction; hasPendingBindings tests for
            // any non-zero value, so both read as pending.
            this.mDirtyFlags = (long)1;
        }

        this.requestRebind();
    }

    /**
     * Returns true for every variable id, although none is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private LayoutChooseGreetCarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 becomes carRv, slot 2 goRankLayout and slot 1 questionTitle; goRankLayout is cast
        // only to View, so any view type fits that slot.
        super(component, view, 0, (RecyclerView)bindings[3], (View)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        // Called last, so the initial rebind is requested only after every field is assigned.
        this.invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
