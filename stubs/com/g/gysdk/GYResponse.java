// Stand-in for Getui one-key login (com.g.gysdk, not served): an answer of the SDK.
package com.g.gysdk;

public class GYResponse {
    private final int code;
    private final String gyuid;
    private final String msg;

    public GYResponse(int code, String gyuid, String msg) {
        this.code = code;
        this.gyuid = gyuid;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getGyuid() {
        return gyuid;
    }

    public String getMsg() {
        return msg;
    }
}
