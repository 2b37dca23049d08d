package com.lorvalix.app.webview.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView that carries the JS bridge: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)}
 * and the handler registered here under that name answers through its CallBackFunction; native code calls the
 * page's handlers with {@link #callHandler}. Messages travel as JSON through the JS interface {@link #JS_INTERFACE}
 * (page to native) and {@code WebViewJavascriptBridge._handleMessageFromNative} (native to page); the page side is
 * injected by {@link BridgeWebViewClient} when a page finishes loading. Messages sent before that wait in a queue.
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    /** Name of the JS interface through which the page posts its messages. */
    public static final String JS_INTERFACE = "WebViewJavascriptBridgeNative";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeReceiver(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Handler for messages the page sends without a handler name. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            messageHandlers.remove(handlerName);
        }
    }

    /** Calls the page's handler registered under handlerName; its answer comes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            if (data != null) {
                message.put("data", data);
            }
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message.toString() + ");", null);
    }

    /** Called by BridgeWebViewClient when a page starts loading: messages wait again until its page side is injected. */
    void onPageStarted() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** Called by BridgeWebViewClient once the page side is injected: sends what waited for it. */
    void onBridgeLoaded() {
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatchMessage(message);
            }
        }
    }

    /** Handles one message from the page (a call of a native handler, or the answer to a native call). */
    void handleMessageFromJs(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(valueOf(message, "responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction responseFunction;
        if (callbackId != null) {
            responseFunction = data -> {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    if (data != null) {
                        response.put("responseData", data);
                    }
                } catch (JSONException e) {
                    return;
                }
                queueMessage(response);
            };
        } else {
            responseFunction = data -> {
            };
        }
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? messageHandlers.get(handlerName) : defaultHandler;
        if (handler != null) {
            handler.handler(valueOf(message, "data"), responseFunction);
        }
    }

    /** A value the page sent: text as it is, an object or array as its JSON text. */
    private static String valueOf(JSONObject message, String key) {
        if (!message.has(key) || message.isNull(key)) {
            return null;
        }
        Object value = message.opt(key);
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** The JS interface object; calls come on the WebView's bridge thread and are handled on the UI thread. */
    public class NativeReceiver {
        @JavascriptInterface
        public void postMessage(final String json) {
            new Handler(Looper.getMainLooper()).post(() -> handleMessageFromJs(json));
        }
    }
}
