package com.cyderix.mvvm.http;

/**
 * The error every request ends with (see app.errors.ErrorMapper): code is the backend status
 * (401 = login expired) or one of ErrorMapper's local codes, errorMessage the text to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String errorMessage;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ResponseThrowable(Throwable throwable, int code, String errorMessage) {
        super(errorMessage, throwable);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
