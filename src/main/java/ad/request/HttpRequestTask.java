/*
 * Performs one HTTP GET or POST on the calling thread and reports the outcome through a
 * ResponseCallback, optionally answering from a cache first. With a non-empty cache key, run()
 * answers the callback at once from RequestCache, or with the parser's empty response. It then
 * drops the callback and still performs the live request, so a successful body replaces the cache
 * entry. execute() opens the connection, applies HTTPS settings, writes the body for POST, and
 * maps status 200, a matching 302, other codes and exceptions to the callback. The static TLS
 * helpers delegate certificate and host checks to the platform defaults.
 */
package ad.request;

import android.text.TextUtils;

import com.drarono.ssp.ad.hash.HashedKey;
import com.drarono.ssp.ad.net.ResponseCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import adcache.RequestCache;
import app.ad.net.AdComponents;
import app.util5.Logger;
import app.util5.SdkConfig;

public class HttpRequestTask implements Runnable {

    public static Logger LOG = Logger.getLogger(HttpRequestTask.class.getName());

    public String urlString;
    public URL url;
    public String requestBody;
    public ResponseCallback callback;
    public boolean useCache;
    public String cacheKey;
    public int requestType;

    /**
     * A malformed URL leaves url null and useCache false, so execute() returns early and the
     * caller's callback is never called.
     */
    public HttpRequestTask(int requestType, String url, String post, String cacheKey, ResponseCallback callback) {
        try {
            this.url = new URL(url);
            this.urlString = url;
            this.cacheKey = cacheKey;
            // A null or empty key disables caching; any other key turns on the cache path in
            // run().
            if (cacheKey == null || TextUtils.isEmpty(cacheKey)) {
                useCache = false;
            } else {
                useCache = true;
            }
        } catch (Exception e) {
            LOG.logDebug("URL can not be construct.");
        }
        this.callback = callback;
        this.requestBody = post;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        if (useCache) {
            // A stored entry is passed through the parser's filterTodayPreAds before delivery.
            // Without an entry, the callback gets the parser's empty response, so it is answered
            // with code 0 in both cases.
            HashedKey key = RequestCache.load(cacheKey);
            if (key != null) {
                if (callback != null) {
                    callback.onResponse(0, AdComponents.getParser().filterTodayPreAds(key.getKey()));
                }
            } else {
                if (callback != null) {
                    String cache = AdComponents.getParser().emptyResponse();
                    callback.onResponse(0, cache);
                }
            }
            // The entry is removed and the callback is cleared before the live request, so the
            // network result only refreshes the cache and is not delivered a second time.
            RequestCache.remove(cacheKey);
            callback = null;
            useCache = true;
            // The body is rewritten by the parser only on this cached path; uncached requests send
            // it unchanged.
            requestBody = AdComponents.getParser().withRequestId(requestBody);
        }
        execute();
    }

