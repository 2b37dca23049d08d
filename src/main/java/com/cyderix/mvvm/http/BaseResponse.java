package com.cyderix.mvvm.http;

/**
 * The envelope every TaoService answer comes in: {"status": "...", "msg": "...", "data": ...}.
 * Status "100" means success, as for the older com.lorvalix.base_cyderix.entity.BaseBean envelope
 * of the same backend; any other status becomes a ServerException in RxTransformers.
 */
public class BaseResponse<T> {
    private static final String SUCCESS_CODE = "100";

    private String status;
    private String msg;
    private T data;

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

    public boolean isOk() {
        return SUCCESS_CODE.equals(status);
    }
}
