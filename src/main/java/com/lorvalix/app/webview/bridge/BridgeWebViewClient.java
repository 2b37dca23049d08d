package com.lorvalix.app.webview.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of a {@link BridgeWebView}: when a page finishes loading it injects the page side of the bridge
 * ({@code window.WebViewJavascriptBridge}: callHandler, registerHandler, init, send) and then lets the web view
 * send the messages that waited for it. Subclasses call super in onPageStarted/onPageFinished.
 */
public class BridgeWebViewClient extends WebViewClient {

    /** The page side of the bridge; posts its messages to {@link BridgeWebView#JS_INTERFACE}. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function post(m){window." + BridgeWebView.JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "function callHandler(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='cb_'+(++uid)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:callHandler,"
            + "send:function(data,cb){callHandler(null,data,cb);},"
            + "_handleMessageFromNative:function(m){if(typeof m==='string'){m=JSON.parse(m);}"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply=function(d){if(m.callbackId){post({responseId:m.callbackId,responseData:d});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (webView != null) {
            webView.onPageStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view != null) {
            view.evaluateJavascript(BRIDGE_JS, null);
        }
        if (webView != null) {
            webView.onBridgeLoaded();
        }
    }
}
