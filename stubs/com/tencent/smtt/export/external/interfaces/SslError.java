// Stand-in for X5's SslError (com.tencent.tbs:tbssdk): a certificate error the stand-in WebView reports; the app
// reads nothing of it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
