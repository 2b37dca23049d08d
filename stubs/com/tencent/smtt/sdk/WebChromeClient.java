// Stand-in for X5's WebChromeClient (com.tencent.tbs:tbssdk): the browser-side events the stand-in WebView passes
// on from android.webkit, with the X5 WebView as the view.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    /** What the page's file input asks for (android.webkit's parameters). */
    public static class FileChooserParams {
        final android.webkit.WebChromeClient.FileChooserParams system;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams system) {
            this.system = system;
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** Returning false lets the web view show the alert itself. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    /** Old web views' file input; without a chooser no file is picked. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** Returning false lets the web view cancel the file input itself. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }
}
