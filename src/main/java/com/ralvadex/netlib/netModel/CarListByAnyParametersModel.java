/*
 * Builds the query for a car-list search as a key-sorted map of string parameters, with one entry
 * for each filter that has been chosen. Almost every setter puts its value and then removes the
 * key again when the value means unset (zero or below, a threshold, an empty string or an empty
 * list), so passing an unset value also clears whatever was stored before. Index-based setters
 * such as setPrice, setCarAge and setCarMile turn a menu position into low and high bounds through
 * the private bound setters. Label filters are merged into the same map and also recorded in a
 * second map, so clearLabelParams can remove them again. getValues, getMap, getParams and getMaps
 * hand the result to callers; the last two return sorted copies with place fields added.
 */
package com.ralvadex.netlib.netModel;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import network.SessionState;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.util4.DeviceUtils;
import app.util4.NumberUtils;

public class CarListByAnyParametersModel implements Serializable {
    private static final long serialVersionUID = 1360585330754462996L;
    /**
     * Each String key constant below names an entry in params. Some keys are written by more than
     * one setter: ORDERID by both setOrderId overloads and setCustomOrderId, ORDERTYPE by both
     * setOrderType overloads, and GBX, COUNTRY, OIL and the like by both a list form and an int
     * form. Whichever setter runs last decides the stored value.
     */
    public static final String CONSIGNMENT_CAR = "consignmentCar";
    public static final String STORE_REAL_CAR = "storeRealCar";
    public static final String VR_CAR = "vrCar";
    public static final String BODY_FLAG_0 = "0";
    public static final String BODY_FLAG_1 = "1";
    public static final String BODY_FLAG_2 = "2";
    public static final String TOP_UCAR_IDS = "topUcarIds";
    public static final String YS = "ys";
    public static final String Y = "y";
    public static final String COUNTRY = "country";
    public static final String LICENSE_CITY_ID = "licenseCityId";
    public static final String PURCHASE_CITY_ID = "purchaseCityId";
    public static final String LICENSE_SEARCH_TYPE = "licenseSearchType";
    public static final String LOCAL_IMMIGRATION = "localImmigration";
    public static final String TRANSFERRED_COUNT = "transferredCount";
    public static final String CIA = "cia";
    public static final String CIC = "cic";
    public static final String PINDEX = "pindex";
    public static final String PSIZE = "psize";
    public static final String CID = "cid";
    public static final String KEYWORD = "kw";
    public static final String LP = "lp";
    public static final String HP = "hp";
    public static final String LMILI = "lmili";
    public static final String HMILI = "hmili";
    public static final String CORLORID = "corlorid";
    public static final String BM = "bm";
    public static final String CARID = "carid";
    public static final String DRIVE = "drive";
    public static final String OIL = "oil";
    public static final String GBX = "gbx";
    public static final String ENGINE = "intakeMode";
    public static final String MADE = "prodMode";
    public static final String BODY = "body";
    public static final String CARCONF = "carFeature";
    public static final String NEWCAR = "newcar";
    public static final String PIC = "pic";
    public static final String VIDEO = "video";
    public static final String EXUCARIDS = "exucarids";
    public static final String CARTYPE = "cartype";
    public static final String FROMCARTYPE = "fromcartype";
    public static final String ENVIR = "envir";
    public static final String CARIDS = "carids";
    public static final String USERTYPE = "usertype";
    public static final String ORDERTYPE = "ordertype";
    public static final String ORDERID = "orderid";
    public static final String ACTIVITYTYPES = "activityTypes";
    public static final String CAR_COUNTRY_CHINA = "1";
    public static final String CAR_COUNTRY_Germany = "2";
    public static final String CAR_COUNTRY_JK = "3";
    public static final String CAR_COUNTRY_EA = "4";
    public static final String CAR_COUNTRY_IMPORT = "5";
    public static final String CAR_COUNTRY_FRANCE = "6";
    public static final String CAR_COUNTRY_ITALY = "7";
    public static final String CAR_COUNTRY_ENGLAND = "8";
    public static final String CAR_COUNTRY_NETHERLANDS = "9";
    public static final String CAR_COUNTRY_AMERICA = "10";
    public static final String CAR_COUNTRY_SWEDEN = "11";
    public static final String CAR_COUNTRY_JPAN = "12";
    public static final String CAR_COUNTRY_KOREA = "13";
    public static final String CAR_COUNTRY_CZECH = "14";
    public static final String SERIALIDS = "serialIds";
    public static final String MBID = "mbids";
    public static final String ORDER_BY_PUBLISH_TIME = "1";
    public static final String ORDER_BY_PRICE = "2";
    public static final String ORDER_BY_DRIVE_MILEAGE = "3";
    public static final String ORDER_BY_SIGN_TIME = "4";
    public static final String CAR_RESOUCE_TYPE_DEALER = "1";
    public static final String CAR_RESOUCE_TYPE_PERSONAL = "2";
    public static final String ONE_YEAR_WARRANTY = "oneYearWarranty";
    public static final String PARALLEL_IMPORT_CAR = "parallelImportCar";
    public static final String HASVIDEL = "hasVideo";
    public static final String HASNEWPUBLISH = "newPublish";
    public static final String NFLAG = "nflag";
    public static final String ELECTRICITY = "electricityEndurance";
    public static final String NEW_ENERGY_CAR = "newenergyCar";
    public static final String CARLEVELID = "carlevelid";
    public static final String REFERRER = "referrer";
    public static final String SEATCOUNT = "seatCount";
    public static final String FIRST_PAY_LOW = "loanFirstPayLower";//首付低
    public static final String FIRST_PAY_HIGH = "loanFirstPayHigh";
    public static final String LM = "loanMonthPayLower";//月供低
    public static final String HM = "loanMonthPayHigh";//月供

