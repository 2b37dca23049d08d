/*
 * Gives a subclass a WebSocket through four callbacks. connect() builds a request from serverUri
 * and any headers and passes open, text and failure events straight on. Closes reach onClose in
 * two ways. close() reports its own close with remote=false. A close the server starts is reported
 * with remote=true only while closedLocally is false.
 */
package com.velvelix.stc.debugbridge;

import java.net.URI;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A WebSocket client (on OkHttp) for the debug connections: connect, send text, close, and the
 * callbacks for open, message, close and error.
 */
public abstract class WebSocketConnection {
    private final URI serverUri;
    private final Map<String, String> headers;
    /**
     * Length of the pairing code the debug page shows.
     */
    protected final int debugPinCodeLen;
    private WebSocket webSocket;
    /**
     * Written on the caller's thread and read in onClosing on OkHttp's thread, hence volatile. It
     * stops a server close that follows close() from being reported again.
     */
    private volatile boolean closedLocally;

    public WebSocketConnection(URI serverUri, Map<String, String> headers, int debugPinCodeLen) {
        this.serverUri = serverUri;
        this.headers = headers;
        this.debugPinCodeLen = debugPinCodeLen;
    }

    public abstract void onOpen();

    public abstract void onMessage(String message);

    public abstract void onClose(int code, String reason, boolean remote);

    public abstract void onError(Exception ex);

    public void connect() {
        Request.Builder request = new Request.Builder().url(serverUri.toString());
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                request.header(e.getKey(), e.getValue());
            }
        }
        // Reset so a new connection reports server-side closes again after an earlier close().
        closedLocally = false;
        webSocket = new OkHttpClient().newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                WebSocketConnection.this.onOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                WebSocketConnection.this.onMessage(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Echoing the peer's code and reason completes the close handshake.
                webSocket.close(code, reason);
                if (!closedLocally) {
                    WebSocketConnection.this.onClose(code, reason, true);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // An Error is wrapped so onError always gets an Exception.
                WebSocketConnection.this.onError(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        });
    }

    /**
     * Throws IllegalStateException when not connected.
     */
    public void send(String text) {
        if (webSocket == null) {
            throw new IllegalStateException("not connected");
        }
        webSocket.send(text);
    }

    public void close(int code, String reason) {
        // Before any connect() this does nothing and onClose is not called. Otherwise onClose runs
        // on the caller's thread as soon as the close is requested.
        if (webSocket != null) {
            closedLocally = true;
            webSocket.close(code, reason);
            onClose(code, reason, false);
        }
    }
}
