/*
 * Pairs a url with its WebView. On release it clears the video cache for that url unless the cache
 * is retained, then destroys the WebView.
 */
package app.webcache;

import com.lorvalix.base_cyderix.BaseApplication;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.jetbrains.annotations.Nullable;

import android.webkit.WebView;

/**
 * url与WebView的绑定关系包装
 */
public final class CacheEntry {
    /**
     * 对应的url
     */
    @Nullable
    public String url;
    /**
     * 对应的WebView
     */
    @Nullable
    public WebView webView;
    /**
     * 当前的WebView有没有被加入缓存
     */
    public boolean cacheEnabled;
    /**
     * 是否保留url对应的缓存
     */
    public boolean retainCache;

    public final void release() {
        // An entry without cacheEnabled is left untouched: its cache is not cleared and its
        // WebView is not destroyed.
        if (!cacheEnabled) {
            return;
        }
        if (!retainCache) {
            // 清除该url对应的缓存
            GSYVideoManager.instance().clearCache(BaseApplication.getInstance(), null, url);
        }

        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
    }
}
