/*
 * Holds the address shown after payment. setData builds a fresh AddressViewModel, loads the given
 * AddressInfo into it, and points the child's viewModel field back at this instance. The child
 * stays null until setData or setAddressViewModel runs.
 */
package com.lorvalix.app.ui.mine.order.success;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.bean.AddressInfo;
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import address.AddressViewModel;

@StabilityInferred(parameters = 0)
public final class PaySuccessViewModel extends TaoToolbarViewModel {
    public static final int $stable = 8;
    /**
     * Set by the Robust patch runtime; when PatchProxy reports a call as supported, the patched
     * code has run and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private AddressViewModel addressViewModel;

    /**
     * Each call drops any previous child and builds a new one; a null info is handed to setValue
     * unchanged.
     */
    public final void setData(@Nullable  AddressInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false,8667,new Class[]{AddressInfo.class},Void.TYPE).isSupported) {
            return;
        }
        this.addressViewModel=new AddressViewModel();
        AddressViewModel addressViewModel=this.addressViewModel;
        if (addressViewModel!=null) {
            addressViewModel.setValue(info);
        }
        AddressViewModel addressViewModel2=this.addressViewModel;
        if (addressViewModel2!=null) {
            addressViewModel2.viewModel = this;
        }
    }

    public PaySuccessViewModel(@NotNull Application application) {
        super(application);
    }

    @Nullable
    public final AddressViewModel getAddressViewModel() {
        return this.addressViewModel;
    }

    public final void setAddressViewModel(@Nullable AddressViewModel addressViewModel) {
        this.addressViewModel = addressViewModel;
    }
}
