/*
 * Binds one comparison row per CompareData into item_rv_serial_analysis. It sets the comparison
 * title, the series text and this vehicle's value. The advantage flag then decides the value's
 * colour and whether tv_other is shown or removed.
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

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SerialAnalysisAdapter extends BaseQuickAdapter<VehicleDetailsModel.CompareData, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SerialAnalysisAdapter() {
        super(R.layout.item_rv_serial_analysis, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.CompareData compareData) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, compareData}, this, changeQuickRedirect, false, 4853, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CompareData.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(compareData, "item");
        // Each setText returns the holder, so all three texts chain onto the same row. The holder
        // is kept for the styling step below.
        BaseViewHolder holder = baseViewHolder.setText(R.id.tv_title, compareData.name).setText(R.id.tv_desc, compareData.serial).setText(R.id.tv_ucar_value, compareData.vehicle);
        // Only advantage equal to "1" counts. In that case the value turns color_1A8844 and
        // tv_other is shown. Any other value, null included, gives color_666666 and removes
        // tv_other. Both branches set the colour and visibility, so a recycled row keeps nothing
        // from its previous item.
        if (Intrinsics.areEqual(compareData.advantage, "1")) {
            holder.setTextColor(R.id.tv_ucar_value, getContext().getResources().getColor(R.color.color_1A8844)).setVisible(R.id.tv_other, true);
        } else {
            holder.setTextColor(R.id.tv_ucar_value, getContext().getResources().getColor(R.color.color_666666)).setGone(R.id.tv_other, true);
        }
    }
}
