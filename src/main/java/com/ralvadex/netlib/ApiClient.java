/*
 * Builds one RequestParams per service call and hands it to a new VolleyReqTask together with the
 * caller's callback. Every call goes through create, which sets the base URL, the service path,
 * the answer type to read and, when a login token is stored, the AppUK cookie. The public methods
 * then add their own fields and call request. The only shared state is the lazily made singleton.
 */
package com.ralvadex.netlib;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.net.RequestParams;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.ralvadex.netlib.netModel.GetMaintenanceModel;
import com.ralvadex.netlib.netModel.ReservationRespModel;
import com.ralvadex.netlib.netModel.SignInByCodeModel;

/**
 * The car detail dialog's requests (SMS code, login, lowest price, viewing, maintenance record),
 * over Volley as NetRequestManager's go: JSON posted to the ApiClient host of network.
 */
public class ApiClient {
    private static ApiClient instance;

    /**
     * Synchronized, so two threads asking at once can't make two instances.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private RequestParams create(String service, Class<? extends BaseBean> resultType) {
        RequestParams params = new RequestParams();
        String base = network.ApiClient.getInstance().getBaseUrl();
        // Strips at most one trailing slash: a base of "x/api/" becomes "x/api", while "x/api//"
        // keeps one slash.
        params.setBaseUrl(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        params.setPath(service);
        params.setResultType(resultType);
        // The token is read on each call, so a login or logout applies to the next request; a null
        // or empty token sends no Cookie header.
        String appUk = app.prefs.PrefsStore.getAppUk();
        if (appUk != null && !appUk.isEmpty()) {
            params.getHeaders().put("Cookie", "AppUK=" + appUk);
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    private void request(RequestParams params, VolleyReqTask.ReqCallBack callBack) {
        // A fresh task for each call; this class keeps nothing between requests.
        new VolleyReqTask().request(params, callBack);
    }

    public void sendMobileCode(Object mobile, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMobileCode", BaseBean.class);
        params.put("mobile", mobile);
        request(params, callBack);
    }

    public void signInByCode(Object mobile, Object code, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("SignInByCode", SignInByCodeModel.class);
        params.put("mobile", mobile);
        params.put("code", code);
        request(params, callBack);
    }

    /**
     * The arguments are Objects, so numbers and text alike go into the params as they are.
     */
    public void getLowerPrice(Object ucarId, Object mobile, Object price, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetLowerPrice", GetLowerPriceModel.class);
        params.put("ucarId", ucarId);
        params.put("mobile", mobile);
        params.put("price", price);
        request(params, callBack);
    }

    public void reserve(Object ucarId, Object mobile, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("Reservation", ReservationRespModel.class);
        params.put("ucarId", ucarId);
        params.put("mobile", mobile);
        request(params, callBack);
    }

    public void getMaintenance(Object ucarId, Object mobile, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMaintenance", GetMaintenanceModel.class);
        params.put("ucarId", ucarId);
        params.put("mobile", mobile);
        request(params, callBack);
    }
}
