package com.ralvadex.commonlib.net;

import android.content.ContentValues;

import com.lorvalix.base_cyderix.entity.BaseBean;

import network.ApiClient;

/**
 * The older screens' request: an action (service name) on the app's host with its values, the
 * bean type the answer is parsed into, sent through VolleyReqTask. Method 0 is GET, 1 POST. The
 * screens name the same setters differently (setAction, setMethodName, setApiMethod, ...).
 */
public class ApiRequest {
    private final RequestParams params = new RequestParams();
    private int hostType;

    public ApiRequest() {
        String base = ApiClient.getInstance().getBaseUrl();
        params.setBaseUrl(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        String appUk = app.prefs.PrefsStore.getAppUk();
        if (appUk != null && !appUk.isEmpty()) {
            params.getHeaders().put("Cookie", "AppUK=" + appUk);
        }
    }

    public void setMethod(int method) {
        params.setMethod(method);
    }

    public void setRequestMethod(int method) {
        setMethod(method);
    }

    /** Which of the app's hosts; there is one host here, so it is only kept. */
    public void setHostType(int hostType) {
        this.hostType = hostType;
    }

    public void setAction(String action) {
        params.setPath(action);
    }

    public void setMethodName(String name) {
        setAction(name);
    }

    public void setApiMethod(String name) {
        setAction(name);
    }

    public void setResultClass(Class<? extends BaseBean> resultClass) {
        params.setResultType(resultClass);
    }

    public void setResultType(Class<? extends BaseBean> resultClass) {
        setResultClass(resultClass);
    }

    public void setParams(ContentValues values) {
        for (String key : values.keySet()) {
            params.put(key, values.get(key));
        }
    }

    @SuppressWarnings("unchecked")
    public void send(VolleyReqTask.ReqCallBack callBack) {
        if (params.getMethod() == 0 && !params.getArgs().isEmpty()) {
            // A GET carries its values in the query (it has no body).
            StringBuilder query = new StringBuilder();
            for (java.util.Map.Entry<String, Object> e : params.getArgs().entrySet()) {
                query.append(query.length() == 0 ? '?' : '&').append(android.net.Uri.encode(e.getKey()))
                        .append('=').append(android.net.Uri.encode(String.valueOf(e.getValue())));
            }
            params.setPath(params.getPath() + query);
        }
        new VolleyReqTask().request(params, callBack);
    }

    public void execute(VolleyReqTask.ReqCallBack callBack) {
        send(callBack);
    }
}
