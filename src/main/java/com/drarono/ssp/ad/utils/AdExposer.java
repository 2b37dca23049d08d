/*
 * Sends ad exposure tracking requests and, when the server allows it, reports their outcomes to a
 * log service. sendExposeList and sendExposeBean walk ad beans depth first. sendExposeInner splits
 * each bean's URL string, sorts the URLs into internal and third-party ones, filters them through
 * ExposeCache and fires one request per URL via sendExposeUrl. Each request's outcome lands in
 * recordExpose, which appends it to an array shared by that batch. Once the array holds one entry
 * per URL and logOpened is true, recordExpose hands it to sendExposeLog; checkLogOpen sets
 * logOpened from the server reply.
 */
package com.drarono.ssp.ad.utils;

import android.content.Context;
import android.text.TextUtils;

import com.drarono.ssp.ad.YCAdPlatform;
import com.drarono.ssp.ad.bean.AdBean;
import com.drarono.ssp.ad.net.ResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util5.DesEncryptor;
import app.util5.ErrorLogManager;
import app.util5.Logger;
import app.util5.SdkConfig;
import app.log.LogBuffer;
import ad.request.AdRequests;

/**
 * 广告曝光辅助类
 */
public class AdExposer {
    /**
     * Starts false, so no batch is reported until checkLogOpen has read an "open" value of "1";
     * recordExpose reads it when a batch completes.
     */
    public static boolean logOpened = false;
    public static Logger logger = Logger.getLogger(AdExposer.class.getName());

    /**
     * 获取Adx Post上传地址
     */
    public static String getAdxPostUrl() {
        // The host is chosen by SdkConfig.environment: 2 and 1 each select their own host, and any
        // other value falls through to a private-network address.
        int env = SdkConfig.environment;
        if (env == 2) {
            return "https://bid.adserver.example/ssp/app/v1.0/post";
        } else if (env == 1) {
            return "http://staging.adserver.example/ssp/app/v1.0/post";
        } else {
            return "http://192.168.15.28/ssp/app/v1.0/post";
        }
    }

