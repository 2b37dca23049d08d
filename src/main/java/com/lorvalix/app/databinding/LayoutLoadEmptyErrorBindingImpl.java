/*
 * Builds the loading, empty and error binding by finding its twelve views through an id-to-slot
 * table and handing them to the abstract parent in its constructor order. One dirty-flag field
 * records pending work. The constructor marks it, and executeBindings simply clears it, since the
 * layout has no variables or observed fields.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutLoadEmptyErrorBindingImpl extends LayoutLoadEmptyErrorBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 12 in the array mapBindings fills, with slot 0 reserved for the
        // root, hence the size of 13 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_title_group, 1);
        sViewsWithIds.put(R.id.empty_title, 2);
        sViewsWithIds.put(R.id.empty_title_back, 3);
        sViewsWithIds.put(R.id.loading_bg, 4);
        sViewsWithIds.put(R.id.loading_img, 5);
        sViewsWithIds.put(R.id.loading_group, 6);
        sViewsWithIds.put(R.id.empty_error_group, 7);
        sViewsWithIds.put(R.id.empty_error_space, 8);
        sViewsWithIds.put(R.id.empty_error_img, 9);
        sViewsWithIds.put(R.id.empty_error_tip, 10);
        sViewsWithIds.put(R.id.empty_error_txt, 11);
        sViewsWithIds.put(R.id.empty_error_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public LayoutLoadEmptyErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLoadEmptyErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list; for example emptyErrorBtn
        // comes first there, so it receives bindings[12], the slot given to R.id.empty_error_btn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The root ConstraintLayout has its tag cleared after mapping, and setRootTag then records
        // this binding on it.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // A supported proxy result skips both marking dirty and requesting a rebind.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2129, new Class[0], Void.TYPE).isSupported){return;}
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the method reports true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
