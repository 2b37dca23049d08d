/*
 * Binds configuration parameters into rows of car_config_first_layout, pairing each parameter's
 * Chinese name with its value.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import com.ralvadex.netlib.model.CarConfigModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CarConfigFirstAdapter extends BaseQuickAdapter<CarConfigModel.CarConfig, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarConfigFirstAdapter() {
        super(R.layout.car_config_first_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CarConfigModel.CarConfig carConfig) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, carConfig}, this, changeQuickRedirect, false, 4779, new Class[]{BaseViewHolder.class, CarConfigModel.CarConfig.class}, Void.TYPE).isSupported) {
            // Both texts are written on every bind, so a recycled row never shows a previous
            // parameter; the second setText runs on the holder returned by the first.
            baseViewHolder.setText(R.id.car_config_first_adapter_id_01cd, carConfig.getParameterChineseName()).setText(R.id.car_config_first_adapter_id_01c3, carConfig.getParameterValue());
        }
    }
}
