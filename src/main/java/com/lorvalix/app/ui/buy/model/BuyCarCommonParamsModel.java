/*
 * Holds the buy-car list's filter state as plain fields and lists, and turns that state into
 * yes/no checks and one display string. The constructor calls clean(), which puts each filter into
 * its unset state: 0, null or empty for most fields, -1 for the fields the predicates test with <
 * 0, and CAR_FEATURE_FLAG for the feature mask. Setters write the state. isInit, isEmpty,
 * isOnlyBrandScreen and canShowCarYearSeries each AND together their own set of unset tests.
 * getCommonLabels reads the same fields to build a string of quoted fragments, looking most names
 * up in Android string arrays through appendConditions. Methods that call PatchProxy.proxy first
 * return its result instead of running their body whenever it reports isSupported.
 */
package com.lorvalix.app.ui.buy.model;

import android.text.TextUtils;

import com.ralvadex.netlib.model.MasterBrandDataItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;
import com.lorvalix.base_cyderix.BaseApplication;

import model.ListFooterModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表中传递的公共参数
 */
public class BuyCarCommonParamsModel extends ListFooterModel implements Serializable, Cloneable {

    /**
     * Passed to every PatchProxy.proxy call in this class; because it is static, whatever it holds
     * applies to all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 4274935562809434890L;
    private int IsShowSeckill;

    private int id;
    private String orderId;

    private String orderType;

    private int isHavePic;
    private int isHaveVideo;
    /**
     * Lower and upper price bounds. getCommonLabels prints them followed by 万, and isPriceSelect
     * counts a bound in 1..100 as a selection.
     */
    private int lpPrice;
    private int hpPrice;
    /**
     * Car-age bounds, printed with 年 by getCommonLabels; 0 or less leaves that side open.
     */
    private int lpAge;
    private int hpAge;
    /**
     * Monthly-rent bounds. getCommonLabels divides them by 1000 and prints 千, or 万 once the
     * quotient reaches 10.
     */
    private int lpMonth;
    private int hpMonth;
    /**
     * Preset price option; any value above 0 makes isPriceSelect true whatever lpPrice and hpPrice
     * hold, though getCommonLabels never prints it.
     */
    private int priceId;
    /**
     * Mileage bounds printed with 万公里; isMileSelect counts a bound in 1..10.
     */
    private int lpMile;
    private int hpMile;
    /**
     * Preset age option, used directly as an index into R.array.filter_age_range; when above 0 it
     * replaces the lpAge/hpAge text in getCommonLabels.
     */
    private int ageId;
    /**
     * Preset mileage option, used directly as an index into R.array.car_km, and shown in place of
     * the lpMile/hpMile text when above 0.
     */
    private int mileId;
    /**
     * Selected options as decimal strings, each an index into R.array.filter_exhaust_range for
     * appendConditions; the other List<String> filters below work the same way with their own
     * arrays.
     */
    private List<String> exhaustId = new ArrayList<>();
    private List<String> gbxId = new ArrayList<>();
    private int carType;
    private List<String> carColor = new ArrayList<>();
    private int bm;
    private int nFlag;

    /**
     * Full label set read by isInLabel and isEmpty; both check it for null first, and clean leaves
     * it untouched.
     */
    public List<LabelInfo> labels;
    /**
     * Labels the user picked. getCommonLabels quotes each labelText, and any entry makes isInit,
     * isOnlyBrandScreen and canShowCarYearSeries false.
     */
    public List<LabelInfo> selectedLabels = new ArrayList<>();
    /**
     * clean assigns a fresh list here instead of clearing, so a reference taken before clean keeps
     * its old items.
     */
    public List<MasterBrandDataItem> masterBrands = new ArrayList<>();

    /**
     * 车辆过户次数
     */
    private int transferCount = -1;

    private List<String> carbodyId = new ArrayList<>();

    private List<String> fuelId = new ArrayList<>();

    /**
     * Selected range options as decimal strings; getCommonLabels looks each up in R.array.car_km,
     * the same array mileId uses. Exposed through getElectric and setElectric.
     */
    private List<String> electricityEndurance = new ArrayList<>();

    /**
     * -1 means unset; both clean and cleanBrand restore it.
     */
    private int carTypeId = -1;

    /**
     * 贷款首付 最低金额
     */
    private int loanFirstPayLower;

    /**
     * 贷款首付 最高金额
     */
    private int loanFirstPayHigh;

    /**
     * 车辆级别
     */
    private int carLevelId;

    /**
     * 品牌编号
     */
    private String bid;

    /**
     * 车系编号
     */
    private String sid;

    // 车系年款筛选项
    private String yearSeries;

    /**
     * clean does not touch this, so it survives a reset.
     */
    private String topUcarIds;

    //排放标准
    private List<String> emissionsId = new ArrayList<>();

    //驱动形式
    private List<String> driverId = new ArrayList<>();

    //生产类型
    private int madeId = -1;

    /**
     * -1 means unset; values 0..3 index R.array.common_param_names, so 0 is a real choice here.
     */
    private int engineId = -1;

    //车辆所在地
    private int carAddressId;

    /**
     * 车辆牌照类型
     */
    private int carPlateId = -1;

    //车牌所在城市id
    private String licenseCityId;

    //车辆所在城市id
    private String purchaseCityId;

    //车牌所在城市名称
    private String licenseCityName;

    //车辆所在城市名称
    private String purchaseCityName;

    //车辆所在城市Id
    private int cia = 0;

    /**
     * clean never assigns this, so it stays null until setBaozhen runs, and until then every
     * "0".equals(Baozhen) test in isInit, isOnlyBrandScreen and canShowCarYearSeries is false.
     */
    private String Baozhen;

    /**
     * Feature mask read by position: character i equal to '1' marks feature i as chosen, and any
     * other character means not chosen. The loops read indices 0 to 25, so the string must hold at
     * least 26 characters.
     */
    private String carFeature = "--------------------------";

