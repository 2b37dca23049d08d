/*
 * Mutable serializable bean pairing a province with a city: two int ids and two names with plain
 * getters and setters, and no check that the city belongs to the province.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A province and city pair.
 */
public class ProCityModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Ints, so an unset pair reads 0 and 0.
     */
    private int cityId;
    private int proId;
    private String cityName;
    private String proName;

    public ProCityModel() {
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }
}
