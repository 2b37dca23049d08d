package com.ralvadex.commonlib.net.volley;

/** The request could not reach the server. */
public class NetworkError extends VolleyError {
    public NetworkError(Throwable cause) {
        super(cause);
    }
}
