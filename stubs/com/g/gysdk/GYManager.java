// Stand-in for Getui one-key login (com.g.gysdk, not served). There is no operator or login service here:
// init succeeds locally, while pre-login and one-key login always fail with "not available", so the app
// falls back to its other login.
package com.g.gysdk;

public class GYManager {
    private static final GYManager INSTANCE = new GYManager();
    private static final int CODE_NOT_AVAILABLE = 30099;
    private static final String NOT_AVAILABLE =
            "{\"errorCode\":" + CODE_NOT_AVAILABLE + ",\"errorDesc\":\"one-key login is not available\"}";

    private boolean initialized;
    private boolean debug;
    private String channel;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(GyConfig config) {
        initialized = true;
        if (config != null && config.callBack != null) {
            config.callBack.onSuccess(new GYResponse(0, null, "{\"errorCode\":0,\"errorDesc\":\"init\"}"));
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        if (callBack != null) {
            callBack.onFailed(new GYResponse(CODE_NOT_AVAILABLE, null, NOT_AVAILABLE));
        }
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public PreLoginResult getPreLoginResult() {
        return null;
    }

    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        if (param != null && param.getUiErrorListener() != null) {
            param.getUiErrorListener().onError("one-key login is not available");
        }
        if (callBack != null) {
            callBack.onFailed(new GYResponse(CODE_NOT_AVAILABLE, null, NOT_AVAILABLE));
        }
    }
}
