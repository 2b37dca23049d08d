/*
 * Builds the profile summary binding by locating its thirteen views through an id-to-slot table
 * and passing them to the abstract parent in its constructor order. A single dirty-flag field
 * tracks pending work. The constructor sets it, and executeBindings only clears it, because no
 * variables or observed fields drive these views.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutMineBasicViewBindingImpl extends LayoutMineBasicViewBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here index the array mapBindings returns; slot 0 is the root, so thirteen
        // ids need an array of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
        sViewsWithIds.put(R.id.tv_sign, 3);
        sViewsWithIds.put(R.id.me_member_label, 4);
        sViewsWithIds.put(R.id.ll_collect, 5);
        sViewsWithIds.put(R.id.ll_contact_history, 6);
        sViewsWithIds.put(R.id.ll_browse_history, 7);
        sViewsWithIds.put(R.id.ll_subcribe, 8);
        sViewsWithIds.put(R.id.tv_collect_num, 9);
        sViewsWithIds.put(R.id.tv_contact_history_num, 10);
        sViewsWithIds.put(R.id.tv_browse_history_num, 11);
        sViewsWithIds.put(R.id.tv_subcribe_num, 12);
        sViewsWithIds.put(R.id.my_subcribe_red, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public LayoutMineBasicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMineBasicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order; llBrowseHistory is
        // first there, so it gets bindings[7], the slot of R.id.ll_browse_history.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // The root's tag is cleared once mapping is done, then setRootTag records this binding on
        // the root view.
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
        // If the proxy handles the call, the flag keeps its previous value and no rebind is
        // requested.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2133, new Class[0], Void.TYPE).isSupported){return;}
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; after construction it is 1 until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
