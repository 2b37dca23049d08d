/*
 * Concrete binding for activity_live_ready_play. A static table maps fifteen view ids to slots 1
 * to 15, and mapBindings walks the inflated tree into a 16-slot array with the root in slot 0. The
 * private constructor then casts each slot into a field of the base class. The layout declares no
 * variables or expressions, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityLiveReadyPlayBindingImpl extends ActivityLiveReadyPlayBinding{

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the array that mapBindings returns; each number from 1 to 15 is
     * used exactly once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, tv_status lands in bindings[1], which the constructor passes on as the
        // tvStatus argument.
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.tv_clock, 7);
        sViewsWithIds.put(R.id.cl_pic, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.pv_video, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.tv_microphone, 13);
        sViewsWithIds.put(R.id.tv_stop_call, 14);
        sViewsWithIds.put(R.id.tv_camera, 15);
    }

    public ActivityLiveReadyPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: index 0 for the root plus the fifteen mapped ids. A smaller count
        // would make the constructor's reads such as bindings[15] go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReadyPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the indices jump around.
        // bindings[12] (cl_bottom) comes first as clBottom, and bindings[0], the root, becomes
        // clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.lorvalix.app.view.roundedimageview.RoundedImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.lorvalix.app.ui.livekit.view.PublicizeView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Clears the tag the root carried from the layout. setRootTag then records this binding on
        // the root view, so DataBindingUtil can find it from that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind. Because executeBindings has no
        // expressions, that rebind only clears the flag again.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        // An installed patch can take over invalidateAll entirely, in which case the flag update
        // and the rebind request below are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any nonzero value counts as pending, so setting this one bit makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, yet the result is true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since no view takes its value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
