/*
 * Methods a web page's script can call: one opens a car detail page for the given brand, series
 * and car type IDs through EmptyViewUtil. The others report on back navigation in the held WebView
 * and carry it out.
 */
package com.lorvalix.app.common.model;

import android.content.Context;
import android.webkit.WebView;

import com.lorvalix.app.util.EmptyViewUtil;

/**
 *
 * Js中调用的方法
 */
public class JavascriptInterface {
    private final Context mContext;

    private final WebView mWebView;

    /**
     * Instantiate the interface and set the context
     */
    public JavascriptInterface(Context c, WebView webView) {
        mContext = c;
        mWebView = webView;
    }

    /**
     * 跳转到车型详细页
     */
    public void jumpToCarDetail(int brandId, int serialsId, int carTypeId) {
        EmptyViewUtil.openCarDetail(mContext, brandId, serialsId, carTypeId);
    }

    public boolean checkReturn() {
        // True when the WebView has history to go back to.
        return mWebView.canGoBack();
    }

    public void returnClick() {
        // Does nothing when there is no earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

}
