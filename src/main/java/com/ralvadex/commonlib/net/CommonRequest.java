/*
 * Builds one HTTP request from settings placed on it through setters and hands it to the shared
 * request queue. execute chooses a request class by RequestType: a JSON request, with or without
 * byte-array file parts for upload, a file download saved under the download folder, or a bitmap
 * image. Every variant overrides getHeaders to return this object's headers map, so that map,
 * including the User-Agent added by setHeaders, is read whenever the request asks for headers.
 * Only the JSON branch calls prepareUrl, which joins baseUrl and path with a scheme chosen from
 * the NetConstant host settings; the other branches use url as it already stands.
 */
package com.ralvadex.commonlib.net;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralvadex.commonlib.DeviceInfo;
import com.ralvadex.commonlib.NetConstant;
import com.ralvadex.commonlib.net.volley.AuthFailureError;
import com.ralvadex.commonlib.net.volley.Request;
import com.ralvadex.commonlib.net.volley.Response;
import com.ralvadex.commonlib.net.volley.VolleyError;
import com.ralvadex.commonlib.net.volley.toolbox.ImageRequest;
import com.ralvadex.commonlib.net.volley.toolbox.FileDownloadRequest;
import com.ralvadex.commonlib.net.volley.toolbox.JsonObjectRequest;
import com.ralvadex.commonlib.util.FileUtils;
import com.ralvadex.commonlib.util.LogUtil;
import com.ralvadex.commonlib.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonRequest {

	private final static String TAG = CommonRequest.class.getSimpleName();
	//接口地址
	private String baseUrl;
	/**
	 * Full request address. It is built by prepareUrl and left alone once it is non-empty, and
	 * there is no setter for it.
	 */
	private String url;
	//json字符串参数
    private String postBody;
	 //每个请求发送一个listener
    private Response.Listener<?> listener;
    private Response.ErrorListener errorListener;
    /**
     * Returned by the getHeaders overrides of every request built in execute; it stays null unless
     * setHeaders is called.
     */
    private HashMap<String,String> headers;
    
    private boolean cacheEnabled = true;
    // 0: GET, 1: POST
    private int method  = 1;
    /**
     * JSON is the default, and it is the branch VolleyReqTask always gets because it never calls
     * setRequestType.
     */
    private RequestType requestType = RequestType.JSON;
    /**
     * The value -1 means the request keeps its own retry setting; any other value is passed to
     * setRetryCount in execute.
     */
    private int retryCount = -1;

    private ImageSpec imageSpec;
    //文件下载
    private Response.ProgressListener progressListener;
    //文件上传
    private VolleyUploadProgressListerner uploadProgressListener;
    /**
     * A non-empty list makes a JSON request use the upload constructor together with
     * uploadProgressListener; a null or empty list sends only postBody.
     */
    private List<byte[]> fileParts;
    //文件下载路径
    private String fileDownloadPath;
    //文件名称
    private String fileName;

    private String path;

    public void setPath(String path) {
		this.path = path;
	}

	public void prepareUrl() {

        // Skipped when url is already set or baseUrl is empty, so later changes to baseUrl or path
        // do not rebuild an existing url.
        if (TextUtils.isEmpty(url) && !StringUtils.isEmpty(getBaseUrl())) {
            // 访问影子/开发服务器时使用http
            String scheme = "https://";
            if (getBaseUrl().contains(NetConstant.emulateHost)) {
                scheme = "http://";
            }
            if (getBaseUrl().contains(NetConstant.devHost)) {
                scheme = "http://";
            }
            // A base URL that carries its own scheme (the lorvalix.server setting) is used as is.
            if (getBaseUrl().contains("://")) {
                // This check comes last, so it overrides the http choice made above; a base URL
                // that already carries its own scheme is used without any prefix.
                scheme = "";
            }
            url = scheme + getBaseUrl() + "/" + getPath();
        }
        // Any method value other than 0 is logged as POST.
        LogUtil.info("==请求方式：" + (method == 0 ? "GET" : "POST"));
        LogUtil.info("==请求地址：" + url);

        // Only method 1 gets the empty default, so a GET keeps a null postBody.
        if (method == 1 && postBody == null) {
            postBody = new String();
        }
    }

    public void execute() {
        Request request = null;
        if (requestType == RequestType.JSON) {
            prepareUrl();
            if (fileParts != null && fileParts.size() > 0) { //上传文件
                request = new JsonObjectRequest(method, url,
                        postBody, fileParts, uploadProgressListener, (Response.Listener) listener, errorListener) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return CommonRequest.this.getHeaders();
                    }
                };
            } else { //字符串请求
                request = new JsonObjectRequest(
                        method, url, postBody, (Response.Listener) listener, errorListener) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return CommonRequest.this.getHeaders();
                    }
                };
            }
            if (retryCount != -1) {
                request.setRetryCount(retryCount);
            }
        } else if (requestType == RequestType.FILE) { // 文件下载
            initFileDownloadPath();
            // initFileDownloadPath runs first so that fileDownloadPath is set before the request
            // reads it. When no storage is mounted, the path keeps its previous value, which is
            // null on a new object.
            request = new FileDownloadRequest(url, fileDownloadPath, progressListener, (Response.Listener) listener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return CommonRequest.this.getHeaders();
                }
            };
            if (retryCount != -1) {
                request.setRetryCount(retryCount);
            }
        } else if (requestType == RequestType.IMAGE) { //图片请求
            // The error is delivered directly to errorListener on the calling thread, and the
            // method returns before anything is queued.
            if (imageSpec == null) {
                VolleyError error = new VolleyError("请设置ImageSpec参数");
                errorListener.onErrorResponse(error);
                return;
            }
            // Decodes into ARGB_4444 bitmaps scaled with FIT_XY, taking the target size from
            // imageSpec.
            request = new ImageRequest(url, (Response.Listener) listener, imageSpec.height, imageSpec.width, ImageView.ScaleType.FIT_XY, Bitmap.Config.ARGB_4444, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return CommonRequest.this.getHeaders();
                }
            };
            if (retryCount != -1) {
                request.setRetryCount(retryCount);
            }
        }
        // The request stays null when requestType is null and matches no branch; in that case
        // nothing is queued and no listener is ever called.
        if (request != null) {
            RequestQueueManager.getInstance().add(request);
        }
    }

    /**
     * Chooses the file name and destination path for a download. Example: a url ending in
     * "/files/app.apk" with no fileName gives "app.apk"; a url with no slash gives the whole url
     * as the name, because lastIndexOf returns -1 and substring(0) keeps every character.
     */
    private void initFileDownloadPath() {
        String name = "";
        if (TextUtils.isEmpty(fileName)) {
            name = url.substring(url.lastIndexOf("/") + 1);
        } else {
            name = fileName;
        }
        LogUtil.log(TAG, "fileInit() -->> fileName = " + name);

        File unitTypeDir = new File(FileUtils.getRootPath() + File.separator + "download");
        if (!unitTypeDir.exists()) {// 文件夹不存在则新建文件夹
            unitTypeDir.mkdirs();// 新建文件夹
        }
        // 确认SDCard是否可用
        if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
            // Set only when external storage reports MEDIA_MOUNTED.
            fileDownloadPath = FileUtils.getRootPath() + File.separator + "download" + File.separator + name;
        } else {
            LogUtil.log(TAG, "fileInit() -->> 没有存储空间");
        }
        LogUtil.log(TAG, "fileInit() -->> fileDownloadPath = " + fileDownloadPath);

    }
    
    public String getUrl() {
		return url;
	}

   

    public String getPostBody() {
		return postBody;
	}


	public void setPostBody(String postBody) {
		LogUtil.debug("post请求参数：" + postBody);
		this.postBody = postBody;
	}


	public Response.Listener<?> getListener() {
		return listener;
	}
	public void setListener(Response.Listener<?> listener) {
		this.listener = listener;
	}
	public Response.ErrorListener getErrorListener() {
		return errorListener;
	}
	public void setErrorListener(Response.ErrorListener errorListener) {
		this.errorListener = errorListener;
	}
	
	
	public int getMethod() {
		return method;
	}
	public void setMethod(int method) {
		this.method = method;
	}
	public String getPath() {
		return path;
	}

	public void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setImageSpec(ImageSpec imageSpec) {
		this.imageSpec = imageSpec;
	}

	public void setFileParts(List<byte[]> fileParts) {
		this.fileParts = fileParts;
	}

	public void setUploadProgressListener(VolleyUploadProgressListerner uploadProgressListener) {
		this.uploadProgressListener = uploadProgressListener;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public HashMap<String, String> getHeaders() {
		return headers;
	}
	/**
	 * Adds a User-Agent entry to the caller's own map and keeps that same map, so later changes
	 * the caller makes to it reach the request. Example: the value reads "UsedCar/5.9.6 (Linux;
	 * Android R; Screen/W)", where R is Build.VERSION.RELEASE and W is DeviceInfo's screen width.
	 * A null map is stored as null and gets no User-Agent.
	 */
	public void setHeaders(HashMap<String, String> headers) {
		// Add user-agent to headers
		if (null != headers) {
			headers.put("User-Agent", String.format("UsedCar/%s (Linux; Android %s; Screen/%s)", NetConstant.appVersion,
					Build.VERSION.RELEASE, Integer.valueOf(DeviceInfo.getScreenWidth())));
		}
		this.headers = headers;
	}

	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}

	/**
     * 请求类型 JSON:json格式返回数据
     *         FILE:文件下载
     *         IMAGE: 图片
     */
    public enum RequestType {
        JSON, FILE, IMAGE;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing CommonRequest, as in request.new
     * ImageSpec(). execute passes height before width to ImageRequest.
     */
    public class ImageSpec {
        public int width;
        public int height;
    }

}
