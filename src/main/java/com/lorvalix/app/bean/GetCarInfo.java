/*
 * Plain holder of four nullable strings for store and city identifiers and a city name. They
 * default to null and are stored without any checks.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GetCarInfo {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @Nullable
  private String deliverStoreId;

  @Nullable
  private String carCityId;

  @Nullable
  private String oldCityId;

  @Nullable
  private String carCityName;

  @Nullable
  public final String getDeliverStoreId() {
    return deliverStoreId;
  }

  @Nullable
  public final String getCarCityId() {
    return carCityId;
  }

  @Nullable
  public final String getOldCityId() {
    return oldCityId;
  }

  @Nullable
  public final String getCarCityName() {
    return carCityName;
  }

  public final void setDeliverStoreId(@Nullable String deliverStoreId) {
    this.deliverStoreId = deliverStoreId;
  }

  public final void setCarCityId(@Nullable String carCityId) {
    this.carCityId = carCityId;
  }

  public final void setOldCityId(@Nullable String oldCityId) {
    this.oldCityId = oldCityId;
  }

  public final void setCarCityName(@Nullable String carCityName) {
    this.carCityName = carCityName;
  }
}
