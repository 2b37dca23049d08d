/*
 * Fills a grid of share styles. Each cell shows the style's image loaded through ImageLoader, its
 * name, a marker that is visible only when isNew is "1", and a selected background and icon when
 * getIsSelect is true. setDataList swaps in the data and sizes the picture area once from the grid
 * width. getView applies that size to every cell's picture.
 */
package com.lorvalix.app.adpter.sell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.ShareStyleModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;

public class LvShareStyleListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ShareStyleModel> mDataList;
    /**
     * Shared by every cell. It stays null until setDataList receives a positive gridWidth, and
     * after that it never changes.
     */
    private FrameLayout.LayoutParams mItemLayoutParams;

    public LvShareStyleListAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<ShareStyleModel> dataList, int gridWidth) {
        this.mDataList = dataList;

        // 每个item的 width height的手算
        if (mItemLayoutParams == null && gridWidth > 0) {
            int mItemImageH = gridWidth * 19 / 20;
            int mItemImageW = mItemImageH * 39 / 41;

            mItemLayoutParams = new FrameLayout.LayoutParams(mItemImageW, mItemImageH);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 before setDataList, so the grid never calls getView with a null list.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes mDataList is set, which getCount guarantees whenever it reports rows.
        final ShareStyleModel mStyleModel = mDataList.get(position);
        ShareStyleViewHolder mStyleViewHolder;
        if (convertView == null) {
            mStyleViewHolder = new ShareStyleViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_share_style,
                    parent, false);
            convertView.setTag(mStyleViewHolder);
        } else {
            mStyleViewHolder = (ShareStyleViewHolder) convertView.getTag();
        }

        // The child views are looked up again on every call, so the holder always points at this
        // row's views even though it comes from the tag.
        mStyleViewHolder.selectedIcon = (ImageView) convertView
                .findViewById(R.id.share_style_selected);
        mStyleViewHolder.itemLayout = (LinearLayout) convertView
                .findViewById(R.id.share_item_layout);
        mStyleViewHolder.pictureView = (ImageView) convertView.findViewById(R.id.share_style_pic);

        ImageLoader.getInstance().displayImage(mStyleModel.getImage(), mStyleViewHolder.pictureView,
                DisplayOptionsUtil.createOptionsBuilder(DimenUtils.dipToPx(mContext, 3)).build());
        mStyleViewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.share_style_state);
        mStyleViewHolder.stateIcon
                .setVisibility("1".equals(mStyleModel.getIsNew()) ? View.VISIBLE : View.INVISIBLE);
        mStyleViewHolder.titleText = (TextView) convertView.findViewById(R.id.share_style_title);
        mStyleViewHolder.titleText.setText(mStyleModel.getName());
        mStyleViewHolder.parentState = (View) convertView
                .findViewById(R.id.share_style_parent_state);

        // Until a grid width has been supplied, the picture keeps the size set by its layout.
        if (mItemLayoutParams != null) {
            mStyleViewHolder.pictureView.setLayoutParams(mItemLayoutParams);
        }

        if (mStyleModel.getIsSelect()) {
            mStyleViewHolder.parentState.setBackgroundResource(R.drawable.share_style_item_select);
        } else {
            mStyleViewHolder.parentState
                    .setBackgroundResource(R.drawable.share_style_item_default);
        }
        mStyleViewHolder.selectedIcon.setVisibility(mStyleModel.getIsSelect() ? View.VISIBLE
                : View.GONE);

        return convertView;
    }

    static class ShareStyleViewHolder {

        LinearLayout itemLayout;
        ImageView pictureView;
        ImageView stateIcon;
        TextView titleText;
        View parentState;
        ImageView selectedIcon;
    }

}
