/*
 * Holds one vehicle administration office as five strings with a getter and setter each, stored as
 * given and null until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A vehicle administration office: province, city, name, phone and address.
 */
public class VehicleModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Province and city are names only, with no ids, so matching an office to a place means
     * comparing text.
     */
    private String proName;
    private String cityName;
    private String vehicleName;
    /**
     * Phone kept as text, so leading zeros and separators survive.
     */
    private String phone;
    private String address;

    public VehicleModel() {
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
