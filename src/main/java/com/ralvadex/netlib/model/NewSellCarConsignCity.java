/*
 * Mutable serializable bean for one city: two int ids and two names with plain getters and
 * setters, with no checks on them.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A city where cars can be sold on consignment.
 */
public class NewSellCarConsignCity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Spelled cityID here while ProCityModel uses cityId, so name-based mapping treats them as
     * different keys.
     */
    private int cityID;
    private int proId;
    private String cityName;
    private String proName;

    public NewSellCarConsignCity() {
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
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
