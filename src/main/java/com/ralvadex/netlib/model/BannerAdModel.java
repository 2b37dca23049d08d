/*
 * Holds one banner entry as a mutable Serializable bean; getters return what setters stored, with
 * strings null and operaType 0 until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One banner ad: its picture, the page it opens or the app it downloads (operaType 3).
 */
public class BannerAdModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String picUrl;
    private String clickUrl;
    /**
     * An int accepted without range checks; apkUrl and apkName stay null unless set, whatever
     * operaType holds.
     */
    private int operaType;
    private String apkUrl;
    private String apkName;

    /**
     * Identical to Java's default no-arg constructor, since no other constructor is declared.
     */
    public BannerAdModel() {
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }
}
