/*
 * Pairs one parameter value string with the ucarId it belongs to; it is Serializable, and both
 * values are stored and returned unchanged.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**

 * 车源参数值
 */
public class CarParamsValueModel implements Serializable {
    private String carParameterValue;
    private int ucarId;

    public String getCarParameterValue() {
        return carParameterValue;
    }

    public int getUcarId() {
        return ucarId;
    }

    public void setCarParameterValue(String carParameterValue) {
        this.carParameterValue = carParameterValue;
    }

    public void setUcarId(int ucarId) {
        this.ucarId = ucarId;
    }
}
