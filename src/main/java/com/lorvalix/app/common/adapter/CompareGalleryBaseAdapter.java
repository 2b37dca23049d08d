/*
 * Feeds a list of car types chosen for comparison, where each item is a list of strings holding an
 * image address, a brand name and a series name at indices 0, 1 and 2. getView reuses a view
 * holder kept in the row's tag, loads the image through the Universal Image Loader singleton and
 * fills the two names. The cancel icon on each row calls back into the owning
 * CarTypeCompareActivity with that row's position, and new data comes in through setList.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.lorvalix.app.common.ui.CarTypeCompareActivity;

import java.util.List;

/**
 * 展示对比车型列表的左右
 */
public class CompareGalleryBaseAdapter extends BaseAbstractAdpter {
    /**
     * Each inner list needs at least three entries, since getView reads indices 0 to 2.
     */
    private List<List<String>> mList;//存储车型的列表
    private LayoutInflater mInflater = null;
    private Context mContext;// 本地变量
    private CarTypeCompareActivity mCarTypeCompareActivity;

    public CompareGalleryBaseAdapter(Context context, CarTypeCompareActivity carTypeCompareActivity) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCarTypeCompareActivity = carTypeCompareActivity;
    }

    /**
     * Replaces the data and redraws at once.
     */
    public void setList(List<List<String>> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public List<String> getItem(int position) {
        // No range check on position; an out-of-range index throws.
        if (mList != null) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        CompareViewHolder viewHolder = null;
        if (convertView == null) {
            // Holder built once per new row and kept in its tag; recycled rows reuse it.
            view = mInflater.inflate(R.layout.compare_adpter_item, null);
            viewHolder = new CompareViewHolder();
            viewHolder.carImageView = (ImageView) view.findViewById(R.id.carImg);
            viewHolder.cancelView = (ImageView) view.findViewById(R.id.car_type_compare_cancel);
            viewHolder.brandNameView = (TextView) view.findViewById(R.id.car_brand_name);
            viewHolder.serialsNameView = (TextView) view.findViewById(R.id.car_serials_name);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (CompareViewHolder) convertView.getTag();
        }

        // Reset on every bind so the click removes the row this view now shows, not the one it
        // showed before recycling.
        viewHolder.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarTypeCompareActivity.deleteOne(position);
            }
        });

        // Guards against a null list, a stale position or a null entry; in those cases a recycled
        // view keeps its old content.
        if (mList != null && mList.size() > position && mList.get(position) != null) {
            List<String> list = mList.get(position);
            ImageLoader.getInstance().displayImage(list.get(0), viewHolder.carImageView);
            // Empty names leave the previous text in a recycled row rather than clearing it.
            if (!StringUtils.isEmpty(list.get(1))) {
                viewHolder.brandNameView.setText(list.get(1));
            }
            if (!StringUtils.isEmpty(list.get(2))) {
                viewHolder.serialsNameView.setText(list.get(2));
            }
        }
        return view;
    }

    static class CompareViewHolder {
        ImageView carImageView;// 车的图像
        ImageView cancelView;
        TextView brandNameView;
        TextView serialsNameView;
    }
}
