/*
 * Concrete binding for the result layout. mapBindings fills an 8-slot array, with slot 0 for the
 * root ConstraintLayout and slots 1 to 7 from the ID table, and the private constructor passes
 * those views to the parent. No view is ever updated; mDirtyFlags only records whether
 * invalidateAll has run since the last executeBindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FragmentSellCarResultLayoutBindingImpl extends FragmentSellCarResultLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Slots 1 to 7 follow this table. For example, R.id.iv_back maps to 7, which the constructor
     * casts to ImageView for ivBack.
     */
    @Nullable
    private static final SparseIntArray                 sViewsWithIds;
    @NonNull
    private final        ConstraintLayout               mboundView0;
    /**
     * Any non-zero value means a rebind is pending. The initial -1 covers the time before
     * invalidateAll sets the flag to 1.
     */
    private              long                           mDirtyFlags = -1L;

    /**
     * Hides the parent's static field of the same name, and invalidateAll reads this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_recycler, 1);
        sViewsWithIds.put(R.id.result_title_bar, 2);
        sViewsWithIds.put(R.id.result_title_bg, 3);
        sViewsWithIds.put(R.id.result_status_bar_space, 4);
        sViewsWithIds.put(R.id.result_title_content, 5);
        sViewsWithIds.put(R.id.result_title_text, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }

    public FragmentSellCarResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSellCarResultLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[7] comes first
        // for ivBack and bindings[1] second for resultRecycler.
        super(bindingComponent, view, 0, (ImageView) bindings[7], (RecyclerView) bindings[1], (View) bindings[4], (ConstraintLayout) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later lookups on that root return it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1668, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
}
