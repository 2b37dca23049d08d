/*
 * Presents a list of CarListModel records as rows built from browse_car_contact_adapter_item.
 * getView inflates a new row on every call, gathers its child views into a RecommendCarViewHolder,
 * stores the holder as the row's tag and returns the row. Count, item and id follow the list given
 * to the constructor, and a null list counts as empty.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.app.R;

import java.util.List;

public class LvHelpBuyRecommendCarListAdapter extends BaseAdapter
{

    /**
     * 布局填充器，将list转换为view
     */
    private LayoutInflater mInflater = null;

    /**
     * context
     */
    private Context mContext;

    /**
     * 数据列表
     */
    private List<CarListModel> mDataList;

    public LvHelpBuyRecommendCarListAdapter(Context context, List<CarListModel> dataList)
    {
        // The inflater is created once from the constructor's context and used for every row.
        mInflater = LayoutInflater.from(context);
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public int getCount()
    {
        // A null list reports zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        // With a null list a new empty CarListModel is returned instead of null.
        return mDataList != null ? mDataList.get(position) : new CarListModel();
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    public void bindView(View view, CarListModel model)
    {
    }

    /**
     * 绑定视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The incoming convertView is replaced at once, so recycled rows are never reused and each
        // call inflates the layout again.
        convertView = mInflater.inflate(R.layout.browse_car_contact_adapter_item, null);
        RecommendCarViewHolder viewHolder = new RecommendCarViewHolder();
        if (convertView == null)
        {
            return convertView;
        }
        viewHolder.carImage = (ImageView) convertView.findViewById(R.id.car_image);
        viewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_layout);
        viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
        viewHolder.carNameText = (TextView) convertView.findViewById(R.id.car_name);
        viewHolder.carMileageText = (TextView) convertView.findViewById(R.id.car_mileage);
        viewHolder.carOnTheYearText = (TextView) convertView.findViewById(R.id.car_ontheyear);
        viewHolder.priceText = (TextView) convertView.findViewById(R.id.car_price);
        viewHolder.estPriceText = (TextView) convertView.findViewById(R.id.est_car_price);
        viewHolder.cityText = (TextView) convertView.findViewById(R.id.car_city);
        viewHolder.videoIcon = (ImageView) convertView.findViewById(R.id.car_image_video);
        viewHolder.bottomLeftImage = (ImageView) convertView.findViewById(R.id.car_image_bottom_left);
        viewHolder.progressText = (TextView) convertView.findViewById(R.id.pbar_txt);
        viewHolder.publishTimeText = (TextView) convertView.findViewById(R.id.car_publish_time);
        viewHolder.zhibaoIcon = (ImageView) convertView.findViewById(R.id.car_image_zhibao);
        viewHolder.businessPersonText = (TextView) convertView.findViewById(R.id.car_business_person);
        viewHolder.contactCouponsText = (TextView) convertView.findViewById(R.id.tv_contact_coupons);
        viewHolder.contactPhoneText = (TextView) convertView.findViewById(R.id.browse_car_contact_phone);
        viewHolder.contactSmsText = (TextView) convertView.findViewById(R.id.browse_car_contact_sms);
        viewHolder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_image);
        // The holder is kept in the tag so other code holding the row can reach its child views
        // with getTag instead of new lookups.
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * 快速绑定视图
     */
    class RecommendCarViewHolder
    {
        /**
         * 删除项
         */
        LinearLayout deleteLayout;

        LinearLayout itemLayout;
        /** 汽车图片 */
        ImageView carImage;

        /** 质保 */
        ImageView zhibaoIcon;

        /** 小视频 */
        ImageView videoIcon;

        /** 图片左下角的图标 */
        ImageView bottomLeftImage;

        /** 车名称 */
        TextView carNameText;

        /** 里程 */
        TextView carMileageText;

        /** 上牌日期 */
        TextView carOnTheYearText;

        /** 车价格 */
        TextView priceText;

        /** 估价 */
        TextView estPriceText;

        /** 所在城市 */
        TextView cityText;

        /** 进度 */
        TextView progressText;

        /** 发布时间 */
        TextView publishTimeText;

        /** 优惠 */
        TextView contactCouponsText;

        /** 商家个人 */
        TextView businessPersonText;

        /** 删除图标 */
        ImageView deleteImage;

        /** 拨打电话 */
        TextView contactPhoneText;

        /** 发送短信 */
        TextView contactSmsText;

    }
}
