/*
 * Bundles the data for the analysis section of a vehicle detail: the car id, the full detail data
 * and a string named im. All three are fixed at construction. It is a list item model on
 * ListFooterModel with getters only.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车辆详情分析 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CarDetailAnalysisModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private final @Nullable String ucarId;
   /**
    * detail is the only field marked NotNull; the two strings may be null. The constructor stores
    * it as given.
    */
   private final @NotNull VehicleDetailsModel.Data detail;
   private final @Nullable String im;

   public CarDetailAnalysisModel(@Nullable String ucarId, @NotNull VehicleDetailsModel.Data detail, @Nullable String im) {
      super(0, 1, null);
      this.ucarId = ucarId;
      this.detail = detail;
      this.im = im;
   }

   public final @NotNull VehicleDetailsModel.Data getDetail() {
      return this.detail;
   }

   public final @Nullable String getIm() {
      return this.im;
   }

   public final @Nullable String getUcarId() {
      return this.ucarId;
   }
}
