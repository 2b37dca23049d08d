/*
 * Builds the JSON bodies sent to the ad server: error reports built from TrackInfo records, and ad
 * requests built from LogEntry slot data. buildRequest combines device parameters read from the
 * platform singleton, per-slot fields and a signed token into one object. The device fields are
 * instance state that each call with a non-null params map overwrites. Through the shared
 * AdComponents instance, the last values read therefore persist between calls.
 */
package app.ad.net;

import android.content.Context;

import com.drarono.ssp.ad.YCAdPlatform;
import com.drarono.ssp.ad.bean.TrackInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.request.HttpRequestTask2;

import app.util5.DesEncryptor;
import app.util5.Logger;
import app.util5.StringHasher;

import log.LogEntry;

import ad.request.NetworkUtils;

/**
 * 请求构造
 */

public final class AdRequest {

    public static Logger logger = Logger.getLogger(HttpRequestTask2.class.getName());
    public String imei = "";
    public String androidId = "";
    public String oaid = "";
    public String uid = "";
    public String appVersion = "";
    public String localIp = "";
    /**
     * Screen metrics and the pad flag are held as strings. scrw, scrh and pxratio are sent as-is,
     * while isPad is encrypted and sent as dvtype.
     */
    public String screenWidth = "0";
    public String screenHeight = "0";
    public String pixelRatio = "0";
    public String isPad = "0";
    public String resolution = "";
    public String osVersion = "";
    public String manufacturer = "";
    public String model = "";
    public String userAgent = "";
    public String appUserId = "";
    /**
     * Defaults to "1" until a params map supplies a value; it is sent unencrypted.
     */
    public String crowdFlag="1";

    public AdRequest() {
    }

