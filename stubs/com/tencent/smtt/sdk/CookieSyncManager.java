// Stand-in for X5's CookieSyncManager (com.tencent.tbs:tbssdk): sync writes android.webkit's cookies to storage.
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called before CookieSyncManager::getInstance()");
        }
        return instance;
    }

    /**
     * Here sync only flushes android.webkit's cookie store, since no X5 browser core holds cookies
     * of its own.
     */
    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
