/*
 * Turns a SellCarModel into the JSON text for a sell-car submission. The constructor calls getJson
 * once, which copies the model's fields under fixed keys into one object and adds the session
 * limit and device id. It then wraps that object as {"Car_Informations":[{...}]} and caches the
 * string, which getMjson returns. getImageValues is a separate helper that builds an
 * index|url|hash string for up to six photos, hashing each URL through MD5. The JSON is built only
 * in the constructor, so later edits to the model are not reflected in it.
 */
package com.ralvadex.netlib.netModel;

import android.content.Context;

import network.SessionState;

import com.ralvadex.netlib.model.SellCarModel;

import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util4.DeviceUtils;
import app.util4.NumberUtils;

public class JsonCommitSellCar {

    /**
     * Used only to read the device id while the JSON is built.
     */
    private final Context mContext;
    private final SellCarModel mSellCarModel;
    /**
     * Always replaced in the constructor, so after construction it holds either the full payload
     * or {} if building failed.
     */
    private String mJson = "";

    /**
     * The value strings, not the constant names, are what appear in the JSON. For example, Sex
     * writes sex and Loan writes loan.
     */
    private final String Car_Informations = "Car_Informations"; // 车辆信息
    private final String UcarId = "UcarId"; // 零售估价的CarID
    private final String CarID = "CarID"; // 车序列ID
    private final String OnTheCarYear = "OnTheCarYear"; // 上牌年份
    private final String CityID = "CityID"; // 所在城市ID
    private final String Mileage = "Mileage"; // 行驶里程
    private final String CarColor = "CarColor"; // 车身颜色
    private final String PurchaseMoney = "PurchaseMoney"; // 购买价
    private final String InsuranceExpireDate = "InsuranceExpireDate"; // 交强险到期时间
    private final String ExamineExpireDate = "ExamineExpireDate"; // 车辆到期验时间
    private final String CarType = "CarType"; // 使用性质
    private final String MaintainRecord = "MaintainRecord"; // 是否4S经销店保养
    private final String LinkMan = "LinkMan"; // 联系人姓名
    private final String Sex = "sex"; // 联系人性别
    private final String IsIncTransfer = "IsIncTransfer"; // 是否全国转让
    private final String Phone = "Phone"; // 联系方式
    private final String CarOwnerDistribution = "CarOwnerDistribution"; // 车主意向简介
    private final String CarChannelID = "CarChannelID"; // 发布渠道
    private final String TokenType = "TokenType"; // 请求标识
    private final String PhoneID = "PhoneID"; // 手机码
    private final String Loan = "loan"; // 贷款申请状态
    private final String ImgUrls = "ImgUrls"; // 图片

    public JsonCommitSellCar(Context context, SellCarModel sellCarModel) {
        mContext = context;
        mSellCarModel = sellCarModel;
        getJson();
    }

