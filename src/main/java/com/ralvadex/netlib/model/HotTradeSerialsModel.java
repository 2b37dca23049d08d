/*
 * Holds one car series record: brand id, name and src, level type, price bounds as text, series
 * id, image URL and name. It also keeps a request time that is stamped from the local clock the
 * first time it is read.
 */
package com.ralvadex.netlib.model;

/**
 * 车系实体bean
 */
public class HotTradeSerialsModel {

    private int brandId;
    private String brandName;
    private String brandSrc;
    /**
     * maxPrice and minPrice stay as strings, so ordering them needs parsing first.
     */
    private String carLevelType;
    private String maxPrice;
    private String minPrice;
    private int serialsId;
    private String serialsImageUrl;
    private String serialsName;
    /**
     * Zero means not yet stamped; any value at or below zero is replaced on the next
     * getRequestTime call.
     */
    private long requestTime;

    /**
     * 更新时获取本地时间进行与后台进行统一
     */
    public long getRequestTime() {
        // Example: a fresh object holds 0, so the first call stores System.currentTimeMillis() and
        // later calls return that same stored value; setRequestTime(0) or a negative value makes
        // the next call stamp again.
        if (requestTime <= 0) {
            requestTime = System.currentTimeMillis();
        }
        return requestTime;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandSrc() {
        return brandSrc;
    }

    public String getCarLevelType() {
        return carLevelType;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public int getSerialsId() {
        return serialsId;
    }

    public String getSerialsImageUrl() {
        return serialsImageUrl;
    }

    public String getSerialsName() {
        return serialsName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandSrc(String brandSrc) {
        this.brandSrc = brandSrc;
    }

    public void setCarLevelType(String carLevelType) {
        this.carLevelType = carLevelType;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setSerialsId(int serialsId) {
        this.serialsId = serialsId;
    }

    public void setSerialsImageUrl(String serialsImageUrl) {
        this.serialsImageUrl = serialsImageUrl;
    }

    public void setSerialsName(String serialsName) {
        this.serialsName = serialsName;
    }
}
