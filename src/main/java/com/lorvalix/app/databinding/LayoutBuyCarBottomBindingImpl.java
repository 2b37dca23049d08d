/*
 * Builds the buy-car bottom binding. It looks up ten views by ID into an eleven-slot array, with
 * the ConstraintLayout root in slot 0, and passes them to the base in that class's own parameter
 * order. The only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutBuyCarBottomBindingImpl extends LayoutBuyCarBottomBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts, so only the ID table below feeds mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The IDs take slots 1 to 10 in the order listed, and slot 0 is the ConstraintLayout root,
        // which has no entry.
        sViewsWithIds.put(R.id.bottom_call_phone_layout, 1);
        sViewsWithIds.put(R.id.bottom_normal_group, 2);
        sViewsWithIds.put(R.id.bottom_call_phone, 3);
        sViewsWithIds.put(R.id.bottom_call_phone_img, 4);
        sViewsWithIds.put(R.id.bottom_online_chat_layout, 5);
        sViewsWithIds.put(R.id.bottom_chat_group, 6);
        sViewsWithIds.put(R.id.bottom_online_chat, 7);
        sViewsWithIds.put(R.id.bottom_online_chat_img, 8);
        sViewsWithIds.put(R.id.bottom_appoint_btn, 9);
        sViewsWithIds.put(R.id.bottom_layout_status_tv, 10);
    }

    public LayoutBuyCarBottomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eleven slots: the root plus the ten views with IDs.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor runs, this stays true until executeBindings has reset the
            // flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        // If the hook handles the call, the flag is left untouched and no rebind is requested.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1838, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is 0, so there is nothing to react to and the result is
        // always false.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and reported as set, though nothing is stored.
        return true;
    }

    private LayoutBuyCarBottomBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the base signature. For example, bottomAppointBtn is the
        // first parameter but lives in slot 9, so it is read from bindings[9], and
        // bottom_call_phone_layout in slot 1 goes fourth as a plain View.
        super(dataBindingComponent, view, 0, (TextView) bindings[9], (TextView) bindings[3], (ImageView) bindings[4], (View) bindings[1], (Group) bindings[6], (TextView) bindings[10], (Group) bindings[2], (TextView) bindings[7], (ImageView) bindings[8], (View) bindings[5]);
        // -1 marks all bits dirty until invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before this binding is recorded on the root by
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
