/*
 * Binds a list of SellCarModel listings to rows of sell_mycar_adapter_item, reusing row views
 * through a ViewHolder stored as the view tag. For each row getView decides whether to show a
 * seller header with a masked phone and a listing count from mPhoneCountMap; a header starts each
 * run of consecutive rows that share one phone. It then fills the name, city, price, mileage,
 * registration date and image, and adds a colored status badge chosen from openStatus. Callers
 * replace the data and the counts through the two setters.
 */
package com.lorvalix.app.sell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.SellCarModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.EmptyViewFactory;

import java.util.List;
import java.util.Map;

public class SellMyCarAdapter extends BaseAdapter {

    private List<SellCarModel> mSellCarList;
    private AsyncIconLoader mAsyncIconLoader;
    private LayoutInflater mInflater = null;
    private Context mContext;
    /**
     * Maps a seller phone to its number of listings; getView unboxes the entry for every phone
     * that heads a group, so the map must hold each such phone.
     */
    private Map<String, Integer> mPhoneCountMap;

    public SellMyCarAdapter(Context context, List<SellCarModel> sellCars,
            Map<String, Integer> phoneCountMap, boolean isflag, AsyncIconLoader asyncIconLoader) {
        mPhoneCountMap = phoneCountMap;
        mSellCarList = sellCars;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mAsyncIconLoader = asyncIconLoader;
    }

    /**
     * Only swaps the reference; the list redraws once the caller notifies the adapter.
     */
    public void setSellCarList(List<SellCarModel> sellCars) {
        this.mSellCarList = sellCars;
    }

