/*
 * Runs one GET through the given Apache HttpClient and keeps its result in public fields. Callers
 * go in order: buildURL fills mKpurl.url, connection executes it and stores status, length and
 * body stream, setInputStreamToString drains the stream into mContent, and release lets the
 * entity's connection go. Both public connection overloads run the same private request, and
 * failures there or in reading come out as NetException.
 */
package com.ralvadex.commonlib.net.helper;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * One GET request of the common library and its result: buildURL makes the URL from the base URL
 * and the parameters, connection runs the request, setInputStreamToString reads the body in the
 * given charset, release frees the connection.
 */
public class HTTPResponse {

    public static class KPURL {
        public String url;
    }

    /**
     * Filled by connection and setInputStreamToString; mContentLength stays 0 and mInputStream
     * null when the answer has no entity.
     */
    public static class HttpResponseResult {
        public int mCode;
        public String mContent;
        public long mContentLength;
        public InputStream mInputStream;
    }

    public final KPURL mKpurl = new KPURL();
    public final HttpResponseResult httpResponseResult = new HttpResponseResult();
    private final String baseUrl;
    private final Map<String, String> params;
    private HttpEntity entity;

    public HTTPResponse(String baseUrl, Map<String, String> params) {
        this.baseUrl = baseUrl;
        this.params = params;
    }

    /** The URL is the base URL with the parameters as its query, whatever the sign type. */
    public void buildURL(int type) {
        StringBuilder url = new StringBuilder(baseUrl);
        if (params != null && !params.isEmpty()) {
            char separator = baseUrl.contains("?") ? '&' : '?';
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.append(separator).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
                separator = '&';
            }
        }
        mKpurl.url = url.toString();
    }

    public void connection(HttpClient client, String code, ProgressListener lr) throws NetException {
        connection(client);
    }

    public void connection(HttpClient client, String code, ProgressListenerForDwonload lr) throws NetException {
        connection(client);
    }

    /**
     * buildURL must run first, since the GET uses mKpurl.url; every exception, including an
     * IOException from the client, becomes NetException with code 30.
     */
    private void connection(HttpClient client) throws NetException {
        try {
            HttpResponse response = client.execute(new HttpGet(mKpurl.url));
            httpResponseResult.mCode = response.getStatusLine().getStatusCode();
            entity = response.getEntity();
            if (entity != null) {
                httpResponseResult.mContentLength = entity.getContentLength();
                httpResponseResult.mInputStream = entity.getContent();
            }
        } catch (Exception e) {
            throw new NetException(30, "http connection error", e);
        }
    }

    public void setInputStreamToString(String code) throws NetException {
        // Without a body stream there is nothing to read and mContent stays null.
        if (httpResponseResult.mInputStream == null) {
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = httpResponseResult.mInputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // An empty or null charset name falls back to UTF-8.
            httpResponseResult.mContent = out.toString(TextUtils.isEmpty(code) ? "UTF-8" : code);
        } catch (Exception e) {
            throw new NetException(httpResponseResult.mCode, "read response error", e);
        }
    }

    public void release() {
        try {
            if (entity != null) {
                // Consuming the entity drains what is left of the body, which lets the connection
                // manager reuse the connection.
                entity.consumeContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String encode(String s) {
        try {
            // Keys and values are encoded as form data in UTF-8, so a null becomes an empty value
            // and "a b" becomes "a+b".
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return httpResponseResult.mCode + " " + mKpurl.url + " " + httpResponseResult.mContent;
    }
}
