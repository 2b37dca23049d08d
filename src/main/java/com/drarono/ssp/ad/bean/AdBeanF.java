/*
 * Holds one ad response: placement and request identifiers, a status code and message, an expose
 * flag, and a ResultF with the creative. ResultF can hold a list of further AdBeanF objects, so
 * responses can nest. Only plain getters and setters with no checks, so fields stay null or zero
 * until set.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class AdBeanF extends BaseBean implements Serializable {
    /**
     * pid is a primitive long, so an unset pid reads as 0, not null, and 0 cannot be told apart
     * from a missing id.
     */
    private long pid;
    private int type;
    private String impid;
    private String requestId;
    private String preDate;
    private int statusCode;
    private String statusMsg;
    private int exposeFlag;
    /**
     * Null until setResult is called, so callers of getResult must check it before reading the
     * creative.
     */
    private ResultF result;

    public int getExposeFlag() {
        return exposeFlag;
    }

    public String getImpid() {
        return impid;
    }

    public long getPid() {
        return pid;
    }

    public String getPreDate() {
        return preDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public ResultF getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public int getType() {
        return type;
    }

    public void setExposeFlag(int exposeFlag) {
        this.exposeFlag = exposeFlag;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPreDate(String preDate) {
        this.preDate = preDate;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(ResultF result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
