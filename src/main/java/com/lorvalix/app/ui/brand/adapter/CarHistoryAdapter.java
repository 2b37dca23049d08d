/*
 * Fills grid cells with previously viewed cars, showing each CarEvent's model name, brand name and
 * model picture.
 */
package com.lorvalix.app.ui.brand.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CarEvent;

import app.util3.ImageUtils;

public class CarHistoryAdapter extends BaseQuickAdapter<CarEvent, BaseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CarHistoryAdapter() {
        super(R.layout.item_gird_history_car);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CarEvent item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 4119, new Class[]{BaseViewHolder.class, CarEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // No selection or position state is kept, so every cell binds the same way from the
        // event's public fields. The picture is loaded through ImageUtils with the adapter's
        // context.
        helper.setText(R.id.car_model_name, item.serialName);
        helper.setText(R.id.car_brand_name, item.CarName);
        ImageUtils.loadImage(getContext(), (ImageView) helper.getView(R.id.car_model_photo), item.serialPic);
    }
}
