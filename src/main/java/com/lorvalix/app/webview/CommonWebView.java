/*
 * WebView preset for bridge pages: each constructor calls the parent and then init, so every
 * inflation path gets the same settings. These are fixed text size, media playback without a user
 * gesture, JavaScript and DOM storage on, and file access off. The host Context is exposed to
 * scripts as "android", and the default user agent is extended with app markers.
 */
package com.lorvalix.app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.webview.bridge.BridgeWebView;

public class CommonWebView extends BridgeWebView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * All three constructors call init after super, so XML-inflated and code-built views are
     * configured the same way.
     */
    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("JavascriptInterface")
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11186, new Class[0], void.class).isSupported) {
            return;
        }
        WebSettings settings = getSettings();
        // Text zoom is pinned at 100 percent, so page text size does not follow the system font
        // scale.
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        // Page scripts reach the host Context through a global named "android".
        addJavascriptInterface(getContext(), "android");
        settings.setBuiltInZoomControls(false);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // This static call applies to every WebView in the process, not only this instance.
        WebView.setWebContentsDebuggingEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");// 设置字符编码
        // The markers are appended to the default string rather than replacing it, so the
        // WebView's own tokens stay in front.
        String UA = settings.getUserAgentString() + "; cyderix ;taocheershoucheapp";
        settings.setUserAgentString(UA);
    }

}
