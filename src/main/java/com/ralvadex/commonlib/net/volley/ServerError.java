package com.ralvadex.commonlib.net.volley;

/** The server answered with an error status. */
public class ServerError extends VolleyError {
    public ServerError(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
