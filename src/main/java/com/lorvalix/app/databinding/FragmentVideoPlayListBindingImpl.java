/*
 * Concrete binding for fragment_video_play_list, which has no variables or observed fields. The
 * constructor unpacks six mapped views into the superclass and records the binding on the root. It
 * then calls invalidateAll, which sets the dirty flag and requests a rebind. The only work of
 * executeBindings is to clear that flag, so hasPendingBindings is true only between an
 * invalidation and the next pass.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

import moe.codeest.enviews.ENDownloadView;

public class FragmentVideoPlayListBindingImpl extends FragmentVideoPlayListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    static {
        // Slots 1 to 5 follow these ids; slot 0 is the root, which gives the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.video_play_refresh, 1);
        sViewsWithIds.put(R.id.video_play_pager, 2);
        sViewsWithIds.put(R.id.video_status_view, 3);
        sViewsWithIds.put(R.id.video_play_back, 4);
        sViewsWithIds.put(R.id.video_loading, 5);
    }

    public FragmentVideoPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVideoPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked out of order to match the superclass parameters: 5 loading view, 4
        // image, 0 root, 2 pager, 1 refresh layout, 3 status view.
        super(bindingComponent, root, 0, (ENDownloadView) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ViewPager2) bindings[2], (SmartRefreshLayout) bindings[1], (View) bindings[3]);
        // Starts fully dirty; invalidateAll below narrows this to 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, before setRootTag stores this binding on it.
        this.videoPlayListRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1732, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        // True between construction or invalidateAll and the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, since this binding keeps no variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    public void executeBindings() {
        // Only resets the flag; no expressions exist to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
