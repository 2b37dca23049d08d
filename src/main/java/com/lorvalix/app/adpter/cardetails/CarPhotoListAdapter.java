/*
 * Shows a list of image addresses, one ImageView per row, each loaded by ImageLoader with its
 * default options. setDataList swaps the list and redraws.
 */
package com.lorvalix.app.adpter.cardetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;

import java.util.List;

/**
 * 车源详情页的车辆图片列表
 */
public class CarPhotoListAdapter extends BaseAdapter {

    /**
     * Used only to inflate rows.
     */
    private Context mContext;
    private List<String> mDataList;

    public CarPhotoListAdapter(Context context, List<String> list) {
        mContext = context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged makes the view call getView again with
     * the new entries.
     */
    public void setDataList(List<String> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_details_car_photo_list_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.imv_car_detail_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reused rows get a new display call for the string at this position.
        ImageLoader.getInstance().displayImage(mDataList.get(position), holder.image);

        return convertView;
    }

    static class ViewHolder {

        public ImageView image;
    }
}
