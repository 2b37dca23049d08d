package com.ralvadex.commonlib.net.volley;

import com.android.volley.DefaultRetryPolicy;

/**
 * A Volley request whose errors reach a Response.ErrorListener as this package's errors.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, final Response.ErrorListener errorListener) {
        super(method, url, errorListener == null ? null : new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                errorListener.onErrorResponse(VolleyError.from(error));
            }
        });
    }

    /** The bytes of the answer's body read so far, of its length (-1 if not known); a download reports them. */
    public void publishProgress(long current, long total) {
    }

    /** Sets how many times the request is retried. */
    public void setRetryCount(int retryCount) {
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryCount,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
