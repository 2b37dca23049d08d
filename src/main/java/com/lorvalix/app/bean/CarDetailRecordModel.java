/*
 * Wraps the vehicle detail data for the record section as a list item model on ListFooterModel.
 * The single NotNull field is set in the constructor and only read afterwards.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

/**
 * 车辆详情记录 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CarDetailRecordModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Kept by reference, so changes to the shared detail object show through this model.
    */
   private final @NotNull VehicleDetailsModel.Data carDetailData;

   public CarDetailRecordModel(@NotNull VehicleDetailsModel.Data carDetailData) {
      super(0, 1, null);
      this.carDetailData = carDetailData;
   }

   public final @NotNull VehicleDetailsModel.Data getCarDetailData() {
      return this.carDetailData;
   }
}
