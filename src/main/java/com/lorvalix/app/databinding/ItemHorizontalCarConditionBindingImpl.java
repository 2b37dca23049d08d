/*
 * Concrete binding for item_horizontal_car_condition that holds no variables or expressions. The
 * public constructor has ViewDataBinding.mapBindings collect the root and the sixteen views with
 * IDs into a seventeen-slot array, and the private constructor hands those slots to the parent's
 * typed fields. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ItemHorizontalCarConditionBindingImpl extends ItemHorizontalCarConditionBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    /**
     * With no expressions to evaluate, a rebind only clears the pending flag and leaves each view
     * as the layout set it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Locks on this, as hasPendingBindings and invalidateAll do, so flag reads and writes from
        // different threads stay consistent.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // If a patch replaces the whole method, the flag is not set and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it right away.
        requestRebind();
    }

    /**
     * Returns true for any variable id without storing anything, because the binding has no
     * variables.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Each number is the view's slot in the array that mapBindings fills. Slot 0 is taken by
        // the tagged root, so numbering starts at 1.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_center, 2);
        sViewsWithIds.put(R.id.tv_score_desc, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_condition, 5);
        sViewsWithIds.put(R.id.tv_condition_score, 6);
        sViewsWithIds.put(R.id.tv_appearance, 7);
        sViewsWithIds.put(R.id.tv_appearance_score, 8);
        sViewsWithIds.put(R.id.tv_interior, 9);
        sViewsWithIds.put(R.id.tv_interior_score, 10);
        sViewsWithIds.put(R.id.iv_tag, 11);
        sViewsWithIds.put(R.id.tv_text, 12);
        sViewsWithIds.put(R.id.iv_te_jia_bg, 13);
        sViewsWithIds.put(R.id.tv_check_pass, 14);
        sViewsWithIds.put(R.id.group_te_jia, 15);
        sViewsWithIds.put(R.id.group, 16);
    }

    public ItemHorizontalCarConditionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the slot count, the root plus the sixteen IDs above. Adding a view to the map
        // means raising this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * No observable fields are tracked, since localFieldCount is 0, so every change notice is
     * declined.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemHorizontalCarConditionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are matched to the parent's parameter order by the numbers above. For example,
        // tv_score is put at 4, so boundViews[4] fills tvScore, and group at 16 comes before
        // group_te_jia at 15.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[0], (Group) boundViews[16], (Group) boundViews[15], (ImageView) boundViews[1], (ImageView) boundViews[2], (ImageView) boundViews[11], (ImageView) boundViews[13], (TextView) boundViews[7], (TextView) boundViews[8], (TextView) boundViews[14], (TextView) boundViews[5], (TextView) boundViews[6], (TextView) boundViews[9], (TextView) boundViews[10], (TextView) boundViews[4], (TextView) boundViews[3], (TextView) boundViews[12]);
        // Clears the layout tag on the root so that tag is not read again as a binding marker.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(view);
        // Marks the binding dirty and requests its first rebind once every field is wired.
        invalidateAll();
    }
}
