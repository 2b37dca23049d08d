/*
 * Reads the buy-car and change-car city choices from two string maps held by the application
 * instance, each value looked up under its own fixed key, and keeps a static set of city-change
 * listeners that callers add and remove. Any lookup whose key is absent from its map returns null,
 * and getSelectedCityId turns a missing or empty buy-car id into "0".
 */
package com.lorvalix.app.util;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.listener.OnCityChangeListener;

import java.util.HashSet;
import java.util.Set;

/**
 * 城市省份工具类
 *
 * @Title: CityUtil.java
 * @Package com.lorvalix.app.util
 */
public class CityUtil {
    /**
     * A HashSet, so registering the same listener twice stores it once. Being static, it keeps
     * every registered listener until it is removed, beyond the life of the screen that added it.
     */
    private static Set<OnCityChangeListener> onCityChangeListenerSet = new HashSet<OnCityChangeListener>();

    public static String getBuyCarCityName() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_NAME");
    }

    public static String getBuyCarCityId() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_ID");
    }

    public static String getBuyCarRegionId() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_REGION_ID");
    }

    public static String getBuyCarProName() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_PRO_NAME");
    }

    public static String getBuyCarPid() {
        return CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_PRO_ID");
    }

    /** The buy-car city the user picked, "0" while none is picked. */
    public static String getSelectedCityId() {
        String cityId = getBuyCarCityId();
        // Both null and "" map to "0", so callers see one value for "nothing picked". For example,
        // "" gives "0" and "110100" is returned unchanged.
        return cityId == null || cityId.isEmpty() ? "0" : cityId;
    }

    /** The city used while none is picked: the stored city id. */
    public static String getDefaultCityId() {
        // String.valueOf turns whatever AppPreferences stores into text, so callers get the same
        // String type as from getSelectedCityId.
        return String.valueOf(com.lorvalix.app.AppPreferences.getCityId());
    }

    public static String getChangeCarCityName() {
        // Read from a separate map with its own keys, so the change-car choice is looked up apart
        // from the buy-car one.
        return CyderixApplicationLike.getCyderixInstance().getChangeCarCityMap().get("CHANGECAR_CITY_NAME");
    }

    public static String getChangeCarCityId() {
        return CyderixApplicationLike.getCyderixInstance().getChangeCarCityMap().get("CHANGECAR_CITY_ID");
    }

    public static String getChangeCarProId() {
        return CyderixApplicationLike.getCyderixInstance().getChangeCarCityMap().get("CHANGECAR_PRO_ID");
    }


    public static void registerOnCityListener(OnCityChangeListener onCityChangeListener) {
        // Null is ignored here and in unRegisterOnCityListener, so the set never holds null.
        if (onCityChangeListener != null)
            onCityChangeListenerSet.add(onCityChangeListener);
    }

    public void unRegisterOnCityListener(OnCityChangeListener onCityChangeListener) {
        if (onCityChangeListener != null)
            onCityChangeListenerSet.remove(onCityChangeListener);
    }

}
