/*
 * Finds the views of dialog_sale_layout in an inflated tree and hands them to
 * DialogSaleLayoutBinding. The static sViewsWithIds table maps each view id to a slot, mapBindings
 * fills a 17-element array from it with the root in slot 0, and the private constructor casts each
 * slot into the superclass constructor. Nothing is bound from data, so the dirty flag only tracks
 * whether the initial rebind has run: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogSaleLayoutBindingImpl extends DialogSaleLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; the size 17 given to mapBindings is the
        // highest slot, 16, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_salesman_service, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
        sViewsWithIds.put(R.id.dialog_sale_head, 3);
        sViewsWithIds.put(R.id.dialog_sale_name, 4);
        sViewsWithIds.put(R.id.dialog_sale_position, 5);
        sViewsWithIds.put(R.id.dialog_sale_service, 6);
        sViewsWithIds.put(R.id.iv_zan, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.ll_wechat, 9);
        sViewsWithIds.put(R.id.dialog_sale_content_card, 10);
        sViewsWithIds.put(R.id.dialog_sale_recycler, 11);
        sViewsWithIds.put(R.id.dialog_sale_empty, 12);
        sViewsWithIds.put(R.id.ll_bottom_tip, 13);
        sViewsWithIds.put(R.id.v_bottom_tip_start, 14);
        sViewsWithIds.put(R.id.dialog_sale_bottom_tip, 15);
        sViewsWithIds.put(R.id.v_bottom_tip_end, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSaleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSaleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reporting a change. Each cast reads the
        // slot its id was given above; for example, dialogClose takes bindings[2] because
        // R.id.dialog_close maps to 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        // The root has no entry in the id table and always comes from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so it
        // can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here and
        // invalidateAll narrows it to 1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads the changeQuickRedirect declared in this class, which hides the superclass field
        // of the same name, so the two hooks are set separately.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1372, new Class[0], Void.TYPE).isSupported) {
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ChangeQuickRedirect changeQuickRedirect;
}
