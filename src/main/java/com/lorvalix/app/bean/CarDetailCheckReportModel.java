/*
 * Pairs a required check report with optional vehicle detail data for the inspection-report
 * section, as a list item model on ListFooterModel. Both fields are final. A second constructor
 * lets callers leave out the detail.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 检测报告 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CarDetailCheckReportModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private final @Nullable VehicleDetailsModel.Data carDetail;
   private final @NotNull VehicleDetailsModel.CheckReport checkReportModel;

   /**
    * When bit 2 of mask is set, the carDetail argument is dropped and null is stored. Bit 1 has no
    * effect here, so mask 2 or 3 both give a report without detail data, and mask 0 or 1 keeps the
    * passed detail.
    */
   public CarDetailCheckReportModel(VehicleDetailsModel.CheckReport checkReportModel, VehicleDetailsModel.Data carDetail, int mask, DefaultConstructorMarker marker) {
      this(checkReportModel, (mask & 2) != 0 ? null : carDetail);
   }

   public CarDetailCheckReportModel(@NotNull VehicleDetailsModel.CheckReport checkReportModel, @Nullable VehicleDetailsModel.Data carDetail) {
      super(0, 1, null);
      this.checkReportModel = checkReportModel;
      this.carDetail = carDetail;
   }

   public final @Nullable VehicleDetailsModel.Data getCarDetail() {
      return this.carDetail;
   }

   public final @NotNull VehicleDetailsModel.CheckReport getCheckReportModel() {
      return this.checkReportModel;
   }

}
