// Stand-in for X5's JsResult (com.tencent.tbs:tbssdk): the answer to a page's alert, passed on to android.webkit's
// JsResult by the stand-in WebView.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
