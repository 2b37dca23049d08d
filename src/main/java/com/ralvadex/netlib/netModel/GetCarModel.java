/*
 * Turns an already-parsed response, held as a Map from field name to value, into CarModel objects
 * for car lists. The constructor only stores the map; one of the init methods must then be called
 * to read a particular response shape: hot cars, a pushed car list, an unconditional list, search
 * results or valuation details. Every init method appends to the same list, and some also set the
 * counters, prices or title that the getters return. Most values are read with String.valueOf, so
 * a missing key becomes the text "null", and numeric fields go through NetUtil.getValueOfInt with
 * 0 as the fallback.
 */
package com.ralvadex.netlib.netModel;

import android.text.TextUtils;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NetUtil;
import com.ralvadex.netlib.model.CarModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 获取首页搜索完成后的搜索列表 car 数据解析类
 *
 */
public class GetCarModel {
    /**
     * 整型
     */
    private static final String BRANDID = "BrandID";
    private static final String CARID = "CarID";
    private static final String USERID = "userid";
    private static final String CITYID = "CityID";
    private static final String CARSOURCE = "CarSource1l";
    private static final String PICTURECOUNT = "PictureCount";
    private static final String TOTAL_IMAGE = "ToTal_Image";
    private static final String VIDEOID = "VideoId";
    /**
     * 字符串型
     */
    private static final String CARNAME = "CarName";
    private static final String PURCHASEMONEY = "PurchaseMoney";
    private static final String ONTHECARYEAR = "OnTheCarYear";
    private static final String EXHAUST = "Exhaust";
    private static final String TRANSMISSION = "Transmission";
    private static final String IMAGEURL = "ImageURL";
    private static final String AUTHENTICATED = "Authenticated";
    private static final String MILEAGE = "Mileage";
    private static final String CARCOLOR = "CarColor";
    private static final String PRICE = "Price";
    private static final String CITYNAME = "CityName";
    private static final String BRANDNAME = "BrandName";
    private static final String UCARSNUMBER = "UcarSNumber";
    private static final String G2IMGS = "2GImgs";
    private static final String CARPUBLISHTIME = "CarPublishTime";
    private static final String CLICKCOUNT = "ClickCount";
    private static final String VIDEOUNIQUE = "VideoUnique";
    /**
     * 结果Key
     */
    private static final String CARLIST = "CarList";
    /**
     * Only initHotcarlistData reads entries from this key; every other init method reads CARLIST.
     */
    private static final String HOTCARLIST = "HotCarList";
    /**
     * ALLCOUNT feeds mSearchResultTotalCount in the search and unconditional lists, while
     * ALLCARCOUNT feeds count in the valuation list.
     */
    private static final String ALLCOUNT = "AllCount";
    private static final String ALLCARCOUNT = "AllCarCount";
    private static final String MinPrice = "MinPrice";
    private static final String MaxPrice = "MaxPrice";
    private static final String TITLE = "Title";
    /**
     * Stays null until initValuationDetailListData runs; after that it may hold the text "null"
     * when MaxPrice is absent.
     */
    private String max;
    /**
     * Shared by all init methods and never cleared, so calling two of them, or one twice, on the
     * same instance leaves every entry from each call in one list, duplicates included.
     */
    private List<CarModel> list = new ArrayList<>();
    private String min;
    /**
     * Set only by initValuationDetailListData; 0 until then.
     */
    private int count = 0;
    /**
     * Set by the search and unconditional-list methods only when AllCount is all digits; otherwise
     * it keeps its earlier value, which is 0 at first.
     */
    private int mSearchResultTotalCount = 0;
    /**
     * Null until initCarListPushMessage runs.
     */
    private String mPushTitle;
    private static final String UCARID = "UcarID";
    /**
     * The inline loops fill purchaseMoney, onTheCarYear and mileage from DisPlayPrice, BuyCarDate
     * and DrivingMileage, whereas converToCarModel uses PurchaseMoney, OnTheCarYear and Mileage;
     * each response shape needs its own key set.
     */
    private static final String DISPLAYPRICE = "DisPlayPrice";
    private static final String BUYCARDATE = "BuyCarDate";
    private static final String DRIVINGMILEAGE = "DrivingMileage";
    /**
     * Differs from BRANDID ("BrandID") only in the case of the last letter; map lookups are
     * case-sensitive, and the inline loops read this spelling into setSerialid.
     */
    private static final String BRANDId = "BrandId";
    private static final String AllCarCount = "AllCarCount";
    /**
     * Public, unlike the other keys, so code outside this class can refer to the same key name.
     */
    public static final String ISDEALERAUTHORIZED = "IsDealerAuthorized";
    private static final String ISZHIBAO = "IsZhiBao";
    /**
     * Non-null after construction; every init method reads from it, and none of them modifies it.
     */
    Map<String, Object> mResultMap;


