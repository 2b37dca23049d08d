/*
 * Binds the account screen layout to an AccountViewModel. The constructor unpacks eight mapped
 * view slots, hands them to the parent binding and schedules a full bind. setViewModel and the
 * toolbar callback set bits in mDirtyFlags, always under the binding's lock. executeBindings later
 * snapshots those bits, passes the view model's toolbarViewModel into the included toolbar binding
 * when needed, and then runs the toolbar's own pass. Each overridden method first offers its call
 * to PatchProxy and returns the patch's result when that result is marked supported.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvalix.app.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.mine.setting.account.AccountViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

/**
 *  数据绑定实现类
 */
@SuppressWarnings("unchecked")
public class FragmentAccountLayoutBindingImpl extends FragmentAccountLayoutBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class, each call tagged with its
     * own method number; a method runs its own body only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root ConstraintLayout, index 1 the toolbar included inside
        // it, and indexes 2 to 7 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.change_pwd, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.cancel_account_btn, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.login_out_btn, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the count of observed local fields; the only one is the toolbar binding, which
        // onFieldChange knows as local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            , (View) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        // Registers the included toolbar as a child binding so that changes in it are reported to
        // onFieldChange.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pushes the toolbar view model
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone already falls inside the 0x6 mask that
                // executeBindings tests, and that method never tests 0x1, so earlier bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1409, new Class[0], Boolean.TYPE);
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
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1410, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
            // Only variable id 3 is accepted and routed to setViewModel; any other id returns
            // false and changes nothing.
            if (3 == variableId) {
                setViewModel((AccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1411, new Class[]{AccountViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the dirty bit is set, so the requested pass reads the new
        // value; a null view model is allowed and later clears the toolbar's view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other bits pending, flags become 0x2, and 0x2 & 0x6 is nonzero, so
            // the next pass rebinds the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets the lifecycle owner on this binding and on the included toolbar binding.
     *
     * @param lifecycleOwner The LifecycleOwner to be set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1412, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1413, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local id 0 is the toolbar binding registered in the constructor; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1. executeBindings never tests that bit, so
                        // such a change pushes no new toolbar view model and leads only to the
                        // executeBindingsOn pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the pass runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel followerCountViewModelVal0 = null;
        AccountViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view model bit and the invalidate-all bit; a toolbar-only change
        // gives 0x1 & 0x6 = 0 and skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    followerCountViewModelVal0 = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setToolbarViewModel(followerCountViewModelVal0);
        }
        // The toolbar's own pass runs on every call, whatever bits were set.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
