/*
 * Binds the pay-deposit-success layout to a PaySuccessViewModel. Its toolbar view model goes to
 * the included toolbar and its address view model to the included address item. The address item's
 * root is shown or hidden according to whether the address view model's observableValue currently
 * holds an AddressInfo. Changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots the bits, recomputes the parts whose masks match, then runs both included bindings.
 * Each overridden method first defers to PatchProxy and returns its result when supported.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

import address.AddressViewModel;

import viewadapter.ViewBindingAdapters;

public class FragmentPayDepositSuccessBindingImpl extends FragmentPayDepositSuccessBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root LinearLayout, 1 and 2 the toolbar and address includes, 3 and 4
        // the two text views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "address_item_layout"},
            new int[] {1, 2},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar, com.lorvalix.app.R.layout.address_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_deposit_success_go_order, 3);
        sViewsWithIds.put(com.lorvalix.app.R.id.pay_deposit_success_go_appoint, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPayDepositSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPayDepositSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local slots are ordered 0 observableValue, 1 address include, 2 toolbar include,
        // which differs from the order of the constructor arguments; onFieldChange follows this
        // slot order.
        super(bindingComponent, root, 3
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
            , (com.lorvalix.app.databinding.AddressItemLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The address include is linked as contained only after the root is tagged; both includes
        // must be linked before invalidateAll runs them.
        setContainedBinding(this.orderDetailAddress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1620, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns the full-rebind bit 0x10, which lies in both masks 0x19 and 0x18, so the
                // first pass sets every include view model and the address visibility.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        orderDetailAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1621, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported ) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if any own bit is set or either include still has work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (orderDetailAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1622, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported ) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 4 is the id for the vm variable, also used for notifyPropertyChanged; any other id
        // returns false.
        if (4 == variableId) {
            setVm((com.lorvalix.app.ui.mine.order.success.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvalix.app.ui.mine.order.success.PaySuccessViewModel Vm) {
        if (PatchProxy.proxy(new Object[]{Vm}, this, changeQuickRedirect, false, 1623, new Class[]{com.lorvalix.app.ui.mine.order.success.PaySuccessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so replacing the view model re-reads the toolbar and
            // address view models and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1624, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        orderDetailAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1625, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported ) {
            return (boolean) proxyResult.result;
        }
        // Unknown local ids report no change, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressViewModelItemDataEvent((androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo>) object, fieldId);
            case 1 :
                return onChangeOrderDetailAddress((com.lorvalix.app.databinding.AddressItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressViewModelItemDataEvent(androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo> VmAddressViewModelItemDataEvent, int fieldId) {
        // Bit 0x1 lies only in mask 0x19: a new AddressInfo recomputes the address visibility but
        // does not hand the view models to the includes again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailAddress(com.lorvalix.app.databinding.AddressItemLayoutBinding OrderDetailAddress, int fieldId) {
        // Bit 0x2 matches neither mask; the resulting pass only runs the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Bit 0x4 also matches neither mask and only makes the includes execute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1626, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvalix.app.ui.mine.order.success.PaySuccessViewModel vm = mVm;
        com.lorvalix.app.bean.AddressInfo vmAddressViewModelItemDataEventGet = null;
        AddressViewModel vmAddressViewModel = null;
        boolean vmAddressViewModelItemDataEventNotNull = false;
        androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo> vmAddressViewModelItemDataEvent = null;
        ToolbarViewModel vmToolbarViewModel = null;

        // Example: an observableValue change alone gives 0x1; 0x1 & 0x19 is 1, so this block runs
        // and the visibility is recomputed, while 0x1 & 0x18 is 0, so the includes keep their view
        // models.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.addressViewModel
                    vmAddressViewModel = vm.getAddressViewModel();
                }


                if (vmAddressViewModel != null) {
                    // read vm.addressViewModel.observableValue
                    vmAddressViewModelItemDataEvent = vmAddressViewModel.observableValue;
                }
                // Registers the address view model's observableValue in slot 0 so its changes
                // reach onFieldChange; a null vm or null address view model registers null here.
                updateRegistration(0, vmAddressViewModelItemDataEvent);


                if (vmAddressViewModelItemDataEvent != null) {
                    // read vm.addressViewModel.observableValue.get()
                    vmAddressViewModelItemDataEventGet = vmAddressViewModelItemDataEvent.get();
                }


                // read vm.addressViewModel.observableValue.get() != null
                vmAddressViewModelItemDataEventNotNull = ((vmAddressViewModelItemDataEventGet) != (null));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm.toolbarViewModel
                    vmToolbarViewModel = vm.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeToolbar.setToolbarViewModel(vmToolbarViewModel);
            // vmAddressViewModel is current here because 0x18 is a subset of 0x19, so whenever
            // this branch runs, the 0x19 block above has already read it.
            this.orderDetailAddress.setViewModel(vmAddressViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the computed flag to ViewBindingAdapters.setVisible for the included address
            // item's root view.
            ViewBindingAdapters.setVisible(this.orderDetailAddress.getRoot(), vmAddressViewModelItemDataEventNotNull);
        }
        // Both includes run on every pass, so changes in their own fields are applied even when no
        // local mask matched.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(orderDetailAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
