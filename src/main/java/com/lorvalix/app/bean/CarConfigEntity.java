/*
 * Groups the configuration data of one vehicle as four nullable lists: car info, features,
 * configuration groups and parameters. The parameters list reuses the CarInfo element type. The
 * class implements Serializable and offers getters only, so no method here writes the lists.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarConfigModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 车辆配置
 */
@StabilityInferred(parameters = 0)
public final class CarConfigEntity implements Serializable {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Marking this class Serializable does not cover the list elements. Java serialization of an
    * instance only succeeds if every element in these lists is serializable too.
    */
   private @Nullable List<VehicleDetailsModel.CarInfo> carInfo;
   private @Nullable List<VehicleDetailsModel.Feature> feature;
   private @Nullable List<CarConfigModel.CarConfigGroup> groups;
   private @Nullable List<VehicleDetailsModel.CarInfo> parameters;

   public final @Nullable List<VehicleDetailsModel.CarInfo> getCarInfo() {
      return this.carInfo;
   }

   public final @Nullable List<VehicleDetailsModel.Feature> getFeature() {
      return this.feature;
   }

   public final @Nullable List<CarConfigModel.CarConfigGroup> getGroups() {
      return this.groups;
   }

   public final @Nullable List<VehicleDetailsModel.CarInfo> getParameters() {
      return this.parameters;
   }
}
