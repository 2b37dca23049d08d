/*
 * Wraps a non-null error map, reading an integer status and a message from it.
 */
package com.ralvadex.netlib.netModel;

import java.util.Map;

import app.util4.NumberUtils;

public class RequestErrorInfo {
    private int status;
    private final String msg;

    public RequestErrorInfo(Map<String, Object> reslutErrorMap) {
        if (reslutErrorMap == null) {
            throw new IllegalStateException("'reslutErrorMap' don't be null!");
        }
        // A missing status leaves the default of 0, and an unparsable status also yields 0.
        if(reslutErrorMap.get("status")!=null){
            status = NumberUtils.parseIntOrDefault(String.valueOf(reslutErrorMap.get("status")), 0);
        }

        // An absent msg becomes the text "null" through String.valueOf.
        msg = String.valueOf(reslutErrorMap.get("msg"));
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
