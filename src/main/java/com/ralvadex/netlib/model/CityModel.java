/*
 * Holds one city as a mutable Serializable bean; proId and cityId start at 0 and cityName at null
 * until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A city: its id, name and province id.
 */
public class CityModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored independently of cityId, so nothing here checks proId against cityId.
     */
    private int proId;
    private int cityId;
    private String cityName;

    public CityModel() {
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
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
}
