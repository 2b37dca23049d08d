/*
 * Decides, for an Apache HttpClient, whether a request that failed with an IOException is sent
 * again. Attempts stop past retryCount; timeouts and dropped responses are retried, unknown hosts
 * and SSL handshake failures are not, and other errors are retried only when the request was not
 * fully sent, resending is enabled, or a SocketException falls within errorTimeOut milliseconds of
 * the time stored under kss.connect_start.
 */
package com.ralvadex.commonlib.net.httpclientcofig;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public class KssHttpRequestRetryHandler implements HttpRequestRetryHandler {

    private final int retryCount;

    private final boolean requestSentRetryEnabled;

    /**
     * Window in milliseconds, measured with SystemClock.elapsedRealtime, during which a
     * SocketException on a sent request still gets a retry.
     */
    private final int errorTimeOut;

    public KssHttpRequestRetryHandler(int retryCount, boolean requestSentRetryEnabled, int errorTimeOut) {
        super();
        this.retryCount = retryCount;
        this.requestSentRetryEnabled = requestSentRetryEnabled;
        this.errorTimeOut = errorTimeOut;
    }

    public KssHttpRequestRetryHandler() {
        // Defaults allow 3 retries, no resend of a sent request, and a 0 ms window, so the
        // SocketException rule matches only when no time has passed since the stored start.
        this(3, false, 0);
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        if (exception == null) {
            throw new IllegalArgumentException("Exception parameter may not be null");
        }
        if (context == null) {
            throw new IllegalArgumentException("HTTP context may not be null");
        }
        // With retryCount 3, failures at executionCount 1 to 3 may retry and the fourth never
        // does.
        if (executionCount > this.retryCount) {
            // Do not retry if over max retry count
            return false;
        }
        if (exception instanceof NoHttpResponseException) {
            // Retry if the server dropped connection on us
            return true;
        }
        if (exception instanceof SocketTimeoutException) {
            // Retry on timeout
            return true;
        }
        if (exception instanceof ConnectTimeoutException) {
            // Retry on timeout
            return true;
        }
        // Both timeout types above are InterruptedIOException subclasses, so every interrupted I/O
        // failure is retried.
        if (exception instanceof InterruptedIOException) {
            return true;
        }
        if (exception instanceof UnknownHostException) {
            // Unknown host
            return false;
        }
        if (exception instanceof SSLHandshakeException) {
            // SSL handshake exception
            return false;
        }

        Boolean b = (Boolean) context.getAttribute(ExecutionContext.HTTP_REQ_SENT);
        Long start = (Long) context.getAttribute("kss.connect_start");
        boolean sent = (b != null && b.booleanValue());
        if (!sent	|| this.requestSentRetryEnabled
                || (exception instanceof SocketException && SystemClock.elapsedRealtime() - (start == null ? 0 : start) <= errorTimeOut)) {
            return true;
        }
        // otherwise do not retry
        return false;
    }

    /**
     * @return <code>true</code> if this handler will retry methods that have successfully sent the request, <code>false</code> otherwise
     */
    public boolean isRequestSentRetryEnabled() {
        return requestSentRetryEnabled;
    }

    /**
     * @return the maximum number of times a method will be retried
     */
    public int getRetryCount() {
        return retryCount;
    }
}
