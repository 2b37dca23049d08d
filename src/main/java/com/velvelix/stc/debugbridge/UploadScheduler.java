package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import org.json.JSONArray;

/**
 * Sends the stored events later: after the delay, the waiting events (up to 100) are posted to
 * the server address, the ones taken are dropped from the store and the upload time is kept.
 * A new schedule replaces the one pending.
 */
public class UploadScheduler {
    private static volatile UploadScheduler instance;
    private final Context context;
    private final Handler handler;
    private final Runnable upload = new Runnable() {
        @Override
        public void run() {
            try {
                JSONArray events = EventStore.getInstance(context).getPendingEvents();
                String url = SdkConfig.getPostUrl(context);
                if (events == null || events.length() == 0 || TextUtils.isEmpty(url)) {
                    return;
                }
                String resp = HttpClient.post(context, url, events.toString(), null, null);
                if (!TextUtils.isEmpty(resp)) {
                    EventStore.getInstance(context).deleteInvalid();
                    PrefStore.putLong(context, "uploadTime", System.currentTimeMillis());
                }
            } catch (Throwable t) {
                CrashReporter.report(t);
            }
        }
    };

    private UploadScheduler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HandlerThread thread = new HandlerThread("velvelix_upload");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static UploadScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadScheduler.class) {
                if (instance == null) {
                    instance = new UploadScheduler(context);
                }
            }
        }
        return instance;
    }

    public void schedule(long delayMs) {
        handler.removeCallbacks(upload);
        handler.postDelayed(upload, Math.max(0L, delayMs));
    }
}
