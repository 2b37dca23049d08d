/*
 * Holds the FAQ entries and the car id for the vehicle detail Q&A section, as a list item model on
 * ListFooterModel. Both values are final and set once.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车辆详情Q&A ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CarDetailQuestionModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private final @NotNull List<VehicleDetailsModel.FAQ> questions;
   private final @Nullable String ucarId;

   public CarDetailQuestionModel(@NotNull List<? extends VehicleDetailsModel.FAQ> questions, @Nullable String ucarId) {
      super(0, 1, null);
      // The incoming list is kept as the same object, viewed with element type FAQ. The unchecked
      // cast makes no copy, so a caller's later edits to the list appear in getQuestions.
      this.questions = (List<VehicleDetailsModel.FAQ>) questions;
      this.ucarId = ucarId;
   }

   public final @NotNull List<VehicleDetailsModel.FAQ> getQuestions() {
      return this.questions;
   }

   public final @Nullable String getUcarId() {
      return this.ucarId;
   }
}
