/*
 * Concrete binding for the city-choose layout, which declares no variables, so a bind pass has
 * nothing to push into views. The constructor maps the view slots out of the layout tree and casts
 * slots 1 and 2 into the superclass fields. It ends with invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings then only clears that bit, after which
 * hasPendingBindings reports false.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.filter.SideIndexBar;

public class FragmentSellCityChooseBindingImpl extends FragmentSellCityChooseBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronizing on this. It holds 1 after invalidateAll and 0 after
     * executeBindings, apart from the -1 written before the first invalidateAll.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, so these slot numbers must match the casts of boundViews[1] and
        // boundViews[2] in the private constructor.
        sparseIntArray.put(R.id.rv_city_select, 1);
        sparseIntArray.put(R.id.sb_select_side_bar, 2);
    }

    public FragmentSellCityChooseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots cover the root plus the two id-mapped views. sIncludes is null because no
        // included layout is bound.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1672, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports any variable id as handled without storing anything, since this layout has no
        // variables to hold.
        return true;
    }

    private FragmentSellCityChooseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (RecyclerView) boundViews[1], (SideIndexBar) boundViews[2]);
        // Marks everything dirty until invalidateAll overwrites the value with 1. If the patch
        // hook takes over invalidateAll, the -1 stays.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // Clears the root ConstraintLayout's tag once mapBindings has used it. setRootTag then
        // records this binding on the supplied view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
