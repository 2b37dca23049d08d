package com.ralvadex.commonlib.net.helper;

/**
 * A failed request or an answer that could not be read: the HTTP or envelope status (33 when the
 * answer lacks what a model needs) and a message.
 */
public class NetException extends Exception {
    private final int code;

    public NetException(int code, String message) {
        super(message);
        this.code = code;
    }

    public NetException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
