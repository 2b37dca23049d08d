/*
 * Concrete binding for layout_online_view_car_dialog. mapBindings fills a 16-slot array from the
 * root and the id table, and the private constructor casts each slot to its view type for the
 * parent. The root ConstraintLayout is kept privately in mboundView0 rather than exposed as a
 * field. With no variables or expressions, the dirty flag only records whether a rebind is
 * pending.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutOnlineViewCarDialogBindingImpl extends LayoutOnlineViewCarDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 15; slot 0 is the root, which is why mapBindings is given 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_bg_top, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_sub_label, 5);
        sViewsWithIds.put(R.id.weekday_recycler, 6);
        sViewsWithIds.put(R.id.time_recycler, 7);
        sViewsWithIds.put(R.id.phone_group, 8);
        sViewsWithIds.put(R.id.clue_phone_edit, 9);
        sViewsWithIds.put(R.id.phone_line, 10);
        sViewsWithIds.put(R.id.code_group, 11);
        sViewsWithIds.put(R.id.clue_code_edit, 12);
        sViewsWithIds.put(R.id.clue_code_btn, 13);
        sViewsWithIds.put(R.id.code_line, 14);
        // Slot 15 is passed as confirmButton.
        sViewsWithIds.put(R.id.confirm_button, 15);
    }

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * The root view from slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Starts at -1 so every bit reads dirty before invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutOnlineViewCarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutOnlineViewCarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's alphabetical parameter order, so they jump: clueCodeBtn is
        // 13, clueCodeEdit 12 and cluePhoneEdit 9. A wrong index between views of different types
        // throws ClassCastException, but swapping codeGroup 11 with phoneGroup 8 would compile and
        // run with the groups exchanged.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.lorvalix.app.widget.ClearEditText) bindings[12]
            , (com.lorvalix.app.widget.ClearEditText) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The flag is written under the lock; requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled without storing anything.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
