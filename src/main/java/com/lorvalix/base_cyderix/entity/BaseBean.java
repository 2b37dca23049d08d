/*
 * Holds a server reply as status, content and message strings and turns the status into outcomes.
 * isSuccess parses the status and may clear the stored login. isAuthFailure tests the status for
 * 401 or 500. A null, "null" or empty status counts as -1.
 */
package com.lorvalix.base_cyderix.entity;

import java.io.Serializable;

import app.prefs.PrefsStore;

public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_CODE = -1;
    private static final int SUCCESS_CODE = 100;
    private static final int SIGN_CODE = 107;
    private static final int STATUS_CLIENT_ERROR = 1001;

    /**
     * A new bean starts at "-1", so isSuccess returns false for it without throwing.
     */
    private String status = String.valueOf(DEFAULT_CODE);
    private String content;
    private String msg = "";

    /**
     * 判断json返回是否成功
     */
    public boolean isSuccess() {
        int code;
        if (status == null || "null".equals(status) || "".equals(status)) {
            code = -1;
        } else {
            // A status that is not a number makes parseInt throw NumberFormatException.
            code = Integer.parseInt(status);
        }

        // The login is cleared before the result is chosen. Because 107 is above 100, the method
        // then returns false.
        if (SIGN_CODE == code) {
            PrefsStore.saveAppUk("");
            PrefsStore.clearLoginInfo();
        }
        if (SUCCESS_CODE == code) {
            return true;
        } else if (code > 100 || code == -1) {
            return false;
        } else {
            // Reached for codes from 0 to 99 and for negatives other than -1. For example, a
            // status of "50" or "-5" throws here.
            throw new IllegalStateException("服务器获取数据失败！");
        }
    }

    /**
     * 判断是否鉴权失败(401或500)
     * @return true 鉴权失败
     */
    public boolean isAuthFailure() {
        int code;
        if (status == null || "null".equals(status) || "".equals(status)) {
            code = -1;
        } else {
            code = Integer.parseInt(status);
        }

        return code == 401 || code == 500;
    }

    public BaseBean(String msg) {
        // 1001 is above 100, so a bean built this way makes isSuccess return false and never
        // throws.
        this.status = String.valueOf(STATUS_CLIENT_ERROR);
        this.msg = msg;
    }

    public BaseBean() {
        super();
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
