/*
 * Runs one API call described by RequestParams and reports a BaseBean to a ReqCallBack. request
 * takes one of three paths: read a bundled JSON file on a worker thread, answer from FileCache
 * using the JSON form of the request args as the key, or build a CommonRequest and queue it.
 * Network responses are cached when caching is on, then either parsed by ResultBuilder or wrapped
 * unparsed when raw output is requested. Failures and thrown exceptions become a small status/msg
 * JSON that is parsed the same way. dispatchResult then calls onSuccess or onFailure according to
 * the bean's isSuccess.
 */
package com.ralvadex.commonlib.net;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ralvadex.commonlib.AppConfig;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.net.volley.NetworkError;
import com.ralvadex.commonlib.net.volley.NoConnectionError;
import com.ralvadex.commonlib.net.volley.Response;
import com.ralvadex.commonlib.net.volley.ServerError;
import com.ralvadex.commonlib.net.volley.VolleyError;
import com.ralvadex.commonlib.util.FileCache;
import com.ralvadex.commonlib.util.JsonHelper;
import com.ralvadex.commonlib.util.LogUtil;
import com.ralvadex.commonlib.util.ResultBuilder;

import org.json.JSONObject;

/**
 * 网络请求任务，负责缓存、本地数据读取和结果回调。
 */
public class  VolleyReqTask {

    /**网络异常*/ 
    public static final String CODE_NETWORK_ERROR = "1001"; 
    /**服务器错误*/ 
    public static final String CODE_SERVER_ERROR = "1002"; 
    /**未知异常*/ 
    public static final String CODE_UNKNOWN_ERROR = "1003";
    /**接口数据缓存*/
    private FileCache fileCache = FileCache.getInstance(AppConfig.context,
            Environment.getExternalStorageDirectory().getPath() + "/autoeasy");

    /**
     * The same type T is used for success and failure; request uses BaseBean for both, and
     * onFailure receives whatever bean dispatchResult was given, null included.
     */
    public interface ReqCallBack<T>{

        void onSuccess(T result);
        void onFailure(T failure);
    }
    
    /**
     * Builds the error body that ResultBuilder parses. Example: ("1001", "x") gives
     * {"status":"1001","msg":"x"}.
     */
    private String buildErrorJson(String status, String msg) {
       return "{\"status\":\""+status+"\",\"msg\":\""+msg+"\"}";
    }



