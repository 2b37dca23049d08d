/*
 * Binds the home store card layout. A static table gives each named view a slot, and one
 * mapBindings pass over the view tree fills a thirteen-entry array. The constructor hands twelve
 * of these entries to the superclass fields, keeps the root card itself, and marks the binding
 * dirty. No variables or observable fields are involved, so each rebind cycle ends by clearing the
 * dirty flag without touching any view.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutHomeStoreCardBindingImpl extends LayoutHomeStoreCardBinding {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids get slots 1 to 12, leaving slot 0 for the root card view. Adding a view needs a
        // new slot and a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_store_parent, 1);
        sViewsWithIds.put(R.id.v_top_nav, 2);
        sViewsWithIds.put(R.id.fr_store, 3);
        sViewsWithIds.put(R.id.ns_title, 4);
        sViewsWithIds.put(R.id.iv_s, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.tv_divider, 7);
        sViewsWithIds.put(R.id.tv_store_num, 8);
        sViewsWithIds.put(R.id.tv_change_store, 9);
        sViewsWithIds.put(R.id.group_info, 10);
        sViewsWithIds.put(R.id.bvp_banner_parent, 11);
        sViewsWithIds.put(R.id.bvp_banner, 12);
    }

    /**
     * The value -1 reports pending bindings even before invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root card is kept here because no superclass field receives slot 0.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutHomeStoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 13 covers slot 0 plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutHomeStoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are reordered to the superclass parameter list. For example, slot 12
        // (bvp_banner) goes first and slot 2 (v_top_nav) goes last.
        super(bindingComponent, root, 0
                , (com.lorvalix.app.widget.recycleview.MyFexBanner) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.lorvalix.app.widget.NoticesSwitcher) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch redirect that handles this call replaces the whole body, including the call to
        // requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set outside the lock, so a rebind always sees the flag
        // already dirty.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
