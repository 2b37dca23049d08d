/*
 * Connects the activity_vr layout to the view fields of ActivityVrBinding, with no bound
 * variables. Thirteen tagged ids map to slots 1 to 13 of a fourteen-entry array filled by
 * mapBindings, and the root view takes slot 0. The private constructor casts each slot into the
 * parent's parameter order. A lock-guarded dirty-flag word then tracks pending rebinds: set by
 * invalidateAll, cleared by executeBindings, read by hasPendingBindings.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityVrBindingImpl extends ActivityVrBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With 13 ids plus the root in slot 0, mapBindings is sized 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vr_content, 1);
        sViewsWithIds.put(R.id.vr_exp_view, 2);
        sViewsWithIds.put(R.id.vr_title_group, 3);
        sViewsWithIds.put(R.id.vr_bottom_group, 4);
        sViewsWithIds.put(R.id.vr_out_side_btn, 5);
        sViewsWithIds.put(R.id.vr_in_side_btn, 6);
        sViewsWithIds.put(R.id.vr_appoint_btn, 7);
        sViewsWithIds.put(R.id.vr_chat_btn, 8);
        sViewsWithIds.put(R.id.vr_error, 9);
        sViewsWithIds.put(R.id.vr_title_bg, 10);
        sViewsWithIds.put(R.id.vr_title_back, 11);
        sViewsWithIds.put(R.id.vr_title, 12);
        sViewsWithIds.put(R.id.vr_title_report, 13);
    }

    public ActivityVrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vr_appoint_btn in slot 7 is the first argument, and vrRoot in slot 0 is the ninth. Each
        // cast must agree with the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the mapping tag from vrRoot, then ties this binding to root. invalidateAll runs
        // last, once every field is assigned.
        this.vrRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The only work is marking the binding clean, since no view values are bound.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // a loaded hot-fix patch may take over this call
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1222, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Setting the flag before requestRebind lets hasPendingBindings report true while
                // the pass is waiting.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writers hold, so the check agrees with the
            // latest invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and the method still returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
