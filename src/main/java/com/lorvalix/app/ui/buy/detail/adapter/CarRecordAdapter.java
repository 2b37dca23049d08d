/*
 * Binds record entries into rows with a title and content text, plus a tip icon whose visibility
 * follows whether the entry has a hint.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import app.ext.ViewExtKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarRecordAdapter extends BaseQuickAdapter<VehicleDetailsModel.CarInfo, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarRecordAdapter() {
        super(R.layout.layout_car_record_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.CarInfo carInfo) {
        // Same PatchProxy guard as elsewhere, written as an early return that leaves the row
        // unchanged.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, carInfo}, this, changeQuickRedirect, false, 4844, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CarInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Title and Content are written on every bind, so a recycled row shows only the current
        // entry.
        baseViewHolder.setText(R.id.car_record_adapter_id_0251, carInfo.Title).setText(R.id.car_record_adapter_id_0250, carInfo.Content);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.car_record_adapter_id_0252);
        CharSequence hint = carInfo.hint;
        CharSequence charSequence = hint;
        // The tip icon is shown only when there is a hint
        if (charSequence == null || charSequence.length() == 0) {
            ViewExtKt.hide(imageView);
        } else {
            ViewExtKt.show(imageView);
        }
    }
}
