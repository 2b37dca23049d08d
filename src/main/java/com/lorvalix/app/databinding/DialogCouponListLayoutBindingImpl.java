/*
 * Concrete coupon list binding. It locates the root and five id'd views with one mapBindings pass,
 * passes them to the superclass, and keeps the root as the public dialogCouponListRoot instead of
 * a private field. A single long of dirty flags tracks pending rebinds: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it. No variables or observed fields
 * exist, so binding only clears the flags.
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
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MaxHeightRecyclerView;

public class DialogCouponListLayoutBindingImpl extends DialogCouponListLayoutBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the five ids take slots 1 to 5. For example, coupon_recycler maps
        // to 3 and is cast to MaxHeightRecyclerView.
        sViewsWithIds.put(R.id.dialog_coupon_title_bg, 1);
        sViewsWithIds.put(R.id.dialog_coupon_list_bg, 2);
        sViewsWithIds.put(R.id.coupon_recycler, 3);
        sViewsWithIds.put(R.id.dialog_coupon_tip, 4);
        sViewsWithIds.put(R.id.dialog_coupon_close, 5);
    }

    public DialogCouponListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCouponListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes dialogCouponListRoot, so the root view goes into a superclass field.
        super(bindingComponent, root, 0
            , (MaxHeightRecyclerView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        // The root is reached through the inherited field, set by the super call. Its plain tag is
        // cleared before setRootTag records this binding on the root.
        this.dialogCouponListRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1320, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 1 is the only bit set. Any nonzero value means a rebind is pending.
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
        // Keeps no variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The observed field count is 0, so there is nothing to react to and this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
