/*
 * Fills the parent's view fields for dialog_quick_info_layout: a static table maps view ids to
 * slots in the array that mapBindings returns, and the private constructor casts each slot into
 * place. The layout has no variables or observed fields, so the rebind cycle tracks a single dirty
 * bit. invalidateAll sets that bit, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class DialogQuickInfoLayoutBindingImpl extends DialogQuickInfoLayoutBinding  {
    /**
     * Hides the parent's field of the same name, so invalidateAll here consults this class's hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array; 0 is left for the root view, so the ids take
        // 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 1);
        sViewsWithIds.put(R.id.group_has, 2);
        sViewsWithIds.put(R.id.tv_serial, 3);
        sViewsWithIds.put(R.id.tv_car_count, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.v_bg_bottom, 6);
        sViewsWithIds.put(R.id.iv_car, 7);
        sViewsWithIds.put(R.id.iv_hot_brand, 8);
        sViewsWithIds.put(R.id.iv_bg_label, 9);
        sViewsWithIds.put(R.id.iv_label, 10);
        sViewsWithIds.put(R.id.tv_label, 11);
        sViewsWithIds.put(R.id.fl_phone, 12);
        sViewsWithIds.put(R.id.capture_clue_space, 13);
        sViewsWithIds.put(R.id.capture_clue_close, 14);
    }

    /**
     * Requests 15 slots, the 14 mapped ids plus the root.
     */
    public DialogQuickInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogQuickInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.capture_clue_close maps to 14, so bindings[14] becomes
        // captureClueClose, the first view argument. Changing the table or these casts alone puts
        // a wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.legacy.widget.Space) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the root's tag before setRootTag records this binding on the root; invalidateAll
        // then marks it dirty and schedules the first rebind.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that handles the call leaves the flag as it was and requests no rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1360, new Class[0], void.class).isSupported) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id reports true and nothing is stored.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
