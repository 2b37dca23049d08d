/*
 * Binds the store home layout (a root ConstraintLayout, an included toolbar layout and a container
 * view) and pushes the StoreHomeViewModel's toolbarViewModel into the included toolbar binding.
 * Pending work is kept as bits in mDirtyFlags under the instance lock: 1 for a toolbar field
 * change, 2 for a new view model and 4 for a full invalidation. executeBindings copies and clears
 * these bits before acting on them. The public methods other than the constructor first offer the
 * call to PatchProxy and run their own body only when it reports the call unsupported.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.store.StoreHomeViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentStoreHomeBindingImpl extends FragmentStoreHomeBinding {
    /**
     * Records that layout_toolbar is included at binding slot 1 inside the root at slot 0; filled
     * in by the static block.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps store_home_container's id to binding slot 2, so mapBindings places that view in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 1 means the included toolbar changed, 2 means a view model was set
     * and 4 means a full invalidation.
     */
    private long mDirtyFlags;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FragmentStoreHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, toolbar include at 1 and container at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Field id 0 sets bit 1 and returns true so a
     * rebind is scheduled, and any other field id is ignored.
     */
    private boolean onChangeIncludeToolbar(LayoutToolbarBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1692, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized(this) {
                // Copying and clearing under the lock keeps changes flagged while the bindings
                // below run for the next pass instead of losing them.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            StoreHomeViewModel viewModel = this.mViewModel;
            // Only bits 2 and 4 matter here. For example, flags 1 (toolbar change only) gives 1 &
            // 6 = 0, so the toolbar view model is not reassigned, while flags 2 after setViewModel
            // gives 2.
            dirtyFlags = dirtyFlags & 6L;
            ToolbarViewModel viewModelToolbarViewModel = null;
            if (dirtyFlags != 0L) {
                // A null view model leaves viewModelToolbarViewModel null, and that null is then
                // passed on to the toolbar.
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }

            if (dirtyFlags != 0L) {
                this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            }

            // Runs whatever the flags are, so pending work inside the included toolbar binding is
            // executed in this same pass.
            ViewDataBinding.executeBindingsOn(this.includeToolbar);
        }
    }

    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1687, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }

            // With no own flags set, pending bindings in the included toolbar still count.
            return this.includeToolbar.hasPendingBindings();
        }
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1686, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // Assigning rather than OR-ing drops bits 1 and 2; bit 4 alone is enough for
                // executeBindings to reassign the toolbar view model.
                this.mDirtyFlags = 4L;
            }

            // The included toolbar is invalidated too, so it fully rebinds along with this one.
            this.includeToolbar.invalidateAll();
            this.requestRebind();
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1690, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included toolbar uses the same lifecycle owner.
            this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objects = new Object[]{localFieldId, object, fieldId};
        Class[] classes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1691, classes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // Local field 0 is the included toolbar binding, the only observed field, since the
            // constructor passes a local field count of 1.
            switch (localFieldId) {
                case 0:
                    return this.onChangeIncludeToolbar((LayoutToolbarBinding)object, fieldId);
                default:
                    return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        Object[] objects = new Object[]{variableId, value};
        Class[] classes = new Class[]{Integer.TYPE, Object.class};
        PatchProxyResult proxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1688, classes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            boolean handled = false;
            // Only variable id 3 is accepted; any other id returns false.
            if (3 == variableId) {
                this.setViewModel((StoreHomeViewModel)value);
                handled = true;
            }

            return handled;
        }
    }

    public void setViewModel(@Nullable StoreHomeViewModel viewModel) {
        if (!PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1689, new Class[]{StoreHomeViewModel.class}, Void.TYPE).isSupported) {
            // The field is written before the flag, so executeBindings, which reads mViewModel
            // after taking the flags, sees the new value.
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            // Uses the same id 3 that setVariable accepts, so observers of this binding are told
            // of the change.
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    private FragmentStoreHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[1], (FrameLayout) bindings[2]);
        // All bits are set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1L;
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.includeToolbar);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then attaches this binding to the root
        // view.
        mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_home_container, 2);
    }
}