    public static final String HAGE = "hage";

    public static final String LAGE = "lage";//上牌车龄低

    public static final String HASFINANCIALPRICE = "hasFinancialPrice";//金融购车 0|1

    public static final String BAOZHEN = "baozhen";

    public static final char CONF_FLAG_1 = '1';
    public static final char CONF_FLAG_2 = '-';
    public static final int PRICE_FLAG_12 = 4;
    public static final int PRICE_FLAG_18 = 5;
    public static final int PRICE_FLAG_24 = 6;
    public static final int PRICE_FLAG_35 = 7;
    public static final int PRICE_FLAG_60 = 8;
    public static final String ENGINE_FLAG_0 = "0";
    public static final String ENGINE_FLAG_1 = "1";
    public static final String ENGINE_FLAG_2 = "2";
    public static final String ENGINE_FLAG_3 = "3";

    public static final String ASC_ORDER = "1";
    public static final String DESC_ORDER = "2";

    public static final String ENVIR_FLAG_1 = "1";
    public static final String ENVIR_FLAG_2 = "2";
    public static final String ENVIR_FLAG_3 = "3";
    public static final String ENVIR_FLAG_4 = "4";
    public static final String ENVIR_FLAG_5 = "5";
    public static final String ENVIR_FLAG_6 = "6";
    public static final String ENVIR_FLAG_7 = "7";
    public static final String ENVIR_FLAG_8 = "8";
    public static final String ENVIR_FLAG_9 = "9";

    public static final String OIL_FLAG_0 = "0";
    public static final String OIL_FLAG_1 = "1";
    public static final String OIL_FLAG_2 = "2";
    public static final String OIL_FLAG_3 = "3";
    public static final String OIL_FLAG_4 = "4";
    public static final String OIL_FLAG_7 = "7";
    public static final String OIL_FLAG_8 = "8";

    public static final String DRIVE_FLAG_1 = "1";
    public static final String DRIVE_FLAG_2 = "2";
    public static final String DRIVE_FLAG_3 = "252";

    public static final String CONF_ALL = "------------------";

    public static final String MADE_FLAG_1 = "1";
    public static final String MADE_FLAG_2 = "2";
    public static final String MADE_FLAG_3 = "3";

    public static final String SEAT_FLAG_0 = "2";
    public static final String SEAT_FLAG_1 = "4";
    public static final String SEAT_FLAG_2 = "5";
    public static final String SEAT_FLAG_3 = "6";
    public static final String SEAT_FLAG_4 = "7";
    public static final String SEAT_FLAG_5 = "8";
    public static final String SEAT_FLAG_6 = "999";

    public static final int SPEED_BOX_MANUAL_OPERATION = 1;
    public static final int SPEED_BOX_AUTO_OPERATION = 2;
    public static final int SPEED_BOX_AUTO_MANUAL_OPERATION = 3;
    public static final int SPEED_BOX_MULTITRONIC_OPERATION = 4;
    public static final int SPEED_BOX_TWO_OPERATION = 5;
    public static final int SPEED_BOX_SEMI_AUTOMATIC = 6;
    public static final int SPEED_BOX_AUTO_AT = 7;

    /**
     * 排量
     */
    public static final String EXHAUST = "exhaust";
    /**
     * EXHAUST_* are plain codes; the list form of setExhaust joins whatever strings it is given,
     * and the int form stores the number as is.
     */
    public static final int EXHAUST_10 = 1;
    public static final int EXHAUST_16 = 2;
    public static final int EXHAUST_20 = 3;
    public static final int EXHAUST_30 = 4;
    public static final int EXHAUST_30_MORE = 5;

    /**
     * 指导价
     */
    public static final int PRICE_FLAG_3 = 1;
    public static final int PRICE_FLAG_5 = 2;
    public static final int PRICE_FLAG_8 = 3;

    /**
     * 车年限
     */
    public static final int CAR_YEAR_1 = 1;
    public static final int CAR_YEAR_3 = 2;
    public static final int CAR_YEAR_5 = 3;
    public static final int CAR_YEAR_8 = 4;
    public static final int CAR_YEAR_10 = 5;
    public static final int CAR_YEAR_10_MORE = 6;

    /**
     * 行驶里程
     */
    public static final int DRIVE_MILEAGE_1 = 1;
    public static final int DRIVE_MILEAGE_3 = 2;
    public static final int DRIVE_MILEAGE_5 = 3;
    public static final int DRIVE_MILEAGE_10 = 4;
    public static final int DRIVE_MILEAGE_10_MORE = 5;

