/*
 * Binds each row of a car-listing cursor to an inflated list item view. newView inflates the item
 * layout once, looks up its child views into a CarListViewHolder and stores the holder as the
 * view's tag. bindView then reads the current row's columns by name and fills every holder widget
 * in both branches, because item views are recycled across rows. mSelectLists, set through
 * setmSelectLists, switches batch-delete mode on and off for all rows. getItem and getItemId move
 * the adapter's cursor to the requested position before reading it.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.UCarLabel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.widget.LayoutCarLabelContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Name: CarItemCursorAdapter
 * Description: 通过CursorAdapter实现车辆列表对象
 */

public class CarItemCursorAdapter extends BaseAbstractCurosrAdapter {
    private Context mContext; // 当前应用程序的上下文对象
    private LayoutInflater mInflater = null;
    /**
     * Null turns batch-delete mode off. Any non-null list, even an empty one, shows the selection
     * area on every row and marks the rows whose _id string the list contains.
     */
    private List<String> mSelectLists = null; // 批量删除时保存选中列表id
    private int isActivity = 0; // 控制活动标题展示

    /**
     * 构造方法
     *
     * @param context     当前应用程序的上下文对象
     * @param c           游标集合
     * @param autoRequery 是否自动重新查询
     */
    public CarItemCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        isActivity = AppPreferences.getActivityFlag();
    }

    /**
     * 为需要删除的数据集合添加选择列表
     *
     * @param selectLists 选中的id列表
     */
    public void setmSelectLists(List<String> selectLists) {
        // The list is kept by reference, not copied, and no refresh is triggered here. The caller
        // must refresh the list after switching modes or changing the selection.
        mSelectLists = selectLists;
    }

    @Override
    public int getCount() {
        // Having no cursor reports zero rows, so the list shows as empty instead of failing.
        Cursor cursor = getCursor(); // 获得游标集合
        if (cursor != null) {
            return cursor.getCount(); // 获得并返回集合中所有记录数
        }
        return 0;
    }

    /**
     * Expects a view built by newView, so its tag holds a CarListViewHolder, and a cursor already
     * moved to the row being bound. Every widget is written on each path so a recycled view never
     * keeps text or visibility from an earlier row.
     */
    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        // 取出保存的车辆数据对象
        CarListViewHolder carListViewHolder = (CarListViewHolder) convertView.getTag();

        // 获取车辆的包车类型
        int carTableType = cursor.getInt(cursor.getColumnIndex("car_table_type"));
        // 获取车辆的服务标签
        int carService = cursor.getInt(cursor.getColumnIndex("CarService"));
        // 获取车辆的名称
        String carName = cursor.getString(cursor.getColumnIndex("car_name"));
        // 获取车辆的品牌
        String brandName = cursor.getString(cursor.getColumnIndex("brandname"));
        // 图片链接
        String imageURL;
        // The application-wide ismIs2gPic flag chooses between the pic2gurl and image_url columns
        // for the thumbnail.
        if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
            imageURL = cursor.getString(cursor.getColumnIndex("pic2gurl"));
        } else {
            imageURL = cursor.getString(cursor.getColumnIndex("image_url"));
        }
        // 获取车辆的行驶里程数
        String mileage = cursor.getString(cursor.getColumnIndex("mileage"));
        // 获取车辆的上牌年限
        String onTheYear = "";
        // BuyCarDate_New may be missing from the query. getColumnIndex then returns -1, onTheYear
        // stays empty and txtOnTheYear is cleared further down.
        if (cursor.getColumnIndex("BuyCarDate_New") != -1)
            onTheYear = cursor.getString(cursor.getColumnIndex("BuyCarDate_New"));
        // 获取车辆的现价
        String cashPrice = cursor.getString(cursor.getColumnIndex("purchase_money"));
        // 获取车辆所在城市
        String strCityName = cursor.getString(cursor.getColumnIndex("city_name"));
        // 获取车辆卖家类型
        int type = cursor.getInt(cursor.getColumnIndex("car_source1l"));
        // 获取车辆发布时间
        String carPublishTime = cursor.getString(cursor.getColumnIndex("car_publish_time"));
        // 获取车辆是否已读
        int isRead = cursor.getInt(cursor.getColumnIndex("isread"));

        //短发布时间
        String carShortPublishTime = cursor.getString(cursor.getColumnIndex("carshortpublishtime"));

        //是否显示发布时间
        int ShowPublisTime = cursor.getInt(cursor.getColumnIndex("ShowPublisTime"));

        // Publish time is shown only when the row's ShowPublisTime is 1. The precomputed short
        // text is preferred. Otherwise a non-empty elapsed string from car_publish_time gets 前
        // appended, and an empty one leaves the field blank.
        if (ShowPublisTime == 1) {
            if (!StringUtils.isEmpty(carShortPublishTime)) {
                carListViewHolder.txtPublishTime.setText(carShortPublishTime);
            } else {
                String mV = StringUtils.formatElapsedTime(carPublishTime);
                if (!StringUtils.isEmpty(mV)) {
                    mV += "前";
                    carListViewHolder.txtPublishTime.setText(mV);
                } else {
                    carListViewHolder.txtPublishTime.setText("");
                }
            }

        } else {
            carListViewHolder.txtPublishTime.setText("");
        }

        if (mSelectLists != null) {
            carListViewHolder.layoutDelete.setVisibility(View.VISIBLE);
            // The selection is matched against the _id column read as a string, so selectLists
            // must hold _id values in string form, not ucarid values.
            String carId = cursor.getString(cursor.getColumnIndex("_id"));
            if (mSelectLists.contains(carId)) {
                carListViewHolder.imgSelectState.setImageResource(R.drawable.find_car_left_item_selector_pressed);
            } else {
                carListViewHolder.imgSelectState.setImageResource(R.drawable.find_car_left_item_selector_normal);
            }
        } else {
            carListViewHolder.layoutDelete.setVisibility(View.GONE);
        }


        // Seller type 2 hides both the seller text and the city/seller divider. Any other value
        // shows 个人 together with the divider.
        if (type == 2) {
            carListViewHolder.txtSellerType.setText("商家");
            carListViewHolder.txtSellerType.setVisibility(View.GONE);
            carListViewHolder.viewCitySplit.setVisibility(View.GONE); // 当是商家车源的时候，隐藏城市与卖家之间的分隔线
        } else {
            carListViewHolder.txtSellerType.setText("个人");
            carListViewHolder.txtSellerType.setVisibility(View.VISIBLE);
            carListViewHolder.viewCitySplit.setVisibility(View.VISIBLE); // 显示城市与卖家之间的分隔线
        }

        // When the row has no carLabelList, one is built from CarService and ShowLableLessMileage.
        // Example: service 2 with flag "1" gives "2|6", service 0 with flag "1" gives "6", and
        // neither gives "", which hides the label container.
        String carLabelList = cursor.getString(cursor.getColumnIndex("carLabelList"));
        if (TextUtils.isEmpty(carLabelList)) {
            StringBuilder str = new StringBuilder();
            // isHasLabel makes sure the "|" separator goes only between two labels, never in front
            // of the first one.
            boolean isHasLabel = false;
            // 服务标签
            if (carService == 1 || carService == 2) {
                str.append(carService);
                isHasLabel = true;
            }
            // 是否显示低里程标签
            String carShowLessMileage = cursor.getString(cursor.getColumnIndex("ShowLableLessMileage"));
            if (!StringUtils.isEmpty(carShowLessMileage) && carShowLessMileage.equals("1")) {
                if (isHasLabel)
                    str.append("|");
                str.append("6");
            }
            carLabelList = str.toString();
        }

        if (!TextUtils.isEmpty(carLabelList)) {
            // String.split takes a regex, so the pipe is escaped. Each piece, including any empty
            // piece produced by adjacent pipes, becomes one UCarLabel.
            String[] labelArray = carLabelList.split("\\|");
            List<UCarLabel> labelList = new ArrayList<>();
            for (String label : labelArray) {
                labelList.add(new UCarLabel(label));
            }
            carListViewHolder.layoutCarLabel.setUCarLabelList(labelList);
            carListViewHolder.layoutCarLabel.setVisibility(View.VISIBLE);
        } else {
            carListViewHolder.layoutCarLabel.setVisibility(View.GONE);
        }

        carListViewHolder.txtCity.setText(strCityName);
        carListViewHolder.txtCity.setVisibility(View.VISIBLE);
        // 拼接车辆的现价
        String strProPrice = StringUtils.formatPrice(cashPrice);
        // The formatted price is followed by the ten_thousand string resource, so the price is
        // shown in units of ten thousand.
        carListViewHolder.txtPrice.setText(strProPrice + mContext.getString(R.string.ten_thousand));

        // With an empty brand, the name text starts with a single space. Example: brand "" and
        // name "X" give " X".
        String strBrandName = brandName;
        if (StringUtils.isEmpty(brandName)) {
            strBrandName = "";
        }
        // 拼接车辆的品牌及车名
        carListViewHolder.txtCarName.setText(strBrandName + " " + carName);


        // 拼接车辆行驶的里程数
        String strProMileage = StringUtils.formatMileage(mileage);
        carListViewHolder.txtMileage.setText(strProMileage);

        // 拼接车辆上牌的年限
        if (!StringUtils.isEmpty(onTheYear)) {
            String strProOnTheYear = onTheYear + "";
            carListViewHolder.txtOnTheYear.setText(strProOnTheYear);
        } else {
            carListViewHolder.txtOnTheYear.setText("");
        }

        // Called on every bind so a recycled ImageView is pointed at this row's URL. The three
        // drawables are passed to DisplayOptionsUtil.createOptions as the image display options.
        ImageLoader.getInstance().displayImage(imageURL, carListViewHolder.imgCar, DisplayOptionsUtil.createOptions(R.drawable.default_image,
                R.drawable.pic_null, R.drawable.pic_failure).build());

        getCursor().getInt(getCursor().getColumnIndex("ucarid"));

        // Name and price are dimmed only when the row is marked read and its car_table_type is 2,
        // 3, 6, 8 or 10. Example: isRead 1 with type 5 still gets black_light and orange4.
        if ((isRead == 1) && (carTableType == 2 || carTableType == 8 || carTableType == 6 || carTableType == 3 || carTableType == 10)) {// 浏览过的车
            carListViewHolder.txtCarName.setTextColor(mContext.getResources().getColor(R.color.grgy_txt_deep));// 设置车的名称字体显示的颜色
            carListViewHolder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.grgy_txt_deep));// 设置车价格字体显示的颜色

        } else {
            carListViewHolder.txtCarName.setTextColor(mContext.getResources().getColor(R.color.black_light));// 设置车的名称字体显示的颜色
            carListViewHolder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.orange4));// 设置车价格字体显示的颜色
        }
        //0：未认证 1：认证
        String isCyderixAuthCar = cursor.getString(cursor.getColumnIndex(CarItem.IS_CYDERIX_AUTH_CAR));
        // Using "1".equals handles a null column value. Once the mark is shown, the daily-payment
        // text is always visible, while the down-payment text is hidden when it is empty.
        if ("1".equals(isCyderixAuthCar)) {
            String carAuthDailyPayments = cursor.getString(cursor.getColumnIndex(CarItem.DAILY_PAYMENTS));
            String carAuthDownPayment = cursor.getString(cursor.getColumnIndex(CarItem.DOWN_PAYMENT));
            carListViewHolder.imgCyderixAuthMark.setVisibility(View.VISIBLE);

            carListViewHolder.txtLoanMark.setVisibility(View.VISIBLE);
            carListViewHolder.txtDownPayment.setVisibility(TextUtils.isEmpty(carAuthDownPayment) ? View.GONE : View.VISIBLE);
            carListViewHolder.txtLoanMark.setText(carAuthDailyPayments);
            carListViewHolder.txtDownPayment.setText(carAuthDownPayment);
        } else {
            carListViewHolder.imgCyderixAuthMark.setVisibility(View.GONE);
            carListViewHolder.txtLoanMark.setVisibility(View.GONE);
            carListViewHolder.txtDownPayment.setVisibility(View.GONE);

        }

    }


    /**
     * Inflates without a parent and attaches the holder as the tag that bindView relies on. If
     * inflation returns null, no tag is set and null is returned.
     */
    @Override
    public View newView(Context context, Cursor arg1, ViewGroup arg2) {
        View view = null;

        view = mInflater.inflate(R.layout.car_list_all_list_item, null);

        if (view != null) {
            CarListViewHolder carListViewHolder = new CarListViewHolder();// 创建保存车辆数据对象

            carListViewHolder.imgCar = (ImageView) view.findViewById(R.id.imv_car_image_list); // 车辆图片
            carListViewHolder.txtCarName = (TextView) view.findViewById(R.id.tv_car_name_list); // 车辆名称
            carListViewHolder.txtMileage = (TextView) view.findViewById(R.id.tv_car_mileage_list); // 车辆行驶的里程数
            carListViewHolder.txtOnTheYear = (TextView) view.findViewById(R.id.tv_car_ontheyear_list); // 车辆上牌的年限
            carListViewHolder.txtPrice = (TextView) view.findViewById(R.id.tv_car_price_list); // 车辆的现价
            carListViewHolder.txtCity = (TextView) view.findViewById(R.id.tv_car_city_list); // 车辆所在城市
            carListViewHolder.txtSellerType = (TextView) view.findViewById(R.id.tv_car_business_person_list); // 车辆卖家类型
            carListViewHolder.txtPublishTime = (TextView) view.findViewById(R.id.tv_car_publish_time_list); // 发布时间
            carListViewHolder.layoutDelete = (LinearLayout) view.findViewById(R.id.li_lay_delete_car);// 批量删除时的选择区域
            carListViewHolder.imgSelectState = (ImageView) view.findViewById(R.id.imv_delete_car);    // 选择状态
            carListViewHolder.viewCitySplit = view.findViewById(R.id.v_city_split); // 城市-卖家类型 分隔线

            carListViewHolder.layoutCarLabel = view.findViewById(R.id.layout_car_label_container);// 车辆标签
            carListViewHolder.imgCyderixAuthMark = (ImageView) view.findViewById(R.id.img_car_list_cyderix_auth_mark);
            carListViewHolder.txtLoanMark = (TextView) view.findViewById(R.id.txt_car_list_loan_mark);
            carListViewHolder.txtDownPayment = (TextView) view.findViewById(R.id.txt_car_list_down_payment);

            view.setTag(carListViewHolder);// 为保存车辆数据对象进行赋值
        }


        return view;
    }

    /**
     * Filled once per inflated view in newView and reused on every later bind, which avoids
     * repeated findViewById lookups.
     */
    static class CarListViewHolder {
        private ImageView imgCar;// 车辆图片
        private TextView txtCarName;// 车辆名称
        private TextView txtOnTheYear;// 上牌日期
        private TextView txtMileage;// 汽车公里数
        private TextView txtCity;// 所在城市
        private TextView txtPrice;// 车辆价格
        private TextView txtSellerType;// 卖家 类型
        private TextView txtPublishTime;// 发布时间
        private ImageView imgSelectState;// 选择状态
        private LinearLayout layoutDelete;// 批量删除时的选择区域
        private View viewCitySplit;// 城市和卖家 之间的分隔线
        private LayoutCarLabelContainer layoutCarLabel;// 车辆标签
        private ImageView imgCyderixAuthMark;// 认证标识
        private TextView txtLoanMark;// 日供
        private TextView txtDownPayment;// 首付
    }

    /**
     * Moves the adapter's cursor to the position as a side effect. Returns null when there is no
     * cursor or moveToPosition fails, for example when the position is out of range.
     */
    @Override
    public CarItem getItem(int position) {
        Cursor cursor = getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            CarItem carItem2 = new CarItem(cursor);
            return carItem2;
        }
        return null;
    }


    /**
     * Returns -1 when the row cannot be reached. The id comes from ucarid, while batch selection
     * uses _id, so the two must not be mixed.
     */
    @Override
    public long getItemId(int position) {
        long id = -1;
        Cursor cursor = getCursor();

        if (cursor != null && cursor.moveToPosition(position)) {
            id = getCursor().getLong(getCursor().getColumnIndex("ucarid"));
        }

        return id;
    }
}
