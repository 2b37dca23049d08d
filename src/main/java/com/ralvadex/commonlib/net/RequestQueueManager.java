package com.ralvadex.commonlib.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralvadex.commonlib.AppConfig;

/**
 * The one Volley request queue of the app, made on first use from the application context.
 */
public class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue queue;

    private RequestQueueManager() {
        queue = Volley.newRequestQueue(AppConfig.context);
    }

    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
