/*
 * Runs the first generation's service calls. Each public method packs its arguments into a Map and
 * passes it to call, which works on a three-thread pool: post sends the JSON, parse turns the
 * answer into a model, and an AsynModel goes back on the main thread. parse picks the kind of
 * model from resultType, the type argument read off the callback's class, so the callback's
 * declared generic type decides what result holds. The instance, its pool and its main-thread
 * Handler are made once by getAsyncKuaipanApiInstance and shared by every call.
 */
package com.ralvadex.netlib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.json.JsonUtils;
import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.JsonHelper;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.ApiClient;

/**
 * The first generation's requests. Each asyncXxx posts its arguments as JSON to
 * <host>/c-appapi/<service> on a worker thread (the host being the one ApiClient uses: the
 * lorvalix.server setting when it is set, with the login token as the AppUK cookie) and answers on
 * the main thread. The model handed back is the type the callback names in AsynModel<...>: a model
 * made from the answer's data (its constructor taking the data as a Map, or a list as a Collection),
 * a BaseBean read from the whole answer, the data Map itself, or nothing for Void.
 */
public class AsyncCydeRixNetAPI {
    private static AsyncCydeRixNetAPI instance;

    /**
     * At most three requests run at once; later ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread made the
     * instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** One answer: the model on success, the exception on failure. */
    public static class AsynModel<T> {
        /**
         * Set on success; stays null for Void or unknown result types, and on failure.
         */
        public T result;
        /**
         * Set only on failure: the NetException of a bad HTTP code or status, or any other
         * exception from building the body, connecting, parsing or making the model.
         */
        public Exception errorException;
    }

    /**
     * Lazy and synchronized, so concurrent first calls share one instance and one thread pool.
     */
    public static synchronized AsyncCydeRixNetAPI getAsyncKuaipanApiInstance() {
        if (instance == null) {
            instance = new AsyncCydeRixNetAPI();
        }
        return instance;
    }

