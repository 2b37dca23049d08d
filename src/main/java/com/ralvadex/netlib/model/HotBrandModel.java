/*
 * Mutable serializable bean for one brand entry: two int fields and two strings, each with a
 * getter and a setter and no logic between them.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A hot brand: id, name, logo and click count.
 */
public class HotBrandModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int brandId;
    private String brandName;
    private String picUrl;
    /**
     * Starts at 0 and changes only through setClickCount; nothing here counts clicks or guards
     * against negative values.
     */
    private int clickCount;

    public HotBrandModel() {
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }
}
