/*
 * Binds the home store layout by finding its views once through a fixed id-to-slot table and
 * passing them to the superclass fields. No variables are bound, so a rebind only clears the dirty
 * flag. The constructor maps the views, clears the root's tag and marks everything dirty.
 * requestRebind then leads to executeBindings, which resets the flag so that hasPendingBindings
 * reports false.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutHomeStoreBindingImpl extends LayoutHomeStoreBinding {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 index the array that mapBindings builds, and slot 0 is the root. Each slot
        // must stay unique and below the count of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_store_live, 1);
        sViewsWithIds.put(R.id.iv_store_logo, 2);
        sViewsWithIds.put(R.id.home_store_name, 3);
        sViewsWithIds.put(R.id.home_store_nearby_city_tag, 4);
        sViewsWithIds.put(R.id.home_store_address, 5);
        sViewsWithIds.put(R.id.ns_buy_history, 6);
    }

    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (home_store_address) is passed second, and slot 0, the root, is passed fifth as
        // homeStoreParent.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.lorvalix.app.view.roundedimageview.RoundedImageView) bindings[2]
                , (com.lorvalix.app.widget.NoticesSwitcher) bindings[6]
        );
        // The root view is the one typed and passed as homeStoreParent, so its tag is cleared here
        // before setRootTag stores this binding on the view.
        this.homeStoreParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a patch redirect reports that it handles this call, its version runs instead and the
        // local body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2082, new Class[0], Void.TYPE).isSupported) {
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
            // No view is written here, because the layout has no expressions; clearing the flag is
            // all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