    public static final String CAR_LEVEL_LUXURY_ = "1";//豪华车
    public static final String CAR_LEVEL_MINICAR = "2";//微型车
    public static final String CAR_LEVEL_MIDSIZE_CAR = "3";//中型车
    public static final String CAR_LEVEL_SMALL_CAR = "4";//小型车
    public static final String CAR_LEVEL_MPV = "5";//MPV
    public static final String CAR_LEVEL_IN_BETWEEN_CAR = "6";//中大型车
    public static final String CAR_LEVEL_SMALL_FAMILY_CAR = "7";//紧凑型车
    public static final String CAR_LEVEL_SUV = "8";//suv
    public static final String CAR_LEVEL_SPORTS_CAR = "9";//跑车
    public static final String CAR_LEVEL_OTHER = "10";//其它
    public static final String CAR_LEVEL_MINIBUS = "11";//面包车
    public static final String CAR_LEVEL_PICKUP = "12";//皮卡

    //------排序--------//
    public static final int CUSTOM_ORDER_BY_LASTEST_PUBLISH = 1;//最新上架
    public static final int CUSTOM_ORDER_BY_LOWEST_PRICE = 2;//价格从低到高
    public static final int CUSTOM_ORDER_BY_HIGER_PRICE = 3;//价格从高到低
    public static final int CUSTOM_ORDER_BY_LOWEST_MILEAGE = 4;//里程从低到高
    public static final int CUSTOM_ORDER_BY_LOWEST_YEARS = 5;//车龄从低到高
    public static final int CUSTOM_ORDER_BY_DEFAULT = 0;

    /**
     * A TreeMap, so getValues, getParams and getMaps see the keys in sorted order. A key is
     * present only while its filter is set, and null values are allowed because TreeMap accepts
     * them.
     */
    public Map<String, String> params;

    /**
     * Holds only the keys and merged values added through setLabelParams, so clearLabelParams
     * knows which entries of params to drop.
     */
    public Map<String, String> labelParam;


    /**
     * Seeds the city and the page size. A blank cid is dropped by setCid, and a session count of
     * zero or less leaves psize unset.
     */
    public CarListByAnyParametersModel(String cid) {
        params = new TreeMap<>();
        labelParam = new HashMap<>();
        setCid(cid);
        setPageSize(SessionState.getInstance().getCount());
    }

    /**
     * Put first and then remove when the value is unset: a call with 0 therefore also erases an
     * earlier lower bound rather than leaving it in place.
     */
    private void setPriceLp(int lp) {
        params.put(LP, String.valueOf(lp));
        if (lp <= 0)
            params.remove(LP);
    }

    private void setPriceHp(int hp) {
        params.put(HP, String.valueOf(hp));
        if (hp <= 0)
            params.remove(HP);
    }

    /**
     * Sets both price bounds at once, and 0 on either side leaves that side open. For example
     * setPriceLp(5, 0) stores lp "5" and removes hp.
     */
    public void setPriceLp(int lp, int hp) {
        setPriceLp(lp);
        setPriceHp(hp);
    }

    /**
     * Shares the int put-then-remove pattern: any value of zero or below clears cartype.
     */
    public void setCarType(int cartype) {
        params.put(CARTYPE, String.valueOf(cartype));
        if (cartype <= 0)
            params.remove(CARTYPE);
    }

    public void setCarId(int carid) {
        params.put(CARID, String.valueOf(carid));
        if (carid <= 0)
            params.remove(CARID);
    }

    public void setNflag(int nflag) {
        params.put(NFLAG, String.valueOf(nflag));
        if (nflag <= 0)
            params.remove(NFLAG);
    }

    /**
     * Empty or null clears the key. TextUtils.isEmpty treats null as empty, so the null that was
     * put just before is removed straight away.
     */
    public void setLicenseCityId(String licenseCityId) {
        params.put(LICENSE_CITY_ID, licenseCityId);
        if (TextUtils.isEmpty(licenseCityId))
            params.remove(LICENSE_CITY_ID);
    }

    /**
     * The value is stored under PURCHASE_CITY_ID, not under a key of its own.
     */
    public void setCarSourceId(String carSourceId) {
        params.put(PURCHASE_CITY_ID, carSourceId);
        if (TextUtils.isEmpty(carSourceId))
            params.remove(PURCHASE_CITY_ID);
    }

    /**
     * Same outcome as the put-then-remove setters, but decided before writing: only positive
     * values are stored.
     */
    public void setLicenseSearchType(int licenseSearchType) {
        if (licenseSearchType > 0) {
            params.put(LICENSE_SEARCH_TYPE, String.valueOf(licenseSearchType));
        } else {
            params.remove(LICENSE_SEARCH_TYPE);
        }
    }

    private void setLmit(int lmili) {
        params.put(LMILI, String.valueOf(lmili));
        if (lmili <= 0)
            params.remove(LMILI);
    }

    private void setHMILI(int hmili) {
        params.put(HMILI, String.valueOf(hmili));
        if (hmili <= 0)
            params.remove(HMILI);
    }

    private void setLage(int lage) {
        params.put(LAGE, String.valueOf(lage));
        if (lage <= 0)
            params.remove(LAGE);
    }

    private void setHage(int hage) {
        params.put(HAGE, String.valueOf(hage));
        if (hage <= 0)
            params.remove(HAGE);
    }

