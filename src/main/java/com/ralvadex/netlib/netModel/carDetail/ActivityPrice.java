/*
 * Holds a price as two strings, a unit and a value, with plain getters and setters and no parsing
 * or checks.
 */
package com.ralvadex.netlib.netModel.carDetail;

/**
 * 价格
 */
public class ActivityPrice {
    private String Unit;
    private String Value;

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
