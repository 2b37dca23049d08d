/*
 * Serializable result holding a nullable list of CarListModel and a nullable StoreEntity.
 * getAppointStoreResult builds an AppointStoreResult from the store's details.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FindCarResultModel implements Serializable {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @Nullable
  private List<CarListModel> recCars;

  @Nullable
  private StoreEntity store;

  @Nullable
  public final List<CarListModel> getRecCars() {
    return recCars;
  }

  @Nullable
  public final StoreEntity getStore() {
    return store;
  }

  public final void setRecCars(@Nullable List<CarListModel> recCars) {
    this.recCars = recCars;
  }

  public final void setStore(@Nullable StoreEntity storeEntity) {
    store = storeEntity;
  }

  /**
   * Passes the store's name, address and map info, each null when there is no store, and always
   * passes "" for the last three arguments. A Robust patch, if installed, returns its own result
   * instead.
   */
  @NotNull
  public final AppointStoreResult getAppointStoreResult() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 480, new Class[0], AppointStoreResult.class);
    if (result.isSupported) {
      return (AppointStoreResult) result.result;
    }
    return new AppointStoreResult(store != null ? store.getStoreName() : null,
        store != null ? store.getAddress() : null,
        store != null ? store.getMapInfo() : null, "", "", "");
  }
}
