package com.ralvadex.commonlib.net.volley;

/**
 * The callbacks of a request: its result, its error, and the progress of a download.
 */
public class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface ProgressListener {
        void onProgress(long current, long total);
    }
}
