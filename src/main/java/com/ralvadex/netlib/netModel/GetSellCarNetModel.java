/*
 * Parses a seller's car list from a response map into SellCarModel items, with the authflg value
 * choosing both which list key is read and which field names feed mileage and pictures. The
 * constructor only stores the map and flag; initSellCarlistData must be called before getList
 * returns anything, and each call appends again. Both branches fill the same name, price, city, id
 * and phone fields.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.LogUtil;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SellCarModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetSellCarNetModel {

    private static final String CARLIST = "CarList";
    private static final String CARLISTINFO = "CarListInfo";
    private static final String UcarID = "UcarID";
    private static final String CarID = "CarID";
    private static final String BRANDID = "BrandId";
    private static final String BrandName = "BrandName";
    private static final String CarName = "CarName";
    private static final String PurchaseMoney = "PurchaseMoney";
    private static final String CarPublishTime = "CarPublishTime";
    private static final String UcarStatus = "UcarStatus";
    private static final String IsRenewal = "IsRenewal";
    private static final String CityName = "CityName";
    private static final String DrivingMileage = "DrivingMileage";
    private static final String VisRecord = "VisRecord";
    private static final String CompleteRate = "CompleteRate";
    private static final String CreateTime = "CreateTime";
    private static final String OnTheCarYear = "OnTheCarYear";
    private static final String PicUrl = "PicUrl";
    private static final String phone = "phone";
    private static final String ImageURL = "ImageURL";
    private static final String Mileage = "Mileage";
    private static final String ToTal_Image = "ToTal_Image";

    private List<SellCarModel> list;
    private int mSearchResultTotalCount = 0;
    Map<String, Object> mResultMap;
    /**
     * 0 selects the "CarListInfo" list with DrivingMileage, VisRecord and PicUrl; any other value
     * selects "CarList" with Mileage, ImageURL and ToTal_Image.
     */
    private int mAuthflg = 0;

    public GetSellCarNetModel(Map<String, Object> resultMap, int authflg) throws NetException {
        list = new ArrayList<SellCarModel>();
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        } else {
            this.mResultMap = resultMap;
            this.mAuthflg = authflg;
        }
    }

    public void initSellCarlistData() {
        Collection<Map<String, Object>> dataList;
        // The same flag is read again for each item in converToCarModel, so the list key and the
        // field mapping always match.
        if (mAuthflg == 0) {
            dataList = (Collection<Map<String, Object>>) mResultMap.get(CARLISTINFO);
        } else {
            dataList = (Collection<Map<String, Object>>) mResultMap.get(CARLIST);
        }

        if (dataList != null) {
            for (Map<String, Object> carModel : dataList) {
                SellCarModel model = new SellCarModel();
                converToCarModel(carModel, model);
                list.add(model);
            }
        }
    }

    /**
     * Public, but it reads mAuthflg, so it maps fields by the flag given to the constructor.
     */
    public void converToCarModel(Map<String, Object> carModel, SellCarModel model) {
        LogUtil.info(String.valueOf(carModel.get(BrandName)));
        // Concatenating the raw values turns "A" and "B" into "A B"; a missing part shows up as
        // "null".
        model.setCar_name(carModel.get(BrandName) + " " + carModel.get(CarName));
        model.setCar_reg(String.valueOf(carModel.get(OnTheCarYear)));
        model.setUcarid(StringUtil.toInt(String.valueOf(carModel.get(UcarID)), 0));
        model.setCar_price(String.valueOf(carModel.get(PurchaseMoney)));
        model.setCar_reg_address(String.valueOf(carModel.get(CityName)));
        model.setOpenStatus(StringUtil.toInt(String.valueOf(carModel.get(UcarStatus)), 0));
        model.setCar_id(StringUtil.toInt(String.valueOf(carModel.get(CarID)), 0));
        model.setBrandId(StringUtil.toInt(String.valueOf(carModel.get(BRANDID)), 0));
        model.setCar_user_phone(String.valueOf(carModel.get(phone)));

        if (mAuthflg == 0)
        {
            model.setCar_open_time(String.valueOf(carModel.get(CarPublishTime)));
            model.setCar_mileage(String.valueOf(carModel.get(DrivingMileage)));
            model.setVisRecord(String.valueOf(carModel.get(VisRecord)));
            String imgStr = String.valueOf(carModel.get(PicUrl));
            // Example: "a.jpg|b.jpg|c.jpg" gives first photo "a.jpg" and a count of 3; an empty
            // value splits to one empty element, so the count is 1, while a value of only
            // separators such as "|" splits to an empty array and neither field is set.
            String[] imgStrArr = imgStr.split("\\|");
            if (imgStrArr != null && imgStrArr.length > 0) {
                model.setCar_photo_01(imgStrArr[0]);
                model.setPicture_count(imgStrArr.length);
            }
        } else {
            model.setCar_open_time(String.valueOf(carModel.get(CarPublishTime)));
            model.setCar_mileage(String.valueOf(carModel.get(Mileage)));
            String imgStr = String.valueOf(carModel.get(ImageURL));
            String[] imgStrArr = imgStr.split("\\|");
            if (imgStrArr != null && imgStrArr.length > 0) {
                model.setCar_photo_01(imgStrArr[0]);
            }
            // In this branch the count comes from ToTal_Image, not from the number of split URLs,
            // with 0 as the second argument to StringUtil.toInt.
            model.setPicture_count(StringUtil.toInt(String.valueOf(carModel.get(ToTal_Image)), 0));
        }
    }

    /**
     * 获取数据list
     *
     * @return
     */
    public List<SellCarModel> getList() {
        return list;
    }

    public int getmSearchResultTotalCount() {
        return mSearchResultTotalCount;
    }

}
