/*
 * Binds the list-empty layout under a ConstraintLayout root, locating ten child views by id and
 * passing them to the parent binding type. Construction maps the view tree once, then marks the
 * binding dirty and requests a rebind. executeBindings only resets the dirty flag, because nothing
 * here pushes values into views, so after the first pass hasPendingBindings reports false.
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

public class LayoutBuyCarListEmptyBindingImpl extends LayoutBuyCarListEmptyBinding {

    /**
     * Patch hook that invalidateAll consults before changing state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero means a rebind is pending; read and written under this object's lock everywhere
     * except the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_status_placeholder, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.empty_img, 3);
        sViewsWithIds.put(R.id.empty_txt, 4);
        sViewsWithIds.put(R.id.empty_error_btn, 5);
        sViewsWithIds.put(R.id.buy_car_help_layout, 6);
        sViewsWithIds.put(R.id.buy_car_help_tip1, 7);
        sViewsWithIds.put(R.id.buy_car_help_tip2, 8);
        sViewsWithIds.put(R.id.rec_help_floor_layout, 9);
        sViewsWithIds.put(R.id.buy_car_help_group, 10);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // If the hook claims the call, return with the flag untouched and no rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LayoutBuyCarListEmptyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Example: v_status_placeholder is found in slot 1, empty_img in slot 3,
        // buy_car_help_group in slot 10, and the root in slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private LayoutBuyCarListEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so, for example,
        // emptyErrorBtn comes from slot 5 and ivBack from slot 2.
        super(dataBindingComponent, view, 0, (TextView) bindings[9], (Group) bindings[10], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[2], (View) bindings[1]);
        // All bits set until invalidateAll, called below, replaces them with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
