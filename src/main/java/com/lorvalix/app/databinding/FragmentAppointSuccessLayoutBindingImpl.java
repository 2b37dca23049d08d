/*
 * Binds the appointment success layout. mapBindings fills three slots: a root LinearLayout kept
 * privately, the included toolbar binding and the RecyclerView; the constructor hands the last two
 * to the abstract parent. setViewModel, or setVariable with id 3, stores the model, sets a dirty
 * bit and requests a rebind. executeBindings later copies the model's toolbarViewModel into the
 * included toolbar and then runs the toolbar's own bindings. mDirtyFlags is changed under a lock
 * on this, and invalidation, pending checks and the lifecycle owner are each passed on to the
 * toolbar. Each overridden method first lets a PatchProxy redirect answer in its place.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FragmentAppointSuccessLayoutBindingImpl extends FragmentAppointSuccessLayoutBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar included into view 0, and slot 2 the recycler
        // found by its id; mapBindings must be given the same count of 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvalix.app.R.id.appoint_success_recycler, 2);
    }
    /**
     * Root LinearLayout; the abstract parent has no field for it, and it is used here only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAppointSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppointSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, recycler then toolbar, so slots 2 and 1 are passed
        // in that order; one local field is kept for observing the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Done before invalidateAll, which also invalidates the toolbar.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass pushes a toolbar model; it is null if no view model has been
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites all bits with 0x4, which alone satisfies the 0x6 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1439, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // True if this binding or the included toolbar still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1440, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Any id other than 3 returns false, telling the caller the variable is not part of this
        // layout.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.appoint.success.AppointSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.appoint.success.AppointSuccessViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1441, new Class[]{com.lorvalix.app.ui.mine.appoint.success.AppointSuccessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so a pending toolbar or invalidate bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Only schedules the pass; the toolbar itself is updated later in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1442, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1443, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only local field 0, the toolbar, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
    }

    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
            // Field id 0 from the toolbar sets bit 0x1; any other id is ignored and returns false.
            if (fieldId != 0) {
                return false;
            }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps any bit set during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the block runs.
        // A lone 0x1 gives 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvalix.app.ui.viewmodel.ToolbarViewModel includeToolbarViewModel = null;
            com.lorvalix.app.ui.mine.appoint.success.AppointSuccessViewModel viewModel = mViewModel;

            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model the toolbar receives null.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    includeToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                this.includeToolbar.setToolbarViewModel(includeToolbarViewModel);
            }
        }
        // Always runs so the toolbar's own pending bindings execute, including after a
        // toolbar-only change.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
