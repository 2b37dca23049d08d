/*
 * ListFooterModel list item that carries one VehicleDetailsModel.Data fixed at construction. It
 * has no setter, so showing a different detail needs a new item.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RealPictureModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final VehicleDetailsModel.Data detail;

    public RealPictureModel(@NotNull VehicleDetailsModel.Data detail) {
        super(0, 1, null);
        // The reference is stored without a null check; @NotNull only declares that callers must
        // pass a value.
        this.detail = detail;
    }

    @NotNull
    public final VehicleDetailsModel.Data getDetail() {
        return this.detail;
    }
}
