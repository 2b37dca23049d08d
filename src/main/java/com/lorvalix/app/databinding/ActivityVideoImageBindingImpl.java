/*
 * Connects the video-image screen layout to eleven views and holds no data variables. A static
 * table gives each tagged view id a slot in an eleven-entry array. The private constructor casts
 * those slots into the typed fields of ActivityVideoImageBinding. A single dirty-flag word records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityVideoImageBindingImpl extends ActivityVideoImageBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view and the ids fill slots 1 to 10, so mapBindings is asked
        // for an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_images_pager, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
        sViewsWithIds.put(R.id.video_img_tab_layout, 4);
        sViewsWithIds.put(R.id.ll_image_desc, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_image_name, 7);
        sViewsWithIds.put(R.id.tv_image_pos, 8);
        sViewsWithIds.put(R.id.tv_image_price, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }

    public ActivityVideoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id. Slot 10
        // (bottom_layout) becomes the FrameLayout and slot 0 the ConstraintLayout root. If a type
        // changes in the layout, this line throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorvalix.base_cyderix.widget.smart_tab.CommonTabLayout) bindings[4]
            , (com.lorvalix.app.widget.ViewPagerFixed) bindings[1]
            );
        // Clears the root view's plain tag left over from mapping, and setRootTag then records
        // this binding on root. invalidateAll comes last so the first pass runs after every field
        // is assigned.
        this.videoImageRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to write into views, so a pass only marks the binding
                // clean.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // a loaded hot-fix patch may take over this call
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any non-zero value means dirty. One bit is enough because there are no variables
                // to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts out true. The field begins with every bit set and the constructor leaves
            // it at 1, so it stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and this has
        // nothing to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
