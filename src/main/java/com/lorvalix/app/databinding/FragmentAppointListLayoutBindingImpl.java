/*
 * Binds the appointment list fragment layout: mapBindings finds a root ConstraintLayout, an
 * included toolbar layout, a SmartRefreshLayout and a RecyclerView, and the private constructor
 * hands them to the abstract parent. A view model passed to setViewModel, or to setVariable with
 * id 3, sets a dirty bit and requests a rebind. executeBindings later reads the model's
 * toolbarViewModel and passes it to the included toolbar binding. Dirty state lives in mDirtyFlags
 * and is changed under a lock on this. Invalidation, pending checks and the lifecycle owner are
 * passed on to the toolbar too, and every overridden method first lets a PatchProxy redirect
 * answer in its place.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class FragmentAppointListLayoutBindingImpl extends FragmentAppointListLayoutBinding  {

    /**
     * Hook checked by each PatchProxy call below; when the result reports isSupported, the method
     * returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, 2 the refresh layout and 3 the
        // recycler. The include record says view 0 holds layout_toolbar in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids must match the layout's view ids. Slots 2 and 3 must match the
        // SmartRefreshLayout and RecyclerView casts in the constructor.
        sViewsWithIds.put(R.id.appoint_list_smart, 2);
        sViewsWithIds.put(R.id.appoint_recycler, 3);
    }

    public FragmentAppointListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-element array from these tables; the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppointListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for observing the included toolbar
        // binding, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.appointListRoot.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first executeBindings pass pushes a toolbar model even if
        // setViewModel is never called; with no view model that model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x4 alone passes the 0x6 test in
                // executeBindings, so every binding is redone, and the toolbar's own state is
                // reset just after.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1429, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Pending when any own bit is set or the included toolbar still has work; the toolbar
            // check runs outside the lock.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1430, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.appoint.list.AppointListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.appoint.list.AppointListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1431, new Class[]{com.lorvalix.app.ui.mine.appoint.list.AppointListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x2 keeps any toolbar or invalidate bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 3 that setVariable routes here, then schedules executeBindings to apply
        // the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1432, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1433, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the included toolbar, the only field this binding watches.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
    }

    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
            // Only field id 0 from the toolbar sets bit 0x1; any other id returns false, so the
            // change is reported as unhandled.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the binding runs survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 covers the viewModel and invalidate bits. For example, after setViewModel the flags
        // are 0x2 and 0x2 & 0x6 = 0x2, so the toolbar gets the new model. A toolbar-only change
        // (0x1) gives 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvalix.app.ui.viewmodel.ToolbarViewModel includeToolbarViewModel = null;
            com.lorvalix.app.ui.mine.appoint.list.AppointListViewModel viewModel = mViewModel;

            if ((dirtyFlags & 0x6L) != 0) {
                // A null view model hands null to the toolbar binding instead of keeping the
                // previous toolbar model.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    includeToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                this.includeToolbar.setToolbarViewModel(includeToolbarViewModel);
            }
        }
        // Runs every time so the toolbar executes its own pending bindings, even when only bit 0x1
        // was set.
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
