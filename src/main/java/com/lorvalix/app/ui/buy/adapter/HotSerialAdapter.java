/*
 * Binds recommended hot car series (name, icon, price range) into item_hot_serial rows and reports
 * an exposure analytics event for every row it binds.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralvadex.netlib.netModel.HotSerial;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvalix.app.R;
import com.lorvalix.app.util.YCAnalysisManager;

import java.util.List;

import app.util3.ImageUtils;

public class HotSerialAdapter extends BaseQuickAdapter<HotSerial, BaseViewHolder> {
    public HotSerialAdapter(@Nullable List<HotSerial> data) {
        super(R.layout.item_hot_serial, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotSerial hotSerial) {
        helper.setText(R.id.tv_hot_serial_name, hotSerial.getName());
        // The image is loaded with the adapter's context into the row's iv_model view from the
        // series icon URL.
        ImageUtils.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_model), hotSerial.getIcon());
        helper.setText(R.id.tv_hot_serial_price, hotSerial.getPriceRange());
        // Exposure is sent on every bind, so a row that scrolls back into view reports again. Any
        // exception is printed and swallowed, so an analytics failure leaves the already-set text
        // and image in place.
        try {
            YCAnalysisManager.getInstance().trackExposure(helper.getView(R.id.cl_hot_item), 372, YCAnalysisManager.getInstance().getReferrerEnd(),
                    "顶部推荐车系", "",
                    getItemPosition(hotSerial), YCAnalysisManager.getInstance().buildSimpleInfo(YCAnalysisManager.getInstance().getSourceLabel(hotSerial.getSource()), "", "", hotSerial.getId()),
                    "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the adapter's data list in place and redraws, leaving an empty list.
     */
    public void clean() {
        getData().clear();
        notifyDataSetChanged();
    }

}
