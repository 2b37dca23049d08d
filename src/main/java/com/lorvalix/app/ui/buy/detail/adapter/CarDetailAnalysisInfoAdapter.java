/*
 * Binds performance metrics into rows showing the value, its percent difference and a phrase that
 * compares it with the same car series, chosen from compareKey.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarDetailAnalysisInfoAdapter extends BaseQuickAdapter<VehicleDetailsModel.PerformanceInfo, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarDetailAnalysisInfoAdapter() {
        super(R.layout.car_detail_analysis_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.PerformanceInfo performanceInfo) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, performanceInfo}, this, changeQuickRedirect, false, 4840, new Class[]{BaseViewHolder.class, VehicleDetailsModel.PerformanceInfo.class}, Void.TYPE).isSupported) {
            // value and diffPercent are written exactly as received; no formatting or sign is
            // added here.
            baseViewHolder.setText(R.id.car_detail_analysis_info_adapter_id_01db, performanceInfo.value).setText(R.id.car_detail_analysis_info_adapter_id_01dc, performanceInfo.diffPercent);
            // compareKey: 1 higher, 2 lower, anything else equal to the same series
            switch (performanceInfo.compareKey) {
                case 1:
                    baseViewHolder.setText(R.id.car_detail_analysis_info_adapter_id_01da, "高于同车系");
                    return;
                case 2:
                    baseViewHolder.setText(R.id.car_detail_analysis_info_adapter_id_01da, "低于同车系");
                    return;
                // Any key other than 1 or 2, such as 0 or 3, lands here and reads 等于同车系, so the
                // comparison text is always written.
                default:
                    baseViewHolder.setText(R.id.car_detail_analysis_info_adapter_id_01da, "等于同车系");
                    return;
            }
        }
    }
}
