/*
 * Binds valuation records to rows that show the car image, name, plate date with mileage, mid
 * price, valuation date and whether the record came from a seller or a buyer. Data arrives through
 * setDataLists, which replaces the list and refreshes the view; until then the list is treated as
 * empty. When a list of selected valuation ids is set, every row also shows a checkbox image whose
 * state depends on whether its id is in that list, and a null list hides the checkbox. Rows reuse
 * a view holder stored in the row's tag.
 */
package com.lorvalix.app.valuation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;

/**
 * 估值结果列表adapter
 */
public class ValuationResultItemAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private List<ValuationDetailModelData> mDataList;
    private Context mContext;
    /**
     * Null means selection mode is off; entries are compared as strings against String.valueOf of
     * each record's valuation id.
     */
    private List<String> mSelectLists = null;

    /**
     * @param context       上下文
     * @param selectListIds 选中车源ids
     */
    public ValuationResultItemAdapter(Context context, List<ValuationDetailModelData> list,
                                      boolean showFlag, Boolean isNewOrOld, List<String> selectListIds) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mSelectLists = selectListIds;

    }

    /**
     * Stores the caller's list by reference and asks the list view to redraw; passing null makes
     * getCount return 0, so no rows are shown.
     */
    public void setDataLists(List<ValuationDetailModelData> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置选中车源ID列表
     */
    public void setmSelectLists(List<String> selectListIds) {
        // No notifyDataSetChanged here, so the checkbox state in rows already on screen only
        // changes when those rows are bound again.
        this.mSelectLists = selectListIds;
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder vh = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.valuation_item_layout, null);
            vh = new ResultViewHolder();
            vh.valuationDate = (TextView) convertView.findViewById(R.id.valuation_date);
            vh.carImage = (ImageView) convertView.findViewById(R.id.car_image);
            vh.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            vh.carName = (TextView) convertView.findViewById(R.id.car_name);
            vh.carMileage = (TextView) convertView.findViewById(R.id.car_mileage);
            vh.carPrice = (TextView) convertView.findViewById(R.id.car_price);
            vh.valuationIdentity = (TextView) convertView.findViewById(R.id.valuation_identity);
            // 选车页，左下角复选框处理;
            vh.bottomLeftImage = (ImageView) convertView.findViewById(R.id.car_image_bottom_left);
            convertView.setTag(vh);
        } else {
            vh = (ResultViewHolder) convertView.getTag();
        }

        if (mDataList != null) {
            ValuationDetailModelData mModel = mDataList.get(position);
            String carName = mModel.getBrandName() + " " + mModel.getSerialName()
                    + " " + mModel.getProductName();
            String imageUrl = mModel.getImage();
            // For example, a licence date of 2015-06 and a mileage of 3.2 give "2015-06上牌/3.2万公里".
            String carMileage = mModel.getLicenceDate() + "上牌/" + mModel.getMileage() + "万公里";
            String carPrice = mModel.getMidPrice();
            String valuationDate = mModel.getEvaluationDate();
            // type为1表示卖家，否则为买家
            String identity = mModel.getType().trim().equals("1") ? "卖家" : "买家";
            vh.itemLayout.setBackgroundResource(R.drawable.car_item_selector);
            // 选车模式下处理复选框显示；
            if (mSelectLists != null) {
                vh.bottomLeftImage.setVisibility(View.VISIBLE);
                // The normal image is set on every bind, so a recycled row that showed the pressed
                // state is reset before the membership check below.
                vh.bottomLeftImage.setImageResource(R.drawable.find_car_left_item_selector_normal);
                // 选中切换；
                String selectId = String.valueOf((mDataList.get(position).getValuationId()));
                // 已在选中列表中，显示选中状态；
                if (mSelectLists.contains(selectId)) {
                    vh.bottomLeftImage.setImageResource(R.drawable.find_car_left_item_selector_pressed);
                }
            } else {
                vh.bottomLeftImage.setVisibility(View.GONE);
            }
            // 图片加载处理；
            ImageLoader.getInstance().displayImage(
                    imageUrl, vh.carImage, DisplayOptionsUtil
                            .createImageOptions(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure)
                            .build());
            vh.carName.setText(carName);
            // An empty price or exactly "0" shows the placeholder text; otherwise a value such as
            // "8.6" is shown with the ten_thousand string appended.
            if (StringUtils.isEmpty((CharSequence) carPrice) || carPrice.equals("0")) {
                vh.carPrice.setText("暂无");
            } else {
                vh.carPrice.setText(carPrice + mContext.getString(R.string.ten_thousand));
            }
            vh.carMileage.setText(carMileage);
            vh.valuationDate.setText(valuationDate);
            vh.valuationIdentity.setText(identity);
        }
        return convertView;
    }

    static class ResultViewHolder {

        ImageView carImage;
        LinearLayout itemLayout;
        TextView carName;
        TextView carMileage;
        TextView carPrice;
        ImageView bottomLeftImage;
        TextView valuationIdentity;
        TextView valuationDate;

    }
}