    /**
     * 查询服务端是否开启曝光日志上报
     */
    public static void checkLogOpen(final Context context) {
        final int env = SdkConfig.environment;
        String url = "";
        if (env == 2) {
            url = "https://track.adlog.example/log/open";
        } else if (env == 1) {
            url = "http://staging.adlog.example/log/open";
        } else {
            url = "http://192.168.87.244/log/open";
        }
        StringBuilder sb = new StringBuilder();
        // The device parameter stored under "AndroidImei" is encrypted with DesEncryptor and sent
        // as the dv query parameter; the cast expects that entry to be a String.
        String encryid = DesEncryptor.encrypt("DV_KEY_PLACEHOLDER", (String) YCAdPlatform.getInstance().getDeviceParams().get("AndroidImei"));
        sb.append(url).append("?dv=").append(encryid).append("&m2=").append("").append("&m3=").append("");

        // The reply is handled asynchronously; a network error leaves logOpened at its previous
        // value.
        AdRequests.sendRequestVariant(SdkConfig.uploadPolicy, sb.toString(), null, new ResponseCallback() {
            @Override
            public void onResponse(int tag, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    getLogger().logDetail("checklogopen", "---------open :" + jsonObject.getString("open"));
                    // Only the exact string "1" turns reporting on and any other value turns it
                    // off, while a missing field or unparsable body throws JSONException and keeps
                    // the old value.
                    if ("1".equals(jsonObject.getString("open"))) {
                        logOpened = true;
                    } else {
                        logOpened = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String urls, int tag) {

            }
        });
    }

    /**
     * 传入AdBean进行曝光
     */
    public static void sendExposeBean(AdBean bean, String exposeType) {
        getLogger().logDetail("method:sendExpose--->start1", "params:" + exposeType);
        // 曝光子类
        if (bean != null && bean.getSubResults() != null && bean.getSubResults().size() > 0) {
            getLogger().logDetail("有subResults", "递归曝光子adbean");
            // Each sub-result is exposed recursively before the parent, so in a tree of beans the
            // children's requests go out first.
            for (AdBean subAdBean : bean.getSubResults()) {
                sendExposeBean(subAdBean, exposeType);
            }
        }

        getLogger().logDetail("method:sendExpose--->start2", "params:" + exposeType);

        // Any exception from reading the bean or sending is swallowed, so one bad bean does not
        // stop the loop in sendExposeList.
        try {
            String adId = bean.getImpid();
            String thisRequestId = bean.getRequestId();
            sendExposeInner(bean.getExposureTp(), bean.getExposeFlag(), exposeType, bean.getPid(), adId, thisRequestId);
        } catch (Throwable throwable) {
            // ignored
        }
    }

    /**
     * 曝光逻辑
     */
    public static void sendExposeInner(final String exposures, final int exposeFlag, final String exposeType,
                                       final int pid, final String adId, final String requestId) {
        getLogger().logDebug("method:_sendExposeInner--->start =>" + exposeType + "-->" + exposures);
        // An empty URL string means nothing is sent and nothing is recorded.
        if (TextUtils.isEmpty(exposures)) {
            return;
        }

        // URLs are joined by the literal separator "|,|"; for example "a|,|b" yields ["a", "b"].
        String[] array = exposures.split("\\|,\\|");
        if (array == null || array.length <= 0) {
            return;
        }

        //分析配置中的链接，区别哪些是Adx链接，哪些是第三方链接
        List<String> exposeUrls = new ArrayList<String>();
        List<String> internalUrls = new ArrayList<String>();
        List<String> outerUrls = new ArrayList<String>();
        for (int i = 0; i < array.length; i ++) {
            String string = array[i];
            if (isInternalUrl(string)) {
                // Internal URLs get the exposure type appended as the last path segment: ".../v"
                // and ".../v/" both become ".../v/et0", with no doubled slash.
                String urlEnd = string.endsWith("/") ? exposeType : "/" + exposeType;
                internalUrls.add(string + urlEnd);
            } else {
                outerUrls.add(string);
            }
        }

        // Adx链接使用曝光结果缓存
        for (int i = 0; i < internalUrls.size(); i ++) {
            String url = internalUrls.get(i);
            // markExposed returns true and records the time only if this ad and URL pair was not
            // sent in the last 24 hours; because the type is already part of an internal URL, et0
            // and et1 are de-duplicated separately.
            if (ExposeCache.markExposed(adId + url)) {
                exposeUrls.add(url);
            } else {
                getLogger().logDebug("method:" + "命中缓存:" + "内部链接" + exposeType + ":--->" + adId + url);
            }
        }
        // 辅助等级控制,第三方链接不重复曝光
        if ((exposeType.equals("et1") && exposeFlag == 1) || (exposeType.equals("et0") && exposeFlag == 0)) {
            // Third-party URLs are sent only when the exposure type matches the bean's flag (et1
            // with 1, or et0 with 0) and are dropped otherwise; they use the same 24-hour
            // de-duplication, keyed without the type.
            for (int i = 0; i < outerUrls.size(); i ++) {
                String url = outerUrls.get(i);
                if (ExposeCache.markExposed(adId + url)) {
                    exposeUrls.add(url);
                } else{
                    getLogger().logDebug("method:" + "命中缓存:" + "三方链接" + exposeType + ":--->" + adId + url);
                }
            }
        }
        getLogger().logDetail("method:sendExpose-" + exposeType + "--->曝光数量","count:" + exposeUrls.size() + "exposeFlag:" + exposeFlag);
        // Each call gets its own result array, and the batch size is passed to every request as
        // len so recordExpose can tell when the batch is complete.
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < exposeUrls.size(); i++) {
            final String listUrl = exposeUrls.get(i);
            String exposeUrl;
            // The page title is substituted only for et0, and only at send time, so the cache key
            // stays the unsubstituted URL.
            if (TextUtils.equals(exposeType, "et0")) {
                exposeUrl = replacePageTitle(listUrl);
            } else {
                exposeUrl = listUrl;
            }
            getLogger().logDetail("method:sendExpose--->链接", "exposeUrl:" + exposeUrl);
            sendExposeUrl(exposeUrl, pid + "", exposeUrls.size(), jsonArray, adId, requestId, new ExposeCache.ExposeCallback() {
                @Override
                public void onFailure() {
                    // A failed request clears its cache mark, so a later exposure of the same ad
                    // and URL can retry within the 24-hour window.
                    ExposeCache.unmarkExposed(adId + listUrl);
                }
            });
        }
    }

