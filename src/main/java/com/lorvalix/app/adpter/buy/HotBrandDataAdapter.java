/*
 * Shows a grid of popular brands, each cell pairing a logo loaded through the Universal Image
 * Loader singleton with a brand name. Callers push a new list through notifyDataChanged, which
 * copies it into the adapter's own list and redraws. A tap on a cell reaches the listener as a
 * position, and getUcarMakeId turns that position back into the brand's master id. Cells are
 * recycled through a holder kept in the view tag.
 */
package com.lorvalix.app.adpter.buy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.netModel.GetHotBrandModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class HotBrandDataAdapter extends BaseAdapter {

    /**
     * Owned copy of the items, refilled in place by notifyDataChanged, so adding to or removing
     * from the caller's list changes nothing here until the next call.
     */
    private List<GetHotBrandModel.Item> mItemList = new ArrayList<GetHotBrandModel.Item>();

    private OnHotBrandItemSelectedListener mOnHotBrandItemSelectedListener;

    public HotBrandDataAdapter() {

    }

    /**
     * A null list is ignored and the current items stay on screen; an empty list clears the grid.
     */
    public void notifyDataChanged(List<GetHotBrandModel.Item> ucarMakeItemList) {
        if (ucarMakeItemList != null) {
            mItemList.clear();
            mItemList.addAll(ucarMakeItemList);
            HotBrandDataAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HotBrandItemHolder holder;
        if (convertView == null) {
            holder = new HotBrandItemHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gird_hot_brand, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_item_hot_brand_icon);
            holder.name = (TextView) convertView.findViewById(R.id.txt_item_hot_brand_name);

            convertView.setTag(holder);
        } else {
            holder = (HotBrandItemHolder) convertView.getTag();
        }

        // Set again on every bind because a recycled cell still holds the listener from its old
        // position; the captured position is the one being drawn now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHotBrandItemSelectedListener != null) {
                    mOnHotBrandItemSelectedListener.onHotBrandItemSelected(position);
                }
            }
        });

        GetHotBrandModel.Item item = mItemList.get(position);
        holder.name.setText(item.getMasterBrandName());
        ImageLoader.getInstance().displayImage(item.getLogoImage(), holder.icon);

        return convertView;
    }

    /**
     * Expects a position in the current list, such as the one passed to onHotBrandItemSelected; a
     * position out of range throws from List.get.
     */
    public String getUcarMakeId(int position) {
        return mItemList.get(position).getMasterBrandId();
    }

    public void setOnHotBrandItemSelectedListener(OnHotBrandItemSelectedListener listener) {
        mOnHotBrandItemSelectedListener = listener;
    }

    public interface OnHotBrandItemSelectedListener {
        void onHotBrandItemSelected(int position);
    }

    private static class HotBrandItemHolder {
        ImageView icon;
        TextView name;
    }
}
