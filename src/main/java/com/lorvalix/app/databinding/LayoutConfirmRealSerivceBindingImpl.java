/*
 * Concrete binding for layout_confirm_real_serivce that finds its title, arrow and image views by
 * id and holds one dirty flag. The constructor maps the views, passes them to the parent in its
 * parameter order, tags the root and calls invalidateAll. executeBindings only clears the flag,
 * since nothing is written to the views.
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
import com.lorvalix.app.R;

public class LayoutConfirmRealSerivceBindingImpl extends LayoutConfirmRealSerivceBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.real_service_title, 1);
        sViewsWithIds.put(R.id.real_service_arrow, 2);
        sViewsWithIds.put(R.id.real_service_img, 3);
    }
            @NonNull
            private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit so the binding counts as pending from the start; invalidateAll narrows it
     * to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutConfirmRealSerivceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmRealSerivceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order: bindings[2] becomes
        // realServiceArrow, bindings[3] realServiceImg and bindings[1] realServiceTitle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root view's tag before setRootTag lets the framework later look this
        // binding up from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that handles this call skips both the flag update and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the flag is set so the scheduled pass finds pending work.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and reports it as handled for any id.
        return true;
    }





    @Override
    public void executeBindings() {
        // The only effect is resetting the flag, so hasPendingBindings is false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
