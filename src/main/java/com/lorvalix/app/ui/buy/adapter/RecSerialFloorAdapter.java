/*
 * Binds dynamic recommendation floor entries into item_floor_dynamic rows, each showing a picture,
 * a text label and a car count.
 */
package com.lorvalix.app.ui.buy.adapter;

import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvalix.app.R;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

/**
 * @desc：推荐车系楼层
 */
public final class RecSerialFloorAdapter extends BaseQuickAdapter<DynamicFloorModel.DynamicFloorInfo, BaseViewHolder> {
    /**
     * The adapter starts empty, and entries are supplied later.
     */
    public RecSerialFloorAdapter() {
        super(R.layout.item_floor_dynamic, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull DynamicFloorModel.DynamicFloorInfo bean) {
        ImageLoaderKt.loadUrl(baseViewHolder.getView(R.id.iv_pic), bean.picUrl);
        // The label and the car count are set in one chain on the same holder.
        baseViewHolder.setText(R.id.tv, bean.text).setText(R.id.tv_car_count, bean.carCount);
    }
}
