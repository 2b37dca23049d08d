/*
 * Connects layout_big_img to its binding. Four view ids get slots 1 to 4, mapBindings fills a
 * five-slot array with the root in slot 0, and the constructor passes those slots to the base
 * class. No variables are bound, so dirtyFlags only tracks whether a rebind was requested, and
 * executeBindings just resets it.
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
import com.lorvalix.app.widget.photoview.PhotoView;

public class LayoutBigImgBindingImpl extends LayoutBigImgBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a binding counts as pending from construction; invalidateAll narrows it to
     * 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1;

    static {
        // Traced through the constructor, slot 1 becomes photoView, slot 2 tvDescription, slot 3
        // tvImagePos and slot 4 changeScreenBtn.
        viewsWithIds.put(R.id.layout_big_img_binding_impl_id_07e9, 1);
        viewsWithIds.put(R.id.tv_description, 2);
        viewsWithIds.put(R.id.tv_image_pos, 3);
        viewsWithIds.put(R.id.layout_big_img_binding_impl_id_0283, 4);
    }

    public LayoutBigImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 counts the four id slots plus the root slot, so it must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private LayoutBigImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (PhotoView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The root here is the base field bigImgRoot, so its plain tag is cleared through that
        // field after mapping.
        this.bigImgRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int position, @Nullable Object object) {
        // Accepts any variable without storing it, because no variables exist here.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever applies.
        return false;
    }

    public void invalidateAll() {
        // If PatchProxy handles the call, the flag stays as it was and no rebind is requested.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1806, new Class[0], Void.TYPE);
        if (!patchProxyResult.isSupported) {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }

            // Runs outside the lock, after the flag is set to 1, so a pending check made before
            // executeBindings still sees work to do.
            this.requestRebind();
        }
    }
}
