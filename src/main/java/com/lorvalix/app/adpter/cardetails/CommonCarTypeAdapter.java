/*
 * Binds a list of car listing models to a reused row layout for a list view, caching each row's
 * child views in a holder kept as the row's tag. Each row shows the first image from a
 * pipe-separated URL string, taken from one of two URL fields depending on an app-wide flag. It
 * then fills in the formatted price, name, mileage, purchase date and a city label. Every image
 * view created for a newly inflated row is also collected in a list that callers can read through
 * getImvLists.
 */
package com.lorvalix.app.adpter.cardetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 共用的车型列表适配器
 */

public class CommonCarTypeAdapter extends BaseAbstractAdpter {

    private LayoutInflater mInflater = null;

    private List<CarListModel> mDataList = null;

    /**
     * Grows by one entry each time getView inflates a new row; recycled rows are not added again,
     * so the list holds one image view per inflated row.
     */
    private List<ImageView> imvLists = new ArrayList<>();

    private Context mContext;

    public CommonCarTypeAdapter(Context context, List<CarListModel> dataList) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDataList = dataList;
    }

    public void setData(List<CarListModel> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<ImageView> getImvLists() {
        return imvLists;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarListHolder holder = null;
        if (convertView == null) {
            // A row is inflated only when no recycled one is passed in; otherwise the holder
            // stored as the tag is reused and its views are refilled below.
            convertView = mInflater.inflate(R.layout.car_detail_common_adapter_item, null);
            holder = new CarListHolder();
            holder.carImage = (ImageView) convertView.findViewById(R.id.car_image);
            holder.carName = (TextView) convertView.findViewById(R.id.car_name);
            holder.carMileage = (TextView) convertView.findViewById(R.id.car_mileage);
            holder.carOnTheYear = (TextView) convertView.findViewById(R.id.car_ontheyear);
            holder.carPrice = (TextView) convertView.findViewById(R.id.car_price);
            holder.carCityList = (TextView) convertView.findViewById(R.id.tv_car_city_list);
            // Each newly created image view is tagged with the string "0" before it is added to
            // the list returned by getImvLists.
            holder.carImage.setTag("0");
            imvLists.add(holder.carImage);
            convertView.setTag(holder);
        } else {
            holder = (CarListHolder) convertView.getTag();
        }
        CarListModel carListModel = mDataList.get(position);
        //二手车相关的路径、名称等信息处理
        if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
            // No load starts when the chosen string is null or empty.
            if (!TextUtils.isEmpty(carListModel.getSGImgs())) {
                // A string such as "a.jpg|b.jpg" is split on the escaped pipe and only "a.jpg" is
                // loaded; a string without a pipe is loaded whole.
                if (carListModel.getSGImgs().contains("|")) {
                    String[] imageUrls = carListModel.getSGImgs().split("\\|");
                    ImageLoader.getInstance().displayImage(imageUrls[0], holder.carImage,
                            DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
                } else {
                    ImageLoader.getInstance().displayImage(carListModel.getSGImgs(), holder.carImage,
                            DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
                }
            }
        } else {
            if (!TextUtils.isEmpty(carListModel.getImageURL())) {
                if (carListModel.getImageURL().contains("|")) {
                    String[] imageUrls = carListModel.getImageURL().split("\\|");
                    ImageLoader.getInstance().displayImage(imageUrls[0], holder.carImage,
                            DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
                } else {
                    ImageLoader.getInstance().displayImage(carListModel.getImageURL(), holder.carImage,
                            DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
                }
            }
        }

        String disPlayPriceText = StringUtils.formatPrice(carListModel.getDisPlayPrice());
        // Appends the localized ten-thousand unit string to the formatted price.
        holder.carPrice.setText(disPlayPriceText + mContext.getString(R.string.ten_thousand));
        String carName = carListModel.getBrandName() + " " + carListModel.getCarName();
        holder.carName.setText(carName);
        String drivingMileageText = StringUtils.formatMileage(carListModel.getDrivingMileage());
        holder.carMileage.setText(drivingMileageText);
        // The year text is set only when a purchase date is present, and it is followed by a " | "
        // separator.
        if (!StringUtils.isEmpty((CharSequence) carListModel.getBuyCarDate_New())) {
            holder.carOnTheYear.setText(carListModel.getBuyCarDate_New()
                    + " | ");
        }
        // Hides the city label when the listing's city ID, turned into a string, equals the
        // current request city ID. For example, with a current ID of "201", listing 201 hides the
        // label and listing 202 shows its city name.
        if (RequestParams.getCityId().equals(String.valueOf(carListModel.getCityID()))) {
            holder.carCityList.setVisibility(View.GONE);
        } else {
            holder.carCityList.setText(carListModel.getCityName());
            holder.carCityList.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds a row's child views so recycled rows skip repeated findViewById lookups.
     */
    static class CarListHolder {
        ImageView carImage;
        TextView carName;
        TextView carMileage;
        TextView carPrice;
        TextView carOnTheYear;
        TextView carCityList;
    }
}
