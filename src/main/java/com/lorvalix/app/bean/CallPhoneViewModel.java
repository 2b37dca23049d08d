/*
 * Carries the popup info list for the vehicle detail phone-call action as a list item model on
 * ListFooterModel. All three constructors end in the one-argument form, and the list can be
 * replaced later through the setter.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 车辆详情拨打电话 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CallPhoneViewModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private @Nullable List<? extends VehicleDetailsModel.CluePopupInfo> detailsPopupInfo;

   /**
    * This constructor fills in a default: when bit 1 of mask is set, the passed list is ignored
    * and null is stored. So mask 1 with any list gives the same state as the no-argument
    * constructor, while mask 0 keeps the list.
    */
   public CallPhoneViewModel(List detailsPopupInfo, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : detailsPopupInfo);
   }

   public CallPhoneViewModel(@Nullable List<? extends VehicleDetailsModel.CluePopupInfo> detailsPopupInfo) {
      super(0, 1, null);
      this.detailsPopupInfo = detailsPopupInfo;
   }

   public CallPhoneViewModel() {
      this(null);
   }

   public final @Nullable List<VehicleDetailsModel.CluePopupInfo> getDetailsPopupInfo() {
      return (List<VehicleDetailsModel.CluePopupInfo>) this.detailsPopupInfo;
   }

   public final void setDetailsPopupInfo(@Nullable List<? extends VehicleDetailsModel.CluePopupInfo> detailsPopupInfo) {
      this.detailsPopupInfo = detailsPopupInfo;
   }
}
