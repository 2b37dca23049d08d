package com.ralvadex.commonlib.net.volley;

/** No connection could be opened. */
public class NoConnectionError extends NetworkError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
