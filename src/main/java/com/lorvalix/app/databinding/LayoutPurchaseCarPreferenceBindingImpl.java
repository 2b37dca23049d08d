/*
 * Concrete binding for the purchase car preference layout: it maps four ids into a five-slot array
 * with the root LinearLayout in slot 0, then passes the views to the abstract binding. With no
 * variables or observed fields, rebinding only clears the dirty flag that invalidateAll sets.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutPurchaseCarPreferenceBindingImpl extends LayoutPurchaseCarPreferenceBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 4 because slot 0 holds the root, which is why mapBindings is asked for 5
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_top, 1);
        sViewsWithIds.put(R.id.v_bg_bottom, 2);
        sViewsWithIds.put(R.id.option_rv, 3);
        sViewsWithIds.put(R.id.preference_banner, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutPurchaseCarPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPurchaseCarPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow constructor order, not slot order: vBgBottom comes from slot 2 and
        // vBgTop from slot 1, so each cast must match the map above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvalix.app.widget.recycleview.MyFexBanner) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a patch reports support, the method returns at once and leaves the flags and rebind
        // untouched.
        if (PatchProxy.proxy(new Object[0],
            this, changeQuickRedirect, false,
            2197,
            new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Guarded by the instance lock shared with the other two methods that touch this
                // field.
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
        // No variables exist in this layout, so any id returns true and the value is discarded.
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
