/*
 * Binds each comparison entry into a row showing its name, vehicle and series values, plus an
 * advantage marker that shows only when the entry's advantage string equals "1".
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
public final class CarAnalysisAdapter extends BaseQuickAdapter<VehicleDetailsModel.Compare, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarAnalysisAdapter() {
        super(R.layout.layout_car_analysis_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.Compare compare) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, compare}, this, changeQuickRedirect, false, 4778, new Class[]{BaseViewHolder.class, VehicleDetailsModel.Compare.class}, Void.TYPE).isSupported) {
            // The marker is hidden first on every bind, so a recycled row never keeps it from an
            // earlier item; each chained setter returns the same holder.
            baseViewHolder.setText(R.id.car_analysis_adapter_id_01b5, compare.name).setText(R.id.car_analysis_adapter_id_01ba, compare.vehicle).setText(R.id.car_analysis_adapter_id_01bb, compare.serial).setGone(R.id.car_analysis_adapter_id_01b9, true);
            // Only the exact string "1" counts; null, "0" or any other value leaves the marker
            // gone.
            if ("1".equals(compare.advantage)) {
                baseViewHolder.setVisible(R.id.car_analysis_adapter_id_01b9, true);
            }
        }
    }
}
