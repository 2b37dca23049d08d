/*
 * Declares two send overloads for a String, one also taking a CallBackFunction.
 */
package com.lorvalix.app.webview.bridge;

public interface WebViewJavascriptBridge {

    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