    /**
     * Under Android's org.json, put with a null value drops that key. Any getter here that returns
     * null therefore leaves its key out instead of sending null.
     */
    private void getJson() {
        JSONObject jsonBig = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {

            JSONObject json = new JSONObject();
            json.put(CarID, mSellCarModel.getCar_id());
            json.put(UcarId, mSellCarModel.getUcarid());
            json.put(OnTheCarYear, mSellCarModel.getCar_reg());
            json.put(CityID, mSellCarModel.getCity_id());
            json.put(Mileage, mSellCarModel.getCar_mileage());
            json.put(CarColor, mSellCarModel.getCar_color_str());
            // PurchaseMoney is added only when the price is neither blank nor null, and then in
            // whatever form NumberUtils.formatTwoDecimals returns. Otherwise the key is absent.
            if (!NumberUtils.isBlankOrNull(mSellCarModel.getCar_price()))
                json.put(PurchaseMoney,
                        NumberUtils.formatTwoDecimals(mSellCarModel
                                .getCar_price()));
            json.put(InsuranceExpireDate, mSellCarModel.getCar_insure_due_time());
            json.put(ExamineExpireDate, mSellCarModel.getCar_year_due_time());
            json.put(CarType, mSellCarModel.getCar_use());
            json.put(LinkMan, mSellCarModel.getCar_user_name());
            json.put(Sex, mSellCarModel.getCar_user_sex());
            json.put(IsIncTransfer, mSellCarModel.getCar_isinct());
            json.put(Phone, mSellCarModel.getCar_user_phone());
            json.put(CarOwnerDistribution, mSellCarModel.getCar_intro());
            json.put(CarChannelID, mSellCarModel.getCar_ChannelId());
            // MaintainRecord swaps the codes 0 and 2 and passes every other value through
            // unchanged: 2 is sent as 0, 0 as 2, and 1 stays 1.
            int car_4s = mSellCarModel.getCar_4s();
            if (car_4s == 2) {
                car_4s = 0;
            } else if (car_4s == 0) {
                car_4s = 2;
            }
            json.put(MaintainRecord, car_4s);
            // TokenType comes from the shared SessionState singleton, so its value depends on the
            // session at construction time.
            json.put(TokenType, SessionState.getInstance().getLimit());
            json.put(PhoneID, DeviceUtils.getDeviceId(mContext));
            json.put(Loan, mSellCarModel.getLoanApplyStatus());
            // The car object is the only array element, and it is added only after every put above
            // succeeds.
            jsonArray.put(json);
            jsonBig.put(Car_Informations, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mJson = jsonBig.toString();
    }

    /**
     * Hashes the string's bytes, in the platform default charset, with MD5. Each of the 16 digest
     * bytes becomes two uppercase hex digits, giving 32 characters. Any exception, including one
     * from a null argument, is printed and yields null.
     */
    public String MD5(String md5) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = md5.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to an int, hence >>> 4 followed by & 0xf for the high
                // nibble. For example, byte 0xFF becomes int -1, and -1 >>> 4 & 0xf is 15, giving
                // F; 0xFF & 0xf on the next line gives the second F.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return 图片，每项格式为 序号|地址|MD5，多项以逗号分隔
     */
    public String getImageValues(SellCarModel mSellCarModel) {
        // Reads the parameter, not the model passed to the constructor. Each non-null, non-empty
        // photo slot adds index|url|md5 with its zero-based slot number, so gaps keep their
        // numbers. With only photos 1 and 3 set, the result is 0|a|HASH,2|c|HASH, and with no
        // photos it is the empty string.
        StringBuilder imgeBuilder = new StringBuilder();
        if (mSellCarModel.getCar_photo_01() != null
                && !mSellCarModel.getCar_photo_01().equals("")) {
            imgeBuilder.append("0");
            imgeBuilder.append("|");
            imgeBuilder.append(mSellCarModel.getCar_photo_01());
            imgeBuilder.append("|");
            imgeBuilder.append(MD5(mSellCarModel.getCar_photo_01()));
            imgeBuilder.append(",");
        }
        if (mSellCarModel.getCar_photo_02() != null
                && !mSellCarModel.getCar_photo_02().equals("")) {
            imgeBuilder.append("1");
            imgeBuilder.append("|");
            imgeBuilder.append(mSellCarModel.getCar_photo_02());
            imgeBuilder.append("|");
            imgeBuilder.append(MD5(mSellCarModel.getCar_photo_02()));
            imgeBuilder.append(",");
        }
        if (mSellCarModel.getCar_photo_03() != null
                && !mSellCarModel.getCar_photo_03().equals("")) {
            imgeBuilder.append("2");
            imgeBuilder.append("|");
            imgeBuilder.append(mSellCarModel.getCar_photo_03());
            imgeBuilder.append("|");
            imgeBuilder.append(MD5(mSellCarModel.getCar_photo_03()));
            imgeBuilder.append(",");
        }
        if (mSellCarModel.getCar_photo_04() != null
                && !mSellCarModel.getCar_photo_04().equals("")) {
            imgeBuilder.append("3");
            imgeBuilder.append("|");
            imgeBuilder.append(mSellCarModel.getCar_photo_04());
            imgeBuilder.append("|");
            imgeBuilder.append(MD5(mSellCarModel.getCar_photo_04()));
            imgeBuilder.append(",");
        }
        if (mSellCarModel.getCar_photo_05() != null
                && !mSellCarModel.getCar_photo_05().equals("")) {
            imgeBuilder.append("4");
            imgeBuilder.append("|");
            imgeBuilder.append(mSellCarModel.getCar_photo_05());
            imgeBuilder.append("|");
            imgeBuilder.append(MD5(mSellCarModel.getCar_photo_05()));
            imgeBuilder.append(",");
        }
        // The sixth slot appends no comma, so a trailing comma remains whenever slot 6 is empty
        // and an earlier slot is filled.
        if (mSellCarModel.getCar_photo_06() != null
                && !mSellCarModel.getCar_photo_06().equals("")) {
            imgeBuilder.append("5");
            imgeBuilder.append("|");
            imgeBuilder.append(mSellCarModel.getCar_photo_06());
            imgeBuilder.append("|");
            imgeBuilder.append(MD5(mSellCarModel.getCar_photo_06()));
        }
        String imagevalues = imgeBuilder.toString();
        return imagevalues;
    }

    /**
     * Returns the string cached by the constructor and does not rebuild it from the model.
     */
    public String getMjson() {
        return mJson;
    }
}
