/*
 * Binds the contract fragment layout, which holds a root ConstraintLayout, an included toolbar
 * layout, a ViewPagerFixed and a page-count TextView. The constructor maps the inflated views into
 * a four-slot array, hands the pager, toolbar binding and text view to the parent class, and
 * schedules a first bind. Setting a ContractViewModel, or a change reported by the toolbar
 * binding, sets bits in mDirtyFlags and requests a rebind. executeBindings reads and clears those
 * bits; when the view model changed or a full invalidation is pending, it gives the view model's
 * toolbarViewModel to the toolbar binding before running that binding. Every method except the
 * constructors first asks the Robust PatchProxy whether changeQuickRedirect supplies a result and,
 * if so, returns it instead.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ViewPagerFixed;

public class FragmentContractLayoutBindingImpl extends FragmentContractLayoutBinding {

    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; when the returned result is
     * not supported, the method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root that contains the include, 1 receives the LayoutToolbarBinding
        // rather than a plain View, 2 is the pager and 3 the page count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {R.layout.layout_toolbar});
        // Maps view ids to array slots for views that have no binding expressions, so the
        // constructor can hand them to the parent as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contract_viewpager, 2);
        sViewsWithIds.put(R.id.pdf_page_count, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContractLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContractLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is observed as field 0, so its change events
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (ViewPagerFixed) bindings[2]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a contained child, so a rebind it requests is forwarded
        // to this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4, so the first executeBindings
        // still pushes the view model, even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, which executeBindings treats like a view model change (mask 0x6). It
        // also invalidates the toolbar binding so both layouts are rebound.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1510, new Class[0],
                        Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The lock guards mDirtyFlags against writers on other threads; pending work in the
        // toolbar binding also counts.
        synchronized(this) {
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
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[] {new Integer(variableId), variable}, this, changeQuickRedirect, false, 1511,
                        new Class[] {Integer.TYPE, Object.class},
                        Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Only variable id 3 is handled and is routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.contract.ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.contract.ContractViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1512, new Class[]{com.lorvalix.app.ui.contract.ContractViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The model is stored before bit 0x2 is set, so a rebind that runs right after already
        // sees the new value; notifyPropertyChanged(3) reports the change to listeners on this
        // binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1513, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the fragment's
        // lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Field 0 is the included toolbar binding.
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldObjectId) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[] {new Integer(localFieldId), localFieldObject, new Integer(localFieldObjectId)},
                        this, changeQuickRedirect, false, 1514, new Class[] {int.class, Object.class, int.class},
                        boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) localFieldObject, localFieldObjectId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding localFieldObject, int localFieldObjectId) {
        // Only property id 0 sets bit 0x1; returning true makes the parent request a rebind, while
        // any other id returns false and nothing is scheduled.
        switch (localFieldObjectId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }




    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change made while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvalix.app.ui.contract.ContractViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the toolbar
        // model is pushed. A toolbar-only change gives 0x1 & 0x6 = 0, so that step is skipped. A
        // null view model passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeToolbar.setToolbarViewModel(((viewModel) == (null)) ? (com.lorvalix.app.ui.viewmodel.ToolbarViewModel) null : viewModel.toolbarViewModel);
        }
        // Runs the toolbar binding's pending work now, after its view model has been set, rather
        // than waiting for its own scheduled frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
