/*
 * Holds one master brand as a mutable Serializable bean; masterBrandId and requestTime start at 0,
 * the strings at null, and each setter overwrites its field.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A master brand of the brand list: id, name, first letter, logo, popularity (pv), update and request times.
 */
public class BrandModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int masterBrandId;
    private String masterBrandName;
    /**
     * No length or case is enforced, so this may hold any string, including null.
     */
    private String firstLetter;
    private String imageUrl;
    /**
     * Kept as text, so comparing two values as strings orders "9" after "10"; numeric order needs
     * parsing.
     */
    private String pv;
    /**
     * updateTime is a String while requestTime is a long, so the two cannot be compared without
     * converting one.
     */
    private String updateTime;
    private long requestTime;

    public BrandModel() {
    }

    public int getMasterBrandId() {
        return masterBrandId;
    }

    public void setMasterBrandId(int masterBrandId) {
        this.masterBrandId = masterBrandId;
    }

    public String getMasterBrandName() {
        return masterBrandName;
    }

    public void setMasterBrandName(String masterBrandName) {
        this.masterBrandName = masterBrandName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
