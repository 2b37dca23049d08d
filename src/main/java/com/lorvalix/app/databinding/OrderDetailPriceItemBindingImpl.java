/*
 * Concrete binding for order_detail_price_item that only locates views and binds no data. The
 * constructor has mapBindings collect nine views, with the root at index 0 and each id-mapped view
 * at its index in sViewsWithIds, then passes them to the superclass by position. The dirty flag
 * only drives the rebind cycle: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class OrderDetailPriceItemBindingImpl extends OrderDetailPriceItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; after that, only the value 1 is ever stored.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.rightTv lands in
        // bindings[5], which the constructor casts to TextView for rightTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemTopLine, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivHint, 3);
        sViewsWithIds.put(R.id.leftTxtV, 4);
        sViewsWithIds.put(R.id.rightTv, 5);
        sViewsWithIds.put(R.id.centerTxt, 6);
        sViewsWithIds.put(R.id.ivCenterHint, 7);
        sViewsWithIds.put(R.id.centerTxtV, 8);
    }

    public OrderDetailPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderDetailPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so each cast picks its slot by index;
        // bindings[0] is the root ConstraintLayout, passed as clRoot.
        super(bindingComponent, root, 0, (TextView) bindings[6], (View) bindings[8], (ConstraintLayout) bindings[0], (View) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[5],
                (TextView) bindings[2]);
        // The root's tag is cleared after mapBindings has run, then setRootTag records this
        // binding on root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2349,
                new Class[0],Void.TYPE).isSupported){
            return;
        }
        synchronized (this) {
            // Any call marks the binding dirty and schedules a rebind, and that rebind only resets
            // the flag to 0.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
