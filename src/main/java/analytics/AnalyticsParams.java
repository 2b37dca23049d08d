/*
 * Builds the common analytics parameter map for a page: the user id, two city values, the page and
 * the referrer from YCAnalysisManager. The id-based and name-based builders fill the same five
 * keys and differ only in whether page_id holds an Integer or a String. getPublicParams just
 * forwards to the id version. Each builder first lets the Robust patch proxy take over and returns
 * its result when isSupported is true.
 */
package analytics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.util.YCAnalysisManager;

import java.util.HashMap;
import java.util.Map;

import app.prefs.PrefsStore;
import app.util3.BuyCarCity;

/**
 * 统一构建埋点参数。
 */
public class AnalyticsParams {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Map<String, Object> buildParamsByPageId(int pageId){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageId}, null, changeQuickRedirect, true, 1093, new Class[]{Integer.TYPE}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }

        // A new HashMap is made per call, so callers may add their own keys without affecting
        // other events. cityId and city_id come from two different BuyCarCity getters, and both
        // are put.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", PrefsStore.getUserId());
        map.put("cityId", BuyCarCity.getCurrentCityCode());
        map.put("city_id", BuyCarCity.getEffectiveCityId());
        map.put("page_id", pageId);
        map.put("pfrom_id", YCAnalysisManager.getInstance().getReferrer());
        return map;
    }

    /** The public (every-event) parameters of a page, as its callers name them: the ones buildParamsByPageId fills. */
    public static Map<String, Object> getPublicParams(int pageId) {
        return buildParamsByPageId(pageId);
    }

    /**
     * 埋点参数构造
     */
    public static Map<String, Object> buildParamsByPageName(String pageName){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageName}, null, changeQuickRedirect, true, 1095, new Class[]{String.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", PrefsStore.getUserId());
        map.put("cityId", BuyCarCity.getCurrentCityCode());
        map.put("city_id", BuyCarCity.getEffectiveCityId());
        map.put("page_id", pageName);
        map.put("pfrom_id", YCAnalysisManager.getInstance().getReferrer());
        return map;
    }
}
