package com.cyderix.mvvm.http;

/**
 * A failed request as the view models see it: code is the server status or an HTTP/network code
 * (401 means the login has expired), errorMessage the text to show. The original error is the
 * cause, e.g. a com.ralvadex.netlib.errorhandle.ServerException for a failed response.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String errorMessage;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /** The text to show, as the callers toast it. */
    @Override
    public String getMessage() {
        return errorMessage;
    }

}
