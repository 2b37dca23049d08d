package com.ralvadex.commonlib.net.entity;

import java.io.Serializable;

/**
 * Base of the older models: the envelope's status and msg (VolleyReqTask builds
 * {"status":"1001","msg":...} for its own errors; "401" is an expired login).
 */
public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
