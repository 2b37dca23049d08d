/*
 * Concrete binding for the salesman list layout that keeps the included toolbar in step with the
 * SalesmanListViewModel. Changes are recorded as bits in mDirtyFlags: setViewModel sets 2, a
 * toolbar change reported through onFieldChange sets 1, and invalidateAll sets 4. setViewModel and
 * invalidateAll also request a rebind. executeBindings later takes and clears the bits under the
 * object lock; when bit 2 or 4 is present, it hands the model's toolbarViewModel to the include
 * before running the include's own pending work. Every overriding method first asks PatchProxy for
 * a replacement result and skips its body when that result reports isSupported.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.salesman.SalesmanListViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentSalesmanListBindingImpl extends FragmentSalesmanListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Only fieldId 0 from the toolbar binding marks bit 1; any other id is reported as no change.
     * Bit 1 alone does not reassign the toolbar view model, because executeBindings masks with 6,
     * but the include is still rebound there.
     */
    private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    public FragmentSalesmanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 3-slot array: slot 0 holds the root ConstraintLayout, slot
        // 1 the toolbar include from sIncludes, and slot 2 the RecyclerView found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSalesmanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange routes to the toolbar binding.
        super(bindingComponent, root, 1, (LayoutToolbarBinding)bindings[1], (RecyclerView)bindings[2]);
        // Registers the toolbar binding as a child so that its changes arrive through
        // onFieldChange.
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag the root view carried from the layout, then tags the root with this
        // binding.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first binding pass pushes the toolbar view model, or null,
        // even if setViewModel was never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1650,new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        } else {
            synchronized(this) {
                // Plain assignment, not OR: it drops bits 1 and 2, but bit 4 alone still passes
                // the mask of 6 in executeBindings.
                this.mDirtyFlags = 4L;
            }

            // The include is invalidated as well, so its own views are rebound and not only its
            // view model assignment.
            this.includeToolbar.invalidateAll();
            this.requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1651,new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }

            // Pending work in the toolbar include counts as pending here too, even when this
            // binding's own flags are clear.
            if (this.includeToolbar.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 1652,new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            boolean variableSet = true;
            // Id 3 is the same id setViewModel passes to notifyPropertyChanged; for any other id
            // nothing is stored and false is returned.
            if (3 == variableId) {
                this.setViewModel((SalesmanListViewModel)variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable SalesmanListViewModel ViewModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1653,new Class[]{SalesmanListViewModel.class}, Void.TYPE);
        if (result.isSupported) {
            return;
        } else {
            // The field is written before the dirty bit is set, so the rebind requested below
            // reads the new model.
            this.mViewModel = ViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1654,new Class[]{LifecycleOwner.class}, Void.TYPE);
        if (result.isSupported) {
            return;
        } else {
            super.setLifecycleOwner(lifecycleOwner);
            // The toolbar binding gets the same owner, so lifecycle-aware values in the include
            // are observed with the owner this binding uses.
            this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId,object,fieldId}, this, changeQuickRedirect, false, 1655,new Class[]{Integer.TYPE,Object.class,Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            switch(localFieldId) {
                case 0:
                    return this.onChangeIncludeToolbar((LayoutToolbarBinding)object, fieldId);
                default:
                    return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1656,new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        } else {
            long dirtyFlags = 0L;
            synchronized(this) {
                // Bits are read and cleared together under the lock, so a change that arrives
                // during this pass sets fresh bits for a later pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            ToolbarViewModel viewModelToolbarViewModel = null;
            SalesmanListViewModel viewModel = this.mViewModel;
            // bit 2: view model changed, bit 4: full invalidation
            long dirtyFlagsAndbottomLeft = dirtyFlags & 6L;
            // Example: after setViewModel with a model, flags are 2 and 2 & 6 = 2, so its
            // toolbarViewModel is read; with a null model the include receives null.
            if (dirtyFlagsAndbottomLeft != 0L && viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }

            if (dirtyFlagsAndbottomLeft != 0L) {
                this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            }

            // Runs the include's pending bindings after its view model may have been replaced,
            // including when only bit 1 was set.
            executeBindingsOn(this.includeToolbar);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id lookup; it lands at bindings index 2.
        sViewsWithIds.put(R.id.rv_salesman_list_content, 2);
    }
}