    private int referrer = 0;

    /**
     * 26 characters with no '1' among them, so every scan finds no feature; the predicates compare
     * carFeature to it with equals to mean "no feature chosen".
     */
    public static final String CAR_FEATURE_FLAG = "--------------------------";

    /**
     * One list reused by getConfCheck and getConfCheckNew: each call clears and refills it and
     * returns this same object, so a list returned earlier changes on the next call to either
     * method.
     */
    private final List<String> configureSelectedLists = new ArrayList<>();

    //国别
    private List<String> countryId = new ArrayList<>();

    private int carId = 0;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 品牌图片
     */
    private String brandPic;

    /**
     * 车系图片
     */
    private String serialsPic;

    /**
     * 车系名称
     */
    private String serialsName;

    private String carTypeName;

    private String carYear;

    /**
     * 搜索条件
     */
    private String keyWord;

    /**
     * 帅选条件id
     */
    private String keyWordType;

    /**
     * 车型编号
     */
    private String carIds = null;

    /**
     * 车型名称
     */
    private String carNames = null;

    /**
     * 0 or less counts as unset; isEmpty also treats 1001, 59 and 62 as empty.
     */
    private int userType = 0;
    /**
     * A non-empty value means activities are chosen; getCommonLabels prints names from
     * activityTypeNames only when both strings are non-empty.
     */
    private String activityTypes = "";
    /**
     * Comma-separated names, each printed as its own quoted fragment; clean leaves this field
     * unchanged.
     */
    private String activityTypeNames = "";

    //是否有优惠活金融价
    private String HasFinancialPrice;

    /**
     * 座位数
     */
    private List<String> seatCount = new ArrayList<>();

    private String ext;

    /**
     * Taken together the three clauses are true exactly when lpMonth or hpMonth lies in 1..10000.
     * For example, 20000 and 5000 is true through hpMonth, while 0 and 20000 is false.
     */
    public boolean isMonthSelect() {
        return (lpMonth > 0 || hpMonth > 0) && lpMonth <= 10000 && hpMonth <= 10000
                || lpMonth > 0 && lpMonth <= 10000
                || hpMonth > 0 && hpMonth <= 10000;
    }

    /**
     * Same shape as isMonthSelect with limit 10: true when lpMile or hpMile lies in 1..10, so 3
     * and 15 is true and 0 and 12 is false.
     */
    public boolean isMileSelect() {
        return (lpMile > 0 || hpMile > 0) && lpMile <= 10 && hpMile <= 10
                || lpMile > 0 && lpMile <= 10
                || hpMile > 0 && hpMile <= 10;
    }

    /**
     * The first clause uses 8 and the other two use 10; together they are true exactly when lpAge
     * or hpAge lies in 1..10. For example, lpAge 9 with hpAge 0 is true through the second clause.
     */
    public boolean isAgeSelect() {
        return (lpAge > 0 || hpAge > 0) && lpAge <= 8 && hpAge <= 8
                || lpAge > 0 && lpAge <= 10
                || hpAge > 0 && hpAge <= 10;
    }

    /**
     * A preset priceId above 0 wins outright. Otherwise the result is true when lpPrice or hpPrice
     * lies in 1..100, so 50 and 200 is true, and 150 and 0 is false.
     */
    public boolean isPriceSelect() {
        if (priceId > 0) {
            return true;
        } else {
            return (lpPrice > 0 || hpPrice > 0) && lpPrice <= 100 && hpPrice <= 100
                    || lpPrice > 0 && lpPrice <= 100
                    || hpPrice > 0 && hpPrice <= 100;
        }
    }

    /**
     * Running clean here means new instances start with the -1 sentinels rather than Java's
     * default 0; carAddressId, for one, starts at -1 although its declaration leaves it 0.
     */
    public BuyCarCommonParamsModel() {
        clean();
    }

    /**
     * Returns the zero-based positions of '1' in carFeature as strings: with carFeature starting
     * "1-1", the result is ["0","2"]. The returned object is configureSelectedLists itself.
     */
    public List<String> getConfCheckNew() {
        // When PatchProxy reports the call as supported, its result is returned and the scan below
        // does not run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5731, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        configureSelectedLists.clear();
        if (carFeature != null) {
            char[] carFeatureArray = carFeature.toCharArray();
            // Reads exactly 26 positions, so a carFeature shorter than 26 characters makes
            // carFeatureArray[i] throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 26; i++) {
                if (carFeatureArray[i] == '1') {
                    configureSelectedLists.add(i + "");
                }
            }
        }

