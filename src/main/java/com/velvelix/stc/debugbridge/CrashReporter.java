/*
 * Builds crash reports and sends them over HTTPS. reportOnce sets a static flag and starts a
 * thread that calls reportError, which hands off to sendErrorReport. sendErrorReport collects
 * device fields and the stack trace into JSON, hashes it, then gzips and Base64-encodes it into a
 * wrapper object. It posts that object through postHttps, with the hashes as request headers.
 * report forwards to handleError, whose body is empty. postRequest is a separate plain-HTTP POST
 * helper that reads back the response body.
 */
package com.velvelix.stc.debugbridge;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * 异常上报
 */
public class CrashReporter {

    /**
     * Set by reportOnce and never cleared in this class, so after the first call every later
     * reportOnce returns at once.
     */
    private static boolean reporting = false;

    /**
     * Sends the first reported error on a background thread; later calls are ignored.
     */
    public static void reportOnce(final Throwable e) {
        // The catch swallows anything thrown while starting the thread, so callers never get an
        // exception from here.
        try {
            if (reporting) {
                return;
            }
            // The flag is set before the thread starts, so even a failed start blocks later
            // attempts.
            reporting = true;
            new Thread() {
                @Override
                public void run() {
                    // Thread.run with no target Runnable does nothing, so the real work is the
                    // reportError call.
                    super.run();
                    reportError(e);
                }
            }.start();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Errors caught in ReflectUtils also end here, so they are dropped as well.
     */
    public static void handleError(final Throwable e) {
    }

    /**
     * Errors the tracking code catches: handled locally like handleError; nothing is sent.
     */
    public static void report(final Throwable e) {
        handleError(e);
    }

    /**
     * Runs on the calling thread and blocks for the network request, which may wait up to the
     * 20-second connect timeout plus the 20-second read timeout; reportOnce is the path that moves
     * this work off the caller.
     */
    public static void reportError(final Throwable e) {
        sendErrorReport(e);
    }

    /**
     * Opens the URL returned by network.ApiClient.toServer(urlString); the HttpsURLConnection cast
     * means a non-https result fails and returns null. On success it sends params as the UTF-8
     * body with the given headers, waits for the response code and disconnects. Every path returns
     * null, and all failures are swallowed.
     */
    private static String postHttps(String urlString, String params, Map<String, String> pros) {

        HttpsURLConnection urlConnection = null;
        OutputStream out = null;

        try {
            urlConnection = (HttpsURLConnection) new URL(network.ApiClient.toServer(urlString))
                    .openConnection();
        } catch (Throwable e) {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable i) {
                }
            }
            return null;
        }

        try {
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(20 * 1000);
            urlConnection.setReadTimeout(20 * 1000);
            if (pros != null) {
                for (String key : pros.keySet()) {
                    urlConnection.setRequestProperty(key, pros.get(key));
                }
            }

            // The body is written only when params is non-empty, so an empty or null string sends
            // a POST with no body.
            urlConnection.connect();

            if (!TextUtils.isEmpty(params)) {
                out = urlConnection.getOutputStream();
                out.write(params.getBytes("UTF-8"));
            }
            // Reading the response code completes the request and waits for the server's reply;
            // the code itself is discarded.
            urlConnection.getResponseCode();
            urlConnection.disconnect();
        } catch (Throwable e) {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable i) {
                }
            }
            return null;
        }
        if (out != null) {
            try {
                out.close();
            } catch (Throwable i) {
            }
        }
        return null;
    }

    /**
     * Order matters: device fields and the stack trace go in first, then both hashes are taken,
     * and only then is time added. So hashFull covers everything but the timestamp and repeats for
     * the same error on the same device, while the sent JSON differs on each call.
     */
    private static void sendErrorReport(Throwable e) {
        try {

            JSONObject json = new JSONObject();
            json.putOpt("platformType", "Android");
            json.putOpt("systemVersion", Build.VERSION.SDK_INT);
            json.putOpt("phoneModel", Build.MODEL);
            json.putOpt("sdkVersion", "1.3.0.8");

            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // printStackTrace writes the full trace, including any cause chain, into the string
            // buffer.
            e.printStackTrace(printWriter);
            printWriter.flush();

            String content = writer.toString();
            writer.close();
            printWriter.close();
            json.putOpt("content", content);

            String hashFull = md5Base64(json.toString());
            String hashContent = md5Base64(content);

            json.putOpt("time", System.currentTimeMillis());

            String sourceString = json.toString();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            gzipOutputStream.write(sourceString.getBytes());
            gzipOutputStream.close();
            // The bytes are read only after the GZIP stream is closed, because close writes the
            // remaining compressed data and the gzip trailer; reading earlier would give a cut-off
            // payload.
            byte[] source = outputStream.toByteArray();
            outputStream.flush();
            outputStream.close();

            // Base64.DEFAULT adds line breaks, and JSONObject escapes them inside the gzip_payload
            // string value.
            byte[] encode = Base64.encode(source, Base64.DEFAULT);
            String gzipString = new String(encode);
            JSONObject newJsonObject = new JSONObject();
            newJsonObject.put("gzip_payload", gzipString);

            String postContent = newJsonObject.toString();

            // The two hashes go as headers, outside the compressed body.
            Map<String, String> pros = new HashMap<>();
            pros.put("hashFull", hashFull);
            pros.put("hashContent", hashContent);

            String urlString = "https://crash.example/uat/app/sdk/error";

            // The result of postHttps is ignored, and any exception while building the report is
            // swallowed by the catch below, so nothing is thrown to the caller.
            postHttps(urlString, postContent, pros);

        } catch (Throwable t) {
        }
    }

    /**
     * Writes params through a PrintWriter; a null params is written as the text "null". It returns
     * the body as UTF-8 text on 200, the string "413" on a 413 status, and an empty string for any
     * other status or any exception. The body is read in 1024-byte chunks until read returns -1.
     */
    private static String postRequest(String urlString, String params, Map<String, String> pros) {
        String content = "";
        ByteArrayOutputStream out = null;
        InputStream inputStream = null;

        try {
            byte[] buffer = new byte[1024];
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setConnectTimeout(20 * 1000);
            urlConnection.setReadTimeout(20 * 1000);
            urlConnection.setRequestMethod("POST");

            if (pros != null) {
                for (String key : pros.keySet()) {
                    urlConnection.setRequestProperty(key, pros.get(key));
                }
            }

            PrintWriter writer = new PrintWriter(urlConnection.getOutputStream());
            writer.print(params);
            writer.flush();
            writer.close();

            // Example: status 413 returns "413", status 500 returns the empty string, and only 200
            // goes on to read the body.
            if (HttpURLConnection.HTTP_OK != urlConnection.getResponseCode()) {
                if (413 == urlConnection.getResponseCode()) {
                    return "413";
                }
                return content;
            }

            inputStream = urlConnection.getInputStream();
            out = new ByteArrayOutputStream();
            int len = -1;

            while (true) {
                len = inputStream.read(buffer);
                if (-1 == len) {
                    break;
                }
                out.write(buffer, 0, len);
            }
            out.flush();
            content = out.toString("utf-8");
        } catch (Throwable t) {
        }
        // The streams are closed outside the try, so this runs after both success and failure.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Throwable i) {
            }
        }
        if (out != null) {
            try {
                out.close();
            } catch (Throwable i) {
            }
        }
        return content;
    }

    /**
     * A 16-byte MD5 digest becomes 24 Base64 characters with "==" padding and no trailing
     * newline. Returns null on any failure.
     */
    private static String md5Base64(String params) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the default charset, so non-ASCII text is hashed as its UTF-8 bytes on
            // Android.
            byte[] digest = instance.digest(params.getBytes());
            byte[] encode = Base64.encode(digest, Base64.NO_WRAP);
            String result = new String(encode);
            return result;
        } catch (Throwable e) {
        }
        return null;
    }
}
