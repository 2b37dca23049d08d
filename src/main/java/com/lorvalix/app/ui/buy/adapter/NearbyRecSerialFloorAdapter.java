/*
 * Binds nearby recommended car series into item_nearby_rec_serial rows, each showing a picture,
 * the series name and a car count.
 */
package com.lorvalix.app.ui.buy.adapter;

import com.ralvadex.netlib.model.RecSerialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvalix.app.R;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

/**
 * @desc：附近车系推荐
 */
public final class NearbyRecSerialFloorAdapter extends BaseQuickAdapter<RecSerialBean, BaseViewHolder> {
    /**
     * The adapter starts with no data, and items are supplied later.
     */
    public NearbyRecSerialFloorAdapter() {
        super(R.layout.item_nearby_rec_serial, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull RecSerialBean bean) {
        ImageLoaderKt.loadUrl(baseViewHolder.getView(R.id.iv_pic), bean.SerialImage);
        // The setText calls are chained because each returns the same holder.
        baseViewHolder.setText(R.id.tv, bean.SerialName).setText(R.id.tv_car_count, bean.CarCount);
    }
}
