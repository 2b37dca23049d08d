package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Binding for dialog_capture_clue_layout. It has no variables, observed fields or stubs, so
 * executeBindings only clears the dirty flags.
 */
public class DialogCaptureClueLayoutBindingImpl extends DialogCaptureClueLayoutBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, with slot 0 kept for the
        // root. These slots differ from the AI layout's slots, even where a key repeats.
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131362724, 2);
        sViewsWithIds.put(2131362704, 3);
        sViewsWithIds.put(2131362723, 4);
        sViewsWithIds.put(2131362710, 5);
        sViewsWithIds.put(2131362712, 6);
        sViewsWithIds.put(2131362713, 7);
        sViewsWithIds.put(2131362725, 8);
        sViewsWithIds.put(2131362726, 9);
        sViewsWithIds.put(2131362718, 10);
        sViewsWithIds.put(2131362728, 11);
        sViewsWithIds.put(2131362213, 12);
        sViewsWithIds.put(2131362553, 13);
        sViewsWithIds.put(2131362212, 14);
        sViewsWithIds.put(2131362211, 15);
        sViewsWithIds.put(2131362215, 16);
        sViewsWithIds.put(2131362550, 17);
        sViewsWithIds.put(2131362214, 18);
        sViewsWithIds.put(2131362210, 19);
    }

    public DialogCaptureClueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are needed: the 19 mapped views in slots 1 to 19 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogCaptureClueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. A type mismatch
        // with the layout throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[14]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[12]
            , (androidx.legacy.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // dialogRoot is slot 0, the root. Its tag is cleared, then setRootTag records this binding
        // on root.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1L and requests a rebind. hasPendingBindings stays true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1292, new Class[]{}, Void.TYPE).isSupported) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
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
