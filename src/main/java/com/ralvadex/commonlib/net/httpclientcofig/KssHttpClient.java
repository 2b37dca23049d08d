/*
 * Builds one shared Apache DefaultHttpClient on the first call, under the class lock so concurrent
 * callers get the same object. It has a 10 s connect and 20 s read timeout, plain and TLS schemes
 * on ports 80 and 443, a pooled thread-safe connection manager, and KssHttpRequestRetryHandler
 * deciding retries.
 */
package com.ralvadex.commonlib.net.httpclientcofig;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The common library's one HTTP client, made on first use: connections are kept alive and shared
 * between threads, failed requests are retried by KssHttpRequestRetryHandler.
 */
public class KssHttpClient {
    private static DefaultHttpClient instance;

    public static synchronized HttpClient getKeepAliveReUsedInstance() {
        if (instance == null) {
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
            HttpConnectionParams.setSoTimeout(params, 20 * 1000);
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            // The thread-safe manager lets several threads run requests on this one client at
            // once, reusing kept-alive connections.
            instance = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
            instance.setHttpRequestRetryHandler(new KssHttpRequestRetryHandler());
        }
        return instance;
    }
}
