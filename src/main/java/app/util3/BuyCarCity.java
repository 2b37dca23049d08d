/*
 * Resolves the buy-car city and the current location city, each with its own fallback.
 * getBuyCarCityId, getBuyCarCityName and getEffectiveCityId read the map held by the application
 * instance and substitute fixed defaults when a key is empty, so they never hand back an empty
 * value. getCityName and getCityId instead read the buy-car info saved in PrefsStore and step down
 * through three keys. getCurrentCityId and getCurrentCityCode read the current and location city
 * from PrefsStore. Each method first asks PatchProxy whether a Robust patch replaces it, and
 * returns the patch's result whenever isSupported is true.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.prefs.PrefsStore;
import app.util4.DeviceUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.listener.OnCityChangeListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 购车地区管理类
 * </p>
 *
 */
public class BuyCarCity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Set<OnCityChangeListener> cityChangeListeners = new HashSet<>();

    /**
     * 获取购车城市id，默认值为：201
     *
     * @return buy car city id
     */
    @NonNull
    public static String getBuyCarCityId() {
        // Without a supporting patch, the key is looked up once for the empty check and again for
        // the return value; both null and "" give the default "201".
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10213, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.isEmpty((String) CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_ID"))) {
            return "201";
        }
        return (String) CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_ID");
    }

    /**
     * 获取购车城市名称，默认值为：北京
     *
     * @return buy car city name
     */
    @NonNull
    public static String getBuyCarCityName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10212, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Same rule as the id: a null or "" name yields the default name instead.
        if (TextUtils.isEmpty((String) CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_NAME"))) {
            return "北京";
        }
        return (String) CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_NAME");
    }

    public static String getCityName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10220, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Reads PrefsStore rather than the application map used by getBuyCarCityId, falling back
        // from BUYCAR_CITY_NAME to BUYCAR_PRO_NAME to BUYCAR_REGION_NAME; the last key is returned
        // unchecked, so the result may be null or blank.
        Map<String, String> cityMap = PrefsStore.getBuycarInfo();
        if (!DeviceUtils.isBlankOrNull(cityMap.get("BUYCAR_CITY_NAME"))) {
            return cityMap.get("BUYCAR_CITY_NAME");
        }
        if (!DeviceUtils.isBlankOrNull(cityMap.get("BUYCAR_PRO_NAME"))) {
            return cityMap.get("BUYCAR_PRO_NAME");
        }
        return cityMap.get("BUYCAR_REGION_NAME");
    }

    public static String getCityId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10221, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Same three-step fallback as getCityName, over the matching _ID keys; the last one may
        // also come back null or blank.
        Map<String, String> cityMap = PrefsStore.getBuycarInfo();
        if (!DeviceUtils.isBlankOrNull(cityMap.get("BUYCAR_CITY_ID"))) {
            return cityMap.get("BUYCAR_CITY_ID");
        }
        if (!DeviceUtils.isBlankOrNull(cityMap.get("BUYCAR_PRO_ID"))) {
            return cityMap.get("BUYCAR_PRO_ID");
        }
        return cityMap.get("BUYCAR_REGION_ID");
    }

    public static String getCurrentCityId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10210, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // No default here: a missing CURRENT_CITY_ID gives null.
        return (String) PrefsStore.getCurrentCityInfo().get("CURRENT_CITY_ID");
    }

    public static String getCurrentCityCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10211, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        int id = PrefsStore.getLocationCityId();
        // Zero counts as a stored id; only negative values, such as -1, map to null. For example,
        // 110 returns "110".
        if (id > -1) {
            return String.valueOf(id);
        }
        return null;
    }

    // 区县id有效时优先返回区县id，否则返回购车城市id
    @NonNull
    public static String getEffectiveCityId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10214, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The city falls back to "201" exactly as in getBuyCarCityId.
        String cityId = (String) CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_CITY_ID");
        if (TextUtils.isEmpty(cityId)) {
            cityId = "201";
        }
        String districtId = (String) CyderixApplicationLike.getCyderixInstance().getBuyCarCityMap().get("BUYCAR_DISTRICT_ID");
        // A district of null, "" or "0" means none, so the city id is used: city "" with district
        // "0" gives "201". A real district wins even over an empty city, so city "" with district
        // "345" gives "345".
        return (TextUtils.isEmpty(districtId) || "0".equalsIgnoreCase(districtId)) ? cityId : districtId;
    }
}
