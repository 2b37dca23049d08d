/*
 * Fills a grid of recommended car series from a list of PageConditionModel objects. Each cell
 * shows the model's image through ImageLoader and its text, display price and description in three
 * TextViews. Child views are found once per inflated cell and kept in a holder stored as the
 * view's tag.
 */
package com.lorvalix.app.adpter.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.PageConditionModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;

/**
 * 
 * 欢迎页-->推荐车型列表适配器
 * 
 */
public class OtherUserRecommendAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount calls size on it directly.
     */
    private List<PageConditionModel> mSerialDataList;

    public OtherUserRecommendAdapter(List<PageConditionModel> serialDataList) {
        mSerialDataList = serialDataList;
    }

    @Override
    public int getCount() {
        return mSerialDataList.size();
    }

    /**
     * No item object or stable id is exposed; getView reads mSerialDataList by position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OtherUserViewHolder holder = null;
        if (convertView == null) {
            holder = new OtherUserViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_other_user_recommend, parent, false);
            holder.picView = (ImageView) convertView.findViewById(R.id.img_item_user_recommend_car_pic);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_item_user_recommend_car_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.txt_item_user_recommend_car_price);
            holder.numView = (TextView) convertView.findViewById(R.id.txt_item_user_recommend_car_num);
            convertView.setTag(holder);
        } else {
            holder = (OtherUserViewHolder) convertView.getTag();
        }
        PageConditionModel serialData = mSerialDataList.get(position);
        // The three drawable ids are handed to DisplayOptionsUtil. This grid passes pic_failure as
        // the last one, where the promotion list passes pic_null.
        ImageLoader.getInstance().displayImage(serialData.getImage(), holder.picView, DisplayOptionsUtil.createOptions(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
        holder.nameView.setText(serialData.getText());
        holder.priceView.setText(serialData.getDisplayPrice());
        holder.numView.setText(serialData.getDescription());
        return convertView;
    }

    private static class OtherUserViewHolder {
        ImageView picView;
        TextView nameView;
        TextView priceView;
        TextView numView;
    }
}
