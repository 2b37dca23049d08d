// Stand-in for X5's SslErrorHandler (com.tencent.tbs:tbssdk): go on or stop after a certificate error, passed on
// to android.webkit's SslErrorHandler by the stand-in WebView.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
