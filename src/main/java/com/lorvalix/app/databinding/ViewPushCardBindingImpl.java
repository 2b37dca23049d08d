/*
 * Implements the push card binding, whose root is a CardView held privately rather than through a
 * parent field. The public constructor maps six slots. The private constructor casts slot 1 to the
 * exposed ConstraintLayout and slots 2 to 5 to the icon and texts. It then clears the CardView's
 * tag, tags the root and invalidates. No variables or expressions exist, so a binding pass only
 * moves the dirty flag from 1 back to 0.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ViewPushCardBindingImpl extends ViewPushCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nonzero while a rebind is pending. Accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CardView from slot 0. It is kept only so its tag can be cleared at construction.
     */
    @NonNull
    private final CardView mboundView0;

    static {
        // Slot 1 is the ConstraintLayout registered under view_push_card_binding_impl_id_02db.
        // Slots 2 to 5 are the icon, title, description and action.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_push_card_binding_impl_id_02db, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
    }

    public ViewPushCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the CardView root plus the five registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and the value is discarded.
        return true;
    }

    private ViewPushCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, slot 5 becomes tvAction and slot
        // 3 becomes tvTitle.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        // Clears the mapping tag on the CardView. setRootTag then records this binding on the root
        // view.
        cardView.setTag(null);
        setRootTag(view);
        // The first rebind is requested only after every field and the root tag are in place.
        invalidateAll();
    }
}
