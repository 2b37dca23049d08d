package com.lorvalix.app.util;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.Map;

/**
 * The place and device values the older list requests send, read from the buy-car city the user
 * picked (the application's buy-car city map) and the located city. The numbered request params
 * are the five place values in the order the list models take them: city name, city id,
 * province name, province id, region id.
 */
public class RequestParams {

    private static Map<String, String> city() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap();
    }

    private static String value(String key) {
        String v = city().get(key);
        return v == null ? "" : v;
    }

    public static String getCityId() {
        return value("BUYCAR_CITY_ID");
    }

    public static String getCityName() {
        return city().get("BUYCAR_CITY_NAME");
    }

    public static String getProvinceId() {
        return value("BUYCAR_PRO_ID");
    }

    public static String getProvinceName() {
        return value("BUYCAR_PRO_NAME");
    }

    public static String getRegionId() {
        return value("BUYCAR_REGION_ID");
    }

    public static String getCityOrProName() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName();
    }

    public static String getSelectedCityId() {
        return getCityId();
    }

    public static String getSelectedProvinceId() {
        return getProvinceId();
    }

    public static String getSelectedAreaId() {
        return getRegionId();
    }

    public static String getCurrentCityId() {
        return getLocatedCityId();
    }

    public static String getLocatedCityId() {
        String cityId = BaseApplication.getLocationCityId();
        return cityId == null ? "" : cityId;
    }

    public static String getLatitude() {
        return BaseApplication.latitude;
    }

    public static String getLongitude() {
        return BaseApplication.longitude;
    }

    public static String getDeviceId() {
        return DeviceUtil.getDeviceId();
    }

    public static String getSourceId() {
        return BaseApplication.getSource();
    }

    /** The car system the recommended series are asked for (this app: used cars). */
    public static String getCarSysType() {
        return "1";
    }

    public static String getModuleParams() {
        return getCityId();
    }

    public static String getWindowModuleParams() {
        return getCarSysType();
    }

    // the five place values, numbered
    public static String getFirstRequestParam() {
        return getCityName();
    }

    public static String getSecondRequestParam() {
        return getCityId();
    }

    public static String getThirdRequestParam() {
        return getProvinceName();
    }

    public static String getFourthRequestParam() {
        return getProvinceId();
    }

    public static String getFifthRequestParam() {
        return getRegionId();
    }

    // the same five under their other names
    public static String getBaseParam() {
        return getCityName();
    }

    public static String getBaseParams() {
        return getCityName();
    }

    public static String getSubParam() {
        return getCityId();
    }

    public static String getRequestParam() {
        return getProvinceName();
    }

    public static String getExtraParam() {
        return getProvinceId();
    }

    public static String getRequestSubParam() {
        return getRegionId();
    }
}
