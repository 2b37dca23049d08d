/*
 * Wraps the data of one vehicle-detail response as a list item. The caller chooses the item type,
 * which is passed to the one-argument ListFooterModel constructor. The detail object is fixed at
 * construction and returned as the same reference.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BottomViewModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final VehicleDetailsModel.Data carDetail;

    public BottomViewModel(@NotNull VehicleDetailsModel.Data carDetail, int itemType) {
        super(itemType);
        this.carDetail = carDetail;
    }

    @NotNull
    public final VehicleDetailsModel.Data getCarDetail() {
        return this.carDetail;
    }
}
