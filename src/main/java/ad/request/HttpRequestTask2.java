/*
 * Runs one HTTP GET or POST and reports the outcome through a ResponseCallback. The constructor
 * parses the URL up front. run() then opens the connection, picks the method by comparing
 * requestType with SdkConfig values, and reads a 2xx body through readBytes. Other status codes,
 * one 302 case and exceptions are mapped to onResponse or onError. The static trust manager and
 * hostname verifier forward their checks to the platform defaults. installTrustAllSsl installs a
 * default-trust TLS factory on a connection and returns the one it replaced.
 */
package ad.request;

import android.text.TextUtils;

import app.util5.Logger;
import app.util5.SdkConfig;

import com.drarono.ssp.ad.net.ResponseCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpRequestTask2 implements Runnable {

    public static Logger log = Logger.getLogger(HttpRequestTask2.class.getName());

    public ResponseCallback callback;

    public int requestType;

    public String requestBody;

    public URL url;
    public String urlString;
    /**
     * Each check goes to HttpRequestTask.platformTrustManager(), so a chain it rejects throws
     * CertificateException here too; getAcceptedIssuers still reports an empty array.
     */
    public static final TrustManager trustAllManagers[] = new TrustManager[] { new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            HttpRequestTask.platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            HttpRequestTask.platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    } };

    /**
     * Returns whatever the HttpsURLConnection default verifier decides for this hostname and
     * session.
     */
    public static final HostnameVerifier trustAllHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public SSLSocketFactory sslSocketFactory = null;
    public HostnameVerifier hostnameVerifier = null;

    /**
     * A malformed requestUrl is only logged, leaving both url and urlString null instead of
     * throwing.
     */
    public HttpRequestTask2(int requestType, String requestUrl, String requestBody, ResponseCallback callback) {
        try {
            url = new URL(requestUrl);
            this.urlString = requestUrl;
        } catch (Exception e) {
            log.logDebug("URL can not be construct." );
        }
        this.callback = callback;
        this.requestBody = requestBody;
        this.requestType = requestType;
    }

    // 安装 一个 使用系统默认证书校验的 SSLSocketFactory.
    public static SSLSocketFactory installTrustAllSsl(HttpsURLConnection conn) {
        // The previous factory is captured first and returned even if building the new one fails,
        // so a caller can restore it. An init failure is only printed, and conn keeps its old
        // factory.
        SSLSocketFactory oldFactory = conn.getSSLSocketFactory();
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");

            // 使用 系统默认 TrustManager 初始化 SSLContext.
            sslContext.init(null, null, new SecureRandom());

            // set the new socket factory on this connection.
            final SSLSocketFactory newFactory = sslContext.getSocketFactory();
            conn.setSSLSocketFactory(newFactory);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return oldFactory;
    }

    /**
     * Copies the whole stream into memory in 8192-byte chunks until read returns -1. Any read
     * error yields null rather than a partial array. Both wrappers are closed in finally, and
     * closing bin also closes is.
     */
    public final byte[] readBytes(InputStream is) {
        BufferedInputStream bin = new BufferedInputStream(is);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedOutputStream bout = new BufferedOutputStream(out);
        byte[] buffer = new byte[8192];
        try {
            int len;
            while ((len = bin.read(buffer)) > 0) {
                bout.write(buffer, 0, len);
            }
            bout.flush();
            return out.toByteArray();
        } catch (Exception e) {
            log.logError("io exception setp1 ", e);
            return null;
        } finally {
            try {
                bout.close();
            } catch (Exception e) {
                log.logError("io exception setp2", e);
            }
            try {
                bin.close();
            } catch (Exception e) {
                log.logError("io exception setp3", e);
            }
        }
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // Without a parsed URL the task ends here and no callback fires.
            if (url == null || TextUtils.isEmpty(urlString)) return;
            // When SdkConfig.environment is 2 and SdkConfig.enabled is set, the connection
            // bypasses any system proxy; otherwise the default proxy selection applies.
            if (SdkConfig.environment == 2 && SdkConfig.enabled) {
                connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            log.logDetail("HttpRequest--->获取url", "url: " + urlString);

            // isHttps is only logged; the scheme of the URL itself decides the protocol.
            boolean isHttps = urlString.startsWith("https");
            log.logDetail("HttpRequest--->是否为https", "url: " + isHttps);


            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("contentType", "UTF-8");
            connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
            // Connect and read each time out after 20,000 ms; a timeout surfaces as an exception
            // and reaches onError with code -6.
            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(20 * 1000);
            //禁止重定向
            connection.setInstanceFollowRedirects(false);

            // POST is used when requestType equals SdkConfig.uploadLimit and GET when it equals
            // SdkConfig.uploadPolicy. Any other value only logs and keeps HttpURLConnection's
            // default method, GET.
            if (requestType == SdkConfig.uploadLimit) {
                // post data to the server
                log.logDetail("HttpRequest--->method", "url: post");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                // send json data via POST
                OutputStream os = connection.getOutputStream();
                //只有在请求体存在时, 才发送数据.
                log.logDebug("post request body is " + requestBody);
                // A null body returns before any response is read, so neither onResponse nor
                // onError is called; finally still disconnects.
                if (requestBody != null) {
                    os.write(requestBody.toString().getBytes("UTF-8"));
                    os.flush();
                    os.close();
                } else {
                    log.logDebug("blank request body for http post request.");
                    return;
                }
            } else if (requestType == SdkConfig.uploadPolicy) {
                log.logDetail("HttpRequest--->method", "url: get");
                connection.setRequestMethod("GET");
            } else {
                log.logDebug("error http request type.");
            }

            int responseCode = connection.getResponseCode();
            // Any 2xx code counts as success. An empty or unreadable body still reports
            // onResponse, with null in place of text.
            if (responseCode >= 200 && responseCode < 300) {
                InputStream in = connection.getInputStream();
                byte[] result = readBytes(in);
                try {
                    in.close();
                } catch (Exception e) {
                    log.logError("is close exception", e);
                }
                if (result == null || result.length <= 0) {
                    if (callback != null) {
                        callback.onResponse(responseCode, null);
                    }
                }  else {
                    // Decoded with the platform default charset.
                    String stResult = new String(result);
                    if (callback != null) {
                        callback.onResponse(responseCode, stResult);
                    }
                }
            } else {
                // Because redirects are not followed, a 302 exposes its target in the Location
                // header. That target is passed on only for a GET whose body is the literal
                // "sendUrl", and its value is reread from ISO-8859-1 bytes as UTF-8. If the header
                // is absent, location is null and the resulting exception lands in the catch
                // below.
                if (requestType == SdkConfig.uploadPolicy && "sendUrl".equals(requestBody) && responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    String location = connection.getHeaderField("location");
                    if (callback != null) {
                        callback.onResponse(responseCode, new String(location.getBytes("ISO-8859-1"),"UTF-8"));
                    }
                } else {
                    log.logDebug("net response http error code = " + responseCode);
                    if (callback != null) {
                        // Other non-2xx codes report the request URL together with the HTTP code.
                        callback.onError(url.toString(), responseCode);
                    }
                }
            }
        } catch (Exception e) {
            log.logError("net exception ", e);
            if (callback != null) {
                // Exceptions report their message instead of a URL, with -6 as the code, outside
                // the HTTP status range.
                callback.onError(e.getMessage(), -6);
            }
        } finally {
            try {
                if (connection != null) {
                    // Runs on every exit once a connection exists, including the early return for
                    // a null body.
                    connection.disconnect();
                }
            } catch (Exception e) {
                log.logError("net exception for close conn " , e);
            }
        }
    }
}
