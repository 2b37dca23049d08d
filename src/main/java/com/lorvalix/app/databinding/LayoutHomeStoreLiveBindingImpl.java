/*
 * Binds the live store layout by collecting its views into a thirteen-slot array in one
 * mapBindings pass, using a static table from view id to slot. Twelve slots go to the superclass
 * fields, and slot 0, the root ConstraintLayout, is kept privately. The constructor ends with
 * invalidateAll, which sets the dirty flag and requests a rebind. Because nothing is bound from
 * data, executeBindings only clears that flag.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutHomeStoreLiveBindingImpl extends LayoutHomeStoreLiveBinding {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 12 and slot 0 is reserved for the root, which is why the constructor
        // asks mapBindings for 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_dy, 1);
        sViewsWithIds.put(R.id.iv_store_pic, 2);
        sViewsWithIds.put(R.id.iv_dy_logo, 3);
        sViewsWithIds.put(R.id.iv_dy_label, 4);
        sViewsWithIds.put(R.id.tv_live_store_name, 5);
        sViewsWithIds.put(R.id.tv_gz, 6);
        sViewsWithIds.put(R.id.g_live_normal, 7);
        sViewsWithIds.put(R.id.tv_live_yq, 8);
        sViewsWithIds.put(R.id.iv_hc_label, 9);
        sViewsWithIds.put(R.id.tv_live_yq_content, 10);
        sViewsWithIds.put(R.id.tv_wg, 11);
        sViewsWithIds.put(R.id.g_live_ing, 12);
    }

    /**
     * The initial -1 keeps hasPendingBindings true from construction until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeStoreLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutHomeStoreLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass field order. For example, slot 12 (g_live_ing) comes first,
        // and slot 2 (iv_store_pic) is cast to LottieAnimationView and passed seventh.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Slot 0 holds the root, which no superclass field covers, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then record this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a patch redirect handles this call, none of the code below runs, and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2090, new Class[0], Void.TYPE).isSupported) {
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
            // Any non-zero value counts as pending, covering both the initial -1 and the 0x1 set
            // by invalidateAll.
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
            // Clearing the flag completes the rebind, since no view holds a bound value.
            mDirtyFlags = 0;
        }
    }
}
