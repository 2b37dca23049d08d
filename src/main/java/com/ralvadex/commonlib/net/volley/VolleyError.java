package com.ralvadex.commonlib.net.volley;

/**
 * Volley's error with the status code VolleyReqTask gives it (1001 network, 1002 server, 1003
 * other) before it builds the failure bean.
 */
public class VolleyError extends com.android.volley.VolleyError {
    private String status;

    public VolleyError() {
        super();
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    public VolleyError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** Volley's error as one of these: no connection, other network failure, server error (HTTP 4xx/5xx), or other. */
    public static VolleyError from(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return (VolleyError) error;
        }
        VolleyError e;
        if (error instanceof com.android.volley.NoConnectionError) {
            e = new NoConnectionError(error);
        } else if (error instanceof com.android.volley.NetworkError || error instanceof com.android.volley.TimeoutError) {
            e = new NetworkError(error);
        } else if (error instanceof com.android.volley.ServerError
                || error instanceof com.android.volley.AuthFailureError) {
            e = new ServerError(error.networkResponse);
        } else {
            e = new VolleyError(error);
        }
        return e;
    }
}