    /**
     * Sets both age bounds; each side is dropped when it is zero or below.
     */
    public void setAge(int lage, int hage) {
        setLage(lage);
        setHage(hage);
    }

    public void setMile(int lmili, int hmili) {
        setLmit(lmili);
        setHMILI(hmili);
    }

    /**
     * Maps a mileage menu position to a range through setLmit and setHMILI. For example index 3
     * removes lmili (0) and stores hmili "5", while index 5 stores lmili "10" and removes hmili.
     * Any index outside 1 to 5 clears both bounds.
     */
    public void setCarMile(int index) {
        switch (index) {
            case 1:
                setLmit(0);
                setHMILI(1);
                break;
            case 2:
                setLmit(0);
                setHMILI(3);
                break;
            case 3:
                setLmit(0);
                setHMILI(5);
                break;
            case 4:
                setLmit(0);
                setHMILI(10);
                break;
            case 5:
                setLmit(10);
                setHMILI(0);
                break;
            default:
                setHMILI(0);
                setLmit(0);
                break;
        }
    }


    private void setMonthLp(int lowMonthPrice) {
        params.put(LM, String.valueOf(lowMonthPrice));
        if (lowMonthPrice <= 0)
            params.remove(LM);
    }

    private void setMonthHp(int highMonthPrice) {
        params.put(HM, String.valueOf(highMonthPrice));
        if (highMonthPrice <= 0)
            params.remove(HM);
    }

    /**
     * Sets both monthly-payment bounds; zero or below on either side removes that side.
     */
    public void setMonth(int lowMonthPrice, int highMonthPrice) {
        setMonthLp(lowMonthPrice);
        setMonthHp(highMonthPrice);
    }

    public void setFirstPayLow(int lowPayPrice) {
        params.put(FIRST_PAY_LOW, String.valueOf(lowPayPrice));
        if (lowPayPrice <= 0)
            params.remove(FIRST_PAY_LOW);
    }

    public void setFirstPayHigh(int highPayPrice) {
        params.put(FIRST_PAY_HIGH, String.valueOf(highPayPrice));
        if (highPayPrice <= 0)
            params.remove(FIRST_PAY_HIGH);
    }

    /**
     * Sets both down-payment bounds, with the same zero-clears rule as setFirstPayLow and
     * setFirstPayHigh.
     */
    public void setFirstPay(int lowPayPrice, int highPayPrice) {
        setFirstPayLow(lowPayPrice);
        setFirstPayHigh(highPayPrice);
    }

    /**
     * Only the exact string "1" is kept. Any other value, including null or "0", removes
     * hasFinancialPrice.
     */
    public void setFinancialPrice(String financialPrice) {
        try {
            params.put(HASFINANCIALPRICE, financialPrice);
            if (!"1".equals(financialPrice))
                params.remove(HASFINANCIALPRICE);
        } catch (Exception e) {

        }
    }

    /**
     * Same rule as setFinancialPrice: only "1" stays, and everything else clears baozhen.
     */
    public void setBaoZhen(String baozhen) {
        try {
            params.put(BAOZHEN, baozhen);
            if (!"1".equals(baozhen))
                params.remove(BAOZHEN);
        } catch (Exception e) {

        }
    }

    /**
     * Returns null when no car id is set or when the last setCarId call had zero or below.
     */
    public String getCarId() {
        return params.get(CARID);
    }

    /**
     * Joins the chosen codes with commas, so ["1","3"] becomes "1,3", and an empty list removes
     * the key. A null list throws from String.join before params changes.
     */
    public void setOil(List<String> oil) {
        params.put(OIL, String.join(",", oil));
        if (oil.isEmpty())
            params.remove(OIL);
    }

    public void setGbx(List<String> gbx) {
        params.put(GBX, String.join(",", gbx));
        if (gbx.isEmpty())
            params.remove(GBX);
    }

    /**
     * Uses -1 as the unset mark, so 0 is a real choice and is stored as "0".
     */
    public void setEngine(int engine) {
        params.put(ENGINE, String.valueOf(engine));
        if (engine <= -1)
            params.remove(ENGINE);
    }

    /**
     * A comma-joined list of codes; an empty list clears exhaust.
     */
    public void setExhaust(List<String> exhaust) {
        params.put(EXHAUST, String.join(",", exhaust));
        if (exhaust.isEmpty())
            params.remove(EXHAUST);
    }

    public void setCARLEVELID(int carLevelId) {
        params.put(CARLEVELID, String.valueOf(carLevelId));
        if (carLevelId <= 0)
            params.remove(CARLEVELID);
    }

    /**
     * Like setEngine, only values of -1 or below remove prodMode, so 0 is kept.
     */
    public void setMade(int made) {
        params.put(MADE, String.valueOf(made));
        if (made <= -1)
            params.remove(MADE);
    }

    public void setBody(List<String> body) {
        params.put(BODY, String.join(",", body));
        if (body.isEmpty())
            params.remove(BODY);
    }

    /**
     * Comma-joined; the int overload setCountry(int) writes the same key with a single value.
     */
    public void setCountry(List<String> country) {
        params.put(COUNTRY, String.join(",", country));
        if (country.isEmpty())
            params.remove(COUNTRY);
    }


