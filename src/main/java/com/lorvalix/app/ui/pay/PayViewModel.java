/*
 * Holds the payment screen's state: an order id and an address that PayWebActivity copies from its
 * launch data in initData. The order id starts as an empty string, and its setter rejects null.
 * The address may stay null when no data arrived.
 */
package com.lorvalix.app.ui.pay;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.bean.AddressInfo;
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 类说明：支付
 */
@StabilityInferred(parameters = 0)
public final class PayViewModel extends TaoToolbarViewModel {
  private @Nullable AddressInfo addressInfo;
  private @NotNull String mOrderId = "";
  
  public PayViewModel(@NotNull Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }
  
  public final @Nullable AddressInfo getAddressInfo() {
    return addressInfo;
  }
  
  public final @NotNull String getMOrderId() {
    return mOrderId;
  }
  
  public final void setAddressInfo(@Nullable AddressInfo addressInfo) {
    this.addressInfo = addressInfo;
  }
  
  /**
   * When a hot patch claims this method through PatchProxy, the rest of this body is skipped.
   * Otherwise a null argument is rejected before the field is assigned.
   */
  public final void setMOrderId(@NotNull String string) {
    if (PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 8943, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(string, "<set-?>");
    mOrderId = string;
  }
  
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final int $stable = 8;
}
