/*
 * Runs a WebSocket debug session that pairs with a server and forwards tracked events as
 * "debuglog" messages. start2 starts a HandlerThread and connects on it. onOpen builds the
 * per-session handlers, sends a pair message with the sessionId from the pair URI, and installs a
 * TrackManager listener that sends each event from that same thread. onMessage dispatches
 * device_info_request, snapshot_request and pair_close commands, on the handler thread when one
 * exists. onClose and onError both call reset, which clears the flag, handlers and listener and
 * quits the thread, so start2 can run again.
 */
package com.velvelix.stc.debugbridge;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugLogConnection extends WebSocketConnection {
    /**
     * The flag is static, so it is shared by every instance: while any connection is started,
     * start2 on another instance returns at once.
     */
    private static boolean started;
    private final Uri pairUri;
    private Handler handler;
    private HandlerThread handlerThread;
    private DeviceInfoHandler deviceInfo;
    private SnapshotHandler snapshot;
    private SnapshotCache dataStore;


    public DebugLogConnection(URI serverUri, Uri pairUri, int debugPinCodeLen) {
        super(serverUri, null, debugPinCodeLen);
        // The handler is still null here, so the stored debug message is handled synchronously on
        // the constructing thread, before pairUri is assigned.
        onMessage(SdkConfig.getDebugMessage(AppContext.getContext()));
        this.pairUri = pairUri;
    }

    /**
     * These static accessors let the anonymous Runnables below read this connection's fields.
     */
    public static Handler getHandler(DebugLogConnection websocket) {
        return websocket.handler;
    }

    public static DeviceInfoHandler getDeviceInfo(DebugLogConnection websocket) {
        return websocket.deviceInfo;
    }

    public static SnapshotCache getDataStore(DebugLogConnection websocket) {
        return websocket.dataStore;
    }

    /**
     * Releases the snapshot handler before dropping it, and unhooks the listener before quitting
     * the thread. Any failure goes to CrashReporter instead of escaping from the close or error
     * callback.
     */
    private void reset() {
        try {
            started = false;
            deviceInfo = null;
            if (snapshot != null) {
                snapshot.release();
                snapshot = null;
            }
            dataStore = null;
            handler = null;
            // Removing the listener matters because its callback posts through the handler, which
            // was just set to null.
            TrackManager.getInstance().setDebugLogListener((TrackManager.DebugLogListener) null);
            if (handlerThread != null) {
                // Looper quit stops the thread, and messages still queued on it are discarded
                // without being run.
                handlerThread.quit();
            }
        } catch (Throwable t) {
            CrashReporter.handleError(t);
        }
    }

    @Override
    public void onOpen() {
        try {
            Logger.debug("LogDebugConn:onOpen");
            // Fresh handlers are built on every open, so a reconnect after reset never sees the
            // previous session's state.
            deviceInfo = new DeviceInfoHandler();
            snapshot = new SnapshotHandler();
            dataStore = new SnapshotCache(null);
            // This posts without a null check, so start2 must have created the handler first. The
            // message has the form {"type":"pair","payload":{"sessionId":...}}.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject();
                        json.putOpt("type", "pair");
                        JSONObject payload = new JSONObject();
                        payload.put("sessionId", getSessionId());
                        json.put("payload", payload);
                        send(json.toString());
                    } catch (Throwable e) {
                        CrashReporter.handleError(e);
                    }
                }
            });

            // Every tracked event is posted to the single handler thread, so sends happen one at a
            // time in the order the events arrive.
            TrackManager.getInstance().setDebugLogListener(new TrackManager.DebugLogListener() {
                @Override
                public void onEvent(final String eventName, final JSONObject payload) {
                    getHandler(DebugLogConnection.this).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The payload is copied through its string form, so the
                                // normalization below changes only the copy and not the caller's
                                // object.
                                JSONObject msg = new JSONObject(payload.toString());
                                JSONObject obj = new JSONObject();
                                obj.putOpt("type", "debuglog");
                                JSONObject jobj = new JSONObject();
                                jobj.put("event_type", eventName);
                                PayloadNormalizer.normalizeEvent(msg);
                                // The event body is sent as a string inside payload.messages, not
                                // as a nested object.
                                jobj.put("messages", msg.toString(0));
                                jobj.put("postUrl", SdkConfig.getPostUrl(AppContext.getContext()));
                                // The itime value is read from the normalized copy. JSONObject.get
                                // throws when the key is absent, and the catch below then drops
                                // the event.
                                jobj.put("itime", msg.get("itime"));
                                obj.put("payload", jobj);
                                String dataStr = obj.toString(0);
                                send(dataStr);
                                Logger.debug("LogDebugConn:send event:" + eventName);
                            } catch (Throwable e) {
                                CrashReporter.handleError(e);
                            }
                        }
                    });
                }
            });
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }

    /**
     * Only the first call while not started creates the thread. connect runs on that thread, and
     * any exception it throws is swallowed.
     */
    public void start2() {
        if (started) {
            return;
        }
        started = true;
        handlerThread = new HandlerThread("yc_log_debug");
        handlerThread.start();
        // The handler must exist before connect is posted, because onOpen and onMessage both post
        // through it.
        handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    connect();
                } catch (Throwable t) {
                }
            }
        });
    }

    public String getSessionId() {
        // Uri.getQueryParameter returns null when the pair URI has no sessionId parameter.
        return pairUri.getQueryParameter("sessionId");
    }

    @Override
    public void onMessage(final String message) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.debug("LogDebugConn:onMessage message:" + message);
                    JSONObject jobj;
                    try {
                        jobj = new JSONObject(message);
                    } catch (JSONException e) {
                        Logger.info("服务端异常，指令乱码，请重启应用和调试页面尝试重新连接");
                        return;
                    }
                    String type = jobj.getString("type");
                    Logger.info("Received ws command: " + type);
                    if ("device_info_request".equals(type)) {
                        // Both request types reply through a WebSocketOutputStream, which sends
                        // its collected text as one message when it is closed.
                        DebugLogConnection.getDeviceInfo(DebugLogConnection.this)
                                .handle(jobj, new WebSocketOutputStream(DebugLogConnection.this));
                        return;
                    }
                    if ("snapshot_request".equals(type)) {
                        SnapshotHandler.handle(jobj, new WebSocketOutputStream(DebugLogConnection.this),
                                DebugLogConnection.getDataStore(DebugLogConnection.this), false);
                        return;
                    }
                    if ("pair_close".equals(type)) {
                        // 1000 is the WebSocket normal-closure status code.
                        close(1000, "数据校验完毕");
                    }
                } catch (Throwable t) {
                    CrashReporter.report(t);
                }
            }
        };
        // reset() may clear the field on another thread, so it is read once.
        Handler h = handler;
        if (h != null) {
            h.post(task);
        } else {
            // Before start2 or after reset there is no handler thread, so the command runs on the
            // caller's thread.
            task.run();
        }
    }

    /**
     * Both the close and the error paths call reset, so whichever fires clears the started flag
     * and lets start2 run again.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        try {
            reset();
            Logger.debug("LogDebugConn:onClose code:" + code + " reason:" + reason + " remote:" + remote);
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }

    @Override
    public void onError(Exception ex) {
        try {
            Logger.error("LogDebugConn:onError", ex);
            reset();
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }

}