    /**
     * Reads alternating name/value pairs. A null value becomes "" and an odd last argument is
     * ignored, so args("a", 1, "b") gives {a=1}. Names are turned to text with String.valueOf.
     */
    private static Map<String, Object> args(Object... nameValues) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            map.put(String.valueOf(nameValues[i]), nameValues[i + 1] == null ? "" : nameValues[i + 1]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private void call(final CyderixNetApiCallBack callBack, final String service, final Map<String, Object> args) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final AsynModel model = new AsynModel();
                boolean ok;
                try {
                    // The result type is read from the callback on every call, so the callback's
                    // declared AsynModel<T> decides the model; anything thrown here becomes a
                    // failure.
                    model.result = parse(post(service, JsonHelper.toJson(args)), resultType(callBack));
                    ok = true;
                } catch (Exception e) {
                    model.errorException = e;
                    ok = false;
                }
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked only at delivery, so a call without a callback still reaches the
                        // server and has its status checked; the answer is then dropped.
                        if (callBack == null) {
                            return;
                        }
                        if (success) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model);
                        }
                    }
                });
            }
        });
    }

    /**
     * The URL is the ApiClient base with the service appended directly: base "h/x/" and
     * "GetBannerAd" give "h/x/GetBannerAd". So the base must end with a slash for the two to join.
     */
    static String post(String service, String body) throws Exception {
        String base = ApiClient.getInstance().getBaseUrl();
        HttpURLConnection conn = (HttpURLConnection) new URL(base + service).openConnection();
        // Fifteen seconds to connect and twenty to read; either timeout throws, and the call ends
        // in onFail.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // Read on each request, so a change in login state applies to the next call; no cookie is
        // sent when the token is null or empty.
        String appUk = app.prefs.PrefsStore.getAppUk();
        if (appUk != null && !appUk.isEmpty()) {
            conn.setRequestProperty("Cookie", "AppUK=" + appUk);
        }
        try {
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any code but 200 fails, other 2xx codes included, with the HTTP code as the
            // NetException code.
            int code = conn.getResponseCode();
            if (code != 200) {
                throw new NetException(code, "httpcode is not 200: " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                // The whole body is buffered before decoding, so a UTF-8 character split across
                // two 4096-byte reads still decodes whole.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs whether writing, the status check or reading threw, so the connection is
            // released on every path.
            conn.disconnect();
        }
    }

    /** The T of the callback's CyderixNetApiCallBack<AsynModel<T>>, or null when it can't be told. */
    private static Type resultType(Object callBack) {
        // A null callback yields null, which parse treats as "no model wanted".
        if (callBack == null) {
            return null;
        }
        // Walks the class and its superclasses, looking only at the interfaces each one declares
        // directly. An anonymous CyderixNetApiCallBack<AsynModel<Map<String, Object>>> gives
        // Map<String, Object>. A raw interface or a non-generic AsynModel argument matches
        // nothing, and the walk goes on.
        for (Class<?> c = callBack.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == CyderixNetApiCallBack.class) {
                    Type asyn = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (asyn instanceof ParameterizedType) {
                        return ((ParameterizedType) asyn).getActualTypeArguments()[0];
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Object parse(String json, Type type) throws Exception {
        // A top-level answer that JsonUtils.parser does not turn into a Map fails with code 33.
        Object whole = JsonUtils.parser(new StringReader(json));
        if (!(whole instanceof Map)) {
            throw new NetException(33, "answer is not a JSON object");
        }
        Map<String, Object> envelope = (Map<String, Object>) whole;
        // The status must print as exactly "100". Otherwise it becomes the exception code: status
        // 101 with msg "x" gives NetException(101, "x"), while a missing or non-integer status
        // gives code -1.
        String status = String.valueOf(envelope.get("status"));
        if (!"100".equals(status)) {
            int code;
            try {
                code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                code = -1;
            }
            throw new NetException(code, String.valueOf(envelope.get("msg")));
        }
        Object data = envelope.get("data");
        // The raw class of the result type: List<X> gives List, a plain class gives itself, and a
        // type variable or wildcard gives null.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : null;
        // Void or an unknown type means no model is wanted; the status check above has still run.
        if (raw == null || raw == Void.class) {
            return null;
        }
        // Any Map type gets the data value as parsed, unconverted.
        if (Map.class.isAssignableFrom(raw)) {
            return data;
        }
        // a bean that reads the answer's data (GetBootAdModel's older List) is built from it before a BaseBean is read whole
        for (Constructor<?> c : raw.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length == 1 && p[0] == Map.class && data instanceof Map) {
                return c.newInstance(data);
            }
            if (p.length == 1 && p[0] == Collection.class && data instanceof Collection) {
                return c.newInstance(data);
            }
        }
        // A BaseBean is read by Gson from the whole answer, envelope fields included, not from
        // data alone.
        if (BaseBean.class.isAssignableFrom(raw)) {
            return new Gson().fromJson(json, raw);
        }
        // Any other type is read from data by writing data back to JSON: data {"id":3} fills an
        // int field id with 3. A null data gives a null result.
        return new Gson().fromJson(new Gson().toJson(data), raw);
    }

    /**
     * Each method below only names the service and its arguments; failures surface in the
     * callback's onFail.
     */
    public void asyncAppraiserValuationCar(CyderixNetApiCallBack callBack, Object carId, Object onTheCarYear, Object mileage) {
        call(callBack, "AppraiserValuationCar", args("carId", carId, "onTheCarYear", onTheCarYear, "mileage", mileage));
    }

    public void asyncCarListByAny(CyderixNetApiCallBack callBack, CarListByAnyParametersModel model, Object cityName,
                       Object cid, Object provinceName, Object pid, Object regionId) {
        // Copies the filter model's map, so the location fields added here leave the model
        // unchanged. Unlike with args, null values here are put as null, not replaced by "".
        Map<String, Object> args = new HashMap<String, Object>(model.getMap());
        args.put("cityName", cityName);
        args.put("cid", cid);
        args.put("provinceName", provinceName);
        args.put("pid", pid);
        args.put("regionId", regionId);
        call(callBack, "CarListByAny", args);
    }

    /**
     * Same arguments as asyncCarListByAny, sent to the CarListByAnyByCount service instead.
     */
    public void asyncCarListByAnyByCount(CyderixNetApiCallBack callBack, CarListByAnyParametersModel model, Object cityName,
                       Object cid, Object provinceName, Object pid, Object regionId) {
        Map<String, Object> args = new HashMap<String, Object>(model.getMap());
        args.put("cityName", cityName);
        args.put("cid", cid);
        args.put("provinceName", provinceName);
        args.put("pid", pid);
        args.put("regionId", regionId);
        call(callBack, "CarListByAnyByCount", args);
    }

    public void asyncCarListByAnyForDealerGoodCars(CyderixNetApiCallBack callBack, Object dealerId) {
        call(callBack, "CarListByAnyForDealerGoodCars", args("dealerId", dealerId));
    }

    public void asyncCommitAsked(CyderixNetApiCallBack callBack, Object qoId, Object userId, Object content) {
        call(callBack, "CommitAsked", args("qoId", qoId, "userId", userId, "content", content));
    }

    public void asyncDeleteAnswer(CyderixNetApiCallBack callBack, Object qoId, Object askId) {
        call(callBack, "DeleteAnswer", args("qoId", qoId, "askId", askId));
    }

    public void asyncGetAnswerDetailList(CyderixNetApiCallBack callBack, Object qoId, Object askId) {
        call(callBack, "GetAnswerDetailList", args("qoId", qoId, "askId", askId));
    }

    /**
     * No arguments, so an empty map is posted.
     */
    public void asyncGetAppraiserList(CyderixNetApiCallBack callBack) {
        call(callBack, "GetAppraiserList", args());
    }

    public void asyncGetBannerAd(CyderixNetApiCallBack callBack) {
        call(callBack, "GetBannerAd", args());
    }

    public void asyncGetBootPicUrl(CyderixNetApiCallBack callBack) {
        call(callBack, "GetBootPicUrl", args());
    }

    public void asyncGetCarListPushMessage(CyderixNetApiCallBack callBack) {
        call(callBack, "GetCarListPushMessage", args());
    }

    public void asyncGetCarTypeList(CyderixNetApiCallBack callBack, Object serialId) {
        call(callBack, "GetCarTypeList", args("serialId", serialId));
    }

    public void asyncGetDraroNoMainBrandList(CyderixNetApiCallBack callBack) {
        call(callBack, "GetDraroNoMainBrandList", args());
    }

    public void asyncGetHotCarSerials(CyderixNetApiCallBack callBack) {
        call(callBack, "GetHotCarSerials", args());
    }

    /**
     * The service name here has no Get prefix, unlike the method's name.
     */
    public void asyncGetHotSearchKeyWords(CyderixNetApiCallBack callBack) {
        call(callBack, "HotSearchKeyWords", args());
    }

    public void asyncGetHotTradeCarSerails(CyderixNetApiCallBack callBack) {
        call(callBack, "GetHotTradeCarSerials", args());
    }

    public void asyncGetHotbrand(CyderixNetApiCallBack callBack) {
        call(callBack, "GetHotBrandList", args());
    }

    public void asyncGetKouBei(CyderixNetApiCallBack callBack, Object pindex, Object ucarId) {
        call(callBack, "GetKouBei", args("pindex", pindex, "ucarId", ucarId));
    }

    public void asyncGetMainBrandList(CyderixNetApiCallBack callBack) {
        call(callBack, "GetMainBrandList", args());
    }

    /**
     * Same service as asyncGetMainBrandList, narrowed by a country field.
     */
    public void asyncGetMainBrandListByCountry(CyderixNetApiCallBack callBack, Object country) {
        call(callBack, "GetMainBrandList", args("country", country));
    }

    public void asyncGetMyAnswerList(CyderixNetApiCallBack callBack, Object pindex, Object type) {
        call(callBack, "GetMyAnswerList", args("pindex", pindex, "type", type));
    }

    public void asyncGetMyQuestList(CyderixNetApiCallBack callBack, Object pindex, Object type) {
        call(callBack, "GetMyQuestList", args("pindex", pindex, "type", type));
    }

    public void asyncGetQuestionTypeList(CyderixNetApiCallBack callBack) {
        call(callBack, "GetQuestionTypeList", args());
    }

    public void asyncGetRecommentApps(CyderixNetApiCallBack callBack, Object pindex) {
        call(callBack, "GetRecommendApps", args("pindex", pindex));
    }

    public void asyncGetRewardSurvey(CyderixNetApiCallBack callBack) {
        call(callBack, "GetRewardSurvey", args());
    }

    public void asyncGetSearchResout(CyderixNetApiCallBack callBack, Object keyword, Object isSolve, Object pindex) {
        call(callBack, "GetSearchResult", args("keyword", keyword, "isSolve", isSolve, "pindex", pindex));
    }

    public void asyncGetSerialsList(CyderixNetApiCallBack callBack, Object mainBrandId, Object cid) {
        call(callBack, "GetSerialsList", args("mainBrandId", mainBrandId, "cid", cid));
    }

    /**
     * Sends exactly what asyncGetSerialsList sends.
     */
    public void asyncGetSerialsListForNewCar(CyderixNetApiCallBack callBack, Object mainBrandId, Object cid) {
        call(callBack, "GetSerialsList", args("mainBrandId", mainBrandId, "cid", cid));
    }

    public void asyncGetChangeNewCar(CyderixNetApiCallBack callBack, Object cityId, Object csId) {
        call(callBack, "GetChangeNewCar", args("cityId", cityId, "csId", csId));
    }

    public void asyncNewCarParams(CyderixNetApiCallBack callBack) {
        call(callBack, "GetNewCarParams", args());
    }

    /**
     * Same service as asyncNewCarParams, with a car and its configs added.
     */
    public void asyncNewCarParamsOver(CyderixNetApiCallBack callBack, Object carId, Object configs) {
        call(callBack, "GetNewCarParams", args("carId", carId, "configs", configs));
    }

    /**
     * Sent to GetSuggestKeywords with cid, pid and kw as given.
     */
    public void asyncSearchByKeyWordForAutoText(CyderixNetApiCallBack callBack, Object cid, Object pid, Object kw) {
        call(callBack, "GetSuggestKeywords", args("cid", cid, "pid", pid, "kw", kw));
    }

    public void asyncSellCarAuction(CyderixNetApiCallBack callBack, Object cid, Object mobile, Object carId, Object name, Object source) {
        call(callBack, "SellCarAuction", args("cid", cid, "mobile", mobile, "carId", carId, "name", name, "source", source));
    }

    public void asyncSenseContent(CyderixNetApiCallBack callBack, Object aid) {
        call(callBack, "GetSenseContent", args("aid", aid));
    }

    public void asyncSenseItemList(CyderixNetApiCallBack callBack, Object type, Object id) {
        call(callBack, "GetSenseItemList", args("type", type, "id", id));
    }

    public void asyncSenseModel(CyderixNetApiCallBack callBack, Object type) {
        call(callBack, "GetSense", args("type", type));
    }

    public void asyncSenseNewsDetail(CyderixNetApiCallBack callBack, Object id) {
        call(callBack, "GetSenseNewsDetail", args("id", id));
    }

    public void asyncSenseNewsList(CyderixNetApiCallBack callBack, Object pindex) {
        call(callBack, "GetSenseNewsList", args("pindex", pindex));
    }

    public void asyncSummitConsultValuation(CyderixNetApiCallBack callBack, Object content, Object index, Object psize) {
        call(callBack, "SubmitConsultValuation", args("content", content, "index", index, "psize", psize));
    }

    public void asyncUpdateSellCar(CyderixNetApiCallBack callBack, Object ucarId, Object actionId) {
        call(callBack, "UpdateSellCar", args("ucarId", ucarId, "actionId", actionId));
    }

    /**
     * Takes the callback last, unlike the other methods; only psize is sent.
     */
    public void asyncGetAnswerList(Object psize, CyderixNetApiCallBack callBack) {
        call(callBack, "GetAnswerList", args("psize", psize));
    }
}