        return configureSelectedLists;
    }

    /**
     * Same scan as getConfCheckNew but one-based: "1-1" at the start gives ["1","3"]. These
     * numbers match the i + 1 index that getCommonLabels uses into R.array.conf.
     */
    public List<String> getConfCheck() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5730, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        configureSelectedLists.clear();
        if (carFeature != null) {
            char[] carFeatureArray = carFeature.toCharArray();

            for (int i = 0; i < 26; i++) {
                if (carFeatureArray[i] == '1') {
                    configureSelectedLists.add((i + 1) + "");
                }
            }
        }

        return configureSelectedLists;
    }

    /**
     * Null or empty input becomes CAR_FEATURE_FLAG, so carFeature never turns null through this
     * setter and the carFeature.equals calls in the predicates stay callable. Other strings are
     * stored as given, with no length check.
     */
    public void setCarFeature(String carFeature) {
        if (PatchProxy.proxy(new Object[]{carFeature}, this, changeQuickRedirect, false, 5729, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(carFeature)) {
            this.carFeature = CAR_FEATURE_FLAG;
        } else {
            this.carFeature = carFeature;
        }
    }

    /**
     * Resets the filters to unset. List fields are cleared in place, so a list a caller handed to
     * a setter such as setCountryId is emptied as well. Not reset: id, orderId, orderType, labels,
     * keyWordType, activityTypeNames, Baozhen, topUcarIds and IsShowSeckill.
     */
    public void clean() {
        // A supported PatchProxy result skips the whole reset, including the one the constructor
        // relies on.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bm = 0;
        isHavePic = 0;
        isHaveVideo = 0;
        countryId.clear();
        lpPrice = 0;
        hpPrice = 0;
        lpMile = 0;
        hpMile = 0;
        lpMonth = 0;
        hpMonth = 0;

        lpAge = 0;
        hpAge = 0;
        ageId = 0;
        gbxId.clear();
        priceId = 0;
        mileId = 0;
        exhaustId.clear();
        carLevelId = 0;
        carType = 0;

        carColor.clear();
        nFlag = 0;
        // -1 rather than 0 because the predicates treat transferCount < 0 as unset, while 0 is a
        // real choice that getCommonLabels prints as 过户0次.
        transferCount = -1;
        carTypeId = -1;
        bid = "";
        sid = "";
        masterBrands = new ArrayList<>();

        emissionsId.clear();
        driverId.clear();
        carbodyId.clear();
        madeId = -1;
        engineId = -1;
        // Overrides the field's implicit 0; the predicates need carAddressId < 0 to count it as
        // unset.
        carAddressId = -1;
        carPlateId = -1;
        fuelId.clear();
        cia = 0;

        carFeature = CAR_FEATURE_FLAG;

        referrer = 0;

        carId = 0;
        brandName = null;
        brandPic = null;
        serialsPic = null;
        serialsName = null;
        carTypeName = null;
        carYear = null;

        keyWord = null;
        carIds = null;
        carNames = null;
        userType = 0;
        activityTypes = "";

        // The predicates compare HasFinancialPrice with "0", so "0" is its unset value.
        HasFinancialPrice = "0";

        seatCount.clear();
        licenseCityId = null;
        purchaseCityId = null;
        licenseCityName = null;
        purchaseCityName = null;
        loanFirstPayLower = 0;
        loanFirstPayHigh = 0;
        yearSeries = null;
        ext = null;
        selectedLabels.clear();
        electricityEndurance.clear();
    }

    /**
     * 只清除品牌选项
     */
    public void cleanBrand() {
        // Drops only the brand, series and car-model choices; masterBrands, yearSeries and every
        // other filter keep their values.
        bid = "";
        sid = "";
        carTypeId = -1;
        brandName = null;
        brandPic = null;
        serialsPic = null;
        serialsName = null;
        carTypeName = null;
        carYear = null;
        carIds = null;
        carNames = null;
    }

    /**
     * True when sid is neither null nor empty; shared by canShowCarYearSeries and
     * isOnlyBrandScreen.
     */
    public boolean isValidSid() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5734, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return !TextUtils.isEmpty(sid);
    }

    /**
     * True only when a brand (bid) and a series (sid) are both set and every other filter is
     * unset, including carIds, both city ids, activityTypes and the feature mask, with Baozhen
     * equal to "0". orderId and keyWord are not checked.
     */
    public boolean canShowCarYearSeries() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5733, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return
                selectedLabels.isEmpty() &&
                        (isHavePic <= 0) &&
                        (isHaveVideo <= 0) &&
                        countryId.isEmpty() &&
                        (lpPrice <= 0) &&
                        (hpPrice <= 0) &&
                        ageId <= 0 &&
                        ((lpAge <= 0) &&
                                hpAge <= 0) &&
                        ((lpMonth <= 0) && (hpMonth <= 0)) &&
                        gbxId.isEmpty() &&
                        priceId <= 0 &&
                        mileId <= 0 &&
                        ((lpMile <= 0) && (hpMile <= 0)) &&
                        exhaustId.isEmpty() &&
                        (loanFirstPayHigh == 0 &&
                                loanFirstPayLower == 0) &&
                        transferCount < 0 &&
                        electricityEndurance.isEmpty() &&
                        carPlateId < 0 &&
                        carAddressId < 0 &&
                        carLevelId <= 0 &&
                        carColor.isEmpty() &&
                        carbodyId.isEmpty() &&
                        fuelId.isEmpty() &&
                        emissionsId.isEmpty() &&
                        driverId.isEmpty() &&
                        seatCount.isEmpty() &&
                        madeId < 0 &&
                        engineId < 0 &&
                        carFeature.equals(CAR_FEATURE_FLAG) &&
                        bm <= 0 &&
                        nFlag <= 0 &&
                        userType <= 0 &&
                        HasFinancialPrice.equals("0") &&        //是否有金融优惠
                        carType <= 0 &&
                        TextUtils.isEmpty(carIds) &&
                        TextUtils.isEmpty(licenseCityId) &&
                        TextUtils.isEmpty(purchaseCityId) &&
                        (!TextUtils.isEmpty(bid) && isValidSid()) &&
                        TextUtils.isEmpty(activityTypes) &&
                        "0".equals(Baozhen);
    }

    /**
     * 是否只有品牌筛选
     */
    public boolean isOnlyBrandScreen() {
        // True when bid is set but sid is empty and every other filter, orderId included, is
        // unset. Unlike canShowCarYearSeries, it does not test carIds, so a chosen car model still
        // yields true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5732, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return
                selectedLabels.isEmpty() &&
                TextUtils.isEmpty(orderId) &&
                (isHavePic <= 0) &&
                (isHaveVideo <= 0) &&
                countryId.isEmpty() &&
                (lpPrice <= 0) &&
                (hpPrice <= 0) &&
                ageId <= 0 &&
                ((lpAge <= 0) &&
                        hpAge <= 0) &&
                ((lpMonth <= 0) && (hpMonth <= 0)) &&
                gbxId.isEmpty() &&
                priceId <= 0 &&
                mileId <= 0 &&
                ((lpMile <= 0) && (hpMile <= 0)) &&
                exhaustId.isEmpty() &&
                carLevelId <= 0 &&
                carColor.isEmpty() &&
                (loanFirstPayHigh == 0 &&
                        loanFirstPayLower == 0) &&
                carPlateId < 0 &&
                carAddressId < 0 &&
                !isValidSid() &&
                carbodyId.isEmpty() &&
                fuelId.isEmpty() &&
                transferCount < 0 &&
                electricityEndurance.isEmpty() &&
                emissionsId.isEmpty() &&
                driverId.isEmpty() &&
                seatCount.isEmpty() &&
                madeId < 0 &&
                engineId < 0 &&
                carFeature.equals(CAR_FEATURE_FLAG) &&
                bm <= 0 &&
                nFlag <= 0 &&
                userType <= 0 &&
                HasFinancialPrice.equals("0") &&        //是否有金融优惠
                carType <= 0 &&
                TextUtils.isEmpty(licenseCityId) &&
                TextUtils.isEmpty(purchaseCityId) &&
                (!TextUtils.isEmpty(bid)) &&
                TextUtils.isEmpty(activityTypes) &&
                "0".equals(Baozhen);

    }

    // 拼接已选筛选条件的展示文案
    public String getCommonLabels() {
        // The fragments come in a fixed order: activities, labels, brand, series, car models,
        // body, age, mileage, price, down payment, monthly rent, fuel, exhaust, gearbox,
        // emissions, transfers, plate, seats, colour, country, features, drive, production type,
        // engine, range. With nothing chosen, the result is an empty string.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5739, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();

        // A keyword returns at once with only “keyword”, leaving every other filter out of the
        // text.
        if (!TextUtils.isEmpty(keyWord)) {
            sb.append("“");
            sb.append(keyWord);
            sb.append("”");
            return sb.toString();
        }

        if (!TextUtils.isEmpty(activityTypes) && !TextUtils.isEmpty(activityTypeNames)) {
            // activityTypeNames "A,B" gives “A”“B”; activityTypes only decides whether this block
            // runs.
            String[] activityNames = activityTypeNames.split(",");
            for (int i = 0; i < activityNames.length; i++) {
                sb.append("“");
                sb.append(activityNames[i]);
                sb.append("”");
            }
        }

        //标签
        for (LabelInfo labelInfo : selectedLabels) {
            sb.append("“");
            sb.append(labelInfo.labelText);
            sb.append("”");
        }

        //品牌
        if (!TextUtils.isEmpty(brandName)) {
            sb.append("“");
            sb.append(brandName);
            sb.append("”");
        }

        if (!TextUtils.isEmpty(serialsName)) {
            // Each comma-separated series name becomes its own quoted fragment.
            String[] serialNames = serialsName.split(",");
            for (int i = 0; i < serialNames.length; i++) {
                sb.append("“");
                sb.append(serialNames[i]);
                sb.append("”");
            }
        }

        if (!TextUtils.isEmpty(carNames)) {
            // carNames "X,Y,Z" gives “X等3个车款”; a single name is quoted whole.
            String[] carIdsNames = carNames.split(",");
            if (carIdsNames != null && carIdsNames.length > 1) {
                sb.append("“");
                sb.append(carIdsNames[0]);
                sb.append("等");
                sb.append(carIdsNames.length);
                sb.append("个车款"); //车型名，超过1个的，车型名等X个车款
                sb.append("”");
            } else {
                sb.append("“");
                sb.append(carNames);
                sb.append("”");
            }
        }

        //车身类别
        appendConditions(carbodyId, R.array.car_bodys, sb);

        //车龄
        if (ageId > 0) {
            // ageId indexes the array directly, so it must stay below the array's length.
            String[] ages = BaseApplication.mContext.getResources().getStringArray(R.array.filter_age_range);
            String carAges = ages[ageId];
            sb.append("“");
            sb.append(carAges);
            sb.append("”");
        } else if (lpAge > 0 && hpAge > 0) {
            sb.append("“");
            sb.append(lpAge);
            sb.append("-");
            sb.append(hpAge);
            sb.append("年");
            sb.append("”");
        } else {
            if (lpAge > 0) {
                sb.append("“");
                sb.append(lpAge);
                sb.append("年以上");
                sb.append("”");
            }

            if (hpAge > 0) {
                sb.append("“");
                sb.append(hpAge);
                sb.append("年以下");
                sb.append("”");
            }
        }

        //里程
        if (mileId > 0) {
            // mileId indexes R.array.car_km directly. Without a preset, lpMile 1 and hpMile 6 give
            // “1-6万公里”.
            String[] miles = BaseApplication.mContext.getResources().getStringArray(R.array.car_km);
            String carKms = miles[mileId];
            sb.append("“");
            sb.append(carKms);
            sb.append("”");
        } else if (lpMile > 0 && hpMile > 0) {
            sb.append("“");
            sb.append(lpMile);
            sb.append("-");
            sb.append(hpMile);
            sb.append("万公里");
            sb.append("”");
        } else {
            if (lpMile > 0) {
                sb.append("“");
                sb.append(lpMile);
                sb.append("万公里以上");
                sb.append("”");
            }

            if (hpMile > 0) {
                sb.append("“");
                sb.append(hpMile);
                sb.append("万公里以下");
                sb.append("”");
            }
        }
        // lpPrice 10 and hpPrice 20 give “10-20万”; hpPrice 8 alone gives “8万以下”.
        if (lpPrice > 0 && hpPrice > 0) {
            sb.append("“");
            sb.append(lpPrice);
            sb.append("-");
            sb.append(hpPrice);
            sb.append("万");
            sb.append("”");
        } else {
            if (lpPrice > 0) {
                sb.append("“");
                sb.append(lpPrice);
                sb.append("万以上");
                sb.append("”");
            }

            if (hpPrice > 0) {
                sb.append("“");
                sb.append(hpPrice);
                sb.append("万以下");
                sb.append("”");
            }
        }

        // 首付
        int lpPayPrice = loanFirstPayLower / 10000;
        // Both down-payment bounds use integer division by 10000, so 35000 becomes 3 and anything
        // under 10000 becomes 0 and is left out; a lower bound of 35000 alone gives “首付:3万以上”.
        int hpPayPrice = loanFirstPayHigh / 10000;
        if (lpPayPrice > 0 && hpPayPrice > 0) {
            sb.append("“");
            sb.append("首付:");
            sb.append(lpPayPrice);
            sb.append("-");
            sb.append(hpPayPrice);
            sb.append("万");
            sb.append("”");
        } else {
            if (lpPayPrice > 0) {
                sb.append("“");
                sb.append("首付:");
                sb.append(lpPayPrice);
                sb.append("万以上");
                sb.append("”");
            }

            if (hpPayPrice > 0) {
                sb.append("“");
                sb.append("首付:");
                sb.append(hpPayPrice);
                sb.append("万以下");
                sb.append("”");
            }
        }

        // 月租
        int maxMonthRent = getHpMonth() / 1000 ;
        // Rent bounds become thousands by integer division, so 2500 becomes 2 and values under
        // 1000 drop out.
        int minMonthRent = getLpMonth() / 1000 ;
        if (minMonthRent > 0 && maxMonthRent > 0) {
            // When the upper bound reaches 10 thousand, lpMonth 3000 and hpMonth 15000 give “月租:
            // 3千-1万”. If the lower bound is also 10 or more, only it is shown: 12000 and 25000
            // give “月租: 1万以上”.
            if (maxMonthRent >= 10) {
                if (minMonthRent >= 10) {
                    int sPayPrice = minMonthRent / 10 ;
                    sb.append("“");
                    sb.append("月租: ");
                    sb.append(sPayPrice);
                    sb.append("万以上");
                    sb.append("”");
                } else {
                    // 月租 ====>>>最低的那边用“千” 展示 ，最高的那边用“万”展示
                    int sPayPrice = maxMonthRent / 10;
                    sb.append("“");
                    sb.append("月租: ");
                    sb.append(minMonthRent);
                    sb.append("千-");
                    sb.append(sPayPrice);
                    sb.append("万");
                    sb.append("”");
                }
            } else {
                // 月租 ====>>>最低的那边用“千” 展示 ，最高的那边用“千”展示
                sb.append("“");
                // Both bounds under 10 thousand: 2000 and 5000 give “月租:2-5千”.
                sb.append("月租:");
                sb.append(minMonthRent);
                sb.append("-");
                sb.append(maxMonthRent);
                sb.append("千");
                sb.append("”");
            }
        } else {
            // A single lower bound of 20000 gives “月租: 2万以上” and 4000 gives “月租: 4千以上”; the
            // upper-bound branch below works the same way with 以下.
            if (minMonthRent > 0) {
                if (minMonthRent >= 10) {
                    int sPayPrice = minMonthRent / 10 ;
                    sb.append("“");
                    sb.append("月租: ");
                    sb.append(sPayPrice);
                    sb.append("万以上");
                    sb.append("”");
                } else {
                    sb.append("“");
                    sb.append("月租: ");
                    sb.append(minMonthRent);
                    sb.append("千以上");
                    sb.append("”");
                }
            }

            if (maxMonthRent > 0) {
                if (maxMonthRent >= 10) {
                    int sPayPrice = maxMonthRent / 10 ;
                    sb.append("“");
                    sb.append("月租: ");
                    sb.append(sPayPrice);
                    sb.append("万以下");
                    sb.append("”");
                } else {
                    sb.append("“");
                    sb.append("月租: ");
                    sb.append(maxMonthRent);
                    sb.append("千以下");
                    sb.append("”");
                }
            }
        }

        //燃料类别
        appendConditions(fuelId, R.array.car_fuel_type, sb);

        appendConditions(exhaustId, R.array.filter_exhaust_range, sb);

        appendConditions(gbxId, R.array.car_gbx_type, sb);

        appendConditions(emissionsId, R.array.filter_emissions, sb);

        // transferCount 4 prints “过户3次以上”, 0 prints “过户0次”, and any other non-negative n prints
        // “过户n次以下”; below 0 nothing is printed.
        if (transferCount >= 0) {
            String transferCountstr = "";
            if (transferCount == 4) {
                transferCountstr = "过户3次以上";
            } else if (transferCount == 0) {
                transferCountstr = "过户" + transferCount + "次";
            } else {
                transferCountstr = "过户" + transferCount + "次以下";
            }
            sb.append("“");
            sb.append(transferCountstr);
            sb.append("”");
        }

        // 1 prints 本地牌照 and any other positive value prints 仅看本省; 0 and below print nothing.
        if (carPlateId > 0) {
            String carPlate = "本地牌照";
            if (carPlateId == 1) {
                carPlate = "本地牌照";
            } else {
                carPlate = "仅看本省";
            }
            sb.append("“");
            sb.append(carPlate);
            sb.append("”");
        }

        appendConditions(seatCount, R.array.seat_options, sb);

        appendConditions(carColor, R.array.car_out_color, sb);

        appendConditions(countryId, R.array.country_id, sb);

        //配置
        if (carFeature != null && !carFeature.equals(CAR_FEATURE_FLAG)) {
            // One chosen feature prints its name from R.array.conf at i + 1. As soon as a second
            // '1' turns up, the text becomes 各种配置 and the scan stops.
            char[] chars = this.carFeature.toCharArray();
            int carFeatureCount = 0;
            String conf = "";
            for (int i = 0; i < 26; i++) {
                if (chars[i] == '1') {
                    conf = BaseApplication.mContext.getResources().getStringArray(R.array.conf)[i + 1];
                    carFeatureCount++;
                }
                if (carFeatureCount >= 2) {
                    conf = "各种配置";
                    break;
                }
            }
            sb.append("“");
            sb.append(conf);
            sb.append("”");
        }

        //驱动形式
        if (!driverId.isEmpty()) {
            // Each id is parsed and used as an index into R.array.driver_form, except "252", which
            // maps to index 3. There is no try/catch here, so a non-numeric or out-of-range id
            // throws out of getCommonLabels.
            List<String> driverIdNames = new ArrayList<>();

            // 选项 "252" 对应数组中的第 3 项
            for (String temp : driverId) {
                int id = Integer.valueOf(temp);
                if (temp.equals("252")) {
                    id = 3;
                }
                driverIdNames.add(BaseApplication.mContext.getResources().getStringArray(R.array.driver_form)[id]);
            }

            sb.append("“");
            sb.append(String.join(",", driverIdNames));
            sb.append("”");
        }

        //生产类型
        if (madeId > 0) {
            // madeId 1, 2 and 3 map to indices 0, 1 and 2 of R.array.made_type; any other positive
            // value falls back to index 0.
            int id = 0;
            if (madeId == 1) {
                id = 0;
            } else if (madeId == 2) {
                id = 1;
            } else if (madeId == 3) {
                id = 2;
            }
            sb.append("“");
            sb.append(BaseApplication.mContext.getResources().getStringArray(R.array.made_type)[id]);
            sb.append("”");
        }

        // engineId 0..3 map to the same index of R.array.common_param_names; 4 or more falls back
        // to index 0, and -1 prints nothing.
        if (engineId >= 0) {
            int id = 0;
            switch (engineId) {
                case 0:
                    id = 0;
                    break;
                case 1:
                    id = 1;
                    break;
                case 2:
                    id = 2;
                    break;
                case 3:
                    id = 3;
                    break;
                default:
                    break;
            }
            sb.append("“");
            sb.append(BaseApplication.mContext.getResources().getStringArray(R.array.common_param_names)[id]);
            sb.append("”");
        }

        if (!electricityEndurance.isEmpty()) {
            // Each entry indexes R.array.car_km, and the names are joined with commas inside one
            // quoted fragment; as in the drive block, a bad entry throws.
            List<String> driverIdNames = new ArrayList<>();
            for (String temp : electricityEndurance) {
                int id = Integer.valueOf(temp);
                driverIdNames.add(BaseApplication.mContext.getResources().getStringArray(R.array.car_km)[id]);
            }
            sb.append("“");
            sb.append(String.join(",", driverIdNames));
            sb.append("”");
        }

        return sb.toString();
    }

    /**
     * 是否是初始条件
     */
    public boolean isInit() {
        // True when nothing is filtered and no keyword, brand, series, order id or activity is
        // set, with Baozhen equal to "0". carType 1 and 2 still count as initial, and carIds is
        // not checked.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5737, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        return selectedLabels.isEmpty()
                && TextUtils.isEmpty(orderId)
                && (isHavePic <= 0)
                && (isHaveVideo <= 0)
                && countryId.isEmpty()
                && (lpPrice <= 0)
                && (hpPrice <= 0)
                && ageId <= 0
                && ((lpAge <= 0) &&
                hpAge <= 0)
                && ((lpMonth <= 0) && (hpMonth <= 0))
                && gbxId.isEmpty()
                && priceId <= 0
                && mileId <= 0
                && ((lpMile <= 0) && (hpMile <= 0))
                && transferCount < 0
                && carPlateId < 0
                && carAddressId < 0
                && exhaustId.isEmpty()
                && (loanFirstPayHigh == 0
                && loanFirstPayLower == 0)
                && carLevelId <= 0
                && carColor.isEmpty()
                && TextUtils.isEmpty(bid)
                && "0".equals(Baozhen)
                && TextUtils.isEmpty(activityTypes)
                && TextUtils.isEmpty(sid)
                && carbodyId.isEmpty()
                && fuelId.isEmpty()
                && TextUtils.isEmpty(licenseCityId)
                && TextUtils.isEmpty(purchaseCityId)
                && emissionsId.isEmpty()
                && driverId.isEmpty()
                && seatCount.isEmpty()
                && madeId < 0
                && engineId < 0
                && electricityEndurance.isEmpty()
                && carFeature.equals(CAR_FEATURE_FLAG)
                && bm <= 0
                && nFlag <= 0
                && userType <= 0
                && (HasFinancialPrice.equals("0"))
                && (carType <= 0 || carType == 1 || carType == 2)
                && TextUtils.isEmpty(keyWord);
    }

    /**
     * Scans every entry of labels for one with the same non-empty labelText; on a match, the
     * result is whether the argument's own items is null. Returns false when labels is null or
     * empty, or when no text matches.
     */
    public boolean isInLabel(LabelInfo labelInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{labelInfo}, this, changeQuickRedirect, false, 5735, new Class[]{LabelInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean is = false;
        if (null != labels && labels.size() > 0) {
            for (LabelInfo found : labels) {
                if (!TextUtils.isEmpty(labelInfo.labelText) && !TextUtils.isEmpty(found.labelText) && labelInfo.labelText.equals(found.labelText)) {
                    is = labelInfo.items == null;
                }
            }
        }
        return is;
    }

    public boolean isEmpty(boolean explicitSelectedType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(explicitSelectedType ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5736, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // With explicitSelectedType true, any label in labels marked isSelect, or any entry at all
        // in selectedLabels, counts as checked. With false, a selected label counts only when
        // isInLabel is false for it and its showType is "1" or "0".
        boolean ischecked = false;
        if (explicitSelectedType && labels != null && !labels.isEmpty()) {
            for (LabelInfo labelInfo : labels) {
                if (labelInfo.isSelect) {
                    ischecked = true;
                    break;
                }
            }
        }
        //标签
        for (LabelInfo labelInfo : selectedLabels) {
            if (explicitSelectedType || !isInLabel(labelInfo)
                    && ("1".equals(labelInfo.showType) || "0".equals(labelInfo.showType))) {
                ischecked = true;
                break;
            }
        }
        // Unlike isInit, this does not test madeId, engineId, carLevelId, the city ids,
        // activityTypes, keyWord, orderId or Baozhen; userType 1001, 59 and 62 and carType 1 and 2
        // still count as empty.
        return
                (isHavePic <= 0) &&
                        (isHaveVideo <= 0) &&
                        countryId.isEmpty() &&
                        (!ischecked) &&
                        (lpPrice <= 0) &&
                        (hpPrice <= 0) &&
                        ageId <= 0 &&
                        ((lpAge <= 0) &&
                                hpAge <= 0) &&
                        ((lpMonth <= 0) && (hpMonth <= 0)) &&
                        gbxId.isEmpty() &&
                        driverId.isEmpty() &&
                        priceId <= 0 &&
                        mileId <= 0 &&
                        ((lpMile <= 0) && (hpMile <= 0)) &&
                        exhaustId.isEmpty() &&
                        (loanFirstPayHigh == 0 &&
                                loanFirstPayLower == 0) &&
                        transferCount < 0
                        &&
                        electricityEndurance.isEmpty() &&
                        carPlateId < 0 &&
                        carAddressId < 0 &&
                        carColor.isEmpty() &&
                        TextUtils.isEmpty(bid) &&
                        TextUtils.isEmpty(sid) &&
                        carbodyId.isEmpty() &&
                        fuelId.isEmpty() &&
                        emissionsId.isEmpty() &&
                        seatCount.isEmpty() &&
                        carFeature.equals(CAR_FEATURE_FLAG) &&
                        bm <= 0 &&
                        nFlag <= 0 &&
                        (userType <= 0 || userType == 1001 || userType == 59 || userType == 62) &&
                        HasFinancialPrice.equals("0") &&        //是否有金融优惠
                        (carType <= 0 || carType == 1 || carType == 2);

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // After the PatchProxy check, this delegates to super.clone; this override copies none of
        // the lists itself.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5738, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return super.clone();
    }

    /**
     * Parses each selection as an index into the string array arrayIds and appends the names
     * joined by commas as one quoted fragment, so ["0","2"] gives “name0,name2”. Any exception,
     * such as a null list, a non-numeric entry or an index past the array, is printed, and the
     * whole group is left out because nothing is appended until the loop ends.
     */
    public void appendConditions(List<String> selections, int arrayIds, StringBuilder sb) {
        if (PatchProxy.proxy(new Object[]{selections, new Integer(arrayIds), sb}, this, changeQuickRedirect, false, 5740, new Class[]{List.class, Integer.TYPE, StringBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!selections.isEmpty()) {
                List<String> ages = new ArrayList<>();
                for (String selection : selections) {
                    // The array is fetched from resources again for each selection.
                    ages.add(BaseApplication.mContext.getResources().getStringArray(arrayIds)[Integer.parseInt(selection)]);
                }
                sb.append("“");
                sb.append(String.join(",", ages));
                sb.append("”");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getCia() {
        return cia;
    }

    public void setCia(int cia) {
        this.cia = cia;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getIsHavePic() {
        return isHavePic;
    }

    public void setIsHavePic(int isHavePic) {
        this.isHavePic = isHavePic;
    }

    public int getIsHaveVideo() {
        return isHaveVideo;
    }

    public void setIsHaveVideo(int isHaveVideo) {
        this.isHaveVideo = isHaveVideo;
    }

    public void setIsShowSeckill(int isShowSeckill) {
        IsShowSeckill = isShowSeckill;
    }

    public List<String> getCountryId() {
        return countryId;
    }

    /**
     * Stores the caller's list itself; a later clean clears it in place, and the same holds for
     * every List setter here.
     */
    public void setCountryId(List<String> countryId) {
        this.countryId = countryId;
    }

    public int getLpPrice() {
        return lpPrice;
    }

    public void setLpPrice(int lpPrice) {
        this.lpPrice = lpPrice;
    }

    public int getHpPrice() {
        return hpPrice;
    }

    public void setHpPrice(int hpPrice) {
        this.hpPrice = hpPrice;
    }

    public int getLpAge() {
        return lpAge;
    }

    public void setLpAge(int lpAge) {
        this.lpAge = lpAge;
    }

    public int getHpAge() {
        return hpAge;
    }

    public void setHpAge(int hpAge) {
        this.hpAge = hpAge;
    }

    public int getLpMonth() {
        return lpMonth;
    }

    public void setLpMonth(int lpMonth) {
        // isMonthSelect compares this bound against 10000, and getCommonLabels divides it by 1000.
        this.lpMonth = lpMonth;
    }

    public int getHpMonth() {
        return hpMonth;
    }

    public void setHpMonth(int hpMonth) {
        this.hpMonth = hpMonth;
    }

    public int getAgeId() {
        return ageId;
    }

    public void setAgeId(int ageId) {
        this.ageId = ageId;
    }

    public int getLpMile() {
        return lpMile;
    }

    public void setLpMile(int lpMile) {
        this.lpMile = lpMile;
    }

    public int getHpMile() {
        return hpMile;
    }

    public void setHpMile(int hpMile) {
        this.hpMile = hpMile;
    }

    public int getMileId() {
        return mileId;
    }

    public void setMileId(int mileId) {
        this.mileId = mileId;
    }

    public List<String> getExhaustId() {
        return exhaustId;
    }

    public void setExhaustId(List<String> exhaustId) {
        this.exhaustId = exhaustId;
    }

    public List<String> getGbxId() {
        return gbxId;
    }

    public void setGbxId(List<String> gbxId) {
        this.gbxId = gbxId;
    }

    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public List<String> getCarColor() {
        return carColor;
    }

    public void setCarColor(List<String> carColor) {
        this.carColor = carColor;
    }

    public int getBm() {
        return bm;
    }

    public void setBm(int bm) {
        this.bm = bm;
    }

    public int getNflag() {
        return nFlag;
    }

    public void setNflag(int nFlag) {
        this.nFlag = nFlag;
    }

    public int getCarLevelId() {
        return carLevelId;
    }

    public void setCarLevelId(int carLevelId) {
        this.carLevelId = carLevelId;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getMadeId() {
        return madeId;
    }

    public void setMadeId(int madeId) {
        this.madeId = madeId;
    }

    public int getEngineId() {
        return engineId;
    }

    public void setEngineId(int engineId) {
        // Pass -1 to clear; 0 is a real engine choice that getCommonLabels prints.
        this.engineId = engineId;
    }

    public List<String> getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(List<String> seatCount) {
        this.seatCount = seatCount;
    }

    public List<String> getCarbodyId() {
        return carbodyId;
    }

    public void setCarbodyId(List<String> carbodyId) {
        this.carbodyId = carbodyId;
    }

    public List<String> getFuelId() {
        return fuelId;
    }

    public void setFuelId(List<String> fuelId) {
        this.fuelId = fuelId;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    /**
     * -1 after clean means unset.
     */
    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public int getCarPlateId() {
        return carPlateId;
    }

    public void setCarPlateId(int carPlateId) {
        // Pass -1 to clear. A value of 0 prints nothing in getCommonLabels, yet it does not count
        // as unset in the predicates, which require a value below 0.
        this.carPlateId = carPlateId;
    }

    public int getCarAddressId() {
        return carAddressId;
    }

    public void setCarAddressId(int carAddressId) {
        // The predicates count only values below 0 as unset, so pass -1 to clear.
        this.carAddressId = carAddressId;
    }

    public String getBaozhen() {
        return Baozhen;
    }

    /**
     * Must be set to "0" before isInit, isOnlyBrandScreen or canShowCarYearSeries can return true,
     * since clean never sets it.
     */
    public void setBaozhen(String baozhen) {
        Baozhen = baozhen;
    }

    /**
     * Never null after construction: clean and setCarFeature both store CAR_FEATURE_FLAG instead
     * of null or empty input.
     */
    public String getCarFeature() {
        return carFeature;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public String getSerialsPic() {
        return serialsPic;
    }

    public void setSerialsPic(String serialsPic) {
        this.serialsPic = serialsPic;
    }

    public String getSerialsName() {
        return serialsName;
    }

    public void setSerialsName(String serialsName) {
        this.serialsName = serialsName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarYear() {
        return carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWordType() {
        return keyWordType;
    }

    public void setKeyWordType(String keyWordType) {
        this.keyWordType = keyWordType;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarIds() {
        return carIds;
    }

    public void setCarIds(String carIds) {
        this.carIds = carIds;
    }

    public String getCarNames() {
        return carNames;
    }

    public void setCarNames(String carNames) {
        this.carNames = carNames;
    }

    public List<String> getEmissionsId() {
        return emissionsId;
    }

    public void setEmissionsId(List<String> emissionsId) {
        this.emissionsId = emissionsId;
    }

    public List<String> getDriverId() {
        return driverId;
    }

    public void setDriverId(List<String> driverId) {
        this.driverId = driverId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    public String getActivityTypeNames() {
        return activityTypeNames;
    }

    public void setActivityTypeNames(String activityTypeNames) {
        this.activityTypeNames = activityTypeNames;
    }

    public String getHasFinancialPrice() {
        return HasFinancialPrice;
    }

    /**
     * The predicates call HasFinancialPrice.equals("0"), so passing null here makes them throw
     * NullPointerException.
     */
    public void setHasFinancialPrice(String hasFinancialPrice) {
        HasFinancialPrice = hasFinancialPrice;
    }

    public String getLicenseCityId() {
        return licenseCityId;
    }

    public void setLicenseCityId(String licenseCityId) {
        this.licenseCityId = licenseCityId;
    }

    public String getLicenseCityName() {
        return licenseCityName;
    }

    public void setLicenseCityName(String licenseCityName) {
        this.licenseCityName = licenseCityName;
    }

    public String getPurchaseCityId() {
        return purchaseCityId;
    }

    public void setPurchaseCityId(String purchaseCityId) {
        this.purchaseCityId = purchaseCityId;
    }

    public String getPurchaseCityName() {
        return purchaseCityName;
    }

    public void setPurchaseCityName(String purchaseCityName) {
        this.purchaseCityName = purchaseCityName;
    }

    public int getLoanFirstPayLower() {
        return loanFirstPayLower;
    }

    /**
     * Stored as given; getCommonLabels shows it in units of 10000, so values under 10000 do not
     * appear there.
     */
    public void setLoanFirstPayLower(int loanFirstPayLower) {
        this.loanFirstPayLower = loanFirstPayLower;
    }

    public int getLoanFirstPayHigh() {
        return loanFirstPayHigh;
    }

    public void setLoanFirstPayHigh(int loanFirstPayHigh) {
        this.loanFirstPayHigh = loanFirstPayHigh;
    }

    /**
     * Returns the electricityEndurance list itself.
     */
    public List<String> getElectric() {
        return electricityEndurance;
    }

    /**
     * Replaces the electricityEndurance list; clean later clears the list passed in.
     */
    public void setElectric(List<String> electric) {
        this.electricityEndurance = electric;
    }

    public String getYearSeries() {
        return yearSeries;
    }

    public void setYearSeries(String yearSeries) {
        this.yearSeries = yearSeries;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getTopUcarIds() {
        return topUcarIds;
    }

    /**
     * clean leaves this value in place.
     */
    public void setTopUcarIds(String topUcarIds) {
        this.topUcarIds = topUcarIds;
    }
}
