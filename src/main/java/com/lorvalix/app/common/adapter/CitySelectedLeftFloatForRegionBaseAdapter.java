package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces and cities of a region (珠三角, 长三角...) in the city picker's floating layer,
 * under an "unlimited" row at position 0. A row's id is the province or city id (cities are
 * above 100); the header's id is 0.
 */
public class CitySelectedLeftFloatForRegionBaseAdapter extends BaseAdapter {

    /** A province or city of a region. */
    public static class RegionItem {
        public String name;
        public int id;
    }

    /** The same item as the city picker's UI model builds it. */
    public static class RegionModel extends RegionItem {
    }

    private final List<RegionItem> mItems = new ArrayList<RegionItem>();
    private final LayoutInflater mInflater;
    private final Context mContext;

    public CitySelectedLeftFloatForRegionBaseAdapter(List<? extends RegionItem> items, Context context) {
        if (items != null) {
            mItems.addAll(items);
        }
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mItems.size() + 1;
    }

    /** The item at a position of the list without the header (callers subtract it). */
    @Override
    public RegionItem getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position == 0 ? 0 : mItems.get(position - 1).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.city_selected_left_float_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.city_name);
        name.setText(position == 0 ? mContext.getString(R.string.unlimited) : mItems.get(position - 1).name);
        return convertView;
    }
}