    /**
     * Builds one beanToJson object per bean, in list order. The list must be non-null, and an
     * empty list gives an empty array.
     */
    public JSONArray beansToJson(Context context, List<TrackInfo> beans) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < beans.size(); i++) {
            array.put(beanToJson(context, beans.get(i)));
        }
        return array;
    }

    /**
     * Copies each string into a JSON array in the same order; beanToJson uses it to build the
     * placeId value.
     */
    public final JSONArray stringsToJson(List<String> beans) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < beans.size(); i++) {
            array.put(beans.get(i));
        }
        return array;
    }

    /**
     * The error report body: one object (beanToJson) per stored error.
     */
    public JSONArray buildErrorReport(Context context, List<TrackInfo> infos) {
        JSONArray array = new JSONArray();
        for (TrackInfo info : infos) {
            array.put(beanToJson(context, info));
        }
        return array;
    }

    /**
     * Puts each TrackInfo getter under a fixed report key, for example getTitle under impId and
     * getUrl under time. If a JSONException is thrown, the remaining puts are skipped and the
     * object is returned with the keys already set.
     */
    public JSONObject beanToJson(Context context, TrackInfo info) {
        JSONObject err = new JSONObject();
        try {
            err.put("requestId", info.getId());
            err.put("impId", info.getTitle());
            err.put("placeId", stringsToJson(info.getImageUrls()));
            err.put("step", info.getSummary());
            err.put("time", info.getUrl());
            err.put("os", info.getType());
            err.put("appVersion", info.getClickUrl());
            err.put("mobileModel", info.getExposeUrl());
            err.put("errorCode", info.getDeepLink());
            err.put("message", info.getPackName());
            err.put("url", info.getDownloadUrl());
            err.put("errorUrl", info.getCloseUrl());
            err.put("size", info.getExtra());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return err;
    }

    public JSONObject buildRequest(Context context, String pubId, List<LogEntry> requests) {
        JSONObject jsonReq = new JSONObject();
        // The same timestamp is used for the ts field and inside the token, so the two always
        // match.
        long ts = System.currentTimeMillis();

        JSONArray adArray = new JSONArray();

        // The params map may be null. The extra object is put unchanged under the extra key.
        Map<String, String> params = YCAdPlatform.getInstance().getDeviceParams();
        JSONObject extraParams = YCAdPlatform.getInstance().getExtraJson();

        // Slot ids in request order; the adsize array built later follows the same order.
        for (int i = 0; i < requests.size(); i++) {
            adArray.put(requests.get(i).getPid());
        }

        // A non-null map replaces every device field. A key missing from the map sets its field to
        // null, so neither the default nor a value from an earlier call survives.
        if (params != null) {
            this.appVersion = params.get("AppVersion");
            this.localIp = params.get("LocalIpAddress");
            this.screenWidth = params.get("YCwidth");
            this.screenHeight = params.get("YCheight");
            this.pixelRatio = params.get("YCpxra");
            this.isPad = params.get("YCispad");
            this.resolution = params.get("YCres");
            this.osVersion = params.get("YCosvs");
            this.manufacturer = params.get("YCmanu");
            this.model = params.get("YCmodel");
            this.userAgent = params.get("YCua");
            this.androidId = params.get("AndroidId");
            this.oaid = params.get("AndroidOaid");
            this.imei = params.get("AndroidImei");
            this.uid = params.get("AndroidUid");
            this.appUserId = params.get("AppUserId");
            this.crowdFlag=params.get("crowdFlag");
        }
        // Any exception in this block is caught at its end. The caller then gets a request that
        // lacks every key after the failing put.
        try {
            //不用加密的参数直接放这里.
            jsonReq.put("crowdFlag", crowdFlag);

            jsonReq.put("pubid", pubId);
            jsonReq.put("pids", adArray);
            // Identifiers and device details go through DesEncryptor.encrypt with one key. pubid,
            // ts, res, the screen metrics, source and crowdFlag are sent in plain form.
            jsonReq.put("uid", DesEncryptor.encrypt("YOUR_DES_KEY", uid));
            jsonReq.put("m2", DesEncryptor.encrypt("YOUR_DES_KEY", androidId));
            jsonReq.put("m3", DesEncryptor.encrypt("YOUR_DES_KEY", oaid));
            // The os value is always the constant "2", unlike the osVersion read from params.
            jsonReq.put("os", "2");
            jsonReq.put("dvtype", DesEncryptor.encrypt("YOUR_DES_KEY", String.valueOf(isPad)));
            jsonReq.put("m9", DesEncryptor.encrypt("YOUR_DES_KEY", appUserId));
            // The int network type is turned into a string before it is encrypted.
            jsonReq.put("nettype", DesEncryptor.encrypt("YOUR_DES_KEY", String.valueOf(NetworkUtils.getNetworkType(context))));
            jsonReq.put("appver", DesEncryptor.encrypt("YOUR_DES_KEY", appVersion));//app版本名称
            jsonReq.put("m0", DesEncryptor.encrypt("YOUR_DES_KEY", localIp));//客户端ip
            jsonReq.put("ua", DesEncryptor.encrypt("YOUR_DES_KEY", userAgent));
            jsonReq.put("osvs", DesEncryptor.encrypt("YOUR_DES_KEY", osVersion));//操作系统版本
            jsonReq.put("ts", ts);
            jsonReq.put("m1", DesEncryptor.encrypt("YOUR_DES_KEY", imei));//imei
            jsonReq.put("key", "YOUR_APP_KEY");
            // StringHasher.sign receives the publisher id, the encrypted imei, the shared ts and
            // the app key. The token therefore depends on the same ts that is placed in the
            // request.
            jsonReq.put("token", StringHasher.sign(pubId, DesEncryptor.encrypt("YOUR_DES_KEY", imei),
                    ts, "YOUR_APP_KEY"));
            jsonReq.put("model", DesEncryptor.encrypt("YOUR_DES_KEY", model));
            jsonReq.put("res", resolution);
            jsonReq.put("manu", DesEncryptor.encrypt("YOUR_DES_KEY", manufacturer));
            jsonReq.put("scrw", screenWidth);//屏幕宽度
            jsonReq.put("scrh", screenHeight);//屏幕高度
            jsonReq.put("pxratio", pixelRatio);//像素比
            jsonReq.put("source", 1);
            //app的额外信息
            jsonReq.put("extra", extraParams);
            //广告位数组
            JSONArray adsizeJsonArray = new JSONArray();
            // Builds one object per LogEntry, in the same order as pids, with each getter value
            // put unchanged.
            for (int i = 0; i < requests.size(); i++) {
                JSONObject jsonReqItem = new JSONObject();
                jsonReqItem.put("pid", requests.get(i).getPid());
                jsonReqItem.put("adw", requests.get(i).getAdw());//广告宽
                jsonReqItem.put("adh", requests.get(i).getAdh());//广告高
                jsonReqItem.put("areaId", requests.get(i).getAreaId());
                jsonReqItem.put("brandId", requests.get(i).getBrandId());
                jsonReqItem.put("brandIds", requests.get(i).getBrandIds());
                jsonReqItem.put("modelId", requests.get(i).getModelId());
                jsonReqItem.put("geo", requests.get(i).getGeo());
                jsonReqItem.put("search", requests.get(i).getSearch());
                jsonReqItem.put("dealerId", requests.get(i).getDealerId());
                jsonReqItem.put("pageId", requests.get(i).getPageId());
                jsonReqItem.put("dtype", requests.get(i).getDtype());
                jsonReqItem.put("contentId", requests.get(i).getContentId());
                jsonReqItem.put("originContentId", requests.get(i).getOriginContentId());
                jsonReqItem.put("originMajorModelId", requests.get(i).getOriginMajorModelId());
                jsonReqItem.put("originOtherModelIds", requests.get(i).getOriginOtherModelIds());
                jsonReqItem.put("majorModelId", requests.get(i).getMajorModelId());
                jsonReqItem.put("otherModelIds", requests.get(i).getOtherModelIds());
                jsonReqItem.put("ptitle", requests.get(i).getPtitle());
                // A null keyword or the literal "0" leaves out the keyword key. Otherwise the
                // comma list becomes an array: "suv,sedan" gives ["suv","sedan"], "" gives [""],
                // and "," splits to nothing and gives an empty array.
                String keyword = requests.get(i).getKeyword();
                if (keyword != null && !keyword.equals("0")) {
                    String[] keywords = keyword.split(",");

                    JSONArray keywordjar = new JSONArray();

                    if (keywords.length > 0) {
                        for (int k = 0; k < keywords.length; k++) {
                            keywordjar.put(keywords[k]);
                        }
                    }
                    jsonReqItem.put("keyword", keywordjar);
                }
                adsizeJsonArray.put(jsonReqItem);
            }
            jsonReq.put("adsize", adsizeJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonReq;
    }

}
