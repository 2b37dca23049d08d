/*
 * Concrete binding for activity_live_play. A static table assigns twenty-two view ids to slots 1
 * through 22, mapBindings fills a twenty-three-slot array with the root ConstraintLayout in slot
 * 0, and the private constructor casts each slot into the parent's fields. Construction then
 * clears the root tag, registers the binding on the root and marks it dirty. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorvalix.app.R;

public class ActivityLivePlayBindingImpl extends ActivityLivePlayBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cl_double_space, 2);
        sViewsWithIds.put(R.id.rv_message, 3);
        sViewsWithIds.put(R.id.iv_begin_bg, 4);
        sViewsWithIds.put(R.id.ll_view_car, 5);
        sViewsWithIds.put(R.id.img_car_source, 6);
        sViewsWithIds.put(R.id.btn_view_car, 7);
        sViewsWithIds.put(R.id.btn_view_price, 8);
        sViewsWithIds.put(R.id.ll_bottom_submit, 9);
        sViewsWithIds.put(R.id.tv_talk, 10);
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.iv_call, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.ll_bottom_input, 14);
        sViewsWithIds.put(R.id.et_talk, 15);
        sViewsWithIds.put(R.id.tv_send, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.cl_live_over, 18);
        sViewsWithIds.put(R.id.iv_over_bg, 19);
        sViewsWithIds.put(R.id.iv_back_over, 20);
        sViewsWithIds.put(R.id.view_car_shadow, 21);
        sViewsWithIds.put(R.id.fl_live_play_car, 22);
    }

    public ActivityLivePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the 22 table entries, so it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLivePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[15]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TXCloudVideoView) bindings[1]
            , (View) bindings[21]
            );
        clRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings to run later.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // Robust hotfix hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; only 1 and 0 are written afterwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
