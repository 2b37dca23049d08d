/*
 * Binds the coupon list layout and feeds a CouponViewModel's toolbar model into the included
 * toolbar binding. The constructor maps four slots, passes the recycler, root, refresh layout and
 * toolbar binding to the parent class, and schedules a first bind. setViewModel and toolbar change
 * events set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits; on a view model change or full invalidation it sets the toolbar's model, then runs the
 * toolbar binding. Every method except the constructors first asks the Robust PatchProxy for a
 * replacement result.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root (couponListRoot), 1 the included toolbar binding, 2 the
        // refresh layout and 3 the recycler.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {R.layout.layout_toolbar});
        // Maps view ids to the slots that the constructor hands to the parent as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_refresh, 2);
        sViewsWithIds.put(R.id.appoint_recycler, 3);
    }

    public FragmentCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 observes the toolbar binding as field 0. The root is passed to the
        // parent as couponListRoot, so there is no separate private root field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.couponListRoot.setTag(null);
        // As a contained child, the toolbar binding forwards its rebind requests to this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4, so the first pass pushes the
        // model even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1526, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x4 alone falls under the 0x6 mask in executeBindings, so a full
                // invalidation re-sends the toolbar model; the toolbar binding is invalidated too.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1527, new Class[0],
                        Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The lock guards mDirtyFlags; pending work in the toolbar binding also counts.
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
                PatchProxy.proxy(new Object[] {new Integer(variableId), variable}, this, changeQuickRedirect, false, 1528,
                        new Class[] {Integer.TYPE, Object.class},
                        Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Only variable id 3 reaches setViewModel; any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.coupon.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.coupon.CouponViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1529, new Class[]{com.lorvalix.app.ui.mine.coupon.CouponViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The model is stored before bit 0x2 is set, so a rebind that runs immediately reads the
        // new value; id 3 is also reported to property listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1530, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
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
                        this, changeQuickRedirect, false, 1531, new Class[] {int.class, Object.class, int.class},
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
        // Only property id 0 sets bit 0x1 and returns true, which makes the parent request a
        // rebind; other ids are ignored.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvalix.app.ui.mine.coupon.CouponViewModel viewModel = mViewModel;

        // Example: a toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so the model is not
        // re-sent; after setViewModel the flags are 0x2, which passes. A null model sends null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeToolbar.setToolbarViewModel(((viewModel) == (null)) ? (com.lorvalix.app.ui.viewmodel.ToolbarViewModel) null : viewModel.toolbarViewModel);
        }
        // The toolbar binding runs last, after its model has been set in this same pass.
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
