/*
 * Turns ad server JSON into AdBean lists and rewrites raw request and response text. parseResponse
 * reads the top-level code and, for 2000, walks content.result. It hands each entry to parseBean,
 * which builds a bean only for status 3000 and recurses into subResults. Native data goes through
 * parseNativeData, parseAsset and parseVideo. Pre-request entries met along the way are converted
 * by parsePreAd and queued in AdFileCache. The other helpers stamp requests with ts and requestId,
 * read an end time, filter pre-request data by date and convert JSON into plain maps and lists.
 */
package app.ad.net;

import android.text.TextUtils;

import com.drarono.ssp.ad.bean.AdBean;
import com.drarono.ssp.ad.bean.Asset;
import com.drarono.ssp.ad.bean.ExtData;
import com.drarono.ssp.ad.bean.NativeDataF;
import com.drarono.ssp.ad.bean.PreAd;
import com.drarono.ssp.ad.bean.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util5.ErrorLogManager;
import app.util5.Logger;
import app.util5.StringHasher;

import adcache.AdFileCache;

import response.AdResponse;

/**
 * 解析实现
 */

public final class AdResponseParser {

    public static Logger logger = Logger.getLogger(AdResponseParser.class.getName());

    public AdResponseParser() {
    }

    /**
     * Returns null for every statusCode except 3000, and for 3000 adData must be non-null. Slot
     * values taken from the outer result entry are copied first, then the ad's own fields. Missing
     * strings become "" and missing ints become 0, following the org.json opt methods.
     */
    public final AdBean parseBean(JSONObject adData, final String dvid,
                             final int wrapperPos, final int statusCode,
                             final String statusMsg,
                             final int pid, final int type,
                             final String impid, final int exposeFlag,
                             final String requestId, final String preDate) throws JSONException {
        if (statusCode == 3000) {
            AdBean bean = new AdBean();
            bean.setErrorCode(statusCode);
            bean.setErrorString(statusMsg);
            bean.setDvid(dvid);
            bean.setPid(pid);
            bean.setType(type);
            bean.setExposeFlag(exposeFlag);
            bean.setRequestId(requestId);
            bean.setImpid(impid);
            bean.setPreDate(preDate);
            bean.setAdTag(adData.optString("adTag"));
            bean.setAdTagUrl(adData.optString("adTagUrl"));
            bean.setCreativeId(adData.optInt("creativeid"));
            bean.setTitle(adData.optString("title"));
            bean.setUrl(adData.optString("url"));
            bean.setDeepLink(adData.optString("deepLink"));
            bean.setExposureTp(adData.optString("exposureTp"));
            bean.setClickTp(adData.optString("clickTp"));
            bean.setClickTrack(adData.optString("clickTrack"));
            // wrapperPos is the entry's index, so beans built in the same nanosecond still hash
            // different text. With nanoTime 1000 and position 2, the hashed text is "1002".
            bean.setResourceId(StringHasher.hash(String.valueOf(System.nanoTime() + wrapperPos)));
            String picUrl = adData.optString("picUrl");
            // "a.jpg,b.jpg" sets picUrls to two entries and keeps the whole string as picUrl; an
            // empty or missing value sets neither.
            if (!TextUtils.isEmpty(picUrl)) {
                bean.setPicUrls(picUrl.split(","));
                bean.setPicUrl(picUrl);
            }
            // extDataNew is converted to a plain map of maps, lists and values through toHashMap.
            JSONObject newExt = adData.optJSONObject("extDataNew");
            if (newExt != null) {
                bean.setExtDataNew(toHashMap(newExt));
            }

            JSONObject nativeData = adData.optJSONObject("nativeData");
            if (nativeData != null) {
                bean.setNativeData(parseNativeData(nativeData));
            }

            // A missing extData becomes an empty object, so ExtData is always set, with "" for
            // each field absent from the response.
            JSONObject ext = adData.optJSONObject("extData");
            if (ext == null) {
                ext = new JSONObject();
            }


            ExtData extData = new ExtData();
            extData.setDealerPhone(ext.optString("dealerPhone"));
            extData.setBtnLinkUrl(ext.optString("btnLinkUrl"));
            extData.setDealerName(ext.optString("dealerName"));
            extData.setBigimgLinkUrl(ext.optString("bigimgLinkUrl"));
            extData.setBigimgUrl(ext.optString("bigimgUrl"));
            extData.setBtnUrl(ext.optString("btnUrl"));
            bean.setExtData(extData);

            bean.setContent(adData.optString("content"));
            bean.setSummary(adData.optString("summary"));
            bean.setShowTime(adData.optString("showtime"));
            bean.setAppId(adData.optString("appId"));
            bean.setPackUrl(adData.optString("packUrl"));
            bean.setPackName(adData.optString("packName"));
            bean.setEvtType(adData.optInt("evtType"));
            bean.setBrandId(adData.optInt("brandId"));
            bean.setSerialId(adData.optInt("serialId"));
            bean.setTempId(adData.optInt("tempId"));
            bean.setVideoUrl(adData.optString("videoUrl"));
            bean.setCarid(adData.optString("carid"));

            // Each child gets the parent's slot values and statusCode, so under 3000 every child
            // becomes a bean, and its index is used as wrapperPos. Elements must be JSON objects,
            // or the cast throws. Children with their own subResults are parsed the same way.
            JSONArray subResults = adData.optJSONArray("subResults");
            if (subResults != null && subResults.length() > 0) {
                ArrayList<AdBean> beans = new ArrayList<>();
                for (int i = 0; i < subResults.length(); i++) {
                    beans.add(parseBean((JSONObject) subResults.get(i), dvid,
                            i, statusCode, statusMsg, pid, type, impid,
                            exposeFlag, requestId, preDate));
                    bean.setSubResults(beans);
                }
            }
            return bean;
        }
        return null;
    }


