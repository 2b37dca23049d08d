/*
 * Same shape as HistoryCity plus a pid String: four fields with plain getters and setters, and
 * Serializable so an instance can be stored or passed whole.
 */
package com.lorvalix.app.common.ui;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class HotCityItem implements Serializable {
    /**
     * Robust patch slot; it is static, so serialization leaves it out, and no method here reads
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String cid;
    private String cityAreaId;
    private String name;
    private String pid;

    public String getCid() {
        return cid;
    }

    public String getCityAreaId() {
        return cityAreaId;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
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

    public void setPid(String pid) {
        this.pid = pid;
    }
}
