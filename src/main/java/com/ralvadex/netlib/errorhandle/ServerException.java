/*
 * Runtime exception carrying a numeric status and a text message, built from a string code and
 * named status and msg for JSON.
 */
package com.ralvadex.netlib.errorhandle;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 服务器异常
 */
public class ServerException extends RuntimeException {

    @Expose
    @SerializedName(value = "status")
    public int code = -1;
    @Expose
    @SerializedName(value = "msg")
    public String message;

    public ServerException(String code, String msg) {
        // A null or empty code keeps the default -1; "500" becomes 500, and non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(code)) {
            this.code = Integer.parseInt(code);
        }
        this.message = msg;
    }
}
