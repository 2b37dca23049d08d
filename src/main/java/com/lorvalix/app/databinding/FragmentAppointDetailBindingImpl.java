/*
 * Binds the appointment detail layout to an AppointDetailViewModel and feeds two included
 * bindings, the toolbar and an appointment item. The constructor unpacks six mapped slots,
 * registers both includes as observed children and marks everything dirty. setViewModel and the
 * include callbacks set bits in mDirtyFlags under the lock. executeBindings snapshots those bits,
 * pushes the item view model and the toolbarViewModel into the includes when needed, and then runs
 * each include's own pass. Each overridden method first offers its call to PatchProxy and returns
 * the patch's result when it is marked supported.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import appoint.list.AppointItemViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

/**
 *  数据绑定实现类
 */
@SuppressWarnings("unchecked")
public class FragmentAppointDetailBindingImpl extends FragmentAppointDetailBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are the two LinearLayouts, 2 the empty view, 3 the toolbar included
        // inside slot 0, 4 the item included inside slot 1, and 5 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"appoint_item_layout"},
            new int[] {4},
            new int[] {R.layout.appoint_item_layout});
        // view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentAppointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAppointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Two observed local fields: local id 0 is the toolbar and local id 1 the item layout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppointItemLayoutBinding) bindings[4]
            , (View) bindings[2]
            , (LayoutToolbarBinding) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // Both includes are registered so that their changes reach onFieldChange under the local
        // ids above.
        setContainedBinding(this.appointInfoLayout);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xc mask, so the next pass
                // pushes both child view models; with a null view model, both receive null.
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        // Both includes are invalidated in the same order, toolbar first, that hasPendingBindings
        // and executeBindings use.
        appointInfoLayout.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1419, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (appointInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1420, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
            // Only variable id 3 maps to setViewModel; any other id returns false.
            if (3 == variableId) {
                setViewModel((AppointDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1421, new Class[]{AppointDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before bit 0x4 is set so the requested pass sees the new view model; since 0x4 &
        // 0xc is nonzero, both includes get fresh view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets the lifecycle owner on this binding and on the included bindings.
     *
     * @param lifecycleOwner The LifecycleOwner to be set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1422, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        appointInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1423, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local id 0 routes to the toolbar handler and 1 to the item handler; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAppointInfoLayout((AppointItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 of the toolbar sets 0x1, and 0x1 & 0xc = 0, so no view model
                        // is pushed; only the toolbar's own pass runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppointInfoLayout(AppointItemLayoutBinding AppointInfoLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 of the item binding sets 0x2, and 0x2 & 0xc = 0, so this
                        // leads only to the item's own pass through executeBindingsOn, not to a
                        // new view model push.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear while locked, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointDetailViewModel viewModel = mViewModel;
        ToolbarViewModel followerCountViewModelVal0 = null;
        AppointItemViewModel followerCountViewModelVal3 = null;


        // Both values stay null when viewModel is null, so the includes are cleared rather than
        // left holding an old view model.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mItemViewModel
                    followerCountViewModelVal3 = viewModel.getMItemViewModel();
                    // read viewModel.toolbarViewModel
                    followerCountViewModelVal0 = viewModel.toolbarViewModel;
                }


        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both setters run together because both values are guarded by the same mask.
            this.appointInfoLayout.setViewModel(followerCountViewModelVal3);
            this.includeToolbar.setToolbarViewModel(followerCountViewModelVal0);
        }
        // Each include's own pass runs on every call, toolbar then item, whatever bits were set.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(appointInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): appointInfoLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
