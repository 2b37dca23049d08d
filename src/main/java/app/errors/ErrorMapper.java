/*
 * Sorts a failure by its type, most specific first, and wraps it with a numeric code and a
 * user-facing message. Server, HTTP and encryption errors keep their own codes, while parse,
 * timeout and I/O failures get the fixed codes declared here.
 */
package app.errors;

import com.cyderix.encryptlib.EncryptException;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.google.gson.JsonParseException;
import com.ralvadex.netlib.errorhandle.ServerException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns whatever a request fails with into the ResponseThrowable the view models read
 * (TaoToolbarViewModel.parseThrowable: code 401 opens the login page, others show errorMessage).
 */
public final class ErrorMapper {
    /** No answer from the network; the old screens show "请检查您的网络" for status 1001. */
    public static final int NETWORK_ERROR = 1001;
    public static final int TIMEOUT_ERROR = 1002;
    public static final int PARSE_ERROR = 1003;
    public static final int UNKNOWN = 1000;

    private ErrorMapper() {
    }

    /**
     * Keeps the original throwable as the cause and sets the message the view models show.
     */
    private static ResponseThrowable error(Throwable cause, int code, String message) {
        ResponseThrowable error = new ResponseThrowable(cause, code);
        error.errorMessage = message;
        return error;
    }

    public static ResponseThrowable map(Throwable throwable) {
        // An already mapped error passes through unchanged, so mapping twice is harmless.
        if (throwable instanceof ResponseThrowable) {
            return (ResponseThrowable) throwable;
        }
        if (throwable instanceof ServerException) {
            ServerException e = (ServerException) throwable;
            return error(e, e.code, e.message);
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            // The HTTP status becomes the code, so a 401 reply opens the login page and a 404
            // shows "网络错误(404)".
            return error(e, e.code(), "网络错误(" + e.code() + ")");
        }
        if (throwable instanceof EncryptException) {
            EncryptException e = (EncryptException) throwable;
            return error(e, e.getCode(), e.getMessage());
        }
        if (throwable instanceof JsonParseException) {
            return error(throwable, PARSE_ERROR, "解析错误");
        }
        // SocketTimeoutException is an IOException, so this check must stay above the IOException
        // one or timeouts would read as network errors.
        if (throwable instanceof SocketTimeoutException) {
            return error(throwable, TIMEOUT_ERROR, "连接超时");
        }
        if (throwable instanceof IOException) {
            return error(throwable, NETWORK_ERROR, "请检查您的网络");
        }
        // Anything else becomes UNKNOWN, including a null throwable, since instanceof is false for
        // null.
        return error(throwable, UNKNOWN, "未知错误");
    }
}
