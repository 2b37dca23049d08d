// Stand-in for X5's DownloadListener (com.tencent.tbs:tbssdk): told when a page link is a download.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