    /**
     * 记录曝光结果，全部记录完成且日志开启时上报
     */
    public static synchronized void recordExpose(String url, String pid, int code, JSONArray jsonArray, int len) {
        // Synchronized because the request callbacks of one batch append to the same array, and
        // the length check has to see each append completed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pid", pid + "");
            jsonObject.put("url", url);
            jsonObject.put("status", code);
            jsonArray.put(jsonObject);
            AdExposer.getLogger().logDetail("recordExpose", "---------records: " + jsonArray.length());
            // Example: a batch of 3 URLs is reported when its third result arrives, successes and
            // failures alike; if logOpened is false at that moment, that batch is never reported.
            if (jsonArray.length() == len && logOpened) {
                sendExposeLog(jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送单个曝光链接
     */
    public static void sendExposeUrl(final String url, final String pid, final int len, final JSONArray jsonArray,
                                     final String adId, final String requestId, final ExposeCache.ExposeCallback callback) {
        getLogger().logDetail("method:sendExposeUrl--->start", "url: " + url);
        // The timestamp placeholder is filled with the current epoch milliseconds for each
        // request, and the filled URL is what gets recorded on success.
        final String exposeUrl = url.replaceAll("__YCTIMESTAMP__", String.valueOf(System.currentTimeMillis()));
        if (TextUtils.isEmpty(exposeUrl)) {
            return;
        }
        AdRequests.sendRequestVariant(SdkConfig.uploadPolicy, exposeUrl, null,  new ResponseCallback() {
            @Override
            public void onResponse(int tag, String response) {
                getLogger().logDetail("method:sendExposeUrl--->end", "expose tracking  sendExposeUrl  code:" + tag);
                // The response tag is stored as the status of this URL's record.
                recordExpose(exposeUrl, pid, tag, jsonArray, len);
            }

            @Override
            public void onError(String urls, int tag) {
                getLogger().logDetail("method:sendExposeUrl--->error", "---onNetResponseErr:   code:" + tag + "   url: " + urls);
                // Failures are recorded too, so the batch count still reaches len; the error also
                // goes to ErrorLogManager with the request and ad ids, and the URL is queued in
                // LogBuffer before the cache mark is cleared.
                recordExpose(urls, pid, tag, jsonArray, len);
                ErrorLogManager.reportCustomError(requestId, adId, new ArrayList<>(Arrays.asList(pid)),
                        "3",tag + "", urls , exposeUrl,"");
                LogBuffer.getInstance().enqueue(urls);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * 曝光列表中的所有AdBean
     */
    public static void sendExposeList(List<AdBean> bannerAdList, String exposeType) {
        getLogger().logDebug("method:sendExpose--->start =>" + exposeType + bannerAdList.size());
        // Each bean, with its sub-results, is exposed in list order with the same exposure type.
        for (AdBean ab: bannerAdList) {
            getLogger().logDebug("method:sendExpose--->start => ab => " + ab.getPid());
            sendExposeBean(ab, exposeType);
        }
    }

    /**
     * 上报曝光记录
     */
    public static void sendExposeLog(JSONArray jsonArray){
        try {
            JSONObject jsonObject = new JSONObject();
            // The batch array is wrapped together with fixed type and os fields, and the id field
            // is the current epoch milliseconds.
            jsonObject.put("record", jsonArray);
            jsonObject.put("type", "0");
            jsonObject.put("os", "2");
            jsonObject.put("dv", "" + "");
            jsonObject.put("id", "" + String.valueOf(System.currentTimeMillis()));
            getLogger().logDetail("sendExpose", "---------mJson: " + jsonObject.toString());

            int env = SdkConfig.environment;
            String url = "";
            if (env == 2) {
                url = "http://track.adlog.example/log/report";
            } else if (env == 1) {
                url = "http://staging.adlog.example/log/report";
            } else {
                url = "http://192.168.87.244/log/report";
            }

            // Unlike the other requests, this one uses SdkConfig.uploadLimit and sends the JSON as
            // a body; its outcome is only logged, never retried.
            AdRequests.sendRequestVariant(SdkConfig.uploadLimit, url, jsonObject.toString(),  new ResponseCallback() {
                @Override
                public void onResponse(int tag, String response) {
                    getLogger().logDetail("-----", "sendExposeLog:" + tag);
                }

                @Override
                public void onError(String urls, int tag) {
                    getLogger().logDetail("-----", "sendExposeLog:   code:" + tag + "   url: " + urls);

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是内部链接
     */
    public static boolean isInternalUrl(String url) {
        // Environment 2 treats only the tracking log host as internal; other environments also
        // accept the private-network log address.
        if (SdkConfig.environment == 2) {
            return url.contains("track.adlog.example");
        } else {
            return url.contains("track.adlog.example") || url.contains("192.168.87.244");
        }
    }

    /**
     * 替换页面标题
     */
    public static String replacePageTitle(String exposeUrl) {
        // Without a registered title callback the URL is returned unchanged, placeholder included;
        // a null title is replaced by an empty string.
        if (YCAdPlatform.getInstance().getTitleCallBack() == null) {
            return exposeUrl;
        }
        String title = YCAdPlatform.getInstance().getTitleCallBack().getCurrentPagePTtitle();
        return exposeUrl.replace("__ADX_PTITLE__", title == null ? "" : title);
    }

    public static Logger getLogger() {
        return logger;
    }
}
