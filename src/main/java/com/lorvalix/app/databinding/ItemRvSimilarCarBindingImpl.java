/*
 * Concrete binding for item_rv_similar_car: its constructor has mapBindings walk the inflated tree
 * into a ten-slot array, casts the slots into the superclass fields, clears the root's tag and
 * stores itself on the root. The layout has no variables or observable fields, so a dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class ItemRvSimilarCarBindingImpl extends ItemRvSimilarCarBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings resolves only the ids below plus the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /* View id -> index into the bindings array */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_start, 1);
        sViewsWithIds.put(R.id.cv_pic, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.tv_mile, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_price_unit, 8);
        sViewsWithIds.put(R.id.tv_zixun, 9);
    }

    /* 此处为mRootView */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1L so hasPendingBindings is true before the first executeBindings; after
     * construction every read and write holds the lock on this instance.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSimilarCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 plus slots 1 to 9 above; a mapped slot of 10 or more would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variable values to write into views, so a pass only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1790,
                        new Class[0], Void.TYPE);
        if (!proxy.isSupported) {
            synchronized (this) {
                // Any nonzero value counts as pending, so one bit is enough to keep
                // hasPendingBindings true until the requested pass runs.
                mDirtyFlags = 1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }

    private ItemRvSimilarCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cvPic receives bindings[2], which mapBindings fills from id R.id.cv_pic.
        // Changing the slot numbers above changes which view each cast gets.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3],
                (Space) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[9]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place the root view in slot 0.
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