    public void setSeatCount(List<String> seatCount) {
        params.put(SEATCOUNT, String.join(",", seatCount));
        if (seatCount.isEmpty())
            params.remove(SEATCOUNT);
    }

    /**
     * Removed when the flag string is empty or null, or when it equals the all-dash string tested
     * here.
     */
    public void setCarConf(String CarFlag) {
        params.put(CARCONF, CarFlag);
        if (TextUtils.isEmpty(CarFlag) || CarFlag.equals("--------------------------"))
            params.remove(CARCONF);
    }

    /**
     * Only writes, never removes: an empty or null year leaves any earlier value of y in place.
     */
    public void setYear(String year) {
        if (!TextUtils.isEmpty(year)) {
            params.put(Y, year);
        }
    }

    public void setBm(int bmId) {
        params.put(BM, String.valueOf(bmId));
        if (bmId <= 0)
            params.remove(BM);
    }

    /**
     * Whether the cid counts as blank is decided by DeviceUtils.isBlankOrNull. When it does, the
     * key is removed.
     */
    public void setCid(String cid) {
        params.put(CID, cid);
        if (DeviceUtils.isBlankOrNull(cid))
            params.remove(CID);
    }

    public void setCia(int cia) {
        params.put(CIA, String.valueOf(cia));
        if (cia <= 0)
            params.remove(CIA);
    }

    public void setCic(int cic) {
        params.put(CIC, String.valueOf(cic));
        if (cic <= 0)
            params.remove(CIC);
    }

    public void setPic(int pic) {
        params.put(PIC, String.valueOf(pic));
        if (pic <= 0)
            params.remove(PIC);
    }

    public void setVideo(int video) {
        params.put(VIDEO, String.valueOf(video));
        if (video <= 0)
            params.remove(VIDEO);
    }

    public void setNewCar(int newcar) {
        params.put(NEWCAR, String.valueOf(newcar));
        if (newcar <= 0)
            params.remove(NEWCAR);
    }

    /**
     * The keyword goes under kw and is dropped when DeviceUtils.isBlankOrNull reports it blank.
     */
    public void setKeyWord(String keyword) {
        params.put(KEYWORD, keyword);
        if (DeviceUtils.isBlankOrNull(keyword))
            params.remove(KEYWORD);
    }

    /**
     * Page index zero or below removes pindex, so a first request can omit it.
     */
    public void setPageIndex(int pageindex) {
        params.put(PINDEX, String.valueOf(pageindex));
        if (pageindex <= 0)
            params.remove(PINDEX);
    }

    public void setPageSize(int pagesize) {
        params.put(PSIZE, String.valueOf(pagesize));
        if (pagesize <= 0)
            params.remove(PSIZE);
    }

    /**
     * String.valueOf turns a null argument into "null" for a moment, but TextUtils.isEmpty(null)
     * is true, so the key is removed again.
     */
    public void setCarIds(String carids) {
        params.put(CARIDS, String.valueOf(carids));
        if (TextUtils.isEmpty(carids)) {
            params.remove(CARIDS);
        }
    }

    public void setExucarids(int exucarids) {
        params.put(EXUCARIDS, String.valueOf(exucarids));
        if (exucarids <= 0) {
            params.remove(EXUCARIDS);
        }
    }

    public void setEnvir(List<String> env) {
        params.put(ENVIR, String.join(",", env));
        if (env.isEmpty())
            params.remove(ENVIR);
    }

    public void setDrive(List<String> drive) {
        params.put(DRIVE, String.join(",", drive));
        if (drive.isEmpty())
            params.remove(DRIVE);
    }

    public void setColorId(List<String> colorId) {
        params.put(CORLORID, String.join(",", colorId));
        if (colorId.isEmpty())
            params.remove(CORLORID);
    }

    public void setUserType(int userType) {
        params.put(USERTYPE, String.valueOf(userType));
        if (userType <= 0)
            params.remove(USERTYPE);
    }

    /**
     * Only negative values clear the key, so order type 0 is still sent. The String overload
     * writes the same ORDERTYPE key.
     */
    public void setOrderType(int orderType) {
        params.put(ORDERTYPE, String.valueOf(orderType));
        if (orderType < 0)
            params.remove(ORDERTYPE);
    }

    /**
     * Writes the same ORDERID key as setOrderId(String) and setCustomOrderId. Only negative values
     * remove it, so 0 is kept.
     */
    public void setOrderId(int orderId) {
        params.put(ORDERID, String.valueOf(orderId));
        if (orderId < 0)
            params.remove(ORDERID);
    }

    public void setActivityTypes(String activityType) {
        params.put(ACTIVITYTYPES, String.valueOf(activityType));
        if (TextUtils.isEmpty(activityType))
            params.remove(ACTIVITYTYPES);
    }

    /**
     * String form of the ORDERID setter; empty or null removes the key that the int forms also
     * use.
     */
    public void setOrderId(String orderId) {
        params.put(ORDERID, orderId);
        if (TextUtils.isEmpty(orderId))
            params.remove(ORDERID);
    }

    public void setOrderType(String orderType) {
        params.put(ORDERTYPE, orderType);
        if (TextUtils.isEmpty(orderType))
            params.remove(ORDERTYPE);
    }


