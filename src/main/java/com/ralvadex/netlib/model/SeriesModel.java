/*
 * Holds the ids, names and display strings of one series together with its brand, through plain
 * getters and setters that store values without checks. UcarMakeItem.getMaps builds these from
 * UcarModelItem entries and fills only the series id and name and the brand id and name, so the
 * other fields keep their defaults there.
 */
package com.ralvadex.netlib.model;

public class SeriesModel {

    private int id;
    private String brandName;
    private int brandId;
    private String carSerialsName;
    private String SerialState;
    private String urlImg;
    private int carSerialsId;
    private String firstLetter;

    /**
     * Set from System.currentTimeMillis when the object is constructed, so it records creation
     * time unless setRequestTime overwrites it.
     */
    private long requestTime = System.currentTimeMillis();

    private String updateTime;
    /**
     * False until setHaveReplace is called.
     */
    private boolean isHaveReplace = false;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCarSerialsId() {
        return carSerialsId;
    }

    public String getCarSerialsName() {
        return carSerialsName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getId() {
        return id;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getSerialState() {
        return SerialState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public boolean isHaveReplace() {
        return isHaveReplace;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarSerialsId(int carSerialsId) {
        this.carSerialsId = carSerialsId;
    }

    public void setCarSerialsName(String carSerialsName) {
        this.carSerialsName = carSerialsName;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHaveReplace(boolean isHaveReplace) {
        this.isHaveReplace = isHaveReplace;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setSerialState(String serialState) {
        // The field is spelled with a capital S, so the parameter does not shadow it and no this.
        // prefix is needed.
        SerialState = serialState;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

}
