/*
 * Wraps one VehicleDetailsModel.SerialAnalysis value as a ListFooterModel list item. The
 * constructor calls the parent constructor with 0, 1 and null, then stores the value, and the
 * getter hands it back unchanged.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SerialAnalysisModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor and never reassigned.
     */
    @NotNull
    private final VehicleDetailsModel.SerialAnalysis serialAnalysis;

    public SerialAnalysisModel(@NotNull VehicleDetailsModel.SerialAnalysis serialAnalysis) {
        super(0, 1, null);
        this.serialAnalysis = serialAnalysis;
    }

    @NotNull
    public final VehicleDetailsModel.SerialAnalysis getSerialAnalysis() {
        return this.serialAnalysis;
    }
}
