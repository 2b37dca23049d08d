/*
 * Binds the check-address fragment's layout to a CheckAddressViewModel. The constructor maps the
 * inflated views into slots and hands them to the FragmentCheckAddressBinding base. setViewModel
 * stores the model and marks it dirty, and executeBindings later passes the model's
 * toolbarViewModel to the included toolbar binding. A long bit mask, mDirtyFlags, is guarded by
 * synchronized(this): setters OR bits into it, while executeBindings reads and clears it in one
 * step. Pending work or a whole-object change in the toolbar binding also counts here. Each method
 * except the constructors and onChangeIncludeToolbar first calls PatchProxy.proxy, and when the
 * result is supported it returns that result instead of running its own body.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;

public class FragmentCheckAddressBindingImpl extends FragmentCheckAddressBinding {

    /**
     * Static and shared by all instances; every PatchProxy.proxy call below passes it together
     * with that method's own constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: index 0 is the root layout, 1 is the included toolbar binding, and 2
        // to 9 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) includes layout_toolbar, and the binding for that include is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to the slot index that mapBindings fills; the private constructor
        // reads the same indices back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.search_bg, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.search_clear_group, 5);
        sViewsWithIds.put(R.id.search_clear_bg, 6);
        sViewsWithIds.put(R.id.clear_key, 7);
        sViewsWithIds.put(R.id.fl_location_view, 8);
        sViewsWithIds.put(R.id.rv_location_content, 9);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 10-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCheckAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding, seen as field 0 in onFieldChange.
        // Slots follow the base constructor's parameter order, not index order, so slot 2
        // (cl_search) comes first and slot 1 (the toolbar binding) comes fifth.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is only needed while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this binding.
        setContainedBinding(this.includeToolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1481, new Class[]{}, Void.TYPE).isSupported){
            return ;
        }
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside the 0x6 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // A full refresh is pushed into the included toolbar binding as well.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1482, new Class[]{}, Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1483, new Class[]{int.class, Object.class}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only id 3 is handled, the same id that setViewModel passes to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.sell.CheckAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvalix.app.ui.sell.CheckAddressViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1484, new Class[]{com.lorvalix.app.ui.sell.CheckAddressViewModel.class}, Void.TYPE).isSupported){
            return ;
        }
        // Null is accepted; executeBindings then hands null to the toolbar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; OR keeps any invalidate-all or toolbar bit that is
            // still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if(PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1485, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported){
            return ;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objects = {localFieldId, object, fieldId};
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1486, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // Field 0, the toolbar binding, is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; any other fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so the toolbar view model is not set again;
                    // the child is still run by executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1487, new Class[]{}, Void.TYPE).isSupported){
            return ;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvalix.app.ui.viewmodel.ToolbarViewModel toolbarViewModelToolbarViewModel = null;
        com.lorvalix.app.ui.sell.CheckAddressViewModel viewModel = mViewModel;

        // 0x6 is viewModel (0x2) plus invalidate-all (0x4). Example: after setViewModel alone, 0x2
        // & 0x6 = 0x2 and the toolbar model is read; with only 0x1 set, 0x1 & 0x6 = 0 and this
        // step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarViewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when the view model is null.
            this.includeToolbar.setToolbarViewModel(toolbarViewModelToolbarViewModel);
        }
        // Runs the toolbar binding's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
