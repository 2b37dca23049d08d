/*
 * Sends one group of screen requests along two paths. Methods taking a ReqCallBack build
 * RequestParams with the base URL and login cookie and hand them to a fresh VolleyReqTask. Methods
 * taking a CyderixNetApiCallBack queue a job on one background thread. That job posts the
 * JSON-encoded arguments, parses the reply into the given model type, and wraps the data or the
 * exception in a Result or Response. It then posts the callback back to the main thread.
 */
package com.ralvadex.netlib;

import android.os.Handler;
import android.os.Looper;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.net.RequestParams;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.JsonHelper;
import com.ralvadex.netlib.netModel.GetBrandCarListModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.ralvadex.netlib.netModel.GetCommitChangeCarResult;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.ralvadex.netlib.netModel.GetSenseContentModel;
import com.ralvadex.netlib.netModel.GetSenseDetailModel;
import com.ralvadex.netlib.netModel.GetVendorDetailModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.ApiClient;

/**
 * Requests of the dealer, report, change-car, buying-guide and car-type screens. The ReqCallBack
 * ones go over Volley as NetRequestManager's do; the CyderixNetApiCallBack ones are posted as
 * AsyncCydeRixNetAPI's are and answer a Result or Response holding the model (data) or the
 * failure (exception).
 */
public class NetApi {
    private static NetApi instance;

    /**
     * One worker thread, so queued calls run one after another in the order submitted, and a slow
     * request holds back the ones behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so every CyderixNetApiCallBack method runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** An answer: the model, or the exception when the request failed. */
    public static class Result<T> {
        public T data;
        public Exception exception;
    }

    /** An answer of a submission: the model, or the exception when the request failed. */
    public static class Response<T> {
        public T data;
        public Exception exception;
    }

    public static synchronized NetApi getInstance() {
        if (instance == null) {
            instance = new NetApi();
        }
        return instance;
    }

    /**
     * Reads the base URL and AppUK token on each call, so a new login applies from the next
     * request. One trailing slash is cut so the service path joins cleanly: a base ending in
     * "api/" ends in "api" before setPath. No Cookie header is set when the token is null or
     * empty.
     */
    private RequestParams create(String service, Class<? extends BaseBean> resultType) {
        RequestParams params = new RequestParams();
        String base = ApiClient.getInstance().getBaseUrl();
        params.setBaseUrl(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        params.setPath(service);
        params.setResultType(resultType);
        String appUk = app.prefs.PrefsStore.getAppUk();
        if (appUk != null && !appUk.isEmpty()) {
            params.getHeaders().put("Cookie", "AppUK=" + appUk);
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    private void request(RequestParams params, VolleyReqTask.ReqCallBack callBack) {
        new VolleyReqTask().request(params, callBack);
    }

    /** Posts on a worker; the answer goes to the callback as a Result (asResponse false) or a Response. */
    @SuppressWarnings("unchecked")
    private void call(final CyderixNetApiCallBack callBack, final String service, final Map<String, Object> args,
                      final Type type, final boolean asResponse) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object data = null;
                Exception exception = null;
                try {
                    // Both posting and parsing run on the worker. An exception from either is
                    // caught here and carried in the answer rather than escaping into the
                    // executor.
                    data = AsyncCydeRixNetAPI.parse(AsyncCydeRixNetAPI.post(service, JsonHelper.toJson(args)), type);
                } catch (Exception e) {
                    exception = e;
                }
                final Object answer;
                // Result and Response hold the same two fields, so asResponse only picks which
                // wrapper type the callback receives.
                if (asResponse) {
                    Response response = new Response();
                    response.data = data;
                    response.exception = exception;
                    answer = response;
                } else {
                    Result result = new Result();
                    result.data = data;
                    result.exception = exception;
                    answer = result;
                }
                // Success depends only on the absence of an exception: a parse that yields null
                // data still goes to onSuccess.
                final boolean success = exception == null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callBack.onSuccess(answer);
                        } else {
                            callBack.onFail(answer);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same service, arguments and model as NetRequestManager.getDealerCarList.
     */
    public void getVendorCars(Object vendorId, Object pindex, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetDealerCarList", GetCarListModel.class);
        params.put("vendorId", vendorId);
        params.put("pindex", pindex);
        request(params, callBack);
    }

    public void getVendorDetail(Object vendorId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getvendordetails", GetVendorDetailModel.class);
        params.put("vendorId", vendorId);
        request(params, callBack);
    }

    /**
     * The remark argument is sent under the name desc. Unlike NetRequestManager.reportCar, no
     * validCode is sent.
     */
    public void reportCar(Object ucarId, Object serialNumber, Object remark, Object reason, Object mobile,
                          VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("reportviolations", BaseBean.class);
        params.put("ucarId", ucarId);
        params.put("serialNumber", serialNumber);
        params.put("desc", remark);
        params.put("reason", reason);
        params.put("mobile", mobile);
        request(params, callBack);
    }

    public void getBrandCarList(Object id, Object searchModel, Object cid, Object pid, Object latitude,
                                Object longitude, Object cityName, Object deviceId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetBrandCarList", GetBrandCarListModel.class);
        params.put("id", id);
        params.put("cid", cid);
        params.put("pid", pid);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("cityName", cityName);
        params.put("deviceId", deviceId);
        request(params, callBack);
    }

    /**
     * Same service and model as NetRequestManager.getLowerPrice, minus isBusinessOpp.
     */
    public void requestLowerPrice(Object ucarId, Object mobile, Object price, Object code, Object type,
                                  VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetLowerPrice", GetLowerPriceModel.class);
        params.put("ucarId", ucarId);
        params.put("mobile", mobile);
        params.put("price", price);
        params.put("code", code);
        params.put("type", type);
        request(params, callBack);
    }

    /**
     * The only call here with asResponse true, so its callback receives a Response whose data is a
     * GetCommitChangeCarResult.
     */
    public void commitChangeCar(CyderixNetApiCallBack callBack, Object carModel, Object changeCarModel) {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("carModel", carModel);
        args.put("changeCarModel", changeCarModel);
        call(callBack, "CommitChangeCar", args, GetCommitChangeCarResult.class, true);
    }

    /**
     * Wrapped as a Result. getSenseContent below works the same way, with aid as its only
     * argument.
     */
    public void getSenseDetail(CyderixNetApiCallBack callBack, Object id) {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("id", id);
        call(callBack, "GetSenseNewsDetail", args, GetSenseDetailModel.class, false);
    }

    public void getSenseContent(CyderixNetApiCallBack callBack, Object aid) {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("aid", aid);
        call(callBack, "GetSenseContent", args, GetSenseContentModel.class, false);
    }
}
