package com.ralvadex.commonlib.net.volley;

/** Thrown by getHeaders when the request's headers can't be had (Volley's AuthFailureError). */
public class AuthFailureError extends com.android.volley.AuthFailureError {
    public AuthFailureError(String message) {
        super(message);
    }
}