    /**
     * 请求数据
     * @param params
     * @param callBack
     */
    public void request(final RequestParams params, final ReqCallBack<BaseBean> callBack) {

        final boolean useCache = params.isUseCache();
        final boolean returnRaw = params.isReturnRaw();
        // The key holds only the args, not the path or base URL, so two calls with equal args
        // share a cache entry.
        final String cacheKey = JsonHelper.toJson(params.getArgs());

        // Local data bypasses both the cache and the network. An exception thrown while starting
        // the local read is reported as CODE_UNKNOWN_ERROR.
        if (params.isLocalData()) {
            try {
                requestFromLocal(params, callBack, params.getLocalFileName());
            } catch (Exception ex) {
                ex.printStackTrace();
                dispatchResult(callBack,
                        new ResultBuilder().parse(buildErrorJson(CODE_UNKNOWN_ERROR, "发生错误，请稍后再试！"),
                                params.getResultType()));
            }
            return;
        }

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // The response is stored before parsing decides success, so a reply that
                    // parses as a failure is cached as well.
                    if (useCache) {
                        fileCache.put(cacheKey, response, params.getCacheTime());
                    }
                    LogUtil.info("response.toString():" + response.toString());
                    // Raw mode skips ResultBuilder and puts the whole response text into content;
                    // dispatchResult still routes it by that bean's isSuccess.
                    if (returnRaw) {
                        BaseBean bean = new BaseBean();
                        bean.setContent(response.toString());
                        dispatchResult(callBack, bean);
                    } else {
                        dispatchResult(callBack,
                                new ResultBuilder().parse(response.toString(), params.getResultType()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    dispatchResult(callBack,
                            new ResultBuilder().parse(buildErrorJson(CODE_UNKNOWN_ERROR, "发生错误，请稍后再试！"),
                                    params.getResultType()));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                try {
                    String data;
                    // classifyError must run first because buildErrorJson reads the status it
                    // sets. A null error fails at getStatus and falls into the catch below.
                    classifyError(error);
                    data = buildErrorJson(error.getStatus(), getErrorMessage(error));
                    dispatchResult(callBack, new ResultBuilder().parse(data, params.getResultType()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    dispatchResult(callBack, new ResultBuilder()
                            .parse(buildErrorJson(CODE_UNKNOWN_ERROR, "发生错误，请稍后再试！"), params.getResultType()));
                }
            }
        };

        if (useCache) {
            JSONObject json = fileCache.getJson(cacheKey);
            // A cache hit answers without any network call and is always parsed, even when
            // returnRaw is set.
            if (json != null) {
                LogUtil.info("新版接口缓存Json：" + json.toString());
                dispatchResult(callBack, new ResultBuilder().parse(json.toString(), params.getResultType()));
            } else {
                // Request type and retry count are not set, so CommonRequest sends a JSON request
                // with its own retry default.
                CommonRequest request = new CommonRequest();
                request.setPath(params.getPath());
                request.setPostBody(params.getPostBody());
                request.setHeaders(params.getHeaders());
                request.setListener(listener);
                request.setErrorListener(errorListener);
                request.setCacheEnabled(params.isCacheEnabled());
                request.setMethod(params.getMethod());
                request.setBaseUrl(params.getBaseUrl());
                request.setFileParts(params.getFileParts());
                request.setImageSpec(params.getImageSpec());

                request.execute();
            }
        } else {
            CommonRequest request = new CommonRequest();
            request.setPath(params.getPath());
            request.setPostBody(params.getPostBody());
            request.setHeaders(params.getHeaders());
            request.setListener(listener);
            request.setErrorListener(errorListener);
            request.setCacheEnabled(params.isCacheEnabled());
            request.setMethod(params.getMethod());
            request.setBaseUrl(params.getBaseUrl());
            request.setFileParts(params.getFileParts());
            request.setImageSpec(params.getImageSpec());
            request.execute();
        }

    }

    public void requestFromLocal(final RequestParams params, final ReqCallBack<BaseBean> callBack, final String fileName) {
        // Returns without calling any callback when an argument is missing or the file name is
        // empty.
        if(params == null || callBack == null || TextUtils.isEmpty(fileName)){
            return;
        }
        final ResultBuilder builder = new ResultBuilder();
        // Bound to the main looper, so parsing and the callback run on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 1000:
                        String str = msg.obj.toString();
                        dispatchResult(callBack, builder.parse(str, params.getResultType()));
                        break;
                    default:

                        break;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is read off the main thread, and the text is posted back as message
                // 1000; Looper.loop keeps this worker thread running after the message is sent.
                Looper.prepare();
                Message msg = handler.obtainMessage();
                msg.what = 1000;
                // Reads fileName with ".json" appended, through ResultBuilder.
                msg.obj = builder.readLocalFile(fileName + ".json", AppConfig.context);
                handler.sendMessage(msg);
                Looper.loop();
            }
        }).start();

    }


    /**
     * 对Error进行分类转换为自定义Error
     * @param error
     */
    public void classifyError(VolleyError error) {

        // Writes the status onto the error itself: NetworkError gives 1001, ServerError gives
        // 1002, and any other VolleyError gives 1003. A null error is left as it is.
        if (error != null) {
            if (error instanceof NetworkError) {
                error.setStatus(CODE_NETWORK_ERROR);
            } else if (error instanceof ServerError) {
                error.setStatus(CODE_SERVER_ERROR);
            } else if (error instanceof VolleyError) {
                error.setStatus(CODE_UNKNOWN_ERROR);
            }
        }
    }

    /**
     * 根据错误类型获取错误提示信息
     * @param error
     * @return 错误提示信息
     */
    public static String getErrorMessage(VolleyError error) {

        String err = "服务器连接失败!";
        if (error != null) {
            // NoConnectionError is tested before the message is read, so its own message text is
            // never returned. Any other error with a null or empty message falls back to the fixed
            // server text.
            if (error instanceof NoConnectionError) {
                err = "网络异常，请稍后重试!";
            } else {
                err = error.getMessage();
                if (err == null || "".equals(err)) {
                    err = "服务器连接失败!";
                }
            }
        } else {
            err = "网络连接失败!";
        }
        return err;
    }

    /**
     * 请求结果回调
     * @param callBack
     * @param data
     */
    private void dispatchResult(ReqCallBack<BaseBean> callBack, BaseBean data) {

        // A null callback drops the result, and a null bean goes to onFailure.
        if (callBack != null) {
            if(data != null && data.isSuccess()){
                callBack.onSuccess(data);
            }else{
                callBack.onFailure(data);
            }
        }
    }

}
