/*
 * Fills a ListView with per-city prices, one row per ValuationPriceByAreaModel, showing the city
 * name and the price followed by the 万 unit. Data is read straight from the list passed to the
 * constructor. Rows are recycled through a view holder kept as the row's tag, so each row layout
 * is inflated once and only its two texts are reset for each position.
 */
package com.lorvalix.app.valuation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.ValuationPriceByAreaModel;
import com.lorvalix.app.R;

import java.util.ArrayList;

/**
 * 估值结果页，更多城市列表
 */
public class ValuationMoreCityItemAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context mContext;
    /**
     * Held by reference rather than copied, so later changes to the caller's list show up on the
     * next redraw; getCount calls size() on it, so it must not be null.
     */
    ArrayList<ValuationPriceByAreaModel> mData;

    public ValuationMoreCityItemAdapter(Context context, ArrayList<ValuationPriceByAreaModel> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder vh = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.valuation_more_city_list_item, null);
            vh = new CityViewHolder();
            vh.cityNameView = (TextView) convertView.findViewById(R.id.city_name);
            vh.priceView = (TextView) convertView.findViewById(R.id.car_price);
            convertView.setTag(vh);
        } else {
            vh = (CityViewHolder) convertView.getTag();
        }

        // 数据设置
        vh.cityNameView.setText(mData.get(position).getCityName());
        // The price is concatenated as is, so a value of 12.5 is shown as "12.5万".
        vh.priceView.setText(mData.get(position).getPrice() + "万");
        return convertView;
    }

    static class CityViewHolder {
        TextView cityNameView;
        TextView priceView;
    }

}
