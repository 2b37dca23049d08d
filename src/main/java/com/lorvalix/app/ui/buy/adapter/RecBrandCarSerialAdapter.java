/*
 * Binds brand car-series options into item_option_modle rows. A row of type 1 shows only an "all"
 * entry, while any other type shows the name, price range and cover image.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.widget.ImageView;

import com.ralvadex.netlib.netModel.RecBrandCarSerialModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvalix.app.R;

import java.util.List;

import app.util3.ImageUtils;

public class RecBrandCarSerialAdapter extends BaseQuickAdapter<RecBrandCarSerialModel, BaseViewHolder> {


    public RecBrandCarSerialAdapter(List<RecBrandCarSerialModel> recBrandCarSerialModels) {
        super(R.layout.item_option_modle, recBrandCarSerialModels);
    }

    @Override
    public void convert(BaseViewHolder helper, RecBrandCarSerialModel item) {
        helper.setText(R.id.tv_name, item.name);
        // On type 1 rows the price and image are not set, so their container is hidden instead.
        if (item.type == 1) {
            helper.setVisible(R.id.ll_all, false)
                    .setVisible(R.id.tv_all, true);
        } else {
            helper.setVisible(R.id.ll_all, true)
                    .setVisible(R.id.tv_all, false);

            helper.setText(R.id.tv_price, item.priceRange);
            ImageView iv = helper.getView(R.id.iv_img);
            ImageUtils.loadImage(getContext(), iv, item.coverUrl);

        }

    }

    /**
     * Empties the adapter's data list in place and redraws.
     */
    public void clean() {
        getData().clear();
        notifyDataSetChanged();
    }

}