    public void setPhoneCountMap(Map<String, Integer> phoneCountMap) {
        this.mPhoneCountMap = phoneCountMap;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return mSellCarList == null ? 0 : mSellCarList.size();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sell_mycar_adapter_item, null);
            viewHolder = new ViewHolder();
            viewHolder.carImage = (ImageView) convertView.findViewById(R.id.car_image);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout_rel);
            viewHolder.phoneLayout = (LinearLayout) convertView
                    .findViewById(R.id.phone_number_layout);
            viewHolder.itemLayout.setBackgroundResource(R.drawable.car_item_selector_mycollection);
            viewHolder.businessPersonText = (TextView) convertView
                    .findViewById(R.id.car_business_person);
            viewHolder.saleImage = (ImageView) convertView.findViewById(R.id.car_image_sale);
            viewHolder.carName = (TextView) convertView.findViewById(R.id.car_name);
            viewHolder.mileageText = (TextView) convertView.findViewById(R.id.car_mileage);
            viewHolder.yearText = (TextView) convertView.findViewById(R.id.car_ontheyear);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.car_price);
            viewHolder.cityText = (TextView) convertView.findViewById(R.id.car_city);
            viewHolder.progressText = (TextView) convertView.findViewById(R.id.pbar_txt);
            viewHolder.topBlank = convertView.findViewById(R.id.item_top_blank);
            viewHolder.bottomBlank = convertView.findViewById(R.id.item_bottom_blank);
            viewHolder.timeLayout = (LinearLayout) convertView.findViewById(R.id.img_item_time);
            viewHolder.phoneNumberText = (TextView) convertView.findViewById(R.id.phone_number);
            viewHolder.vehicleCountText = (TextView) convertView.findViewById(R.id.vehicle_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SellCarModel sellCar = mSellCarList.get(position);
        // 手机号
        String phone = sellCar.getCar_user_phone();
        String phoneText = "";
        // Only a phone that is 11 characters after trimming is masked; any other value leaves the
        // header number empty while the count still shows.
        if (!StringUtils.isEmpty(phone) && phone.trim().length() == 11) {
            phoneText = StringExtKt.maskPhone(phone.trim());

        }

        // The first row always starts a group, so its header is always shown.
        if (position == 0) {
            viewHolder.phoneLayout.setVisibility(View.VISIBLE);
            viewHolder.phoneNumberText.setText(phoneText);
            viewHolder.vehicleCountText.setText(mPhoneCountMap.get(sellCar.getCar_user_phone())
                    .intValue() + "条");
        } else {
            // When both phones are present, the header shows only where the phone differs from the
            // previous row; phones A, A, B give headers on rows 0 and 2 and none on row 1.
            if (sellCar.getCar_user_phone() != null
                    && mSellCarList.get(position - 1).getCar_user_phone() != null) {
                if (sellCar.getCar_user_phone().equals(
                        mSellCarList.get(position - 1).getCar_user_phone())) {
                    viewHolder.phoneLayout.setVisibility(View.GONE);

                } else {
                    viewHolder.phoneLayout.setVisibility(View.VISIBLE);
                    viewHolder.phoneNumberText.setText(phoneText);
                    viewHolder.vehicleCountText.setText(mPhoneCountMap.get(sellCar
                            .getCar_user_phone()).intValue() + "条");
                }

            } else {
                if (sellCar.getCar_user_phone() != null
                        && mSellCarList.get(position - 1).getCar_user_phone() != null) {
                    viewHolder.phoneLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.phoneLayout.setVisibility(View.VISIBLE);
                    // A row without its own phone gets empty number and count texts, so text from
                    // the recycled view does not remain.
                    if (sellCar.getCar_user_phone() != null) {
                        viewHolder.phoneNumberText.setText(phoneText);
                        viewHolder.vehicleCountText.setText(mPhoneCountMap.get(sellCar
                                .getCar_user_phone()).intValue() + "条");
                    } else {
                        viewHolder.phoneNumberText.setText("");
                        viewHolder.vehicleCountText.setText("");
                    }
                }
            }
        }

        int ucarId = sellCar.getUcarid();
        String carName = sellCar.getCar_name();
        String mileage = sellCar.getCar_mileage();
        String reg = sellCar.getCar_reg();
        String price = sellCar.getCar_price();
        String city = sellCar.getCar_reg_address();
        String carImageUrl = sellCar.getCar_photo_01();
        int openStatus = sellCar.getOpenStatus();
        // The tag is built from the listing id; id 42 gives "42_pbtxt".
        viewHolder.progressText.setTag(ucarId + "_pbtxt");

        viewHolder.cityText.setText(StringUtils.nullToEmpty(city)); // 所在城市
        viewHolder.carName.setText(StringUtils.nullToEmpty(carName)); // 车名

        // A trailing ".00" is cut before formatting, so "12.00" shows as "12" while "12.50" is
        // kept; an empty price clears the text left by a recycled row.
        if (!StringUtils.isEmpty(price)) {
            if (price.endsWith(".00")) {
                price = price.substring(0, price.lastIndexOf("."));
            }

            viewHolder.priceText.setText(String.format(
                    mContext.getResources().getString(R.string.sell_car_item_price_value), price));// 价格
        } else {
            viewHolder.priceText.setText("");// 价格
        }


        // Every row is labeled as a private seller.
        viewHolder.businessPersonText.setText("个人");

        reg = StringUtils.formatRegistration(reg);
        mileage = StringUtils.formatMileage(mileage);
        viewHolder.mileageText.setText(mileage);
        // Shows the formatted registration date, then the on_license_plate1 text and a slash.
        viewHolder.yearText.setText(reg + mContext.getString(R.string.on_license_plate1) + "/");

        // Empty values and http or https URLs go to the universal ImageLoader with its default,
        // empty and failure images; any other value is loaded through EmptyViewFactory with the
        // shared AsyncIconLoader.
        if (StringUtils.isEmpty(carImageUrl) || carImageUrl.startsWith("http://")
                || carImageUrl.startsWith("https://")) {
            ImageLoader.getInstance().displayImage(
                    carImageUrl,
                    viewHolder.carImage,
                    DisplayOptionsUtil.createOptions(R.drawable.default_image, R.drawable.pic_null,
                            R.drawable.pic_failure).build());
        } else {
            EmptyViewFactory.loadIcon(mContext, mAsyncIconLoader, viewHolder.carImage, carImageUrl,
                    false);
        }

        // 标注审核状态
        int resIds = -1;
        // Gray is the badge color unless a status below picks another.
        int colorResId = R.color.gray_tran;
        // Groups the status codes: 0 and 9 mean deleted; 2 means off the shelf; -1, 6, 5 and -3
        // mean not passed; 1 means passed; 4 means on sale; -11 means error; -10 means in
        // progress; 7 means review; 3 means examine.
        if (openStatus == 0 || openStatus == 9) {
            resIds = R.string.sell_car_open_delete;
        } else if (openStatus == 2) {
            resIds = R.string.sell_car_open_down_shelf;
            colorResId = R.color.gray_tran;
        } else if (openStatus == -1
                || openStatus == 6
                || openStatus == 5
                || openStatus == -3) {
            resIds = R.string.sell_car_open_no_pass;
            colorResId = R.color.blue_tran;
        } else if (openStatus == 1) {
            resIds = R.string.sell_car_open_pass;
            colorResId = R.color.orange_tran;
        } else if (openStatus == 4) {
            resIds = R.string.sell_car_open_sale;
            colorResId = R.color.black_light;
        } else if (openStatus == -11) {
            resIds = R.string.sell_car_open_error;
            colorResId = R.color.red_tran;
        } else if (openStatus == -10) {
            resIds = R.string.sell_open_progress;
            colorResId = R.color.green_tran;
        } else if (openStatus == 7) {
            resIds = R.string.sell_car_open_review;
            colorResId = R.color.blue_tran;
        } else if (openStatus == 3) {
        	resIds = R.string.sell_car_open_examine;
        	colorResId = R.color.orange_tran;
        }

        // A status outside those cases, for example 8, leaves resIds at -1 and hides the badge.
        if (resIds != -1) {
            viewHolder.progressText.setText(resIds);
            viewHolder.progressText.setVisibility(View.VISIBLE);
            viewHolder.progressText.setBackgroundColor(mContext.getResources().getColor(colorResId));
        } else {
            viewHolder.progressText.setVisibility(View.GONE);
        }
        viewHolder.timeLayout.setVisibility(View.VISIBLE);
        // The first row keeps top spacing and the last row keeps bottom spacing through INVISIBLE
        // blanks; a one-row list takes the first branch, so its bottom blank is gone.
        if (position == 0) {

            viewHolder.topBlank.setVisibility(View.INVISIBLE);
            viewHolder.bottomBlank.setVisibility(View.GONE);
        } else if (position == mSellCarList.size() - 1) {
            viewHolder.topBlank.setVisibility(View.GONE);
            viewHolder.bottomBlank.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.topBlank.setVisibility(View.GONE);
            viewHolder.bottomBlank.setVisibility(View.GONE);
        }
        convertView.setTag(viewHolder);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return mSellCarList.get(position);
    }

    /**
     * The id is the row position, so it changes whenever the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView carImage;
        TextView carName;
        TextView mileageText;
        TextView yearText;
        TextView businessPersonText;
        TextView priceText;
        TextView cityText;
        TextView progressText;
        View topBlank;
        View bottomBlank;
        ImageView saleImage;
        RelativeLayout itemLayout;
        LinearLayout timeLayout;
        LinearLayout phoneLayout;
        TextView vehicleCountText;
        TextView phoneNumberText;
    }
}
