/*
 * Shows a list of car-series model years, each with its name, car count and price range, and
 * highlights the entries whose hasClick flag is set. When an item is clicked it first sends an
 * analytics event. If the item was not already selected, it then clears the flag on every item in
 * mItems, sets the flag on the clicked item and redraws the list. Selection lives on the model
 * objects, so whoever supplies the items also decides which one, if any, starts out highlighted.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvadex.netlib.model.CarSeriesYearModel;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseRecyclerAdapter;
import com.lorvalix.app.util.YCAnalysisManager;

public class CarSeriesAdapter extends BaseRecyclerAdapter<CarSeriesYearModel.CarSeriesYear, CarSeriesAdapter.MyViewHolder> {

    public CarSeriesAdapter(Context context, OnItemClick<CarSeriesYearModel.CarSeriesYear> itemClick) {
        super(context, itemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buy_customer_car_series;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewMyHolder(MyViewHolder holder, int position, CarSeriesYearModel.CarSeriesYear item) {

        // Both branches set a color because holders are reused, so a row that was once highlighted
        // must be reset when it is rebound as unselected.
        if (item.isHasClick()) {
            holder.yearTxt.setTextColor(getColor(R.color.app_theme_primary));
            holder.numTxt.setTextColor(getColor(R.color.app_theme_primary));
        } else {
            holder.yearTxt.setTextColor(getColor(R.color.color_333333));
            holder.numTxt.setTextColor(getColor(R.color.color_333333));
        }

        holder.yearTxt.setText(item.getShowName());
        // The count is wrapped with the unit suffix, so a count of 12 shows as "(12辆)".
        holder.numTxt.setText("(" + item.getCarCount() + "辆)");
        holder.priceRangeTxt.setText(item.getPriceRange());
    }

    @Override
    public void onItemClick(CarSeriesYearModel.CarSeriesYear item, View parent, int pos) {
        // The event is sent on every click, even a repeat tap on the item that is already
        // selected, with the position and the title info built from the year.
        YCAnalysisManager.Companion.getInstance().trackClickFull(parent, "a0010037200000400001", pos,
                item.getShowName(), YCAnalysisManager.getInstance().buildTitleInfo(item.getYear()), "", 372, "");
        // This guard makes a repeat tap on the selected year do nothing but report analytics.
        // Otherwise the whole list is redrawn, because both the old and the new row change.
        if (!item.isHasClick()) {
            setCarSeriesYearsNotSelect();
            item.setHasClick(true);
            notifyDataSetChanged();
        }
    }

    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(mContext, color);
    }

    /**
     * 清除所有年款的选中状态
     */
    public void setCarSeriesYearsNotSelect() {
        // This does not notify the adapter, so callers must redraw afterwards, as onItemClick
        // does.
        for (CarSeriesYearModel.CarSeriesYear year : mItems) {
            year.setHasClick(false);
        }
    }

    /**
     * The three fields are filled by initView, which the MyHolder constructor calls.
     */
    public static class MyViewHolder extends MyHolder {
        private TextView yearTxt;
        private TextView numTxt;
        private TextView priceRangeTxt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View view) {
            yearTxt = view.findViewById(R.id.txt_year);
            numTxt = view.findViewById(R.id.txt_sale_num);
            priceRangeTxt = view.findViewById(R.id.txt_price_range);
        }
    }


}
