/*
 * Concrete binding for the compare-list layout that embeds a toolbar binding and feeds it the
 * toolbar model taken from the screen's view model. Setting the view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags
 * under the lock, and passes viewModel.toolbarViewModel to the include when a relevant bit is set.
 * It then runs the include's bindings. Invalidation, pending-state checks and the lifecycle owner
 * are all forwarded to includeToolbar.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.compare.list.CompareListViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentCompareListLayoutBindingImpl extends FragmentCompareListLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Registers layout_toolbar as included under the root at slot 0, to be bound into slot 1
        // from R.layout.layout_toolbar.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compare_list_smart, 2);
        sViewsWithIds.put(R.id.compare_recycler, 3);
        sViewsWithIds.put(R.id.compare_btn, 4);
        sViewsWithIds.put(R.id.compare_clear_btn, 5);
        sViewsWithIds.put(R.id.compare_delete_btn, 6);
    }
    /**
     * Bits: 0x1 means a toolbar field changed, 0x2 means the view model was set, and 0x4 means a
     * full invalidate. Starting at all ones keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompareListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCompareListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar include, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (LayoutToolbarBinding) bindings[1]
        );
        this.compareListRoot.setTag(null);
        // Registers the include as a binding contained by this one.
        this.setContainedBinding(this.includeToolbar);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1499, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning rather than OR-ing drops the other bits, but 0x4 alone passes the 0x6 test
            // in executeBindings and the include is always executed there.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1500, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs the include.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1501, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((CompareListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompareListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1502, new Class[]{CompareListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings push the new model's toolbar model into the
            // include.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 3, the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1503, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1504, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the toolbar include; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1505, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Copying and then zeroing the flags under the lock lets a change that arrives during
        // binding set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareListViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = null;

        // Mask 0x6 covers a new view model and a full invalidate. For example, flags 0x2 give 0x2
        // and bind, while 0x1 alone gives 0 and leaves the include's model as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, toolbarViewModel stays null and null is passed to the
            // include.
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            includeToolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs whatever the flags are, so the include's own pending changes are bound on every
        // pass.
        executeBindingsOn(includeToolbar);
    }

    private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 is BR._all, a change to the include as a whole; it sets bit 0x1 and returns
        // true, and other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
