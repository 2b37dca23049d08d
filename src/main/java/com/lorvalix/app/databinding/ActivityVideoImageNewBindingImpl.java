/*
 * Connects the activity_video_image_new layout to the fifteen view fields of
 * ActivityVideoImageNewBinding, with no data variables. The static id table places fourteen tagged
 * views in slots 1 to 14 of a fifteen-entry array, and the root view in slot 0. The private
 * constructor casts the slots into the parent's parameter order. From then on, one lock-guarded
 * dirty-flag word alone drives the rebind cycle: invalidateAll marks it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityVideoImageNewBindingImpl extends ActivityVideoImageNewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot, 14, plus slot 0 for the root is why mapBindings is asked for 15
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_img_recycler, 1);
        sViewsWithIds.put(R.id.title_bg, 2);
        sViewsWithIds.put(R.id.title_group, 3);
        sViewsWithIds.put(R.id.video_status_view, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.rv_title, 6);
        sViewsWithIds.put(R.id.fl_clue, 7);
        sViewsWithIds.put(R.id.sv_des, 8);
        sViewsWithIds.put(R.id.tv_video_des, 9);
        sViewsWithIds.put(R.id.tv_report, 10);
        sViewsWithIds.put(R.id.report_title_share, 11);
        sViewsWithIds.put(R.id.fl_more_call, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.video_img_tab_layout, 14);
    }

    public ActivityVideoImageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoImageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. bottom_layout from slot
        // 13 comes first, and the root from slot 0 comes twelfth. Slots 2 and 4 (title_bg,
        // video_status_view) are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorvalix.app.widget.recycleview.MyFixRecyclerView) bindings[1]
            , (com.lorvalix.base_cyderix.widget.smart_tab.CommonTabLayout) bindings[14]
            , (android.view.View) bindings[4]
            );
        // The root's mapping tag is cleared before setRootTag stores this binding on it. The
        // constructor ends with invalidateAll, so a first pass is always requested.
        this.videoImageRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The layout has no expressions to apply, so a pass only resets the flags.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // a loaded hot-fix patch may take over this call
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // One bit marks the whole binding dirty. requestRebind then defers the pass to the
                // base class scheduler instead of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first executeBindings this is true, because the initial all-ones value or
            // the 1 set by invalidateAll is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked with a count of 0, so a change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
