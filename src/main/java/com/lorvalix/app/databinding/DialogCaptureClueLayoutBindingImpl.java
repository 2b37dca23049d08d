/*
 * Maps the capture-clue dialog's views into the fields of DialogCaptureClueLayoutBinding. A static
 * id-to-slot table drives mapBindings over a 20-slot array, and the private constructor casts each
 * slot into the superclass constructor's parameter order. A long dirty mask is shared by
 * invalidateAll, hasPendingBindings and executeBindings. The constructor sets it to 1 and requests
 * a rebind, and executeBindings only clears it because the class holds no variables to apply.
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

public class DialogCaptureClueLayoutBindingImpl extends DialogCaptureClueLayoutBinding  {

    /**
     * Hook given to PatchProxy by invalidateAll; a supported result makes that method return
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so this table uses slots 1 to 19.
        sViewsWithIds.put(R.id.dialog_capture_clue_bg, 1);
        sViewsWithIds.put(R.id.dialog_capture_clue_shade, 2);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_img, 3);
        sViewsWithIds.put(R.id.dialog_capture_clue_sale_img, 4);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_name, 5);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_num, 6);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_price, 7);
        sViewsWithIds.put(R.id.dialog_capture_clue_show_content, 8);
        sViewsWithIds.put(R.id.dialog_capture_clue_show_content_blue, 9);
        sViewsWithIds.put(R.id.dialog_capture_clue_line, 10);
        sViewsWithIds.put(R.id.dialog_capture_clue_white_bg, 11);
        sViewsWithIds.put(R.id.capture_clue_phone_edit, 12);
        sViewsWithIds.put(R.id.code_group, 13);
        sViewsWithIds.put(R.id.capture_clue_code_edit, 14);
        sViewsWithIds.put(R.id.capture_clue_code_btn, 15);
        sViewsWithIds.put(R.id.capture_clue_submit_btn, 16);
        sViewsWithIds.put(R.id.clue_tip, 17);
        sViewsWithIds.put(R.id.capture_clue_space, 18);
        sViewsWithIds.put(R.id.capture_clue_close, 19);
    }

    public DialogCaptureClueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19; for example R.id.capture_clue_code_btn maps to 15, and
        // bindings[15] becomes the TextView captureClueCodeBtn, the second view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogCaptureClueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to match the superclass parameters: 19 comes first for
        // the close image, and 0 comes last for the root ConstraintLayout.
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
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root view.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind it requests starts on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1292, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The value 1 keeps a rebind pending until executeBindings writes 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a value set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so any change notification is reported as unhandled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept here; the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only the mask is reset and no view is touched; unlike invalidateAll, this method has no
        // PatchProxy check.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
