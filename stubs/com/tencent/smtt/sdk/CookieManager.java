// Stand-in for X5's CookieManager (com.tencent.tbs:tbssdk): the same calls on android.webkit's CookieManager,
// whose cookies the stand-in WebView sends.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static CookieManager instance;

    private final android.webkit.CookieManager system = android.webkit.CookieManager.getInstance();

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    public void setAcceptCookie(boolean accept) {
        system.setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        system.setCookie(url, value);
    }
}
