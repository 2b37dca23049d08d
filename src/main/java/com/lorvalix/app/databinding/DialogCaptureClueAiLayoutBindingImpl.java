/*
 * Binds the views of a capture-clue dialog to typed fields. A static table maps each view id to a
 * slot, mapBindings fills a 22-slot array from the root, and the private constructor casts each
 * slot into the superclass's fields, wrapping slots 5 to 7 as ViewStubProxy. One long dirty mask
 * is shared by invalidateAll, hasPendingBindings and executeBindings. The constructor sets the
 * mask to 1 and requests a rebind; executeBindings clears it and then runs the bindings of
 * whichever car stubs have been inflated.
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

public class DialogCaptureClueAiLayoutBindingImpl extends DialogCaptureClueAiLayoutBinding  {

    /**
     * Hook passed to each PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view, and the
        // highest slot used here is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_capture_clue_top_layout, 1);
        sViewsWithIds.put(R.id.dialog_capture_clue_head1, 2);
        sViewsWithIds.put(R.id.dialog_capture_clue_pop_arrow, 3);
        sViewsWithIds.put(R.id.dialog_capture_clue_pop_cars, 4);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_layout1, 5);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_layout2, 6);
        sViewsWithIds.put(R.id.dialog_capture_clue_car_layout3, 7);
        sViewsWithIds.put(R.id.dialog_capture_clue_head2, 8);
        sViewsWithIds.put(R.id.dialog_capture_clue_pop_arrow2, 9);
        sViewsWithIds.put(R.id.dialog_capture_clue_pop_ai_content, 10);
        sViewsWithIds.put(R.id.dialog_capture_clue_line, 11);
        sViewsWithIds.put(R.id.dialog_capture_clue_white_bg, 12);
        sViewsWithIds.put(R.id.capture_clue_phone_edit, 13);
        sViewsWithIds.put(R.id.code_group, 14);
        sViewsWithIds.put(R.id.capture_clue_code_edit, 15);
        sViewsWithIds.put(R.id.capture_clue_code_btn, 16);
        sViewsWithIds.put(R.id.view_clue_submit_btn, 17);
        sViewsWithIds.put(R.id.capture_clue_submit_btn, 18);
        sViewsWithIds.put(R.id.clue_tip, 19);
        sViewsWithIds.put(R.id.capture_clue_space, 20);
        sViewsWithIds.put(R.id.capture_clue_close, 21);
    }

    public DialogCaptureClueAiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot in sViewsWithIds, so slots 0 to 21 exist; for
        // example R.id.capture_clue_close lands in bindings[21], which the private constructor
        // casts to ImageView and passes first to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogCaptureClueAiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the 0 is
        // the count of observed local fields, which matches onFieldChange never reacting to a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[15]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[13]
            , (androidx.legacy.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            );
        // Linking each stub to this binding lets the binding created when that stub inflates be
        // tied to this parent, so executeBindings can reach it through getBinding.
        this.dialogCaptureClueCarLayout1.setContainingBinding(this);
        this.dialogCaptureClueCarLayout2.setContainingBinding(this);
        this.dialogCaptureClueCarLayout3.setContainingBinding(this);
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view so a later bind on the same view finds it.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees all fields and stub links already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If PatchProxy reports the call as supported, the mask stays unchanged and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1287, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Setting the mask to 1 marks a rebind as pending; the next executeBindings resets it to
        // 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked; the bindings of inflated stubs are not
        // consulted here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, since the constructor registers 0 observed local fields.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and the id is not checked; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // A supported patch result skips both clearing the mask and the stub pass below.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1288, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The mask is cleared under the lock before the children are processed, so
            // hasPendingBindings reads false during the stub pass.
            mDirtyFlags = 0;
        }
        // only stubs that have already been inflated carry a binding
        if (dialogCaptureClueCarLayout1.getBinding() != null) {
            // executeBindingsOn runs that child binding's pending work as part of this pass.
            executeBindingsOn(dialogCaptureClueCarLayout1.getBinding());
        }
        if (dialogCaptureClueCarLayout2.getBinding() != null) {
            executeBindingsOn(dialogCaptureClueCarLayout2.getBinding());
        }
        if (dialogCaptureClueCarLayout3.getBinding() != null) {
            executeBindingsOn(dialogCaptureClueCarLayout3.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
