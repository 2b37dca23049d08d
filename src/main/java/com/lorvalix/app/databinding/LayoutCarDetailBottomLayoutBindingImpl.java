/*
 * Concrete binding for the bottom layout. Its constructor walks the inflated view tree once,
 * collects the views into an array at the slots given by a fixed id table, and passes them to the
 * superclass fields. The binding has no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and never writes to
 * a view.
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

public class LayoutCarDetailBottomLayoutBindingImpl extends LayoutCarDetailBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_call_phone_layout, 1);
        sViewsWithIds.put(R.id.bottom_normal_group, 2);
        sViewsWithIds.put(R.id.bottom_call_phone, 3);
        sViewsWithIds.put(R.id.bottom_call_phone_img, 4);
        sViewsWithIds.put(R.id.bottom_online_chat_layout, 5);
        sViewsWithIds.put(R.id.bottom_chat_group, 6);
        sViewsWithIds.put(R.id.bottom_online_chat, 7);
        sViewsWithIds.put(R.id.bottom_online_chat_img, 8);
        sViewsWithIds.put(R.id.bottom_buy_btn, 9);
        sViewsWithIds.put(R.id.bottom_appoint_btn, 10);
        sViewsWithIds.put(R.id.bottom_layout_status_layout, 11);
        sViewsWithIds.put(R.id.bottom_layout_status_tv, 12);
        sViewsWithIds.put(R.id.bottom_video_group, 13);
        sViewsWithIds.put(R.id.bottom_video_current_time, 14);
        sViewsWithIds.put(R.id.bottom_video_progress, 15);
        sViewsWithIds.put(R.id.bottom_video_total_time, 16);
        sViewsWithIds.put(R.id.bottom_chat_btn, 17);
        sViewsWithIds.put(R.id.bottom_change_screen_btn, 18);
        sViewsWithIds.put(R.id.bottom_appoint_btn2, 19);
    }

    public LayoutCarDetailBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root and its descendants and puts each view whose id is in
        // sViewsWithIds at its slot. For example, bottom_appoint_btn maps to 10, and bindings[10]
        // is the first view argument passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutCarDetailBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the library used on the root view, then setRootTag stores this binding on
        // the root so the binding can be looked up from that view later.
        this.bottomRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because no view depends on a bound value.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // When a redirect supports this call, the method returns at once and mDirtyFlags keeps its
        // current value; right after construction that value is all ones, which still counts as
        // pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1934, new Class[0], Void.TYPE).isSupported) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This field is separate from the superclass field of the same name, and invalidateAll above
     * resolves to this one. The dirty flags below start with every bit set, which makes the
     * binding count as pending from the moment it is constructed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
