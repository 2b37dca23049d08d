/*
 * Wraps the vehicle detail data and an image position for the basic-info section, as a list item
 * model on ListFooterModel. Both values are final and are set only in the constructor.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

/**
 * 车辆详情基础信息 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CarDetailBasicModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private final @NotNull VehicleDetailsModel.Data carDetailModel;
   /**
    * Stored exactly as passed, with no range check against the detail's images.
    */
   private final int imagePosition;

   public CarDetailBasicModel(@NotNull VehicleDetailsModel.Data carDetailModel, int imagePosition) {
      super(0, 1, null);
      this.carDetailModel = carDetailModel;
      this.imagePosition = imagePosition;
   }

   public final @NotNull VehicleDetailsModel.Data getCarDetailModel() {
      return this.carDetailModel;
   }

   public final int getImagePosition() {
      return this.imagePosition;
   }
}
