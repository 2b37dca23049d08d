/*
 * Carries a city's cid, cityAreaId and name as Strings with plain getters and setters, and
 * implements Serializable so an instance can be stored or passed whole.
 */
package com.lorvalix.app.common.ui;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class HistoryCity implements Serializable {
    /**
     * Static, so Java serialization skips it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String cid;
    private String cityAreaId;
    private String name;

    public String getCid() {
        return cid;
    }

    public String getCityAreaId() {
        return cityAreaId;
    }

    public String getName() {
        return name;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCityAreaId(String cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
