/*
 * Flattens brand groups into one list of CarInfoListBean. Each group gets a title entry whose car
 * id is "-1", followed by its cars, and PinnedSectionListView pins those title entries. For groups
 * A with two cars and B with one car, positions are 0 title A, 1 and 2 cars, 3 title B, 4 car.
 * notifyDataChanged rebuilds this list and picks the selected index, and getView highlights that
 * index on car rows only.
 */
package com.lorvalix.app.adpter.buy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarInfoListBean;
import com.ralvadex.netlib.netModel.GetBrandCarListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.compare.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class CarTypeDataAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private static final int                 VIEW_TYPE_TITLE   = 0;
    private static final int                 VIEW_TYPE_CONTENT = 1;

    /**
     * Title and car entries share this one list. The car id separates them.
     */
    private List<CarInfoListBean>            mCarInfoListBeans = new ArrayList<>();

    /**
     * An index into mCarInfoListBeans, title entries included.
     */
    private int                              mCurrentSelectedPosition = 0;

    public CarTypeDataAdapter() {
    }

    /**
     * Rebuilds the list, then selects the first entry whose car id equals carVerifyId. With
     * carVerifyId 57 and "57" at index 4, the selection becomes 4; if nothing matches, the
     * previous index stays.
     */
    public void notifyDataChanged(List<GetBrandCarListModel.DataBean> data, int carVerifyId) {
        mCarInfoListBeans.clear();
        for (GetBrandCarListModel.DataBean dataBean : data) {
            CarInfoListBean carInfoBean = new CarInfoListBean();
            carInfoBean.setTitle(dataBean.getName());
            // "-1" marks a title entry for getItemViewType. A real car carrying that id would also
            // be drawn as a title.
            carInfoBean.setCarId("-1");
            mCarInfoListBeans.add(carInfoBean);
            mCarInfoListBeans.addAll(dataBean.getCarInfoList());
        }

        if (carVerifyId > 0) {
            for (int i = 0; i < mCarInfoListBeans.size(); i++) {
                if (mCarInfoListBeans.get(i).getCarId().equals(String.valueOf(carVerifyId))) {
                    mCurrentSelectedPosition = i;
                    break;
                }
            }
        } else {
            // A non-positive id selects index 0, which holds a title when there is data. Titles
            // never show as selected.
            mCurrentSelectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == VIEW_TYPE_TITLE;
    }

    @Override
    public int getItemViewType(int position) {
        // Type comes only from the "-1" marker, so titles map to type 0, the type
        // isItemViewTypePinned pins.
        return "-1".equals(mCarInfoListBeans.get(position).getCarId()) ? VIEW_TYPE_TITLE : VIEW_TYPE_CONTENT;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return mCarInfoListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarInfoListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);

        final CarInfoListBean carInfoListBean = mCarInfoListBeans.get(position);
        switch (type) {
            case VIEW_TYPE_TITLE:
                TitleHolder titleHolder;
                if (null == convertView) {
                    titleHolder = new TitleHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.item_list_brand_info_title, null);
                    titleHolder.title = (TextView) convertView.findViewById(R.id.txt_item_brand_title);
                    convertView.setTag(titleHolder);
                } else {
                    titleHolder = (TitleHolder) convertView.getTag();
                }
                titleHolder.title.setText(carInfoListBean.getTitle());
                break;
            case VIEW_TYPE_CONTENT:
                CarContentHolder contentHolder;
                if (null == convertView) {
                    contentHolder = new CarContentHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.item_list_brand_info_content, null);
                    contentHolder.icon = (ImageView) convertView.findViewById(R.id.img_item_brand_content_icon);
                    contentHolder.name = (TextView) convertView.findViewById(R.id.txt_item_brand_content_name);
                    convertView.setTag(contentHolder);
                } else {
                    contentHolder = (CarContentHolder) convertView.getTag();
                }
                // The icon is always hidden. Only the name is shown.
                contentHolder.icon.setVisibility(View.GONE);
                // Selection is shown by the name's selected state, so it depends on the layout's
                // selector.
                contentHolder.name.setSelected(mCurrentSelectedPosition == position);
                contentHolder.name.setText(carInfoListBean.getCarName());
                break;
        }
        return convertView;
    }

    public CarInfoListBean getCarInfoListBeans(int position) {
        // Returns null for index 0, which holds the first title when there is data, and for any
        // index outside the list.
        return position > 0 && position < mCarInfoListBeans.size() ? mCarInfoListBeans.get(position) : null;
    }

    public int getCurrentSelectedPosition() {
        return mCurrentSelectedPosition;
    }

    private static class TitleHolder {
        TextView title;
    }

    private static class CarContentHolder {
        TextView  name;
        ImageView icon;
    }
}