    public final void execute() {
        HttpURLConnection connection = null;
        try {
            // Returning here skips every callback, including onError.
            if (this.url == null || TextUtils.isEmpty(urlString)) {
                return;
            }
            // With environment 2 and enabled set, the connection bypasses any system proxy;
            // otherwise the default proxy selection applies.
            if (SdkConfig.environment == 2 && SdkConfig.enabled) {
                connection = (HttpURLConnection) this.url.openConnection(Proxy.NO_PROXY);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            LOG.logDetail("HttpRequest--->获取url", "url: " + urlString);

            // 检测是否是https
            boolean isHttpsProtocol = urlString.startsWith("https");
            //添加对https的支持
            if (isHttpsProtocol) {
                // The previous socket factory and host verifier are kept in fields, and their
                // replacements validate with the platform defaults.
                HttpsURLConnection mHttpsConn = (HttpsURLConnection) connection;
                sslSocketFactory = installSslSocketFactory(mHttpsConn);
                hostnameVerifier = mHttpsConn.getHostnameVerifier();
                mHttpsConn.setHostnameVerifier(HOSTNAME_VERIFIER);
            }
            LOG.logDetail("HttpRequest--->是否为https", "url: " + isHttpsProtocol);
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("contentType", "UTF-8");
            connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
            // The connect timeout in milliseconds is taken from SdkConfig.maxRecordCount, while
            // the read timeout is fixed at 20 seconds.
            connection.setConnectTimeout(SdkConfig.maxRecordCount);
            connection.setReadTimeout(20 * 1000);
            // Redirects are not followed, so a 302 reaches the status handling below, where its
            // location can be returned.
            connection.setInstanceFollowRedirects(false);
            // requestType picks the method: a value equal to SdkConfig.uploadLimit means POST, and
            // one equal to uploadPolicy means GET. Any other value only logs and then sends with
            // the connection's default method.
            if (this.requestType == SdkConfig.uploadLimit) {
                LOG.logDetail("HttpRequest--->method", "url: post");
                /* Process: post*/
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                // Prepare post data
                OutputStream out = connection.getOutputStream();
                LOG.logDebug("post request body is " + this.requestBody);
                // A null body returns after the output stream is opened, with no callback; the
                // connection is still disconnected in finally.
                if (this.requestBody == null) {
                    LOG.logDebug("blank request body for http post request.");
                    return;
                }
                // The body is encoded as UTF-8 bytes, matching the charset declared in the
                // headers.
                out.write(this.requestBody.toString().getBytes("UTF-8"));
                out.flush();
                out.close();
            } else if (this.requestType == SdkConfig.uploadPolicy) {
                LOG.logDetail("HttpRequest--->method", "url: get");
                /* Process: get*/
                connection.setRequestMethod("GET");
            } else {
                LOG.logDebug("error http request type.");
            }

            /* Process: response*/
            int rescode = connection.getResponseCode();
            // Only status 200 counts as success; other 2xx codes go to onError.
            if (rescode == 200) {
                // 请求成功
                InputStream iis = connection.getInputStream();
                byte[] buffer = readStream(iis);
                String result = null;
                try {
                    iis.close();
                } catch (Exception ioe) {
                    LOG.logError("is close exception", ioe);
                }

                // An empty or unreadable body still reaches onResponse with 200 but a null result,
                // and is not cached.
                if (buffer != null && buffer.length > 0) {
                    result = new String(buffer);
                    if (callback != null) {
                        callback.onResponse(rescode, result);
                    }
                    //都处理完之后进行缓存数据
                    if (useCache) {
                        // Caching happens only after the callback has run, and a parse failure is
                        // logged without stopping the save.
                        try {
                            AdComponents.getParser().parseResponse(result);
                        } catch (Exception e) {
                            LOG.logError("解析失败", e);
                        }
                        HashedKey key = new HashedKey(result);
                        LOG.logDetail("首屏缓存 => ", "请求成功 开始缓存过期时间：" + key.getHash());
                        RequestCache.save(cacheKey, key);
                        LOG.logDetail("首屏缓存 => ", "请求成功 缓存结束");
                    }
                } else if (callback != null) {
                    callback.onResponse(rescode, result);
                }
            } else if (this.requestType == SdkConfig.uploadPolicy
                    && "sendUrl".equals(requestBody)
                    && rescode == 302) {
                // A 302 is returned as data only for GET requests whose body is the marker
                // "sendUrl"; any other 302 falls through to onError.
                if (callback != null) {
                    // Header values arrive decoded as ISO-8859-1, so re-encoding with that charset
                    // restores the raw bytes. Those bytes are then read as UTF-8, which lets a
                    // non-ASCII location survive.
                    String vbi = new String(connection.getHeaderField("location").getBytes("ISO-8859-1"), "UTF-8");
                    callback.onResponse(rescode, vbi);
                }
            } else {
                LOG.logDebug("net response http error code = " + rescode);
                if (callback != null) {
                    // Non-success codes report the URL string with the status, for example
                    // onError(url, 404).
                    callback.onError(url.toString(), rescode);
                }
            }
        } catch (Exception ex) {
            LOG.logError("net exception ", ex);
            if (callback != null) {
                // Any exception reports code -6 with the exception's message, including timeouts
                // and exceptions thrown by the callback itself.
                callback.onError(ex.getMessage(), -6);
            }
        } finally {
            if (connection != null) {
                try {
                    // disconnect runs whenever a connection was opened, including after the
                    // null-body return.
                    connection.disconnect();
                } catch (Exception e1) {
                    LOG.logError("net exception for close conn ", e1);
                }

            }
        }
    }



    /**
     * Copies the stream in 8 KB chunks until read returns -1 or 0, and closes both buffered
     * wrappers in every case, which also closes the given stream. Returns null when reading fails
     * midway, so partial data is discarded.
     */
    public final byte[] readStream(InputStream is) {
        BufferedInputStream bis = new BufferedInputStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedOutputStream bos = new BufferedOutputStream(baos);
        byte[] buff = new byte[8192];
        int len;
        try {
            while ((len = bis.read(buff)) > 0) {
                bos.write(buff, 0, len);
            }
            bos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
            LOG.logError("io exception setp1 ", e);
        } finally {
            try {
                bos.close();
            } catch (Exception e1) {
                LOG.logError("io exception setp2", e1);
            }
            try {
                bis.close();
            } catch (Exception e1) {
                LOG.logError("io exception setp3", e1);
            }
        }

        return null;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 处理https
    public SSLSocketFactory sslSocketFactory = null;
    /**
     * These hold the factory and verifier that the connection had before installSslSocketFactory
     * and HOSTNAME_VERIFIER replaced them.
     */
    public HostnameVerifier hostnameVerifier = null;

    // Installs a TLS socket factory on the connection and returns the one it replaced
    public static SSLSocketFactory installSslSocketFactory(HttpsURLConnection connection) {
        // The current factory is captured first so it can be returned. If building the TLS context
        // fails, the connection keeps that factory and the exception is only printed.
        SSLSocketFactory socketFactory = connection.getSSLSocketFactory();
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered.
            context.init(null, TRUST_MANAGERS, new SecureRandom());
            connection.setSSLSocketFactory(context.getSocketFactory());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return socketFactory;
    }

    /**
     * Each check builds a fresh platform trust manager and delegates to it, so a chain is accepted
     * exactly when the default trust store accepts it; getAcceptedIssuers reports an empty list.
     */
    public static final TrustManager[] TRUST_MANAGERS = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                        throws CertificateException {
                    platformTrustManager().checkClientTrusted(x509Certificates, s);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                        throws CertificateException {
                    platformTrustManager().checkServerTrusted(x509Certificates, s);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[]{};
                }
            }
    };

    // The platform's default trust manager, used to validate certificate chains
    static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A null KeyStore initialises the factory with the system's default trust anchors, and
            // the first X509 manager found is used.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory failures are rethrown as CertificateException so the check methods can
            // propagate them within their declared signatures.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    /**
     * Delegates to the process-wide default verifier, which is read each time a host is checked.
     */
    public static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
}