    /**
     * Converts recursively: arrays become ArrayLists, objects become HashMaps, and every other
     * value is returned as-is. For example, {"a":[1,{"b":2}]} gives a map from a to a list holding
     * 1 and a map from b to 2.
     */
    public final Object toJavaObject(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> ret = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                ret.add(toJavaObject(array.get(i)));
            }
            return ret;
        } else if (json instanceof JSONObject) {
            JSONObject obj = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> i = obj.keys(); i.hasNext(); ) {
                String k = i.next();
                map.put(k, toJavaObject(obj.get(k)));
            }
            return map;
        } else {
            return json;
        }
    }

    /**
     * The number a cached response is filed under (HashedKey): the text's hash code.
     */
    public long hash(String text) {
        // null gives 0; any other text gives its int hash code widened to long, for example "abc"
        // gives 96354.
        return text == null ? 0 : text.hashCode();
    }

    /**
     * Uses code 2000 with an empty result array, so parseResponse reads it without error and
     * yields no ads. filterTodayPreAds returns it on a non-2000 code or on a parse error.
     */
    public String emptyResponse() {
        return "{\"content\":{\"result\":[],\"dvid\":\"\"},\"msg\":\"success\",\"code\":2000}";
    }

    /**
     * If conversion throws, an empty map is returned. The cast holds because toJavaObject turns a
     * JSONObject into a HashMap.
     */
    public final HashMap<String, Object> toHashMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map = (HashMap<String, Object>) toJavaObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Text that is not valid JSON throws JSONException to the caller. A code other than 2000 sets
     * only code and msg. For 2000, content and its result array are expected to be present.
     */
    public AdResponse parseResponse(String rawResponse) throws JSONException {
        AdResponse response = new AdResponse();
        JSONObject responseJson = new JSONObject(rawResponse);
        int errorCode = responseJson.optInt("code");
        String errorString = responseJson.optString("msg");
        response.setErrorCode(errorCode);
        response.setErrorString(errorString);
        if (2000 == errorCode) {
            JSONObject data = responseJson.optJSONObject("content");
            // The dvid is read from the m1 key and passed into every bean built from this
            // response.
            String dvid = data.optString("m1");
            response.setDvid(dvid);

            JSONArray adArray = data.optJSONArray("result");
            if (adArray.length() >= 0) {

                List<AdBean> ads = new ArrayList<>();
                for (int i = 0; i < adArray.length(); i++) {
                    JSONObject singleAd = (JSONObject) adArray.get(i);
                    int singleAdErrorCode = singleAd.optInt("statusCode");
                    String singleAdErrorMsg = singleAd.optString("statusMsg");
                    int pid = singleAd.optInt("pid");
                    String requestId = singleAd.optString("requestId");
                    int type = singleAd.optInt("type");
                    // exposeFlag defaults to 0 when absent; the other per-entry values fall back
                    // to the opt defaults of 0 or "".
                    int exposeFlag = singleAd.optInt("exposeFlag", 0);
                    String impid = singleAd.optString("impid");
                    String preDate = singleAd.optString("preDate");

                    // The entry's index becomes wrapperPos. Entries whose status is not 3000 give
                    // null and are left out, so ads can hold fewer items than result.
                    AdBean adBean = parseBean(
                            singleAd.optJSONObject("result"),
                            dvid, i, singleAdErrorCode, singleAdErrorMsg,
                            pid, type, impid, exposeFlag, requestId, preDate);
                    if (adBean != null) {
                        ads.add(adBean);
                    }
                    //preRequest广告的解析,准备设置缓存
                    JSONArray preAdArray = singleAd.optJSONArray("preAd");
                    // Each result entry with a non-empty preAd list makes its own
                    // AdFileCache.enqueue call.
                    if (preAdArray != null && preAdArray.length() > 0) {
                        ArrayList<PreAd> list = new ArrayList<>();
                        for (int j = 0; j < preAdArray.length(); j++) {
                            JSONObject preAdJson = (JSONObject) preAdArray.get(j);
                            PreAd ad = parsePreAd(preAdJson);
                            if (ad != null) {
                                list.add(ad);
                            }
                        }
                        AdFileCache.enqueue(list);
                    }
                    response.setAds(ads);
                }
                response.setAds(ads);
            }
        }
        return response;
    }

    /**
     * asset, video and text are each set only when present. Elements of the asset and video arrays
     * are expected to be objects, because optJSONObject hands null to parseAsset or parseVideo for
     * anything else. Text values go through optString, so numbers come back in string form.
     */
    public final NativeDataF parseNativeData(JSONObject object) {
        NativeDataF nativeData = new NativeDataF();
        JSONArray assetsData = object.optJSONArray("asset");
        if (assetsData != null) {
            List<Asset> assets = new ArrayList<>();
            for (int j = 0; j < assetsData.length(); j++) {
                assets.add(parseAsset(assetsData.optJSONObject(j)));
            }
            nativeData.setAsset(assets);
        }

        JSONArray videoData = object.optJSONArray("video");
        if (videoData != null) {
            List<Video> videos = new ArrayList<>();
            for (int j = 0; j < videoData.length(); j++) {
                videos.add(parseVideo(videoData.optJSONObject(j)));
            }
            nativeData.setVideo(videos);
        }

        JSONObject textData = object.optJSONObject("text");
        if (textData != null) {
            Map<String, String> text = new HashMap<>();
            for (Iterator<String> i = textData.keys(); i.hasNext(); ) {
                String k = i.next();
                text.put(k, textData.optString(k));
            }
            nativeData.setText(text);
        }

        return nativeData;
    }

    /**
     * 计算时间戳和requestId, 返回带上二者的请求; 请求不是JSON时返回原始请求
     */
    public String withRequestId(String rawRequest) {
        // The id hashes the original raw text together with this ts, and is computed before
        // parsing. Any existing ts or requestId keys are overwritten.
        long ts = System.currentTimeMillis();
        String id = ErrorLogManager.hashKey(rawRequest, String.valueOf(ts));
        try {
            JSONObject jsonReq = new JSONObject(rawRequest);

            jsonReq.put("ts", ts);
            jsonReq.put("requestId", id);
            return jsonReq.toString();
        } catch (JSONException e) {
        }
        return rawRequest;
    }

    /**
     * Returns endTime from the first result entry, and expects content to be present. An empty
     * result, a missing or non-numeric endTime, or unparsable text falls back to the current time.
     */
    public long getEndTime(String rawResponse) {
        try {
            JSONObject jsonResponse = new JSONObject(rawResponse);
            JSONArray responseArray = jsonResponse.optJSONObject("content")
                    .optJSONArray("result");
            if (responseArray.length() > 0) {
                return ((JSONObject) responseArray.get(0)).getLong("endTime");
            }
        } catch (JSONException ignore) {
        }
        return System.currentTimeMillis();
    }

    /**
     * Missing string fields become "" and missing numbers become 0. desc is copied as a string map
     * only when it is an object.
     */
    public final Asset parseAsset(JSONObject jsonObject) {
        Asset asset = new Asset();
        asset.setUrl(jsonObject.optString("url"));
        asset.setKey(jsonObject.optString("key"));
        asset.setWidth(jsonObject.optInt("width"));
        asset.setHeight(jsonObject.optInt("height"));
        asset.setSize(jsonObject.optInt("size"));
        asset.setMime(jsonObject.optString("mime"));
        JSONObject desc = jsonObject.optJSONObject("desc");
        if (desc != null) {
            Map<String, String> descMap = new HashMap<>();
            for (Iterator<String> i = desc.keys(); i.hasNext(); ) {
                String k = i.next();
                descMap.put(k, desc.optString(k));
            }
            asset.setDesc(descMap);
        }
        return asset;
    }

    public final Video parseVideo(JSONObject jsonObject) {
        Video video = new Video();
        // Duration defaults to 0 and bitrate to "". The nested asset is parsed only when it is an
        // object.
        video.setDuration(jsonObject.optInt("duration"));
        video.setBitrate(jsonObject.optString("bitrate"));
        JSONObject assetObject = jsonObject.optJSONObject("asset");
        if (assetObject != null) {
            video.setAsset(parseAsset(assetObject));
        }
        return video;
    }

    /**
     * 筛选出预请求日期为今天的预请求数据
     *
     * @param fullResponse 全部预请求数据
     */
    public String filterTodayPreAds(String fullResponse) {
        try {
            logger.logDetail("首屏缓存 => ", "解析开始");
            // Each preDate must equal this yyyy-MM-dd string exactly.
            String todayString = StringHasher.formatDate("yyyy-MM-dd");
            JSONObject responseJson = new JSONObject(fullResponse);
            int responseCode = responseJson.optInt("code");

            if (2000 != responseCode) return emptyResponse();
            JSONObject data = responseJson.optJSONObject("content");
            JSONArray adArray = data.optJSONArray("result");
            JSONArray filterArray = new JSONArray();
            // preResult entries from every result item are pooled into one array. The rewritten
            // result therefore holds the pre-request entries directly, not the outer items. An
            // entry with no preDate compares as "" and is dropped.
            if (adArray.length() > 0) {
                for (int i = 0; i < adArray.length(); i++) {
                    JSONObject object = ((JSONObject) adArray.get(i));
                    int statusCode = object.optInt("statusCode");

                    JSONArray preResult = object.optJSONArray("preResult");
                    if (preResult != null) {
                        logger.logDetail("首屏缓存 => ", "解析判断");
                        for (int j = 0; j < preResult.length(); j++) {
                            JSONObject rootObject = ((JSONObject) preResult.get(j));
                            if (todayString.equals(rootObject.optString("preDate", ""))) {
                                filterArray.put(rootObject);
                            }
                        }
                        logger.logDetail("首屏缓存 => ", "解析循环结果");
                    }
                }
            }
            // result is replaced inside responseJson, so code, msg and the other content fields
            // stay in the returned text.
            data.put("result", filterArray);
            logger.logDetail("首屏缓存 => ", "解析结束");
            return responseJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return emptyResponse();
        }
    }

    /**
     * 首屏广告--预请求广告的解析
     */
    public final PreAd parsePreAd(JSONObject preAdJson) {
        // Reads url and endTime as strings, with "" when missing; it never returns null.
        PreAd ad = new PreAd();
        ad.setUrl(preAdJson.optString("url"));
        ad.setEndTime(preAdJson.optString("endTime"));
        return ad;
    }

}
