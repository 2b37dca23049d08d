package com.cyderix.mvvm.http;

/**
 * Envelope of every backend answer: {"status":"1","msg":"...","data":...}. The names are the ones
 * ServerException maps ("status", "msg"); status "1" is success, "401" a login that has expired.
 */
public class BaseResponse<T> {
    private String status;
    private String msg;
    private T data;

    public boolean isOk() {
        return "1".equals(status);
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
