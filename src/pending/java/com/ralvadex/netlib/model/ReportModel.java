package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A report of a listing (the car, its serial number, the reason picked, -1 for none yet, the
 * user's text and phone), sent by the report screen.
 */
public class ReportModel implements Serializable {
    private int ucarid;
    private String ucarsererialnumber;
    private int reason;
    private String remark;
    private String usertel;

    public int getUcarid() {
        return ucarid;
    }

    public void setUcarid(int ucarid) {
        this.ucarid = ucarid;
    }

    public String getUcarsererialnumber() {
        return ucarsererialnumber;
    }

    public void setUcarsererialnumber(String ucarsererialnumber) {
        this.ucarsererialnumber = ucarsererialnumber;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUsertel() {
        return usertel;
    }

    public void setUsertel(String usertel) {
        this.usertel = usertel;
    }
}