    /**
     * Throws NetException with code 33 on a null map, so the init methods can read mResultMap
     * without a null check; a non-null map is stored as given and nothing is parsed yet.
     */
    public GetCarModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        } else {
            mResultMap = resultMap;

        }
    }


    /**
     * Reads the HotCarList collection and converts each entry with converToCarModel; a missing key
     * leaves list unchanged. The cast is unchecked: a value that is not a Collection fails here
     * with ClassCastException, and an element that is not a map fails when it.next() is assigned.
     */
    public void initHotcarlistData() {
        @SuppressWarnings("unchecked")
        Collection<Map<String, Object>> carModels = (Collection<Map<String, Object>>) mResultMap.get(HOTCARLIST);

        if (carModels != null) {
            Iterator<Map<String, Object>> it = carModels.iterator();
            while (it.hasNext()) {
                CarModel tempCarModel = new CarModel();
                Map<String, Object> car = it.next();
                // No null check on entries here: a null element reaches converToCarModel, and its
                // first get call then throws NullPointerException.
                converToCarModel(car, tempCarModel);
                list.add(tempCarModel);
            }
        }
    }

    /**
     * Maps each CarList entry inline rather than through converToCarModel, since this response
     * uses BrandId, DisPlayPrice, BuyCarDate and DrivingMileage and also carries the dealer and
     * IsZhiBao flags. It also stores Title as mPushTitle.
     */
    public void initCarListPushMessage() {

        if (mResultMap != null) {
            @SuppressWarnings("unchecked")
            Collection<Map<String, Object>> carModels = (Collection<Map<String, Object>>) mResultMap.get(CARLIST);
            // String.valueOf turns a missing Title into the text "null", so mPushTitle is non-null
            // once this line has run.
            mPushTitle = String.valueOf(mResultMap.get(TITLE));
            if (carModels != null) {
                Iterator<Map<String, Object>> it = carModels.iterator();
                while (it.hasNext()) {
                    CarModel tempCarModel = new CarModel();
                    Map<String, Object> car = it.next();
                    // A null entry ends the whole method, not just this iteration: cars already
                    // added stay in list, and any entries after it are skipped.
                    if (car == null) {
                        return;
                    }
                    String brandId = String.valueOf(car.get(BRANDId));
                    // BrandId is stored as the serial id: "2370" is passed as text to
                    // getValueOfInt, and a missing key passes the text "null", with 0 given as the
                    // fallback.
                    tempCarModel.setSerialid(NetUtil.getValueOfInt(brandId, 0));
                    String ucar = String.valueOf(car.get(UCARID));
                    tempCarModel.setUcarid(NetUtil.getValueOfInt(ucar, 0));
                    String carId = String.valueOf(car.get(CARID));
                    tempCarModel.setCarId(NetUtil.getValueOfInt(carId, 0));
                    String userId = String.valueOf(car.get(USERID));
                    tempCarModel.setUserId(NetUtil.getValueOfInt(userId, 0));
                    String cityId = String.valueOf(car.get(CITYID));
                    tempCarModel.setCityId(NetUtil.getValueOfInt(cityId, 0));
                    String carSource = String.valueOf(car.get(CARSOURCE));
                    tempCarModel.setCarSource1l(NetUtil.getValueOfInt(carSource, 0));
                    String pictureCount = String.valueOf(car.get(PICTURECOUNT));
                    tempCarModel.setPictureCount(NetUtil.getValueOfInt(pictureCount, 0));
                    String carName = String.valueOf(car.get(CARNAME));
                    tempCarModel.setCarName(carName);
                    String purchaseMoney = String.valueOf(car.get(DISPLAYPRICE));
                    tempCarModel.setPurchaseMoney(purchaseMoney);
                    String onTheCarYear = String.valueOf(car.get(BUYCARDATE));
                    tempCarModel.setOnTheCarYear(onTheCarYear);
                    String imageUrl = String.valueOf(car.get(IMAGEURL));
                    tempCarModel.setImageUrl(imageUrl);
                    String authenticated = String.valueOf(car.get(AUTHENTICATED));
                    tempCarModel.setAuthenticated(authenticated);
                    String mileage = String.valueOf(car.get(DRIVINGMILEAGE));
                    tempCarModel.setMileage(mileage);
                    String cityName = String.valueOf(car.get(CITYNAME));
                    tempCarModel.setCityName(cityName);
                    String brandName = String.valueOf(car.get(BRANDNAME));
                    tempCarModel.setBrandName(brandName);
                    String pic2gUrl = String.valueOf(car.get(G2IMGS));
                    tempCarModel.setPic2gUrl(pic2gUrl);
                    String carPublishTime = String.valueOf(car.get(CARPUBLISHTIME));
                    tempCarModel.setCarPublishTime(carPublishTime);
                    String videoId = String.valueOf(car.get(VIDEOID));
                    tempCarModel.setVideoId(NetUtil.getValueOfInt(videoId, 0));
                    String videoUnique = String.valueOf(car.get(VIDEOUNIQUE));
                    tempCarModel.setVideoUnique(videoUnique);
                    // Both flags are kept as text, so a missing key leaves "null" rather than an
                    // empty value or false.
                    tempCarModel.setIsdealerauthorized(String.valueOf(car.get(ISDEALERAUTHORIZED)));

                    tempCarModel.setIsZhiBao(String.valueOf(car.get(ISZHIBAO)));
                    list.add(tempCarModel);
                }
            }
        }
    }

    /**
     * Same per-car mapping as initCarListPushMessage, but it also reads the total from AllCount
     * and sets no title.
     */
    public void initGetCarListByAnyData() {
        @SuppressWarnings("unchecked")
        Collection<Map<String, Object>> carModels = (Collection<Map<String, Object>>) mResultMap.get(CARLIST);

        // 获取数据总条数
        String allCarCount = String.valueOf(mResultMap.get(ALLCOUNT));
        // Only a digits-only AllCount is parsed: "128" sets the total to 128, while "null" from a
        // missing key, or "-5", fails isDigitsOnly and leaves the previous total in place.
        if (!NetUtil.isNull(allCarCount) && TextUtils.isDigitsOnly(allCarCount)) {
            mSearchResultTotalCount = NetUtil.getValueOfInt(allCarCount, 0);
        }
        if (carModels != null) {
            Iterator<Map<String, Object>> it = carModels.iterator();
            while (it.hasNext()) {
                CarModel tempCarModel = new CarModel();
                Map<String, Object> car = it.next();
                // As in initCarListPushMessage, a null entry returns from the method and drops all
                // later entries.
                if (car == null) {
                    return;
                }
                String brandId = String.valueOf(car.get(BRANDId));
                tempCarModel.setSerialid(NetUtil.getValueOfInt(brandId, 0));
                String ucar = String.valueOf(car.get(UCARID));
                tempCarModel.setUcarid(NetUtil.getValueOfInt(ucar, 0));
                String carId = String.valueOf(car.get(CARID));
                tempCarModel.setCarId(NetUtil.getValueOfInt(carId, 0));
                String userId = String.valueOf(car.get(USERID));
                tempCarModel.setUserId(NetUtil.getValueOfInt(userId, 0));
                String cityId = String.valueOf(car.get(CITYID));
                tempCarModel.setCityId(NetUtil.getValueOfInt(cityId, 0));
                String carSource = String.valueOf(car.get(CARSOURCE));
                tempCarModel.setCarSource1l(NetUtil.getValueOfInt(carSource, 0));
                String pictureCount = String.valueOf(car.get(PICTURECOUNT));
                tempCarModel.setPictureCount(NetUtil.getValueOfInt(pictureCount, 0));
                String carName = String.valueOf(car.get(CARNAME));
                tempCarModel.setCarName(carName);
                String purchaseMoney = String.valueOf(car.get(DISPLAYPRICE));
                tempCarModel.setPurchaseMoney(purchaseMoney);
                String onTheCarYear = String.valueOf(car.get(BUYCARDATE));
                tempCarModel.setOnTheCarYear(onTheCarYear);
                String imageUrl = String.valueOf(car.get(IMAGEURL));
                tempCarModel.setImageUrl(imageUrl);
                String authenticated = String.valueOf(car.get(AUTHENTICATED));
                tempCarModel.setAuthenticated(authenticated);
                String mileage = String.valueOf(car.get(DRIVINGMILEAGE));
                tempCarModel.setMileage(mileage);
                String cityName = String.valueOf(car.get(CITYNAME));
                tempCarModel.setCityName(cityName);
                String brandName = String.valueOf(car.get(BRANDNAME));
                tempCarModel.setBrandName(brandName);
                String pic2gUrl = String.valueOf(car.get(G2IMGS));
                tempCarModel.setPic2gUrl(pic2gUrl);
                String carPublishTime = String.valueOf(car.get(CARPUBLISHTIME));
                tempCarModel.setCarPublishTime(carPublishTime);
                String videoId = String.valueOf(car.get(VIDEOID));
                tempCarModel.setVideoId(NetUtil.getValueOfInt(videoId, 0));
                String videoUnique = String.valueOf(car.get(VIDEOUNIQUE));
                tempCarModel.setVideoUnique(videoUnique);
                tempCarModel.setIsdealerauthorized(String.valueOf(car.get(ISDEALERAUTHORIZED)));

                tempCarModel.setIsZhiBao(String.valueOf(car.get(ISZHIBAO)));
                list.add(tempCarModel);
            }
        }
    }

    /**
     * Reads the same AllCount total as initGetCarListByAnyData but maps each entry through
     * converToCarModel, so it expects PurchaseMoney, OnTheCarYear and Mileage keys and sets no
     * serial id and no dealer or IsZhiBao flags.
     */
    public void initSearchCarListData() {
        @SuppressWarnings("unchecked")
        Collection<Map<String, Object>> carModels = (Collection<Map<String, Object>>) mResultMap.get(CARLIST);

        // 获取数据总条数
        String allCarCount = String.valueOf(mResultMap.get(ALLCOUNT));
        if (!NetUtil.isNull(allCarCount) && TextUtils.isDigitsOnly(allCarCount)) {
            mSearchResultTotalCount = NetUtil.getValueOfInt(allCarCount, 0);
        }
        if (carModels != null) {
            Iterator<Map<String, Object>> it = carModels.iterator();
            while (it.hasNext()) {
                CarModel tempCarModel = new CarModel();
                Map<String, Object> car = it.next();
                // A null element is not skipped here either; it fails inside converToCarModel just
                // as in initHotcarlistData.
                converToCarModel(car, tempCarModel);
                list.add(tempCarModel);
            }
        }
    }

    /**
     * Reads the valuation response: MinPrice and MaxPrice as text into min and max, AllCarCount
     * into count, and each CarList entry through converToCarModel. Unlike the AllCount paths, the
     * count is passed to getValueOfInt without an isDigitsOnly check, with 0 as the fallback.
     */
    public void initValuationDetailListData() {
        @SuppressWarnings("unchecked")
        Collection<Map<String, Object>> carModels = (Collection<Map<String, Object>>) mResultMap.get(CARLIST);
        // Missing keys give the text "null", so getMin and getMax return non-null strings once
        // this method has run.
        min = String.valueOf(mResultMap.get(MinPrice));
        max = String.valueOf(mResultMap.get(MaxPrice));
        String allCount = String.valueOf(mResultMap.get(ALLCARCOUNT));
        count = NetUtil.getValueOfInt(allCount, 0);
        if (carModels != null) {
            Iterator<Map<String, Object>> it = carModels.iterator();
            while (it.hasNext()) {
                CarModel tempCarModel = new CarModel();
                Map<String, Object> car = it.next();
                converToCarModel(car, tempCarModel);
                list.add(tempCarModel);
            }
        }
    }

    /**
     * 对 map 的数据 转换为 CarModel
     *
     * @param resultMap
     * @param carModel
     */
    private void converToCarModel(Map<String, Object> resultMap, CarModel carModel) {
        // Fills only the fields read below; serial id, dealer authorization and IsZhiBao are not
        // set, so they keep whatever value CarModel starts with. Each text field goes through
        // String.valueOf, so a missing key is stored as "null".
        String ucarId = String.valueOf(resultMap.get(UCARID));
        carModel.setUcarid(NetUtil.getValueOfInt(ucarId, 0));

        String carId = String.valueOf(resultMap.get(CARID));
        carModel.setCarId(NetUtil.getValueOfInt(carId, 0));

        String userId = String.valueOf(resultMap.get(USERID));
        carModel.setUserId(NetUtil.getValueOfInt(userId, 0));

        String cityId = String.valueOf(resultMap.get(CITYID));
        carModel.setCityId(NetUtil.getValueOfInt(cityId, 0));

        String carSource = String.valueOf(resultMap.get(CARSOURCE));
        carModel.setCarSource1l(NetUtil.getValueOfInt(carSource, 0));

        String pictureCount = String.valueOf(resultMap.get(PICTURECOUNT));
        carModel.setPictureCount(NetUtil.getValueOfInt(pictureCount, 0));

        String carName = String.valueOf(resultMap.get(CARNAME));
        carModel.setCarName(carName);

        String purchaseMoney = String.valueOf(resultMap.get(PURCHASEMONEY));
        carModel.setPurchaseMoney(purchaseMoney);

        String onTheCarYear = String.valueOf(resultMap.get(ONTHECARYEAR));
        carModel.setOnTheCarYear(onTheCarYear);

        String imageUrl = String.valueOf(resultMap.get(IMAGEURL));
        carModel.setImageUrl(imageUrl);

        String authenticated = String.valueOf(resultMap.get(AUTHENTICATED));
        carModel.setAuthenticated(authenticated);

        String mileage = String.valueOf(resultMap.get(MILEAGE));
        carModel.setMileage(mileage);

        String cityName = String.valueOf(resultMap.get(CITYNAME));
        carModel.setCityName(cityName);

        String brandName = String.valueOf(resultMap.get(BRANDNAME));
        carModel.setBrandName(brandName);

        String pic2gUrl = String.valueOf(resultMap.get(G2IMGS));
        carModel.setPic2gUrl(pic2gUrl);

        String carPublishTime = String.valueOf(resultMap.get(CARPUBLISHTIME));
        carModel.setCarPublishTime(carPublishTime);

        String videoId = String.valueOf(resultMap.get(VIDEOID));
        carModel.setVideoId(NetUtil.getValueOfInt(videoId, 0));

        String videoUnique = String.valueOf(resultMap.get(VIDEOUNIQUE));
        carModel.setVideoUnique(videoUnique);
    }

    /**
     * Returns the internal list itself, not a copy: later init calls on this instance append to
     * the list the caller holds, and changes the caller makes show up here.
     */
    public List<CarModel> getList() {
        return list;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    /**
     * 0 until a digits-only AllCount has been read by initSearchCarListData or
     * initGetCarListByAnyData.
     */
    public int getmSearchResultTotalCount() {
        return mSearchResultTotalCount;
    }

    public int getCount() {
        return count;
    }

    /**
     * Null until initCarListPushMessage has run, and non-null after it.
     */
    public String getPushTitle() {
        return mPushTitle;
    }
}
