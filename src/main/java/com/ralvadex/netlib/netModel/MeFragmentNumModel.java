/*
 * Holds the counts and links for a user profile screen plus one evaluated car record. Data maps
 * capitalized JSON keys to fields through Gson @SerializedName and nests a MyCarModel. MyCarModel
 * carries the car's public fields and derives display values from them: button visibility, whether
 * a salesperson is assigned, the first registration month as a Calendar or as Chinese year-month
 * text, and the mileage in units of ten thousand. Each derivation falls back to the raw field or
 * to the current time on bad input instead of throwing.
 */
package com.ralvadex.netlib.netModel;

import android.text.TextUtils;

import com.ralvadex.netlib.model.Label;
import com.google.gson.annotations.SerializedName;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MeFragmentNumModel extends BaseBean {
    /**
     * Null until set or deserialized. getData does not create it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Fields are read directly, and the methods below only read them and never change state.
     */
    public static class MyCarModel implements Serializable {
        /**
         * 鉴定完成
         */
        public static final String CHECK_STATUS_FINISHED = "jcwc";
        /**
         * 1	估价车辆id
         */
        public int carId;
        /**
         * 2	车型名称
         */
        public String carName;
        /**
         * 3	主品牌id
         */
        public String masterBrandId;
        /**
         * 4	车系id
         */
        public String serialId;
        /**
         * 5	车系名称
         */
        public String serialName;
        /**
         * 6	车系图片
         */
        public String serialImage;
        /**
         * 7	车辆里程
         */
        public String mileage;
        /**
         * 8	首次上牌时间
         */
        public String licenseDate;
        /**
         * 9	地区城市id
         */
        public String areaCityId;
        /**
         * 10	上牌城市id
         */
        public String licenseCityId;
        public String saleId;//	对应销售人员id，为空表示非服务车
        /**
         * 12	销售人员姓名
         */
        public String saleName;
        /**
         * 13  车辆状态
         */
        public String checkStatus;//	车辆状态
        /**
         * 14 评估状态
         */
        public String appraiseStatus;
        /**
         * 15 按钮文字
         */
        public String btnText;//	按钮文字
        /**
         * 16 按钮链接
         */
        public String btnUrl;
        /**
         * 17 销售人员图像
         */
        public String saleIcon;
        /**
         * 18 省份id
         */
        public String areaId;
        /**
         * 19 省份名称
         */
        public String areaName;
        /**
         * 20 城市名称
         */
        public String areaCityName;
        /**
         * 21 订单号
         */
        public String orderNo;

        /**
         * 是否展示修改按钮
         */
        public boolean isShowChangeBtn() {
            // True only for a positive carId when the status is c1_zb or there is no order number.
            // For example, carId 5 with a null orderNo gives true, carId 5 with orderNo A1 and
            // another status gives false, and carId 0 always gives false.
            return ("c1_zb".equals(appraiseStatus) || TextUtils.isEmpty(orderNo)) && carId > 0;
        }

        /**
         * 扩展文案
         */
        public String extraText;
        /**
         * 标签信息，可为空
         */
        public Label label;
        /**
         * Primitive, so it reads false when absent.
         */
        public boolean isPromotion;

        /**
         * 分享用评估报告地址
         */
        public String evalReportUrl;
        /**
         * 订单创建时间
         */
        public String orderCreatedTime;
        /**
         * 是否展示删除按钮
         */
        public boolean isShowDeleteBtn;
        /**
         * 是否参加高价卖车
         */
        public String highPriceSellCar;

        /**
         * 是否参加了高价卖车
         */
        public boolean isShowHighPriceSellCar() {
            // Only the exact string 1 counts; null, 0 or true all give false.
            return "1".equals(highPriceSellCar);
        }

        public boolean isHasSale() {
            // A null or empty saleId gives false.
            return !TextUtils.isEmpty(saleId);
        }

        /**
         * 首次上牌时间对应的日历
         *
         * @return 解析失败时返回当前时间
         */
        public Calendar getCarTimeCalendar() {

            // Parses only the year and month, so 2019-03 becomes 1 March 2019 at midnight in the
            // default time zone. parse reads from the start of the string, so text after the month
            // is ignored. The format is lenient by default, so 2019-13 rolls into January 2020.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            try {
                Date bir = format.parse(licenseDate);
                if (bir != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(bir);
                    return calendar;
                }
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }
            // Reached when licenseDate is null, which throws NullPointerException, or when it
            // cannot be parsed. In both cases the current time is returned.
            return Calendar.getInstance();
        }

        /**
         * Uses the same parsing as getCarTimeCalendar, then formats the year and a one-based
         * month, so 2019-03 gives 2019年3月.
         */
        public String getCarTimeText(){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            try {
                Date bir = format.parse(licenseDate);
                if (bir != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(bir);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, hence the month + 1 below.
                    int month = calendar.get(Calendar.MONTH);
                    return String.format("%s年%s月", year, month + 1);
                }
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }
            // On failure the raw licenseDate is returned unchanged, which may be null.
            return licenseDate;
        }

        /**
         * Converts mileage to units of ten thousand for display, clamped to the range 0.5 to 10.
         * For example, 25000 gives 2, 150000 gives 10, and 5000 gives 0.5.
         */
        public String getWanMileage() {
            try {
                int mileageInt = Integer.parseInt(mileage);
                float wan = mileageInt / 10000f;
                // Exactly 100000 gives 10.0, which is not above 10, so it falls through to the
                // cast and also gives 10.
                if (wan > 10) return "10";
                if (wan < 1) return "0.5";
                // The cast truncates, so 19999 gives 1.
                return String.format("%s", (int) wan);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Reached on parse failure. Decimal text such as 2.5, or a null mileage, returns the
            // raw value unchanged.
            return mileage;
        }
    }

    public static class Data implements Serializable {

        /**
         * 0	钱包金币数量
         */
        @SerializedName("UserCoinNumber")
        public int userCoinNumber;

        /**
         * 1	关注的车商
         */
        @SerializedName("DealerFavoriteRecordsQty")
        public int dealerFavoriteRecordsQty;

        /**
         * 2	收藏的车源
         */
        @SerializedName("UcarFavoriteRecordsQty")
        public int ucarFavoriteRecordsQty;

        /**
         * 3	联系过车商
         */
        @SerializedName("UcarContactRecordsQty")
        public int ucarContactRecordsQty;
        /**
         * newPubSubscribeCarCount	我的订阅
         */
        @SerializedName("newPubSubscribeCarCount")
        public int subcribeNum;

        /**
         * 5	我的幸运码的路径
         */
        @SerializedName("LuckyDrawUrl")
        public String luckyDrawUrl;

        public MyCarModel myCar;
        /**
         * Int flag that reads 0 when absent.
         */
        public int showSubcribeRed;
    }

}
