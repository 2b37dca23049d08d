/*
 * Throwable that wraps a cause together with an integer code, with Gson annotations marking its
 * message and code fields for JSON.
 */
package com.ralvadex.netlib.errorhandle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseThrowable extends Throwable {
    /**
     * This public message field is separate from Throwable's own message; the constructor never
     * sets it, so it stays null unless assigned or deserialized.
     */
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "code")
    public int code;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
