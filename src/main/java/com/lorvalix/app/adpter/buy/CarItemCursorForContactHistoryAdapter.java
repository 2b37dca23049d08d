/*
 * Binds rows of a contacted-cars cursor to list item views, following the same holder-tag pattern
 * as the plain car list. Each row also shows the last phone and SMS contact times, a sale or
 * listing status looked up in mMapStatus by ucarid, and an optional coupon slogan. The second
 * constructor, which takes mIsSelector, switches the item layout into selector styling at
 * inflation time. It never reads the activity preference, so for that constructor the coupon row
 * stays hidden. setMapStatus and setmSelectLists supply per-row state from outside, and getItem
 * and getItemId move the shared cursor.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;
import java.util.Map;

/**
 * Class Name: CarItemCursorForContactHistoryAdapter
 * Description: 通过CursorAdapter实现联系过的车辆列表对象
 */

public class CarItemCursorForContactHistoryAdapter extends
        BaseAbstractCurosrAdapter {
    private Context mContext; // 当前应用程序的上下文对象
    private LayoutInflater mInflater = null;
    /**
     * Keys are ucarid values. Status 1 hides the badge, 4 shows 已售出, and any other value shows
     * 已下架.
     */
    private Map<Integer, Integer> mMapStatus; // 车辆状态
    /**
     * -1 means normal styling. Only the second constructor changes it, and newView applies it.
     */
    private int mIsSelector = -1;
    private List<String> mSelectLists = null; // 批量删除时保存选中列表id
    private int isActivity = 0; // 控制活动标题展示

    /**
     * 构造方法
     *
     * @param context     当前应用程序的上下文对象
     * @param c           游标集合
     * @param autoRequery 是否自动重新查询
     */
    public CarItemCursorForContactHistoryAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        isActivity = AppPreferences.getActivityFlag();
    }

    /**
     * isActivity is not loaded here and stays 0, so the coupon condition in bindView can never
     * pass for adapters built this way.
     */
    public CarItemCursorForContactHistoryAdapter(Context context, Cursor c, boolean autoRequery, int mIsSelector) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mIsSelector = mIsSelector;
    }

    /**
     * 添加状态
     *
     * @param mapStatus 车辆id与状态的对应关系
     */
    public void setMapStatus(Map<Integer, Integer> mapStatus) {
        // A non-null map triggers notifyDataSetChanged so visible rows rebind with their statuses.
        // A null map is stored without a refresh, and rows bound afterwards hide the status badge.
        mMapStatus = mapStatus;
        if (mMapStatus != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * 为需要删除的数据集合添加选择列表
     *
     * @param selectLists 选中的id列表
     */
    public void setmSelectLists(List<String> selectLists) {
        // Stored by reference with no refresh, exactly as in the plain car-list adapter. The
        // caller refreshes after changing the selection.
        mSelectLists = selectLists;
    }

    @Override
    public int getCount() {
        // Reports zero rows when no cursor is attached.
        Cursor cursor = getCursor(); // 获得游标集合
        if (cursor != null) {
            return cursor.getCount(); // 获得并返回集合中所有记录数
        }
        return 0;
    }

    /**
     * Expects a view from newView whose tag is a ContactHistoryViewHolder, and a cursor positioned
     * on the row.
     */
    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        // 取出保存的车辆数据对象
        ContactHistoryViewHolder carListViewHolder = (ContactHistoryViewHolder) convertView
                .getTag();

        // 获取车辆的包车类型
        int carTableType = cursor.getInt(cursor
                .getColumnIndex("car_table_type"));
        // 获取车辆的服务标签
        int carService = cursor.getInt(cursor
                .getColumnIndex("CarService"));

        // 取得电话联系时间或者短信联系时间
        long contactPhoneHistoryTime = cursor.getLong(cursor.getColumnIndex("contact_phone_history"));
        // A value of 0 or less means that kind of contact never happened.
        long contactSmsHistoryTime = cursor.getLong(cursor.getColumnIndex("contact_sms_history"));

        // 判断信息有效性，显示到textview上面
        if (contactPhoneHistoryTime > 0 && contactSmsHistoryTime > 0) {
            // With both contacts present, the newer one goes into txtContactPhone and the older
            // into txtContactSms, each labelled with its own kind. Example: phone 200 and SMS 100
            // put the phone line on top. Equal times fall to the else branch, so SMS goes on top.
            if (contactPhoneHistoryTime > contactSmsHistoryTime) {
                carListViewHolder.txtContactPhone.setText(StringUtils.formatContactTime(mContext, contactPhoneHistoryTime) + " 最近电话");
                carListViewHolder.txtContactSms.setText(StringUtils.formatContactTime(mContext, contactSmsHistoryTime) + " 最近短信");
            } else {
                carListViewHolder.txtContactPhone.setText(StringUtils.formatContactTime(mContext, contactSmsHistoryTime) + " 最近短信");
                carListViewHolder.txtContactSms.setText(StringUtils.formatContactTime(mContext, contactPhoneHistoryTime) + " 最近电话");
            }
        } else {
            // At most one kind of contact is valid here, and it is written to txtContactPhone.
            carListViewHolder.txtContactPhone.setText("");
            // Both lines are cleared first so recycled views drop old text. A row with no contact
            // at all ends with two empty lines.
            carListViewHolder.txtContactSms.setText("");
            if (contactPhoneHistoryTime > 0) {
                carListViewHolder.txtContactPhone.setText(StringUtils.formatContactTime(mContext, contactPhoneHistoryTime) + " 最近电话");
            }
            if (contactSmsHistoryTime > 0) {
                carListViewHolder.txtContactPhone.setText(StringUtils.formatContactTime(mContext, contactSmsHistoryTime) + " 最近短信");
            }
        }

        // 获取车辆的名称
        String carName = cursor.getString(cursor.getColumnIndex("car_name"));
        // 获取车辆的品牌
        String brandName = cursor.getString(cursor.getColumnIndex("brandname"));
        // 图片链接
        String imageURL;
        if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
            imageURL = cursor.getString(cursor.getColumnIndex("pic2gurl"));
        } else {
            imageURL = cursor.getString(cursor.getColumnIndex("image_url"));
        }
        // 获取车辆的行驶里程数
        String mileage = cursor.getString(cursor
                .getColumnIndex("mileage"));
        // 获取车辆的上牌年限
        String onTheYear = cursor.getString(cursor
                .getColumnIndex("BuyCarDate_New"));
        // 获取车辆的现价
        String cashPrice = cursor.getString(cursor
                .getColumnIndex("purchase_money"));
        // 获取车辆所在城市
        String strCityName = cursor.getString(cursor.getColumnIndex("city_name"));
        // 获取车辆卖家类型
        int type = cursor.getInt(cursor
                .getColumnIndex("car_source1l"));
        // 获取车辆发布时间
        String carPublishTime = cursor.getString(cursor
                .getColumnIndex("car_publish_time"));
        // 获取是否已读
        int isRead = cursor.getInt(cursor
                .getColumnIndex("isread"));

        // IsActivity is read as a string and used only by the coupon check at the end of this
        // method.
        String activityFlag = cursor.getString(cursor
                .getColumnIndex("IsActivity"));

        //短发布时间
        String carShortPublishTime = cursor.getString(cursor.getColumnIndex("carshortpublishtime"));
        // Unlike the plain car list, there is no ShowPublisTime check here. The short time is
        // preferred, otherwise an elapsed string gets 前 appended, otherwise the field is blank.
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

        if (mSelectLists != null) {
            carListViewHolder.layoutDelete.setVisibility(View.VISIBLE);
            // Selection is matched on the _id column as a string, not on ucarid.
            String carId = cursor.getString(cursor.getColumnIndex("_id"));
            if (mSelectLists.contains(carId)) {
                carListViewHolder.imgSelectState.setImageResource(R.drawable.find_car_left_item_selector_pressed);
            } else {
                carListViewHolder.imgSelectState.setImageResource(R.drawable.find_car_left_item_selector_normal);
            }

        } else {
            carListViewHolder.layoutDelete.setVisibility(View.GONE);
        }


        // Only the seller text changes here. The seller view's visibility and the divider are left
        // as laid out.
        if (type == 2) {
            carListViewHolder.txtSellerType.setText("商家");
        } else {
            carListViewHolder.txtSellerType.setText("个人");
        }

        // Service values 1 and 2 each pick their own icon, and any other value hides the service
        // mark.
        if (carService == 1) {
            carListViewHolder.imgServiceMark.setVisibility(View.VISIBLE);
            carListViewHolder.imgServiceMark.setImageResource(R.drawable.car_list_quality_ensure_icon);
        } else if (carService == 2) {
            carListViewHolder.imgServiceMark.setVisibility(View.VISIBLE);
            carListViewHolder.imgServiceMark.setImageResource(R.drawable.car_list_renzheng_icon);
        } else {
            carListViewHolder.imgServiceMark.setVisibility(View.GONE);
        }

        String videoUnique = cursor.getString(cursor
                .getColumnIndex("video_unique"));
        cursor.getString(cursor
                .getColumnIndex("videoid"));
        // The video indicator depends only on whether video_unique is empty.
        if (StringUtils.isEmpty(videoUnique)) {
            carListViewHolder.imgVideo.setVisibility(View.GONE);
        } else {
            carListViewHolder.imgVideo.setVisibility(View.VISIBLE);
        }

        carListViewHolder.txtCity.setText(strCityName);

        // 拼接车辆的现价
        String strProPrice = StringUtils.formatPrice(cashPrice);
        carListViewHolder.txtPrice.setText(strProPrice + mContext.getString(R.string.ten_thousand));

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
            // A slash is appended to the year. Example: "2015" is shown as "2015/". An empty value
            // clears the field.
            String strProOnTheYear = onTheYear + "/";
            carListViewHolder.txtOnTheYear.setText(strProOnTheYear);
        } else {
            carListViewHolder.txtOnTheYear.setText("");
        }
        // Re-requested on every bind so a recycled ImageView is pointed at this row's URL.
        ImageLoader.getInstance().displayImage(imageURL, carListViewHolder.imgCar,
                DisplayOptionsUtil.createOptions(R.drawable.default_image,
                        R.drawable.pic_null, R.drawable.pic_failure).build());

        // Read from the ucarid column of the current row. It is the key for the status lookup
        // below.
        int currentId = getCursor().getInt(getCursor().getColumnIndex("ucarid"));


        // The read-item dimming covers car_table_type 2, 3, 6 and 8 only. A read row of type 10
        // keeps black name and orange price here.
        if (isRead == 1 && (carTableType == 2 || carTableType == 8 || carTableType == 6 || carTableType == 3)) {// 浏览过的车
            carListViewHolder.txtCarName.setTextColor(mContext.getResources().getColor(R.color.gray_txt_light));// 设置车的名称字体显示的颜色
            carListViewHolder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.gray_txt_light));// 设置车价格字体显示的颜色

        } else {
            carListViewHolder.txtCarName.setTextColor(mContext.getResources().getColor(R.color.black));// 设置车的名称字体显示的颜色
            carListViewHolder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.orange));// 设置车价格字体显示的颜色
        }

        // containsKey is checked first, so cars missing from the map, or an absent map, hide the
        // badge. Example: a map of {123: 4} with ucarid 123 shows 已售出 on a black_light background.
        if (mMapStatus != null && mMapStatus.containsKey(currentId)) {
            switch (mMapStatus.get(currentId)) {
                case 1:
                    carListViewHolder.txtStatus.setVisibility(View.GONE);
                    break;
                case 4: // 售出
                    // The background is set in each visible case because a recycled badge may
                    // still carry the other status colour.
                    carListViewHolder.txtStatus.setBackgroundColor(mContext
                            .getResources().getColor(R.color.black_light));
                    carListViewHolder.txtStatus.setText("已售出");
                    carListViewHolder.txtStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    carListViewHolder.txtStatus.setBackgroundColor(mContext
                            .getResources().getColor(R.color.gray_tran));
                    carListViewHolder.txtStatus.setText("已下架");
                    carListViewHolder.txtStatus.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            carListViewHolder.txtStatus.setVisibility(View.GONE);
        }


        // The coupon row needs both the preference flag 1 and the row's IsActivity "1". An empty
        // slogan clears the text.
        if (isActivity == 1 && !StringUtils.isEmpty(activityFlag) && activityFlag.equals("1")) {
            // The slogan is read from the adapter's current cursor, which is the same row bindView
            // was given.
            String activitySlogan = getCursor().getString(getCursor().getColumnIndex("ActivitySlogan"));

            if (!TextUtils.isEmpty(activitySlogan)) {
                carListViewHolder.txtCoupons.setText(activitySlogan);
            } else {
                carListViewHolder.txtCoupons.setText("");
            }

            carListViewHolder.txtCoupons.setVisibility(View.VISIBLE);
        } else {
            carListViewHolder.txtCoupons.setVisibility(View.GONE);
        }
    }


    @Override
    public View newView(Context context, Cursor arg1, ViewGroup arg2) {
        // Inflates without a parent and stores the holder as the tag. If inflation returns null,
        // null is returned with no tag set.
        View view = null;

        view = mInflater.inflate(R.layout.browse_car_contact_adapter_item, null);

        if (view != null) {
            ContactHistoryViewHolder carListViewHolder = new ContactHistoryViewHolder();// 创建保存车辆数据对象

            carListViewHolder.imgCar = (ImageView) view
                    .findViewById(R.id.car_image); // 车辆图片
            carListViewHolder.layoutDelete = (LinearLayout) view
                    .findViewById(R.id.delete_layout); // 批量删除时的选择区域
            carListViewHolder.layoutItem = (LinearLayout) view
                    .findViewById(R.id.item_layout);   // 车辆信息布局
            carListViewHolder.txtCarName = (TextView) view
                    .findViewById(R.id.car_name); // 车辆名称
            carListViewHolder.txtMileage = (TextView) view
                    .findViewById(R.id.car_mileage); // 车辆行驶的里程数
            carListViewHolder.txtOnTheYear = (TextView) view
                    .findViewById(R.id.car_ontheyear); // 车辆上牌的年限
            carListViewHolder.txtPrice = (TextView) view
                    .findViewById(R.id.car_price); // 车辆的现价
            carListViewHolder.txtEstPrice = (TextView) view
                    .findViewById(R.id.est_car_price); // 预估车价
            carListViewHolder.txtCity = (TextView) view
                    .findViewById(R.id.car_city); // 车辆所在城市
            carListViewHolder.imgVideo = (ImageView) view
                    .findViewById(R.id.car_image_video);
            carListViewHolder.imgBottomLeft = (ImageView) view
                    .findViewById(R.id.car_image_bottom_left);
            carListViewHolder.txtStatus = (TextView) view
                    .findViewById(R.id.pbar_txt);
            carListViewHolder.txtPublishTime = (TextView) view
                    .findViewById(R.id.car_publish_time); // 发布时间
            carListViewHolder.imgServiceMark = (ImageView) view
                    .findViewById(R.id.car_image_zhibao);
            carListViewHolder.txtSellerType = (TextView) view
                    .findViewById(R.id.car_business_person);
            carListViewHolder.txtCoupons = view
                    .findViewById(R.id.tv_contact_coupons);
            // Any mIsSelector value other than -1 switches the background and reveals the
            // estimated price once, here at inflation. bindView never reverts these settings, so
            // every view this adapter creates keeps them.
            if (mIsSelector != -1) {
                carListViewHolder.layoutItem.setBackgroundResource(R.drawable.list_item_bg_nomal);
                carListViewHolder.txtEstPrice.setVisibility(View.VISIBLE);
            }

            carListViewHolder.txtContactPhone = (TextView) view.findViewById(R.id.browse_car_contact_phone);
            carListViewHolder.txtContactSms = (TextView) view.findViewById(R.id.browse_car_contact_sms);
            carListViewHolder.imgSelectState = (ImageView) view.findViewById(R.id.delete_image);
            view.setTag(carListViewHolder);// 为保存车辆数据对象进行赋值
        }

        return view;
    }

    /**
     * Built once per inflated view and reused on every bind. txtContactPhone always holds the more
     * recent contact when both exist.
     */
    static class ContactHistoryViewHolder {
        ImageView imgCar;// 车辆图片
        LinearLayout layoutDelete; // 批量删除时的选择区域
        LinearLayout layoutItem; // 装车辆信息
        TextView txtCarName;// 车辆名称
        TextView txtMileage;// 汽车公里数
        TextView txtOnTheYear;// 上牌日期
        TextView txtPublishTime;// 发布时间
        TextView txtPrice;// 车辆价格
        TextView txtEstPrice;// 预估车价
        TextView txtCity;// 所在城市
        ImageView imgBottomLeft;// 图片左下角标识
        ImageView imgServiceMark;// 服务标签图标
        ImageView imgVideo;// 视频标识
        ImageView imgSelectState; // 批量删除时，保存选择状态
        TextView txtStatus; // 车辆状态
        TextView txtSellerType; // 车辆卖家类型
        TextView txtContactSms; // 较早的一次联系
        TextView txtContactPhone; // 最近的一次联系
        TextView txtCoupons; // 优惠券内容

    }

    /**
     * Moves the adapter's cursor as a side effect. Returns null when there is no cursor or the
     * position cannot be reached.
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
     * Returns the row's ucarid, or -1 when there is no cursor or the position cannot be reached.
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
