/*
 * Concrete binding for layout_appoint_store_dialog: mapBindings walks the inflated tree into a
 * twenty-five-slot array using the id table below. The private constructor casts each slot into
 * the superclass field of matching type, clears the root's tag and stores itself on the root. No
 * variables or observed fields exist, so the dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ClearEditText;

public class LayoutAppointStoreDialogBindingImpl extends LayoutAppointStoreDialogBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id'd view to its slot in the bindings array; slot 0 is not in the table and holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg_top, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.appoint_store_address_view, 5);
        sViewsWithIds.put(R.id.appoint_store_tip, 6);
        sViewsWithIds.put(R.id.appoint_store_address, 7);
        sViewsWithIds.put(R.id.appoint_store_location_img, 8);
        sViewsWithIds.put(R.id.appoint_store_distance, 9);
        sViewsWithIds.put(R.id.appoint_store_address_group, 10);
        sViewsWithIds.put(R.id.phone_group, 11);
        sViewsWithIds.put(R.id.clue_phone_edit, 12);
        sViewsWithIds.put(R.id.phone_line, 13);
        sViewsWithIds.put(R.id.code_group, 14);
        sViewsWithIds.put(R.id.clue_code_edit, 15);
        sViewsWithIds.put(R.id.clue_code_btn, 16);
        sViewsWithIds.put(R.id.code_line, 17);
        sViewsWithIds.put(R.id.contact_me_tip, 18);
        sViewsWithIds.put(R.id.weekday_recycler, 19);
        sViewsWithIds.put(R.id.time_recycler, 20);
        sViewsWithIds.put(R.id.contact_me_group, 21);
        sViewsWithIds.put(R.id.contact_me_slide, 22);
        // This key must equal the confirm button's id in this layout. Otherwise slot 23 stays
        // null and confirmButton is null despite @NonNull.
        sViewsWithIds.put(R.id.confirm_button, 23);
        // This is the highest slot, so together with the root the array needs the 25 slots
        // requested below.
        sViewsWithIds.put(R.id.clue_tip, 24);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L means pending until the first executeBindings; after construction it is read and written
     * only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public LayoutAppointStoreDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must be raised before any new id can take slot 25 or above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound data there is nothing to write into the views; the pass only clears
            // the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1798,
                        new Class[0], Void.TYPE);
        if (!proxy.isSupported) {
            synchronized (this) {
                // Any nonzero value counts as pending, so one bit is enough.
                mDirtyFlags = 1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were passed up, so this never requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is kept.
        return true;
    }

    private LayoutAppointStoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example mapping: appointStoreAddress takes slot 7 (id R.id.appoint_store_address), dialogClose slot 2
        // (id R.id.dialog_close), vBgTop slot 1 (id R.id.v_bg_top). The casts follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[7], (Group) bindings[10], (View) bindings[5],
                (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[6], (TextView) bindings[16],
                (ClearEditText) bindings[15], (ClearEditText) bindings[12], (TextView) bindings[24],
                (Group) bindings[14], (View) bindings[17], (TextView) bindings[23], (Group) bindings[21],
                (ImageView) bindings[22], (TextView) bindings[18], (ImageView) bindings[2], (Group) bindings[11],
                (View) bindings[13], (RecyclerView) bindings[20], (TextView) bindings[4], (TextView) bindings[3],
                (ImageView) bindings[1], (RecyclerView) bindings[19]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's tag once mapBindings has used it to place the root in slot 0.
        mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested before the caller first uses it.
        invalidateAll();
    }
}
