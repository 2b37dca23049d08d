/*
 * Concrete binding for the store layout that finds its eleven views and hands them to the abstract
 * constructor. mapBindings fills slot 0 with the root ConstraintLayout and slots 1 to 10 with the
 * views listed by id. The private constructor then casts each slot into the parameter order the
 * superclass expects. No variables or observables exist, so invalidateAll and executeBindings only
 * set and clear a single dirty bit.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.app.widget.NoticesSwitcher;

public class LayoutBuyListStoreBindingImpl extends LayoutBuyListStoreBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts below. For example, fr_appointment is slot 9 and is
        // passed as frAppointment, the second view argument.
        sViewsWithIds.put(R.id.fl_store_live, 1);
        sViewsWithIds.put(R.id.iv_store_logo, 2);
        sViewsWithIds.put(R.id.home_store_name, 3);
        sViewsWithIds.put(R.id.home_store_nearby_city_tag, 4);
        sViewsWithIds.put(R.id.home_store_address, 5);
        sViewsWithIds.put(R.id.ns_buy_history, 6);
        sViewsWithIds.put(R.id.fr_help_find, 7);
        sViewsWithIds.put(R.id.tv_help_find, 8);
        sViewsWithIds.put(R.id.fr_appointment, 9);
        sViewsWithIds.put(R.id.tv_appointment, 10);
    }
    private long mDirtyFlags = -1L;
    public LayoutBuyListStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots means the root plus the ten views with ids. Adding a view with an id requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBuyListStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are watched. The argument order follows the superclass constructor,
        // not the slot numbers, so bindings[9] comes before bindings[7].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[2]
            , (NoticesSwitcher) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // homeStoreParent is bindings[0], the root itself. Its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.homeStoreParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1874, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A single bit is enough because there is nothing to bind selectively.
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
        // No variables are declared, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings reads false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
