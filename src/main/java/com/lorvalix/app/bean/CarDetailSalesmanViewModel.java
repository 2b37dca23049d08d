/*
 * Pairs a required salesman model with vehicle detail data for the salesperson section of a
 * vehicle detail, as a list item model on ListFooterModel. The salesman is fixed at construction.
 * The detail data may be null and can be replaced through its setter.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.SalesmanModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车辆详情销售的销售信息 Model
 */
@StabilityInferred(parameters = 0)
public final class CarDetailSalesmanViewModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Unlike salesmanModel, this field is not final. Holders of this model can attach the detail
    * data after creation, or clear it by passing null.
    */
   private @Nullable VehicleDetailsModel.Data detailData;
   private final @NotNull SalesmanModel salesmanModel;

   public CarDetailSalesmanViewModel(@NotNull SalesmanModel salesmanModel, @Nullable VehicleDetailsModel.Data detailData) {
      super(0, 1, null);
      this.salesmanModel = salesmanModel;
      this.detailData = detailData;
   }

   public final @Nullable VehicleDetailsModel.Data getDetailData() {
      return this.detailData;
   }

   public final @NotNull SalesmanModel getSalesmanModel() {
      return this.salesmanModel;
   }

   public final void setDetailData(@Nullable VehicleDetailsModel.Data detailData) {
      this.detailData = detailData;
   }
}