    public void setSerialIds(String serialIds) {
        params.put(SERIALIDS, serialIds);
        if (TextUtils.isEmpty(serialIds))
            params.remove(SERIALIDS);
    }

    /**
     * Splits on commas, trims each part, drops empty parts and removes duplicates while keeping
     * first-seen order. For example " 3, 5,,3 " splits into " 3", " 5", "", "3 " and becomes
     * "3,5". When nothing remains, the key is removed instead of being stored empty.
     */
    public void setMbid(String mbid) {
        if (TextUtils.isEmpty(mbid)) {
            params.remove(MBID);
            return;
        }
        String[] strArr = mbid.split(",");
        Set<String> allMbids = new LinkedHashSet<>();
        for (String str : strArr) {
            if (str != null) {
                String mbidItem = str.trim();
                if (!TextUtils.isEmpty(mbidItem)) {
                    allMbids.add(mbidItem);
                }
            }
        }
        if (allMbids.isEmpty()) {
            params.remove(MBID);
            return;
        }
        // Joins by hand so that a comma is placed only between items, never before the first one.
        StringBuilder sb = new StringBuilder();
        for (String mbidItem : allMbids) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(mbidItem);
        }
        params.put(MBID, sb.toString());
    }

    public void setReferrer(int referrer) {
        params.put(REFERRER, String.valueOf(referrer));
        if (referrer <= 0)
            params.remove(REFERRER);
    }

    /**
     * Only "1" keeps hasVideo; any other value, null included, removes it.
     */
    public void setHasVideo(String video) {
        try {
            params.put(HASVIDEL, video);
            if (!"1".equals(video))
                params.remove(HASVIDEL);
        } catch (Exception e) {

        }
    }

    /**
     * Only "1" keeps newPublish; anything else removes it.
     */
    public void setHasNewPublish(String newPublish) {
        try {
            params.put(HASNEWPUBLISH, newPublish);
            if (!"1".equals(newPublish))
                params.remove(HASNEWPUBLISH);
        } catch (Exception e) {

        }
    }

    /**
     * A six-step price menu. For example index 2 stores lp "5" and hp "10", index 1 stores only hp
     * "5" because lp 0 is dropped, and index 6 leaves the top open with lp "50". Any other index
     * clears both bounds.
     */
    public void setTaoYueJiaPrice(int index) {
        switch (index) {
            case 1:
                setPriceLp(0);
                setPriceHp(5);
                break;
            case 2:
                setPriceLp(5);
                setPriceHp(10);
                break;
            case 3:
                setPriceLp(10);
                setPriceHp(20);
                break;
            case 4:
                setPriceLp(20);
                setPriceHp(30);
                break;
            case 5:
                setPriceLp(30);
                setPriceHp(50);
                break;
            case 6:
                setPriceLp(50);
                setPriceHp(0);
                break;
            default:
                setPriceLp(0);
                setPriceHp(0);
                break;
        }
    }

    /**
     * An eight-step price menu with its own bounds. For example index 5 stores lp "10" and hp
     * "15", index 8 stores lp "30" with no hp, and anything outside 1 to 8 clears both.
     */
    public void setPrice(int index) {
        switch (index) {
            case 1:
                setPriceLp(0);
                setPriceHp(3);
                break;
            case 2:
                setPriceLp(3);
                setPriceHp(5);
                break;
            case 3:
                setPriceLp(5);
                setPriceHp(8);
                break;
            case 4:
                setPriceLp(8);
                setPriceHp(10);
                break;
            case 5:
                setPriceLp(10);
                setPriceHp(15);
                break;
            case 6:
                setPriceLp(15);
                setPriceHp(20);
                break;
            case 7:
                setPriceLp(20);
                setPriceHp(30);
                break;
            case 8:
                setPriceLp(30);
                setPriceHp(0);
                break;
            default:
                setPriceLp(0);
                setPriceHp(0);
                break;
        }
    }

    /**
     * Maps an age menu position to lage and hage. For example index 4 stores lage "5" and hage
     * "8", index 1 stores only hage "1", and index 6 stores only lage "10". Unknown indexes clear
     * both.
     */
    public void setCarAge(int index) {
        switch (index) {
            case 1:
                setLage(0);
                setHage(1);
                break;
            case 2:
                setLage(1);
                setHage(3);
                break;
            case 3:
                setLage(3);
                setHage(5);
                break;
            case 4:
                setLage(5);
                setHage(8);
                break;
            case 5:
                setLage(8);
                setHage(10);
                break;
            case 6:
                setLage(10);
                setHage(0);
                break;
            default:
                setLage(0);
                setHage(0);
                break;
        }
    }

    /**
     * Picks the price band that contains minPrice; the ranges do not overlap, so exactly one
     * branch runs for any real number. For example 13.5 falls in the 12 to 18 band and stores lp
     * "12" and hp "18". Values of zero or below clear both bounds, and 100 or more leaves the top
     * open. NaN fails every comparison and so leaves the bounds as they were.
     */
    public void setPrice(float minPrice) {
        {
            if (minPrice <= 0) {
                setPriceLp(0);
                setPriceHp(0);
            }
            if (minPrice > 0 && minPrice < 3) {
                setPriceLp(0);
                setPriceHp(3);
            }

            if (minPrice >= 3 && minPrice < 5) {
                setPriceLp(3);
                setPriceHp(5);
            }

            if (minPrice >= 5 && minPrice < 8) {
                setPriceLp(5);
                setPriceHp(8);
            }
            if (minPrice >= 8 && minPrice < 12) {
                setPriceLp(8);
                setPriceHp(12);
            }
            if (minPrice >= 12 && minPrice < 18) {
                setPriceLp(12);
                setPriceHp(18);
            }


            if (minPrice >= 18 && minPrice < 24) {
                setPriceLp(18);
                setPriceHp(24);
            }
            if (minPrice >= 24 && minPrice < 35) {
                setPriceLp(24);
                setPriceHp(35);
            }
            if (minPrice >= 35 && minPrice < 60) {
                setPriceLp(35);
                setPriceHp(60);
            }
            if (minPrice >= 60 && minPrice < 100) {
                setPriceLp(60);
                setPriceHp(100);
            }
            if (minPrice >= 100) {
                setPriceLp(100);
                setPriceHp(0);
            }


        }
    }

    /**
     * Checks before writing; the effect is the same as the put-then-remove setters, and empty or
     * null clears ys.
     */
    public void setYs(String ys) {
        if (TextUtils.isEmpty(ys)) {
            params.remove(YS);
            return;
        }

        params.put(YS, ys);

    }

    /**
     * Empty or null removes topUcarIds; otherwise the string is stored as given.
     */
    public void setTopUcarIds(String topUcarIds) {
        if (TextUtils.isEmpty(topUcarIds)) {
            params.remove(TOP_UCAR_IDS);
            return;
        }

        params.put(TOP_UCAR_IDS, topUcarIds);

    }

    /**
     * Comma-joined endurance codes; an empty list clears the key.
     */
    public void setElectricityEndurance(List<String> electricityEndurance) {
        params.put(ELECTRICITY, String.join(",", electricityEndurance));
        if (electricityEndurance.isEmpty())
            params.remove(ELECTRICITY);
    }

    public void setStoreRealCar(String storeRealCar) {
        if (TextUtils.isEmpty(storeRealCar)) {
            params.remove(STORE_REAL_CAR);
            return;
        }

        params.put(STORE_REAL_CAR, storeRealCar);

    }

    public void setVRCar(String vrCar) {
        if (TextUtils.isEmpty(vrCar)) {
            params.remove(VR_CAR);
            return;
        }

        params.put(VR_CAR, vrCar);
    }

    public void setConsignmentCar(String consignmentCar) {
        if (TextUtils.isEmpty(consignmentCar)) {
            params.remove(CONSIGNMENT_CAR);
            return;
        }

        params.put(CONSIGNMENT_CAR, consignmentCar);

    }

    public void setOneYearWarranty(String oneYearWarranty) {
        if (TextUtils.isEmpty(oneYearWarranty)) {
            params.remove(ONE_YEAR_WARRANTY);
            return;
        }

        params.put(ONE_YEAR_WARRANTY, oneYearWarranty);

    }

    public void setNewEnergyCar(String newEnergyCar) {
        if (TextUtils.isEmpty(newEnergyCar)) {
            params.remove(NEW_ENERGY_CAR);
            return;
        }

        params.put(NEW_ENERGY_CAR, newEnergyCar);
    }

    /**
     * 设置为-1时，不传这个值
     *
     * @param transferredCount
     */
    public void setTransferredCount(int transferredCount) {
        // Only exactly -1 removes the key. Other negative numbers, such as -2, are still stored
        // and sent.
        if (transferredCount != -1) {
            params.put(TRANSFERRED_COUNT, String.valueOf(transferredCount));
        } else {
            params.remove(TRANSFERRED_COUNT);
        }
    }

    public void setLocalImmigration(String localImmigration) {
        if (TextUtils.isEmpty(localImmigration)) {
            params.remove(LOCAL_IMMIGRATION);
            return;
        }

        params.put(LOCAL_IMMIGRATION, localImmigration);
    }

    /**
     * Stores the string as given when non-empty and removes the key otherwise.
     */
    public void setParallelImportCar(String parallelImportCar) {
        if (!TextUtils.isEmpty(parallelImportCar))
            params.put(PARALLEL_IMPORT_CAR, String.valueOf(parallelImportCar));
        else
            params.remove(PARALLEL_IMPORT_CAR);
    }

    /**
     * Merges each label into both maps. A key already present in labelParam gets the new value
     * appended after a comma, so {a:"1"} followed by {a:"2"} leaves "1,2". A label key that
     * matches a key set by a setter overwrites that entry in params.
     */
    public void setLabelParams(Map<String, String> labels) {
        for (String key : labels.keySet()) {
            String value = labels.get(key);
            if (labelParam.containsKey(key)) {
                value = labelParam.get(key) + "," + value;
            }
            labelParam.put(key, value);
            params.put(key, value);
        }
    }

    /**
     * Removes the label keys from params before emptying labelParam; in the other order the keys
     * to remove would be lost. Any entry a setter wrote under the same key is removed with them.
     */
    public void clearLabelParams() {
        Set<String> keys = labelParam.keySet();
        for (String key : keys) {
            params.remove(key);
        }
        labelParam.clear();
    }

    /**
     * A cid argument overrides the stored one only when it parses to a positive int. A non-numeric
     * string makes Integer.parseInt throw, and 0 leaves the stored cid untouched. Entries with
     * empty or null values are skipped, so the ContentValues holds only set filters, in key order.
     */
    public ContentValues getValues(String cid) {
        if (!NumberUtils.isBlankOrNull(cid)) {
            if (Integer.parseInt(cid) > 0) {
                setCid(cid);
            }
        }
        ContentValues values = new ContentValues();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()))
                values.put(entry.getKey(), entry.getValue());
        }
        return values;

    }

    /**
     * Returns params itself, not a copy, so changes made through the returned map change this
     * query.
     */
    public Map<String, String> getMap() {
        return params;
    }

    public String getValue(String key) {
        // The first generation's lists read their custom order as "orderId"; it is kept under ORDERID.
        return params.get("orderId".equals(key) ? ORDERID : key);
    }

    /**
     * Returns null until setYear has stored a non-empty year.
     */
    public String getYear() {
        return params.get(Y);
    }
    // ---- the first generation's forms (G1 buy lists and filters) ----

    /** City name, city id and province id: the list is asked for the city, else the province. */
    public CarListByAnyParametersModel(String cityName, String cityId, String pid) {
        // For example cityId "0" with pid "11" asks by province id "11", and cityId "7" asks by
        // city "7". Both then pass through the main constructor and setCid.
        this(TextUtils.isEmpty(cityId) || "0".equals(cityId) ? pid : cityId);
    }

    /**
     * Shared int setter: the value is stored, then removed when it is at or below unset. With
     * unset -1, the value 0 is kept; with unset 0, it is dropped.
     */
    private void setOne(String key, int value, int unset) {
        params.put(key, String.valueOf(value));
        if (value <= unset)
            params.remove(key);
    }

    /**
     * Single-value form of the gearbox filter; zero or below clears gbx.
     */
    public void setGbx(int gbx) {
        setOne(GBX, gbx, 0);
    }

    public void setExhaust(int exhaust) {
        setOne("exhaust", exhaust, 0);
    }

    public void setCountry(int country) {
        setOne(COUNTRY, country, 0);
    }

    public void setColorId(int colorId) {
        setOne(CORLORID, colorId, 0);
    }

    /** Body, fuel, emissions and drive use -1 for "any", so 0 is a real choice. */
    public void setOil(int oil) {
        setOne(OIL, oil, -1);
    }

    public void setEnvir(int envir) {
        setOne(ENVIR, envir, -1);
    }

    public void setDrive(int drive) {
        setOne(DRIVE, drive, -1);
    }

    public void setBody(int body) {
        setOne(BODY, body, -1);
    }

    /** The brand picked (mbids); 0 or less clears it. */
    public void setMbid(int mbid) {
        setOne(MBID, mbid, 0);
    }

    /** The series picked (sid). */
    public void setBrandId(int serialsId) {
        setOne("sid", serialsId, 0);
    }

    /**
     * Uses -1 as the unset mark so that CUSTOM_ORDER_BY_DEFAULT (0) is still stored under ORDERID.
     */
    public void setCustomOrderId(int orderId) {
        setOne(ORDERID, orderId, -1);
    }

    /**
     * Writes a plain flag key; zero or below removes it.
     */
    public void setFlag(int flag) {
        setOne("flag", flag, 0);
    }

    /** Service labels, comma separated. */
    public void setService(String service) {
        params.put("service", service);
        if (TextUtils.isEmpty(service))
            params.remove("service");
    }

    /** The whole query with the place it is asked from, as the list pages record it in their search event. */
    public Map<String, Object> getMaps(Context context, String regionId, String cityId, String latitude,
                                       String provinceId, String longitude) {
        // Copies params so the place fields added below never reach the model. cityId replaces any
        // cid already in the copy, even when cityId is null, and null values are kept for the
        // other place fields.
        Map<String, Object> map = new TreeMap<String, Object>(params);
        map.put("regionId", regionId);
        map.put(CID, cityId);
        map.put("lat", latitude);
        map.put("pid", provinceId);
        map.put("lng", longitude);
        return map;
    }

    /** The query with the buy-car place filled in where the model has none; "orderId" is the custom order. */
    public Map<String, String> getParams(String cityName, String cityId, String proName, String pid, String regionId) {
        // Works on a copy; the model's own map is not changed.
        Map<String, String> map = new TreeMap<>(params);
        // The cid from the arguments is used only when the model has none. For example, with no
        // stored cid, cityId "" and pid "5", cid becomes "5".
        if (TextUtils.isEmpty(map.get(CID))) {
            String cid = TextUtils.isEmpty(cityId) || "0".equals(cityId) ? pid : cityId;
            if (!TextUtils.isEmpty(cid))
                map.put(CID, cid);
        }
        // A region of "0" or an empty region is left out of the map.
        if (!TextUtils.isEmpty(regionId) && !"0".equals(regionId))
            map.put("regionId", regionId);
        // Copies ORDERID under the "orderId" key, which may be null when unset. TreeMap keys are
        // case-sensitive, so the original ORDERID entry stays in the copy too.
        map.put("orderId", params.get(ORDERID));
        return map;
    }
}
