package com.ralvadex.commonlib.net;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request of VolleyReqTask: where it goes (baseUrl, path), what it sends (args, as the JSON
 * postBody), the bean type its answer is parsed into, and whether the answer is cached or read
 * from a bundled file instead. Method 1 is POST, 0 GET.
 */
public class RequestParams {
    private String baseUrl;
    private String path;
    private Map<String, Object> args = new HashMap<>();
    private String postBody;
    private HashMap<String, String> headers = new HashMap<>();
    private Class<? extends BaseBean> resultType = BaseBean.class;
    private int method = 1;
    private boolean useCache;
    private long cacheTime;
    private boolean cacheEnabled = true;
    private boolean returnRaw;
    private boolean localData;
    private String localFileName;
    private List<byte[]> fileParts;
    private CommonRequest.ImageSpec imageSpec;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<String, Object> getArgs() {
        return args;
    }

    public void setArgs(Map<String, Object> args) {
        this.args = args;
    }

    /** Adds one argument; a null value is sent as an empty string. */
    public RequestParams put(String name, Object value) {
        args.put(name, value == null ? "" : value);
        return this;
    }

    /** The body: postBody when set, else the arguments as JSON. */
    public String getPostBody() {
        return postBody != null ? postBody : com.ralvadex.commonlib.util.JsonHelper.toJson(args);
    }

    public void setPostBody(String postBody) {
        this.postBody = postBody;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public Class<? extends BaseBean> getResultType() {
        return resultType;
    }

    public void setResultType(Class<? extends BaseBean> resultType) {
        this.resultType = resultType;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    /** How long a cached answer stays valid, in seconds. */
    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isReturnRaw() {
        return returnRaw;
    }

    public void setReturnRaw(boolean returnRaw) {
        this.returnRaw = returnRaw;
    }

    public boolean isLocalData() {
        return localData;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    /** Reads the answer from the bundled asset <name>.json instead of the network. */
    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
        this.localData = localFileName != null;
    }

    public List<byte[]> getFileParts() {
        return fileParts;
    }

    public void setFileParts(List<byte[]> fileParts) {
        this.fileParts = fileParts;
    }

    public CommonRequest.ImageSpec getImageSpec() {
        return imageSpec;
    }

    public void setImageSpec(CommonRequest.ImageSpec imageSpec) {
        this.imageSpec = imageSpec;
    }
}
