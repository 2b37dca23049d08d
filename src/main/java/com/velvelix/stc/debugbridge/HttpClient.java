/*
 * Performs one blocking POST over HttpURLConnection, so callers must not be on the main thread.
 * The Context overload only delegates. Callers get a plain string: "" stands for every failure and
 * every non-200 status, so they check for emptiness instead of catching exceptions.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts a body to the tracking code's server and hands back the answer.
 */
public class HttpClient {

    /**
     * POSTs body (UTF-8, JSON unless contentType says otherwise) with headers; returns the
     * response body on 200, else "" (also on any failure).
     */
    public static String post(String url, String body, Map<String, String> headers, String contentType) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting and reading are each limited to 20 seconds.
            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(20 * 1000);
            connection.setRequestProperty("Content-Type", contentType != null ? contentType : "application/json;charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    // The extra headers are set after Content-Type, so a "Content-Type" entry in
                    // headers overrides contentType.
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Any status other than 200, including 201 or 204, counts as failure, and the response
            // body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // The loop reads until end of stream in 1 KB chunks. The text is decoded only once all
            // bytes are in, so a multibyte UTF-8 character split across two chunks stays intact.
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            in.close();
            return bytes.toString("UTF-8");
        } catch (Throwable t) {
            CrashReporter.report(t);
            return "";
        } finally {
            // disconnect runs on every path, including the early "" return and the exception path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The same for https addresses; the system's trust settings apply.
     */
    public static String post(Context context, String url, String body, Map<String, String> headers, String contentType) {
        return post(url, body, headers, contentType);
    }
}
