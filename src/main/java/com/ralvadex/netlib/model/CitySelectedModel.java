/*
 * Keeps a place chosen at three levels, each as an int id with its display name, in a mutable bean
 * that Java serialization can write and read back. Callers fill it through the setters; an id left
 * unset reads 0 and a name left unset reads null.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The province, city and region picked on the city page (0 when none).
 */
public class CitySelectedModel implements Serializable {
    /**
     * Fixed version id; keeping it lets serialized copies still load after compatible edits to the
     * fields.
     */
    private static final long serialVersionUID = 1L;
    private int proId;
    private String proName;
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;

    public CitySelectedModel() {
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
