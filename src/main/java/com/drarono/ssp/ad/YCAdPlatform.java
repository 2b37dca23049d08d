/*
 * Fetches ads for a batch of placement requests and keeps a per-pid in-memory cache so that a
 * later request can be answered without the network. requestAdsInternal serves a batch from
 * cachedAds when every pid is cached; otherwise it posts a JSON body built by buildRequestBody to
 * the exchange URL. AdRequestCallback carries the per-request state to the response and posts the
 * work to MainThreadHandler. There the response is parsed, the shared adsByPid, adsByResourceId
 * and cachedAds maps are updated, and cached and fresh ads are merged in request order for the
 * listener and the exposure report. initialize must run first, since requestAdsInternal reports -5
 * while context is null.
 */
package com.drarono.ssp.ad;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.drarono.ssp.ad.bean.AdBean;
import com.drarono.ssp.ad.net.ResponseCallback;
import com.drarono.ssp.ad.utils.AdExposer;

import adcache.AdFileCache;
import adcache.RequestCache;
import app.ad.net.AdComponents;
import listener.AdListener;
import log.LogEntry;
import ad.request.AdRequests;
import response.AdResponse;

import app.util5.ErrorLogManager;
import app.util5.Logger;
import app.util5.MainThreadHandler;
import app.util5.ScreenUtil;
import app.util5.SdkConfig;
import app.util5.StringHasher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class YCAdPlatform {

    public static Logger LOG = Logger.getLogger(YCAdPlatform.class.getName());

    /**
     * Keyed by pid, and holds only pids marked cacheable in the last response's request. Those
     * pids are cleared on every parsed response and then refilled from that response.
     */
    public Map<Integer, AdBean> adsByPid = new ConcurrentHashMap<>();
    /**
     * Each response ad with a non-null resource id is stored here, and a repeated resource id
     * replaces the earlier entry.
     */
    public Map<String, AdBean> adsByResourceId = new ConcurrentHashMap<>();
    public int adCount = 0;
    public int loadCount = 0;
    // 媒体号id
    public String appId = "0";

    /**
     * Ads kept for a later normal request, keyed by pid. A bean with pid 0 is a placeholder that
     * marks a pid whose caching was requested but not yet filled.
     */
    public Map<Integer, AdBean> cachedAds = new ConcurrentHashMap<>();
    /**
     * Device attributes collected by collectDeviceInfo and the setters, keyed by parameter name.
     */
    public Map<String, String> deviceParams = new HashMap<>();
    public ISDKPTitleCallBack titleCallBack;
    public JSONObject extraJson = new JSONObject();

    public Context context;


    public static Logger getLogger() {
        return LOG;
    }


    /**
     * INSTANCE is created once, when the JVM first initializes this holder class, which happens on
     * the first getInstance call.
     */
    public static class SingletonHolder {
        public static final YCAdPlatform INSTANCE = new YCAdPlatform();

        public static YCAdPlatform getInstance() {
            return INSTANCE;
        }
    }

    public static YCAdPlatform getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Removes the entry as it reads it, so each cached ad, placeholder or real, is handed out at
     * most once. Returns null when the pid has no entry.
     */
    public final AdBean takeCachedAd(int pid) {
        AdBean ret = cachedAds.get(pid);
        cachedAds.remove(pid);
        return ret;
    }

    /**
     * Normal path: no cache filling, no cache pids and a null cache tag.
     */
    public void requestAds(List<LogEntry> requests, String tag, int realAdCount, AdListener listener) {

        requestAdsInternal(requests, tag, realAdCount, false, new int[]{}, null, listener);

    }

    /**
     * Example: requests for pids 1 and 2 with pid 1 in cachedAds give cacheAds{1}, and only pid 2
     * goes to the network. The callback still gets the full request list, so pid 1 appears in the
     * final result. If both pids were cached, the listener is answered at once.
     */
    public final void requestAdsInternal(final List<LogEntry> requests, String tag, int realAdCount, final boolean cache,
                                    final int[] cachePids, String cacheTag, AdListener listener) {
        // Global setting used while this request is in flight; both network callbacks set it back
        // to 1000.
        SdkConfig.maxRecordCount = realAdCount;
        LOG.logDebug("method:getAd--->starturl: " + tag);
        // An empty appId, an empty request list or a null listener ends the call without notifying
        // anyone.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        if (requests == null || requests.size() == 0) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (context == null) {
            listener.onError(-5, "");
            return;
        }

        final List<LogEntry> records = new ArrayList<>();
        final Map<Integer, AdBean> cacheAds = new HashMap<>();
        List<Integer> cachePidRecords = new ArrayList<>();

        // Cacheable pids decide which adsByPid entries the response clears and refills.
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).cacheable) {
                cachePidRecords.add(requests.get(i).getPid());
            }
        }

        if (!cache) {
            for (int i = 0; i < requests.size(); i++) {
                // Placeholders are taken here too, so a pid whose cache fill is still pending does
                // not reach the network.
                AdBean ad = takeCachedAd(requests.get(i).getPid());
                if (ad != null) {
                    // 广告缓存
                    cacheAds.put(requests.get(i).getPid(), ad);
                } else {
                    records.add(requests.get(i));
                }
            }
            // 不需要从网络请求
            if (records.size() == 0) {
                // 返回缓存的广告
                final List<AdBean> beans = new ArrayList<>();
                for (int i = 0; i < requests.size(); i++) {
                    AdBean ad = cacheAds.get(requests.get(i).getPid());

                    if (ad != null) {
                        // Pid 0 marks a placeholder and is left out. If every taken entry is a
                        // placeholder, the listener gets success with an empty list.
                        if (ad.getPid() == 0) {
                            LOG.logDebug("method:readCacheAd--->start =>空缓存");
                        } else {
                            LOG.logDebug("method:readCacheAd--->start =>" + ad.getPid());
                            beans.add(ad);
                        }
                    }
                }


                listener.onSuccess(2000, beans);
                return;
            }
        } else {
            // Placeholders go in before the request is sent, so a concurrent normal request for
            // these pids takes the placeholder and returns without that ad.
            for (int i = 0; i < cachePids.length; i++) {
                AdBean bean = new AdBean();
                bean.setPid(0);
                cachedAds.put(cachePids[i], bean);
            }
            // In cache mode every request goes to the network and existing cache entries are not
            // consulted.
            records.addAll(requests);
        }
        // 从网络获取
        long start = System.currentTimeMillis();
        // The body covers only the records still needing the network; tag becomes its query field.
        JSONObject object = buildRequestBody(records, tag);

        String params = object.toString();

        LOG.logDetail("method:getAd--->params", "params: " + params);

        final String url = AdExposer.getAdxPostUrl();
        AdRequests.sendRequest(SdkConfig.uploadLimit, url, params, cacheTag, new AdRequestCallback(this, start, cachePidRecords, cache, cachePids, requests,
                cacheAds, listener, object, url));
    }


    /**
     * Holds everything from the request that the response handling needs, because
     * requestAdsInternal has returned by the time the network answers.
     */
    public static class AdRequestCallback implements ResponseCallback {
        public final boolean cache;
        public final String url;
        public final YCAdPlatform platform;
        public final List<LogEntry> requests;
        public final AdListener listener;
        public final List<Integer> pidRecords;
        public final int[] cachePids;

        public final Map<Integer, AdBean> cacheAds;
        public final JSONObject object;
        public final long start;


        public AdRequestCallback(YCAdPlatform platform, long start, List<Integer> pidRecords, boolean cache, int[] cachePids
                , List<LogEntry> records, Map<Integer, AdBean> cacheAds, AdListener listener, JSONObject object, String url) {
            this.platform = platform;
            this.start = start;
            this.pidRecords = pidRecords;
            this.cache = cache;
            this.cachePids = cachePids;
            this.requests = records;
            this.cacheAds = cacheAds;
            this.listener = listener;
            this.object = object;
            this.url = url;
        }

        @Override
        public void onResponse(int code, final String data) {
            long end = System.currentTimeMillis();
            getLogger().logDetail("", "");
            // Parsing, map updates and listener calls all run in the task posted to
            // MainThreadHandler, not on the callback's thread.
            MainThreadHandler.getInstance().post(new AdResponseTask(this, data));
            SdkConfig.maxRecordCount = 1000;
        }

        public static class AdResponseTask implements Runnable {

            public final String data;
            public final AdRequestCallback requestCallback;


            public AdResponseTask(AdRequestCallback requestCallback, String data) {
                this.requestCallback = requestCallback;

                this.data = data;
            }


            @Override
            public void run() {

                getLogger().logDebug("method:getAd--->end =>" + data);
                try {


                    // A parse failure or a null result throws inside the try and ends in
                    // onError(-4).
                    AdResponse adRes = AdComponents.getParser().parseResponse(data);


                    // Clearing before the refill drops a stale ad for any cacheable pid that this
                    // response does not include.
                    for (Integer pid : requestCallback.pidRecords) {

                        getAdsByPid(requestCallback.platform).remove(pid);
                    }


                    // 2000 is the same success code the all-cached path reports.
                    if (adRes.getErrorCode() == 2000) {
                        // 返回服务器广告结果
                        List<AdBean> ads = adRes.getAds();
                        Map<Integer, AdBean> responseAds = new HashMap<>();

                        for (AdBean ad : ads) {
                            // Ads without a resource id are dropped entirely: they are not stored,
                            // not cached and not returned.
                            if (ad.getResourceId() != null) {


                                getAdsByResourceId(requestCallback.platform).put(ad.getResourceId(), ad);
                                if (requestCallback.pidRecords.contains(ad.getPid())) {

                                    getAdsByPid(requestCallback.platform).put(ad.getPid(), ad);
                                }


                                // Replaces the pid 0 placeholder with the real ad. Cache pids
                                // missing from the response keep their placeholder until a normal
                                // request takes it.
                                if (requestCallback.cache && StringHasher.containsPid(requestCallback.cachePids, ad.getPid())) {
                                    //广告缓存
                                    getLogger().logDebug("method:cacheAd--->start =>" + ad.getPid());
                                    getCachedAds(requestCallback.platform).put(ad.getPid(), ad);
                                }

                                // If two ads share a pid, the later one wins here.
                                responseAds.put(ad.getPid(), ad);
                            }
                        }

                        // 整合广告结果
                        List<AdBean> beans = new ArrayList<>();
                        //如果本请求有缓存  返回缓存的广告和本次请求的
                        for (int i = 0; i < requestCallback.requests.size(); i++) {
                            // Merges in request order, taking the cached ad first and then the
                            // response ad. Example: requests [1,2,3], with a real cached ad for 1
                            // and a response holding 2, give [cached 1, response 2], and 3 is
                            // skipped.
                            AdBean ad = requestCallback.cacheAds.get(requestCallback.requests.get(i).getPid());
                            if (ad != null) {
                                if (ad.getPid() == 0) {
                                    LOG.logDebug("method:readCacheAd--->start =>空缓存");
                                    continue;
                                }
                                LOG.logDebug("method:readCacheAd--->start =>" + ad.getPid());
                            } else {
                                ad = responseAds.get(requestCallback.requests.get(i).getPid());
                                if (ad == null) {
                                    continue;
                                }
                            }
                            beans.add(ad);
                        }

                        // Copy taken before the listener sees beans, so the exposure report gets
                        // the list as built.
                        final List<AdBean> bgRealResList = new ArrayList<>(beans);

                            getLogger().logDetail("", "主线程回调 前置处理 结束" + beans.size() + "bgRealResList" + bgRealResList.size());

                            // The listener is told before exposure is reported. If onSuccess
                            // throws, the catch below also calls onError(-4).
                            requestCallback.listener.onSuccess(2000, beans);
                            getLogger().logDetail("", "主线程回调 前置处理 结束" + beans.size() + "bgRealResList" + bgRealResList.size());
                            requestCallback.platform.reportAds(bgRealResList);
                            if (requestCallback.cache) {
                                getLogger().logDebug("首屏缓存: getAdWithCache: end");
                            }

                    } else {
                        // 未出广告
                        requestCallback.listener.onError(adRes.getErrorCode(), adRes.getErrorString());
                        getLogger().logInfo("no enought ad , no bean...");
                    }

                } catch (Exception e) {
                    getLogger().logDebug("exception occurs while net response ok." + e.getMessage());
                    requestCallback.listener.onError(-4, "");
                }
            }
        }

        @Override
        public void onError(String error, final int errorResponseCode) {
            long end = System.currentTimeMillis();

            getLogger().logInfo("net request error used time " + (end - start));

            // Uses the requestId that buildRequestBody put into the body, or an empty string if it
            // is absent.
            ErrorLogManager.reportCustomError(object.optString("requestId", ""), "",
                    ErrorLogManager.recordsToStrings(requests), "1", String.valueOf(errorResponseCode),
                    error, url, "");

            // Posted so the listener hears of network errors on the same thread as successes.
            MainThreadHandler.getInstance().post(new ErrorNotifyTask(this, errorResponseCode, error));
            SdkConfig.maxRecordCount = 1000;
        }

        public static class ErrorNotifyTask implements Runnable {

            public final String error;
            public final AdRequestCallback requestCallback;
            public final int errorResponseCode;


            public ErrorNotifyTask(AdRequestCallback requestCallback, int errorResponseCode, String error) {
                this.requestCallback = requestCallback;
                this.errorResponseCode = errorResponseCode;
                this.error = error;
            }


            @Override
            public void run() {
                // Concatenation turns a null error into the text "null" rather than passing null.
                requestCallback.listener.onError(errorResponseCode, "" + error);
            }
        }


    }

    /**
     * Passes the current global maxRecordCount, which is 1000 after any completed request.
     */
    public void requestAdsDefault(List<LogEntry> requests, AdListener listener) {
        requestAds(requests, "", SdkConfig.maxRecordCount, listener);
    }


    /**
     * The requestId is hashed from the body text and the current time before query and requestId
     * are added. Two identical bodies built in the same millisecond therefore get the same id.
     */
    public JSONObject buildRequestBody(List<LogEntry> requests, String adRequestParams) {
        JSONObject object = AdComponents.getRequest().buildRequest(getContext(), appId, requests);
        long timestamp = System.currentTimeMillis();
        String decodeKey = ErrorLogManager.hashKey(object.toString(), String.valueOf(timestamp));
        try {
            object.put("query", adRequestParams);
            object.put("requestId", decodeKey);
        } catch (JSONException e) {
            // On failure the body is returned without query or requestId.
            e.printStackTrace();
        }
        return object;
    }


    /**
     * collectDeviceInfo refills the map only when it was nulled; an existing map is returned as
     * is.
     */
    public Map<String, String> getDeviceParams() {
        if (deviceParams == null) {
            deviceParams = new HashMap<>();
            collectDeviceInfo();
        }
        return deviceParams;
    }

    public JSONObject getExtraJson() {
        if (extraJson == null) {
            extraJson = new JSONObject();
        }
        return extraJson;
    }

    public ISDKPTitleCallBack getTitleCallBack() {
        return titleCallBack;
    }

    /**
     * Falls back to the context from StringHasher and keeps it, so later calls reuse it.
     */
    public Context getContext() {
        if (context == null) {
            context = StringHasher.getAppContext();
        }
        return context;
    }


    // 初始化sdk 参数
    public void initialize(Context context, String mediaId) {
        // appId and context are set before the setters, because each setter needs a non-null
        // context. With empty arguments those setters store nothing.
        this.appId = mediaId;
        this.context = context;

        setAndroidImei("");
        setAndroidOaid("");
        setAndroidUid("");
        setAndroidId("");
        setAppUserId("");


        // Writes into the current deviceParams map, which is created with the object.
        collectDeviceInfo();

        // These caches are initialized with getContext, so a null argument falls back to the app
        // context.
        ErrorLogManager.init(getContext());
        AdFileCache.init(getContext());
        RequestCache.init(getContext());

    }


    /**
     * Reads app, network, screen and build data and stores each value, falling back to an empty
     * string or "0". Three puts share the empty-string key, so only the last one, the device id
     * value, remains under it.
     */
    public final void collectDeviceInfo() {
        // 设备信息
        String appVersionName = StringHasher.getAppVersion(getContext());

        String ip = StringHasher.getLocalIp();

        int width = ScreenUtil.getScreenWidth(getContext());
        int height = ScreenUtil.getScreenHeight(getContext());
        float density = ScreenUtil.getDensity(getContext());
        int isPad = StringHasher.isPad(getContext());
        String resolution = StringHasher.getResolution(getContext());

        String systemVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String modelNumber = Build.MODEL;

        String idfa = StringHasher.getDeviceId(getContext());

        deviceParams.put("AppVersion", StringHasher.valueOrDefault(appVersionName, ""));
        deviceParams.put("LocalIpAddress", StringHasher.valueOrDefault(ip, ""));
        deviceParams.put("", StringHasher.valueOrDefault(String.valueOf(width), String.valueOf(0)));
        deviceParams.put("YCheight", StringHasher.valueOrDefault(String.valueOf(height), String.valueOf(0)));
        deviceParams.put("", StringHasher.valueOrDefault(String.valueOf(density), String.valueOf(0)));
        deviceParams.put("YCispad", StringHasher.valueOrDefault(String.valueOf(isPad), String.valueOf(0)));
        deviceParams.put("YCres", StringHasher.valueOrDefault(resolution, ""));
        deviceParams.put("YCosvs", StringHasher.valueOrDefault(systemVersion, ""));
        deviceParams.put("YCmanu", StringHasher.valueOrDefault(manufacturer, ""));
        deviceParams.put("YCmodel", StringHasher.valueOrDefault(modelNumber, ""));
        deviceParams.put("", StringHasher.valueOrDefault(idfa, ""));

    }



    /**
     * Sends an exposure report for one ad with an empty second argument.
     */
    public void reportAd(AdBean adBean) {
        AdExposer.sendExposeBean(adBean, "");
    }

    /**
     * Batch form, called with each successful response's merged list.
     */
    public void reportAds(List<AdBean> beans) {
        AdExposer.sendExposeList(beans, "");
    }

    /**
     * This setter and the similar ones below ignore null or empty ids and any call made before a
     * context is set.
     */
    public void setAndroidId(String id){
        if (context != null && id!= null && id.length() > 0) {
            deviceParams.put("AndroidId", id);
        }

    }

    public void setAppUserId(String id) {
        if (context != null && id != null && id.length() > 0) {
            deviceParams.put("AppUserId", id);
        }
    }

    public void setAndroidImei(String imei) {
        if (context != null && imei != null && imei.length() > 0) {
            deviceParams.put("AndroidImei", imei);
        }

    }

    public void setAndroidOaid(String oaid) {
        if (context != null && oaid != null && oaid.length() > 0) {
            deviceParams.put("AndroidOaid", oaid);
        }
    }


    public void setAndroidUid(String uid) {
        if (context != null && uid != null && uid.length() > 0) {
            deviceParams.put("AndroidUid", uid);
        }
    }


    /**
     * Mode 2 forces debug off, while other modes leave debug unchanged. The log check then runs
     * with the current or fallback context.
     */
    public void setSdkMode(int mode) {
        SdkConfig.environment = mode;
        if (mode == 2) {
            SdkConfig.debug = false;
        }
        AdExposer.checkLogOpen(getContext());
    }



    public interface AdLoadListener {

        void onSuccess(int code, String message);

        void onError(int code, String message);
    }


    /**
     * Raw-typed accessors that let the static nested tasks reach the instance maps; callers rely
     * on the keys being Integer pids or String resource ids.
     */
    public static Map getAdsByPid(YCAdPlatform platform) {
        return platform.adsByPid;
    }

    public static Map getCachedAds(YCAdPlatform platform) {
        return platform.cachedAds;
    }

    public static Map getAdsByResourceId(YCAdPlatform platform) {
        return platform.adsByResourceId;
    }

}
