/*
 * Holds an index and a possibly null list of ImageWatchCarInfo entries as one list item, and both
 * can be replaced through setters. The second constructor lets callers omit the index. If bit 0 of
 * mask is set, it uses 0 in place of the given index, then delegates to the main constructor. The
 * field keeps a wildcard element type, and getImageWatchCarInfos casts it to the exact type on
 * return without copying.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MoreInfoCallViewModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    /**
     * Stored as given; no bounds are checked against the list's size.
     */
    private int index;
    @Nullable
    private List<? extends VehicleDetailsModel.ImageWatchCarInfo> imageWatchCarInfos;

    public MoreInfoCallViewModel(int index, @Nullable List<? extends VehicleDetailsModel.ImageWatchCarInfo> imageWatchCarInfos) {
        super(0, 1, null);
        this.index = index;
        this.imageWatchCarInfos = imageWatchCarInfos;
    }

    // Bit 0 of the mask selects the default index of 0
    public MoreInfoCallViewModel(int index, List imageWatchCarInfos, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : index, (List<? extends VehicleDetailsModel.ImageWatchCarInfo>) imageWatchCarInfos);
    }

    @Nullable
    public final List<VehicleDetailsModel.ImageWatchCarInfo> getImageWatchCarInfos() {
        return (List<VehicleDetailsModel.ImageWatchCarInfo>) this.imageWatchCarInfos;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setImageWatchCarInfos(@Nullable List<? extends VehicleDetailsModel.ImageWatchCarInfo> imageWatchCarInfos) {
        this.imageWatchCarInfos = imageWatchCarInfos;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
